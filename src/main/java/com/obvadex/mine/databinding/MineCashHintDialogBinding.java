package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.mine_cash_hint_dialog: no variables and no views with ids.
 */
public abstract class MineCashHintDialogBinding extends ViewDataBinding {

  public MineCashHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
