/*
 * Abstract binding for the main page that exposes its bottom navigation bar and the ViewPager
 * holding the page content; the subclass finds both views and passes them to the constructor.
 */
package com.obvadex.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  public final PageNavigationView bottomView;
  public final ViewPager cvContentView;

  protected MainActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PageNavigationView bottomView, ViewPager cvContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cvContentView = cvContentView;
  }
}
