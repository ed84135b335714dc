package com.obvadex.web.javascript;

import android.webkit.WebView;

import com.dn.drouter.annotation.DNMethodRoute;

/**
 * 网页与原生的交互: bound by the web page that shows webView, so the app can refresh it.
 */
public class JavaScriptInterface {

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
}
