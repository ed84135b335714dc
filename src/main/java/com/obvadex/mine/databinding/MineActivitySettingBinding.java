package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.mine_activity_setting: no variables and no views with ids.
 */
public abstract class MineActivitySettingBinding extends ViewDataBinding {

  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
