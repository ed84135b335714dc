/*
 * Request callback that caches the fetched user info and passes it to the optional result
 * callback. With no callback, it asks the web JavaScript interface to reload its page instead. On
 * failure, the error message goes to the callback if there is one.
 */
package app.user;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.exception.ApiException;

import app.core.base.callback.ResultCallback;
import network.callback.RequestCallback;

/**
 * @Description: 获取用户数据，同时Invoke到H5的回调
 */
public final class UserInfoForwardSubscriber extends RequestCallback<UserInfoBean> {

    public final ResultCallback callback;

    public UserInfoForwardSubscriber(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        data.toString();
        UserInfoUtils.cacheUserInfo(data);
        // The callback and the page reload are alternatives: only one of them runs for a given
        // success.
        if (callback != null) {
            callback.onResult(data);
        } else {
            //刷新H5界面
            ARouteHelper.invoke("com.obvadex.web.javascript.JavaScriptInterface", "onReloadUrl");
        }
    }

    @Override
    public void onError(ApiException e) {
        e.getCode();
        e.getMessage();
        // Without a callback the error goes unreported, and unlike the success case no reload is
        // triggered.
        if (callback != null) {
            callback.onResult(e.getMessage());
        }
    }
}
