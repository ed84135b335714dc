/*
 * Abstract binding for the test screen's layout, exposing nine buttons and a FrameLayout for ads;
 * the generated subclass finds the views and passes them once to the constructor.
 */
package com.dn.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {
  public final Button btnFullVideoPre;
  public final Button btnFullVideoShow;
  public final Button btnLoad;
  public final Button btnLoadFull;
  public final Button btnLoadInterstitial;
  public final Button btnLoadNewsFeedRender;
  public final Button btnLoadNewsFeedTemplate;
  public final Button btnRewardVideoPre;
  public final Button btnRewardVideoShow;
  public final FrameLayout container;

  /**
   * Parameters follow alphabetical field order, not slot order, so the subclass must pass each
   * view in this order; swapping two Buttons would still compile but wire the wrong view.
   */
  protected ActivityTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnFullVideoPre, Button btnFullVideoShow, Button btnLoad, Button btnLoadFull, Button btnLoadInterstitial, Button btnLoadNewsFeedRender, Button btnLoadNewsFeedTemplate, Button btnRewardVideoPre, Button btnRewardVideoShow, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullVideoPre = btnFullVideoPre;
    this.btnFullVideoShow = btnFullVideoShow;
    this.btnLoad = btnLoad;
    this.btnLoadFull = btnLoadFull;
    this.btnLoadInterstitial = btnLoadInterstitial;
    this.btnLoadNewsFeedRender = btnLoadNewsFeedRender;
    this.btnLoadNewsFeedTemplate = btnLoadNewsFeedTemplate;
    this.btnRewardVideoPre = btnRewardVideoPre;
    this.btnRewardVideoShow = btnRewardVideoShow;
    this.container = container;
  }
}
