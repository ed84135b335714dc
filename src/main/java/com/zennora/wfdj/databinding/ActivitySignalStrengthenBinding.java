/*
 * Holds the signal-strengthen page's nine views as final fields set once by the constructor: a
 * title bar, a ring image, two wifi-check and two net-optimize containers, a hint text, ivGoEarn
 * and the rising-number signal value. No bound variables exist, so callers drive these views
 * directly.
 */
package com.zennora.wfdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.zennora.wfdj.widget.risenumtxt.RiseNumberTextView;

/**
 * Base binding for R.layout.activity_signal_strengthen: one final field per view with an id.
 */
public abstract class ActivitySignalStrengthenBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar btBar;

  /**
   * Declared as a TextView, matching the type its slot is cast to.
   */
  @NonNull
  public final TextView ivGoEarn;

  @NonNull
  public final ImageView ivRingImageView;

  @NonNull
  public final LinearLayout llNetOptimize;

  @NonNull
  public final LinearLayout llWifiCheck;

  @NonNull
  public final RelativeLayout rlNetOptimize;

  @NonNull
  public final RelativeLayout rlWifiCheck;

  @NonNull
  public final TextView tvSignalStrengthenHint;

  @NonNull
  public final RiseNumberTextView tvSignalValue;

  /**
   * The argument order must match the concrete constructor's casts. The LinearLayout and
   * RelativeLayout pairs share types, so swapping either pair would compile but mix up the fields.
   */
  public ActivitySignalStrengthenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBar btBar,
      TextView ivGoEarn,
      ImageView ivRingImageView,
      LinearLayout llNetOptimize,
      LinearLayout llWifiCheck,
      RelativeLayout rlNetOptimize,
      RelativeLayout rlWifiCheck,
      TextView tvSignalStrengthenHint,
      RiseNumberTextView tvSignalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBar = btBar;
    this.ivGoEarn = ivGoEarn;
    this.ivRingImageView = ivRingImageView;
    this.llNetOptimize = llNetOptimize;
    this.llWifiCheck = llWifiCheck;
    this.rlNetOptimize = rlNetOptimize;
    this.rlWifiCheck = rlWifiCheck;
    this.tvSignalStrengthenHint = tvSignalStrengthenHint;
    this.tvSignalValue = tvSignalValue;
  }
}
