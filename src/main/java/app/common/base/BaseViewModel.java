package app.common.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Model base: holds the subscriptions of its requests until it is cleared.
 */
public class BaseViewModel {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Disposes every request still running.
     */
    public void cancel() {
        compositeDisposable.clear();
    }
}
