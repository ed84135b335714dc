/*
 * Screen that shows a web page under a title bar. onCreate fills the title from the extras and
 * applies the shared WebView settings. It binds a JavaScriptInterface to the router, so native
 * code can reload the page, and adds it to the page under its name, so scripts can call the app;
 * only then does it load the url. onDestroy unbinds the interface before destroying the WebView,
 * so a routed reload doesn't reach a destroyed view.
 */
package com.obvadex.web.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.activity.MvvmBaseActivity;
import com.obvadex.web.R;
import com.obvadex.web.base.WebConfig;
import com.obvadex.web.databinding.WebActivityBinding;
import com.obvadex.web.javascript.JavaScriptInterface;

/**
 * 网页: shows the page at the "url" extra under the "title" extra.
 */
@Route(path = "/web/webActivity")
public class WebActivity extends MvvmBaseActivity<WebActivityBinding, ViewModel> {

    public JavaScriptInterface javaScriptInterface;

    @Override
    public int getLayoutId() {
        return R.layout.web_activity;
    }

    @Override
    public int getBindingVariable() {
        // 0 means this layout has no binding variable to set.
        return 0;
    }

    @Override
    public ViewModel getViewModel() {
        // This screen has no view model.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing title extra leaves the title empty.
        viewDataBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        viewDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        WebConfig.initWebView(viewDataBinding.webView);
        // Bound while the page is open, so a user info change reloads it.
        javaScriptInterface = new JavaScriptInterface(viewDataBinding.webView);
        ARouteHelper.bind(javaScriptInterface);
        viewDataBinding.webView.addJavascriptInterface(javaScriptInterface, JavaScriptInterface.NAME);
        // Loaded last, after the interface has been added, so the first page load can already see
        // it.
        viewDataBinding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (viewDataBinding.webView.canGoBack()) {
            viewDataBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        ARouteHelper.unBind(javaScriptInterface);
        viewDataBinding.webView.destroy();
        super.onDestroy();
    }
}
