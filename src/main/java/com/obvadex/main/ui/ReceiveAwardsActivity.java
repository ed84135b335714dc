/*
 * Shows a full-screen page with hidden system bars that MainActivity opens for new users who are
 * not logged in. onCreate obtains ReceiveAwardsViewModel from the ViewModel provider, gives it
 * this activity and the binding, attaches it to the layout, and then calls bonus() once.
 */
package com.obvadex.main.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.obvadex.base.activity.MvvmBaseActivity;
import com.obvadex.main.R;
import com.obvadex.main.databinding.MainActivityReceiveAwardsBinding;
import com.obvadex.main.viewmodel.ReceiveAwardsViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class ReceiveAwardsActivity extends MvvmBaseActivity<MainActivityReceiveAwardsBinding, ReceiveAwardsViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_receive_awards;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public ReceiveAwardsViewModel getViewModel() {
        // ViewModelProviders scopes the model to this activity, so repeated calls return the same
        // instance, and that instance survives configuration changes.
        return ViewModelProviders.of(this).get(ReceiveAwardsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.transparent);
        bar.navigationBarColor(R.color.transparent);
        bar.fitsSystemWindows(true);
        bar.statusBarDarkFont(true);
        bar.hideBar(BarHide.FLAG_HIDE_BAR);
        bar.init();

        // The model is initialized and given the binding before the layout references it and
        // before bonus() runs in initData.
        viewModel.initModel(this);
        viewModel.setDataBinding(viewDataBinding);
        viewDataBinding.setViewModel(viewModel);

        initData();
    }

    private void initData() {
        viewModel.bonus();
    }
}
