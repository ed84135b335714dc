/*
 * Exposes the Wi-Fi connect page's seven views as final fields and holds the view model the layout
 * is bound to. The constructor fixes the view references once. setVm is abstract, so the concrete
 * subclass decides how a new view model reaches the views.
 */
package com.zennora.wfdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.zennora.wfdj.viewmodel.WifiConnectViewModel;
import com.zennora.wfdj.widget.RippleView;

/**
 * Base binding for R.layout.activity_wifi_connect; the only variable is vm.
 */
public abstract class ActivityWifiConnectBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar btBar;

  @NonNull
  public final RelativeLayout flWifiConnect;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvSignalStrengthen;

  @NonNull
  public final TextView tvWifiHintInfo;

  @NonNull
  public final ImageView wfdjRingImageView;

  @Bindable
  public WifiConnectViewModel mVm;

  /**
   * The views arrive in field-declaration order. flWifiConnect is typed as a RelativeLayout and
   * rippleView as the custom RippleView.
   */
  public ActivityWifiConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBar btBar, RelativeLayout flWifiConnect, ImageView ivBall, RippleView rippleView,
      TextView tvSignalStrengthen, TextView tvWifiHintInfo, ImageView wfdjRingImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBar = btBar;
    this.flWifiConnect = flWifiConnect;
    this.ivBall = ivBall;
    this.rippleView = rippleView;
    this.tvSignalStrengthen = tvSignalStrengthen;
    this.tvWifiHintInfo = tvWifiHintInfo;
    this.wfdjRingImageView = wfdjRingImageView;
  }

  /**
   * Per its annotation it accepts null, which clears the view model.
   */
  public abstract void setVm(@Nullable WifiConnectViewModel vm);
}
