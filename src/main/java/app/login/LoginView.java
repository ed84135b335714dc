/*
 * View contract for the login screen, with one data-free callback and one that delivers the user
 * after a successful login.
 */
package app.login;

import com.obvadex.common.contract.UserInfoBean;

import app.core.base.view.BaseView;

/**
 * @Description: 登录页接口
 */
public interface LoginView extends BaseView {


    void getUserCode();

    void getLoginSuccess(UserInfoBean userInfoBean);
}
