package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.cash_mine_fragment_top: no variables and no views with ids.
 */
public abstract class CashMineFragmentTopBinding extends ViewDataBinding {

  public CashMineFragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
