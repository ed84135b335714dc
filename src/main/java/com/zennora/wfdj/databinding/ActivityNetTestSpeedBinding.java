/*
 * Holds the speed-test page's title bar, needle image and five text views as final references,
 * assigned once in the constructor. The page declares no bound variables, so callers work with its
 * views only through these fields.
 */
package com.zennora.wfdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;

/**
 * Base binding for R.layout.activity_net_test_speed: one final field per view with an id.
 */
public abstract class ActivityNetTestSpeedBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar btBar;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvCurrentAverageNetSpeed;

  @NonNull
  public final TextView tvCurrentNetSpeed;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvStartTestSpeed;

  /**
   * The parameters arrive in the order the concrete constructor casts its slots. Reordering two
   * TextView parameters would still compile but would give a field the wrong view.
   */
  public ActivityNetTestSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBar btBar,
      ImageView ivNeedle,
      TextView tvConnectStatus,
      TextView tvCurrentAverageNetSpeed,
      TextView tvCurrentNetSpeed,
      TextView tvDownloadSpeed,
      TextView tvStartTestSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBar = btBar;
    this.ivNeedle = ivNeedle;
    this.tvConnectStatus = tvConnectStatus;
    this.tvCurrentAverageNetSpeed = tvCurrentAverageNetSpeed;
    this.tvCurrentNetSpeed = tvCurrentNetSpeed;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvStartTestSpeed = tvStartTestSpeed;
  }
}
