/*
 * Abstract data-binding base for a dialog layout that exposes its two TextViews as final fields,
 * set once by the subclass constructor.
 */
package com.dn.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SdkDialogNetHintBinding extends ViewDataBinding {
  public final TextView tvGiveUp;
  public final TextView tvGoOn;

  /**
   * Views arrive in the order tvGiveUp, then tvGoOn.
   */
  protected SdkDialogNetHintBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvGiveUp, TextView tvGoOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGiveUp = tvGiveUp;
    this.tvGoOn = tvGoOn;
  }
}
