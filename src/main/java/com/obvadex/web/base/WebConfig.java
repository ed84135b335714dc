package com.obvadex.web.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页配置: set up once at app start, applied to every web page of the app.
 */
public final class WebConfig {

    public static void init(Application app) {
        // The H5 pages keep the signed-in state in cookies.
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * Scripts and storage on, and links open inside the page instead of a browser.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
