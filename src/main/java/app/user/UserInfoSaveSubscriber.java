/*
 * Request callback that caches a non-null fetched user and passes it to the optional result
 * callback. It then refreshes the user tags with a no-cache request that TagSubscriber handles.
 * Errors are ignored, and the callback is not told about them.
 */
package app.user;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import app.core.base.callback.ResultCallback;
import network.callback.RequestCallback;
import app.common.network.request.GetRequest;

/**
 * @Description: 获得用户信息
 */
public final class UserInfoSaveSubscriber extends RequestCallback<UserInfoBean> {

    public final ResultCallback callback;

    public UserInfoSaveSubscriber(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        // This null check covers the whole chain: a null result causes no cache write, no callback
        // and no tag refresh.
        if (data != null) {
            UserInfoUtils.cacheUserInfo(data);
            data.toString();
            if (callback != null) {
                callback.onResult(data);
            }
            //刷新用户标签
            GetRequest request = new GetRequest("https://tasks.app.example/xtasks/user/more");
            // Caching is turned off for the tag request, and the request is only sent after the
            // user has been cached and the callback run.
            request.cacheMode = CacheMode.NO_CACHE;
            request.execute(new TagSubscriber());
        }
    }

    @Override
    public void onError(ApiException e) {
        e.getCode();
        e.getMessage();
    }
}
