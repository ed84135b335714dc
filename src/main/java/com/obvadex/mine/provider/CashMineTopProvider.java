/*
 * Provides the top row's layout for its view type. onViewHolderCreated binds each new holder once,
 * and convert fetches that binding and executes its pending work at once without reading the item.
 * The activity, lifecycle and view model are kept as they were given.
 */
package com.obvadex.mine.provider;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.CashMineFragmentTopBinding;
import com.obvadex.mine.viewModel.CashMineViewModel;

/**
 * 提现页顶部, row type 1 of CashMineAdapter
 */
public class CashMineTopProvider extends BaseItemProvider<BaseCustomViewModel> {

    public final FragmentActivity activity;
    public final Lifecycle lifecycle;
    public final CashMineViewModel viewModel;

    public CashMineTopProvider(FragmentActivity activity, Lifecycle lifecycle, CashMineViewModel viewModel) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        // The adapter uses this number to pick this provider for a row.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cash_mine_fragment_top;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        CashMineFragmentTopBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // getBinding gives null if bind never ran on this view, and convert then does nothing.
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}
