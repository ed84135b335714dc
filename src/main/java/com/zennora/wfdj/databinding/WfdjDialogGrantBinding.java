/*
 * Abstract base for the grant dialog's binding: it keeps the title, content, cancel and confirm
 * text views as final fields, each set once by the constructor from views the subclass has cast.
 */
package com.zennora.wfdj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Base binding for R.layout.wfdj_dialog_grant: one final field per view with an id.
 */
public abstract class WfdjDialogGrantBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGrantContent;

  @NonNull
  public final TextView tvGrantTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters run in field-name order, and the subclass must match that order when it passes
   * slots.
   */
  public WfdjDialogGrantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvGrantContent,
      TextView tvGrantTitle,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvGrantContent = tvGrantContent;
    this.tvGrantTitle = tvGrantTitle;
    this.tvSure = tvSure;
  }
}
