/*
 * Carries the user record read by Gson. The SerializedName keys map the snake_case JSON names,
 * while id and invited are matched by their own field names. The Bindable getters let layouts read
 * the name, head image and invite code. Because the class extends BaseObservable, a layout only
 * refreshes when code calls notifyPropertyChanged.
 */
package com.obvadex.common.contract;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息，服务端登录接口返回
 */
public class UserInfoBean extends BaseCustomViewModel {

    public String id;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("head_img")
    public String headImg;
    @SerializedName("invite_code")
    public String inviteCode;
    /**
     * 新用户，可领新人奖励
     */
    @SerializedName("is_new")
    public boolean isNew;
    /**
     * 已用微信登录
     */
    @SerializedName("is_login")
    public boolean login;
    /**
     * 已上报过邀请码
     */
    public boolean invited;

    public String getId() {
        return id;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getHeadImg() {
        return headImg;
    }

    @Bindable
    public String getInviteCode() {
        return inviteCode;
    }

    /**
     * True when there is no head image: the "my" page binding then shows the default logo.
     */
    public boolean isHeadImageNull() {
        // A null head image and an empty string both count as no image.
        return TextUtils.isEmpty(headImg);
    }

    public boolean isIsNew() {
        return isNew;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }
}
