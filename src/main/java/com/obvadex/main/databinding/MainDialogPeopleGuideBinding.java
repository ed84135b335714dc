/*
 * Abstract binding for the agreement dialog, holding the agree and disagree buttons and the
 * agreement text that PersonGuideDialog fills with spans and click handlers.
 */
package com.obvadex.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainDialogPeopleGuideBinding extends ViewDataBinding {
  public final TextView tvAgree;
  public final TextView tvDeal;
  public final TextView tvDisagree;

  protected MainDialogPeopleGuideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgree, TextView tvDeal, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvDeal = tvDeal;
    this.tvDisagree = tvDisagree;
  }
}
