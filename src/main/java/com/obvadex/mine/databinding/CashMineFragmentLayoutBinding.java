package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.cash_mine_fragment_layout: no variables and no views with ids.
 */
public abstract class CashMineFragmentLayoutBinding extends ViewDataBinding {

  public CashMineFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
