package com.obvadex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import lib.base.mvvm.binding.DataBindingVars;

/**
 * Fragment base for LiveData pages: the view model of the second type argument and the binding of
 * getLayoutId exist once the view is created, with the variables of getStateLayout (null for none)
 * set; onFragmentFirstVisible runs on the first resume, so a page in a pager loads when first shown.
 */
public abstract class MvvmLazyLiveDataFragment<B extends ViewDataBinding, VM extends BaseLiveDataViewModel>
        extends Fragment {

    public B mDataBinding;
    public VM viewModel;
    public boolean isFirstVisible = true;

    public abstract int getLayoutId();

    public DataBindingVars getStateLayout() {
        return null;
    }

    public void onFragmentFirstVisible() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = MvvmBaseLiveDataActivity.createViewModel(this, getClass(), MvvmLazyLiveDataFragment.class);
        }
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mDataBinding.setLifecycleOwner(this);
        MvvmBaseLiveDataActivity.applyVars(mDataBinding, getStateLayout());
        isFirstVisible = true;
        return mDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    /**
     * True once the page is no longer started (left, or its view is gone).
     */
    public boolean isStopped() {
        return !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
