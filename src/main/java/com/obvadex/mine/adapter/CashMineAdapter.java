/*
 * A two-row-type list adapter for the cash page. A top provider, which also gets the activity and
 * lifecycle, and a content provider both share the same CashMineViewModel, and getItemType picks
 * the row type from the row's position alone.
 */
package com.obvadex.mine.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.mine.provider.CashMineContentProvider;
import com.obvadex.mine.provider.CashMineTopProvider;
import com.obvadex.mine.viewModel.CashMineViewModel;

import java.util.List;

public class CashMineAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {

    public CashMineAdapter(FragmentActivity activity,
                           Lifecycle lifecycle, CashMineViewModel viewModel) {
        addItemProvider(new CashMineTopProvider(activity, lifecycle, viewModel));
        addItemProvider(new CashMineContentProvider(viewModel));

    }

    @Override
    public int getItemType(List<? extends BaseCustomViewModel> data, int position) {
        // Only the position matters. Position 0 gives type 1, and position 5 gives type 2. The
        // data list is never read.
        int type = 1;
        if (position == 0) {
            type = 1;
        } else {
            type = 2;
        }
        return type;
    }
}
