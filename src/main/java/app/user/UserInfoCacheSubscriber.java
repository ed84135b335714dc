/*
 * Request callback that caches the returned user info and then sends a follow-up GET for the user
 * tags, which TagSubscriber handles. Errors are ignored.
 */
package app.user;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import network.callback.RequestCallback;
import app.common.network.request.GetRequest;

/**
 * 缓存用户信息并刷新用户标签
 */
public final class UserInfoCacheSubscriber extends RequestCallback<UserInfoBean> {

    public UserInfoCacheSubscriber() {

    }

    @Override
    public void onSuccess(UserInfoBean data) {
        data.toString();
        UserInfoUtils.cacheUserInfo(data);

        //刷新用户标签
        GetRequest request = new GetRequest("https://tasks.app.example/xtasks/user/more");
        // The tag request goes out only after the user info is cached, and with caching turned
        // off.
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new TagSubscriber());
    }

    @Override
    public void onError(ApiException e) {
        e.getCode();
        e.getMessage();
    }
}
