package com.obvadex.main.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.obvadex.base.activity.MvvmBaseActivity;
import com.obvadex.main.R;
import com.obvadex.main.databinding.MainActivityReceiveAwardsBinding;
import com.obvadex.main.viewmodel.ReceiveAwardsViewModel;
import com.gyf.immersionbar.BarHide;

import d.i.a.h_2;

/**
 * Full-screen reward screen opened by MainActivity.newcomerWelfare.
 */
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
        return ViewModelProviders.of(this).get(ReceiveAwardsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bars are transparent and hidden.
        h_2 bar = h_2.a(this);
        bar.b(R.color.transparent);
        bar.a(R.color.transparent);
        bar.c(true);
        bar.b(true);
        bar.a(BarHide.FLAG_HIDE_BAR);
        bar.c();

        // The model gets the context and binding before initData calls bonus(), so its result can
        // reach the layout.
        viewModel.initModel(this);
        viewModel.setDataBinding(viewDataBinding);
        viewDataBinding.setViewModel(viewModel);

        initData();
    }

    private void initData() {
        viewModel.bonus();
    }
}
