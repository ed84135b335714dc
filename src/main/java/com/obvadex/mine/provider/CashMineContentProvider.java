/*
 * Supplies the item layout for its row type. Each new holder gets a data binding attached once,
 * and each convert looks that binding up and flushes it; convert does not read the item passed to
 * it.
 */
package com.obvadex.mine.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.CashMineItemLayoutBinding;
import com.obvadex.mine.viewModel.CashMineViewModel;

/**
 * 提现页条目, row type 2 of CashMineAdapter
 */
public class CashMineContentProvider extends BaseItemProvider<BaseCustomViewModel> {

    public final CashMineViewModel viewModel;

    public CashMineContentProvider(CashMineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cash_mine_item_layout;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the binding to itemView so that getBinding in convert finds it on every later
        // use of the holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        CashMineItemLayoutBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            // Runs pending bindings now instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
