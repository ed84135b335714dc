/*
 * Web page that can be embedded in another screen; it reads the url from the fragment's arguments.
 * initView applies the shared WebView settings, binds a JavaScriptInterface to the router, and
 * adds it to the page before loading. onDestroyView unbinds it and destroys the WebView, which
 * ties this setup to the fragment's view rather than to the fragment.
 */
package com.obvadex.web.ui;

import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.obvadex.web.R;
import com.obvadex.web.base.WebConfig;
import com.obvadex.web.databinding.WebFragmentBinding;
import com.obvadex.web.javascript.JavaScriptInterface;

/**
 * 网页Fragment: shows the page at the "url" argument inside another screen.
 */
@Route(path = "/web/webFragment")
public class WebFragment extends MvvmLazyFragment<WebFragmentBinding, ViewModel> {

    public JavaScriptInterface javaScriptInterface;

    @Override
    public int getLayoutId() {
        return R.layout.web_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    @Override
    public void initView() {
        WebConfig.initWebView(binding.webView);
        javaScriptInterface = new JavaScriptInterface(binding.webView);
        ARouteHelper.bind(javaScriptInterface);
        binding.webView.addJavascriptInterface(javaScriptInterface, JavaScriptInterface.NAME);
        // Requires arguments: a fragment created without them throws here.
        binding.webView.loadUrl(getArguments().getString("url"));
    }

    @Override
    public void onDestroyView() {
        ARouteHelper.unBind(javaScriptInterface);
        binding.webView.destroy();
        super.onDestroyView();
    }
}
