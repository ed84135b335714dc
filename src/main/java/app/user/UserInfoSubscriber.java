/*
 * Request callback that hands the fetched user info to an optional UserInfoCallback without
 * caching it; errors are ignored.
 */
package app.user;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.exception.ApiException;

import network.callback.RequestCallback;

/**
 * @Description: 获取用户信息的回调
 */
public final class UserInfoSubscriber extends RequestCallback<UserInfoBean> {

    /**
     * May be null, in which case a successful result is dropped.
     */
    public final UserInfoCallback userInfoCallback;

    public UserInfoSubscriber(UserInfoCallback userInfoCallback) {
        this.userInfoCallback = userInfoCallback;
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        data.toString();
        if (userInfoCallback != null) {
            userInfoCallback.setUserInfo(data);
        }
    }

    @Override
    public void onError(ApiException e) {
        e.getCode();
        e.getMessage();
    }
}
