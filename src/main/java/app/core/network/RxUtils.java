/*
 * A helper that disposes a subscription only when it is present and still live, so it can be
 * called more than once.
 */
package app.core.network;

import io.reactivex.disposables.Disposable;

public class RxUtils {

    /**
     * 取消订阅，null 或已取消的不做处理
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
