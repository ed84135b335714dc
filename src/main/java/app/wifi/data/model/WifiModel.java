package app.wifi.data.model;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Model of the Wi-Fi pages: keeps the subscriptions of their requests.
 */
public class WifiModel {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
