/*
 * Holds the phone-speed page's title bar, radar and rocket images, radar container and two text
 * views as final fields assigned once. tvClearSize is a RiseNumberTextView rather than a plain
 * TextView. No variables are declared, so these references are the page's only access to its
 * views.
 */
package com.zennora.wfdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.zennora.wfdj.widget.risenumtxt.RiseNumberTextView;

/**
 * Base binding for R.layout.activity_phone_speed_go: one final field per view with an id.
 */
public abstract class ActivityPhoneSpeedGoBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar btBar;

  @NonNull
  public final ImageView ivRadar;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final RelativeLayout rlRadar;

  @NonNull
  public final RiseNumberTextView tvClearSize;

  @NonNull
  public final TextView tvScanHint;

  /**
   * The parameters must stay in the order the concrete constructor casts its slots, or a view of a
   * matching type would land in the wrong field.
   */
  public ActivityPhoneSpeedGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBar btBar,
      ImageView ivRadar,
      ImageView ivRocket,
      RelativeLayout rlRadar,
      RiseNumberTextView tvClearSize,
      TextView tvScanHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBar = btBar;
    this.ivRadar = ivRadar;
    this.ivRocket = ivRocket;
    this.rlRadar = rlRadar;
    this.tvClearSize = tvClearSize;
    this.tvScanHint = tvScanHint;
  }
}
