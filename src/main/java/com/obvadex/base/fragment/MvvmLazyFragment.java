package com.obvadex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: the view model of createViewModel (may be null) goes to the binding variable
 * getBindingVariable; initView and loadData run on the first resume, so a page in a pager loads
 * when first shown.
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM> extends Fragment {

    public V binding;
    public VM viewModel;
    public boolean isFirstVisible = true;

    public abstract int getLayoutId();

    /**
     * Binding variable id of the view model; 0 sets none.
     */
    public abstract int getBindingVariable();

    public abstract VM createViewModel();

    public void initView() {
    }

    public void loadData() {
    }

    public DataBindingComponent getBindingComponent() {
        return DataBindingUtil.getDefaultComponent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, getBindingComponent());
        binding.setLifecycleOwner(this);
        if (viewModel != null && getBindingVariable() > 0) {
            binding.setVariable(getBindingVariable(), viewModel);
        }
        isFirstVisible = true;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstVisible) {
            isFirstVisible = false;
            initView();
            loadData();
        }
    }
}
