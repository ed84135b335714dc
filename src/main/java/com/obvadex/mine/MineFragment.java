/*
 * Hosts the user page as a lazy-loading MVVM fragment on the route "/user/User". initView hands
 * the activity and the binding to MineViewModel, then starts a feed-template ad load into the
 * binding's myAdContainer. loadData asks the view model for network data, then a refresh, then the
 * query, in that order.
 */
package com.obvadex.mine;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.mine.viewModel.MineViewModel;

/**
 * 我的Fragment
 */
@Route(path = "/user/User")
public class MineFragment extends MvvmLazyFragment<MineFragmentBinding, MineViewModel> {

    @Override
    public MineViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned across configuration changes.
        return ViewModelProviders.of(this).get(MineViewModel.class);
    }

    @Override
    public void initView() {
        viewModel.initModel(getActivity());
        viewModel.setDataBinDing(binding, getBindingComponent());
        viewModel.setDataBinding(binding);
        RequestInfo request = new RequestInfo("");
        // The container is set on the request before loadNewsFeedTemplate is called.
        request.container = binding.myAdContainer;
        AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), request, null);
    }

    @Override
    public void loadData() {
        viewModel.getNetData();
        viewModel.getRefresh();
        viewModel.getQuery();

    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }
}
