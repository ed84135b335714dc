/*
 * Abstract binding for the web fragment layout that exposes its web view as a final field, set
 * once by the subclass constructor from the views found in the layout.
 */
package com.obvadex.web.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.web_fragment: the page.
 */
public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
