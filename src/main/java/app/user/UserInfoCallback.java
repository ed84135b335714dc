/*
 * Receives a fetched user; UserInfoSubscriber calls it when a request succeeds.
 */
package app.user;

import com.obvadex.common.contract.UserInfoBean;

/**
 * 接收用户信息
 */
public interface UserInfoCallback {
    void setUserInfo(UserInfoBean userInfo);
}
