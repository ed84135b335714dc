package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.mine_user_center: no variables and no views with ids.
 */
public abstract class MineUserCenterBinding extends ViewDataBinding {

  public MineUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
