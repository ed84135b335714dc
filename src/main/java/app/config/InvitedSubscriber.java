/*
 * Request callback that marks the given user as invited once the request reports completion
 * through onCompleteOk. Success data and errors are ignored.
 */
package app.config;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.exception.ApiException;

import network.callback.RequestCallback;

/**
 * 请求完成后把用户标记为已被邀请
 */
public final class InvitedSubscriber extends RequestCallback<Object> {

    public final UserInfoBean user;

    public InvitedSubscriber(UserInfoBean user) {
        this.user = user;
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onCompleteOk() {
        super.onCompleteOk();
        // A null user is allowed and only skips the flag; the base completion step runs first
        // either way.
        if (user != null) {
            user.setInvited(true);
        }
    }

    @Override
    public void onError(ApiException e) {
    }
}
