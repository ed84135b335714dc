/*
 * Abstract binding for the web activity layout that exposes the back button, the title and the web
 * view as final fields. The subclass constructor sets them once, from the views it finds in the
 * layout.
 */
package com.obvadex.web.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.web_activity: the back button, the title and the page.
 */
public abstract class WebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  public WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }
}
