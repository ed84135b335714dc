package com.obvadex.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mvp.MvpView;

/**
 * Activity base: sets the layout of getLayoutId through data binding and hands the view model of
 * getViewModel (may be null) to the binding variable getBindingVariable.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM> extends AppCompatActivity {

    public V viewDataBinding;
    public VM viewModel;

    public abstract int getLayoutId();

    /**
     * Binding variable id of the view model; 0 sets none.
     */
    public abstract int getBindingVariable();

    public abstract VM getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setLifecycleOwner(this);
        if (viewModel != null && getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
        }
        if (viewModel instanceof MvpView) {
            ((MvpView) viewModel).attachUi(this);
        }
        viewDataBinding.executePendingBindings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel instanceof MvpView && ((MvpView) viewModel).isUiAttach()) {
            ((MvpView) viewModel).detachUi();
        }
    }
}
