/*
 * Shows a rules page: it inflates the wfdj_wifi_more_money layout and sets the title bar text in
 * initView, with no view model logic of its own.
 */
package com.zennora.wfdj.ui;

import android.os.Bundle;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.zennora.wfdj.R;
import com.zennora.wfdj.databinding.WfdjWifiMoreMoneyBinding;

import lib.base.mvvm.binding.DataBindingVars;

public class WifiMoreMoneyActivity extends MvvmBaseLiveDataActivity<WfdjWifiMoreMoneyBinding, BaseLiveDataViewModel> {
    @Override
    public DataBindingVars geDataBindingVars() {
        // Returning null passes no binding variables to the layout.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wfdj_wifi_more_money;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mDataBinding.baseTitle.setTitle("规则");
    }
}
