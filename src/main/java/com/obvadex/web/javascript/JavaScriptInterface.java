package com.obvadex.web.javascript;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.network.cache.model.CacheMode;

import app.common.network.request.GetRequest;
import app.user.UserInfoForwardSubscriber;
import support.network.params.common.RequestParams;

/**
 * 网页与原生的交互: bound by the web page that shows webView, so the app can refresh it, and added
 * to webView under NAME, so the page can call the app.
 */
public class JavaScriptInterface {

    /**
     * 网页里的对象名, e.g. android.invokeRoute('/wfdj/flowGold')
     */
    public static final String NAME = "android";

    public final WebView webView;

    public JavaScriptInterface(WebView webView) {
        this.webView = webView;
    }

    /**
     * 刷新H5界面, after the user info changed (UserInfoForwardSubscriber).
     */
    @DNMethodRoute("com.obvadex.web.javascript.JavaScriptInterface.onReloadUrl")
    public void onReloadUrl() {
        webView.post(webView::reload);
    }

    /**
     * 调用原生路由, by its key; the page calls this on its own thread, the route runs on the main thread.
     */
    @JavascriptInterface
    public void invokeRoute(String key) {
        webView.post(() -> ARouteHelper.build(key).invoke());
    }

    /**
     * 刷新用户信息, then the page reloads.
     */
    @JavascriptInterface
    public void refreshUserInfo() {
        GetRequest request = new GetRequest("https://tasks.app.example/xtasks/user/info" + RequestParams.build(true));
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new UserInfoForwardSubscriber(null));
    }
}
