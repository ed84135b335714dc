/*
 * Holds one process-wide current-user record behind a static instance. setUserInfoBean ignores
 * null, so getUserInfoBean and isLogin never meet null, and they report logged out until a real
 * user is stored.
 */
package com.obvadex.common.contract;

/**
 * 当前用户：缓存的用户信息和登录状态
 */
public class LoginHelp {

    private static final LoginHelp instance = new LoginHelp();

    /**
     * 还没有取到用户信息时是一个空的用户（未登录、非新用户），不为 null
     */
    private UserInfoBean userInfoBean = new UserInfoBean();

    public static LoginHelp getInstance() {
        return instance;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            this.userInfoBean = userInfoBean;
        }
    }

    public boolean isLogin() {
        return userInfoBean.isLogin();
    }
}
