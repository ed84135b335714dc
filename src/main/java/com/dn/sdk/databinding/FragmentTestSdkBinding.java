/*
 * Abstract data-binding base for a test layout that holds eight buttons and one frame container as
 * final fields, which a subclass fills once through the protected constructor.
 */
package com.dn.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestSdkBinding extends ViewDataBinding {
  public final Button btnBanner;
  public final Button btnInterstitial;
  public final Button btnLoad;
  public final Button btnLoadNewsFeedRender;
  public final Button btnLoadNewsFeedTemplate;
  public final Button btnNewUser;
  public final Button btnRewardVideoPre;
  public final Button btnRewardVideoShow;
  public final FrameLayout container;

  /**
   * The subclass passes the views in this parameter order, which is not the order their ids are
   * numbered in the binding map. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentTestSdkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnBanner, Button btnInterstitial, Button btnLoad, Button btnLoadNewsFeedRender, Button btnLoadNewsFeedTemplate, Button btnNewUser, Button btnRewardVideoPre, Button btnRewardVideoShow, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBanner = btnBanner;
    this.btnInterstitial = btnInterstitial;
    this.btnLoad = btnLoad;
    this.btnLoadNewsFeedRender = btnLoadNewsFeedRender;
    this.btnLoadNewsFeedTemplate = btnLoadNewsFeedTemplate;
    this.btnNewUser = btnNewUser;
    this.btnRewardVideoPre = btnRewardVideoPre;
    this.btnRewardVideoShow = btnRewardVideoShow;
    this.container = container;
  }
}
