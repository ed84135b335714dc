/*
 * Result callback that, when disposed, cancels the Rx subscription in its public disposable field.
 * The caller must set that field before dispose is called.
 */
package app.user;

import app.core.base.callback.ResultCallback;
import app.core.network.RxUtils;
import io.reactivex.disposables.Disposable;

/**
 * 释放时取消订阅的回调
 */
public class DisposingCallback<T> extends ResultCallback<T> {

    public Disposable disposable;

    @Override
    public void dispose() {
        RxUtils.dispose(disposable);
    }
}
