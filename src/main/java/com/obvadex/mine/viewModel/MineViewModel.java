/*
 * Runs the profile page. When LoginHelp reports a signed-in user, it fetches user info and score
 * and writes them into MineFragmentBinding through setUser and setQuery. Its click handlers copy
 * the invite code, open web pages through ARouter or start WeChat sign-in. Sign-in passes from
 * getUserCode through WXCustomEntryActivity to onSuccess, then to getLoginSuccess, which sets the
 * user and loads the score. initModel and setDataBinDing must run before any request or click,
 * because the callbacks use activity and binding. Each request's subscription is kept in
 * disposables, which onCleared empties.
 */
package com.obvadex.mine.viewModel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.QueryBean;
import com.obvadex.mine.databinding.MineFragmentBinding;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.obvadex.share.wxapi.WXCustomEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import app.common.network.request.GetRequest;
import app.common.network.request.PostRequest;
import app.core.base.callback.ResultCallback;
import app.core.share.AuthListener;
import app.login.LoginView;
import app.user.UserInfoSaveSubscriber;
import io.reactivex.disposables.CompositeDisposable;
import network.callback.RequestCallback;
import support.network.params.common.RequestParams;

/**
 * 我的页面: user, score and links; signs in through WeChat when signed out.
 */
public class MineViewModel extends ViewModel implements LoginView, AuthListener {

    /**
     * The WeChat app id, the same WXCustomEntryActivity handles the answers with.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Set by initModel; the clipboard, toasts, string lookups and the WeChat API all read it.
     */
    public FragmentActivity activity;
    /**
     * Assigned only in setDataBinDing; every network result is written through it.
     */
    public MineFragmentBinding binding;
    public DataBindingComponent bindingComponent;
    /**
     * Holds each request's subscription so onCleared can dispose of any still in flight.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public void initModel(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setDataBinDing(MineFragmentBinding binding, DataBindingComponent bindingComponent) {
        this.binding = binding;
        this.bindingComponent = bindingComponent;
    }

    public void setDataBinding(MineFragmentBinding binding) {
        // Clicks of the page reach this view model.
        binding.setListener(this);
    }

    /**
     * 获取用户信息
     */
    public void getNetData() {
        // When signed out there is no request at all; getRefresh shows the cached state instead.
        if (!LoginHelp.getInstance().isLogin()) {
            return;
        }
        GetRequest request = new GetRequest("https://tasks.app.example/xtasks/user/info");
        request.cacheMode = CacheMode.NO_CACHE;
        // The subscriber keeps the new info in LoginHelp before the page shows it.
        disposables.add(request.execute(new UserInfoSaveSubscriber(new ResultCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean userInfoBean) {
                binding.setUser(userInfoBean);
            }
        })));
    }

    /**
     * 显示缓存的用户, signed out included, so the page shows the sign-in prompt at once.
     */
    public void getRefresh() {
        // Reads LoginHelp's cached bean with no network call.
        binding.setUser(LoginHelp.getInstance().getUserInfoBean());
    }

    /**
     * 查询金币
     */
    public void getQuery() {
        if (!LoginHelp.getInstance().isLogin()) {
            return;
        }
        GetRequest request = new GetRequest("https://xtasks.wifi.example/xtasks/score/query");
        request.cacheMode = CacheMode.NO_CACHE;
        // Unlike user info, the score goes through a plain RequestCallback, and nothing here
        // stores it in LoginHelp; it is only bound.
        disposables.add(request.execute(new RequestCallback<QueryBean>() {
            @Override
            public void onSuccess(QueryBean data) {
                binding.setQuery(data);
            }

            @Override
            public void onError(ApiException e) {
                // The page keeps the last score.
            }
        }));
    }

    /**
     * 复制邀请码
     */
    public void onClickCopy(String inviteCode) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", inviteCode));
        Toast.makeText(activity, R.string.mine_copy_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开网页
     */
    public void onClickView(String title, String url) {
        // Passes url and title as String extras; ARouter resolves the path when navigation runs.
        ARouter.getInstance().build("/web/webActivity")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    /**
     * 填写邀请码, after signing in
     */
    public void onInvitationCode(View view) {
        // When signed out, the tap only starts sign-in; getLoginSuccess does not open the page
        // afterwards, so the user needs a second tap.
        if (!LoginHelp.getInstance().isLogin()) {
            getUserCode();
            return;
        }
        onClickView(activity.getString(R.string.mine_invitation_code), activity.getString(R.string.mine_invitation_code_url));
    }

    /**
     * 点击头像登录
     */
    public void onClickInfoLogin(View view) {
        // When already signed in, a tap on the avatar does nothing.
        if (!LoginHelp.getInstance().isLogin()) {
            getUserCode();
        }
    }

    /**
     * 微信授权: the code comes back through WXCustomEntryActivity to onSuccess.
     */
    @Override
    public void getUserCode() {
        // Created on each call with signature checking off; registerApp must precede sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        // Without WeChat installed the user gets a toast and no listener is registered, so no
        // callback can follow.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, R.string.mine_wx_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        // A static slot holds one listener at a time, so a later getUserCode from another instance
        // replaces this one.
        WXCustomEntryActivity.authListener = this;
        WXCustomEntryActivity.authType = 1;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wfdj_login";
        api.sendReq(req);
    }

    /**
     * 用微信的code登录
     */
    @Override
    public void onSuccess(int authType, String code) {
        String body;
        try {
            // Common and extra params go in first and the code last, so a code key added by either
            // helper is overwritten by the WeChat code.
            JSONObject object = new JSONObject();
            RequestParams.addCommonParams(object);
            RequestParams.addExtraParams(object);
            object.put("code", code);
            body = object.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            body = "";
        }
        PostRequest request = new PostRequest("https://tasks.app.example/xtasks/user/wx_login");
        request.jsonBody = body;
        request.cacheMode = CacheMode.NO_CACHE;
        disposables.add(request.execute(new UserInfoSaveSubscriber(new ResultCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean userInfoBean) {
                getLoginSuccess(userInfoBean);
            }
        })));
    }

    @Override
    public void getLoginSuccess(UserInfoBean userInfoBean) {
        binding.setUser(userInfoBean);
        // getQuery checks isLogin again, so the score loads only if LoginHelp reports a signed-in
        // user by this point.
        getQuery();
    }

    @Override
    protected void onCleared() {
        // clear disposes every held request but leaves the container usable.
        disposables.clear();
        // Compares identity, so a listener set by another instance is left alone.
        if (WXCustomEntryActivity.authListener == this) {
            WXCustomEntryActivity.authListener = null;
        }
    }
}
