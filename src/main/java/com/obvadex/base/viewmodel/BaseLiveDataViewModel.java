package com.obvadex.base.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.base.BaseViewModel;

/**
 * View model holding the model M that sends its requests. Screens that need no model use this
 * class itself, so createModel gives null unless a subclass builds one.
 */
public class BaseLiveDataViewModel<M> extends ViewModel {

    public M mModel;

    public BaseLiveDataViewModel() {
        mModel = createModel();
    }

    public M createModel() {
        return null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mModel instanceof BaseViewModel) {
            ((BaseViewModel) mModel).cancel();
        }
    }
}
