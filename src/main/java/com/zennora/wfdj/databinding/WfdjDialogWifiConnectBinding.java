/*
 * Abstract base for the WiFi connect dialog's binding: it holds the WiFi icon, the name and hint
 * texts and the left and right texts as final fields, each assigned once in the constructor.
 */
package com.zennora.wfdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Base binding for R.layout.wfdj_dialog_wifi_connect: one final field per view with an id.
 */
public abstract class WfdjDialogWifiConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvWifiConnectHint;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Arguments follow field-name order. The subclass's slot casts must line up with it, since four
   * of them share the TextView type.
   */
  public WfdjDialogWifiConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWifi,
      TextView tvLeft,
      TextView tvRight,
      TextView tvWifiConnectHint,
      TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWifi = ivWifi;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvWifiConnectHint = tvWifiConnectHint;
    this.tvWifiName = tvWifiName;
  }
}
