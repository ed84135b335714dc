/*
 * Request callback that forwards a successfully received AppOutBean to the AppOutManager
 * singleton; start, error and completion events are accepted and ignored.
 */
package app.update;

import app.manager.AppOutManager;
import com.obvadex.alive.bean.AppOutBean;
import com.obvadex.network.exception.ApiException;
import network.callback.RequestCallback;

/**
 * 接收 AppOutBean 并交给 AppOutManager 处理
 */
public class AppOutCallback extends RequestCallback<AppOutBean> {
    public final UpdateState state;

    public AppOutCallback(UpdateState updateState) {
        this.state = updateState;
    }

    @Override
    public void onCompleteOk() {

    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSuccess(AppOutBean appOutBean) {
        // A null state makes throw null raise a NullPointerException before anything reaches the
        // manager.
        if (state == null) {
            throw null;
        }
        // A null result skips the manager call.
        if (appOutBean != null) {
            AppOutManager.getInstance().setAppOutBean(appOutBean);
        }
    }

    @Override
    public void onStart() {

    }
}
