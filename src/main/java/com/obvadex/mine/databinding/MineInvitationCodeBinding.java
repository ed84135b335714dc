package com.obvadex.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.mine_invitation_code: no variables and no views with ids.
 */
public abstract class MineInvitationCodeBinding extends ViewDataBinding {

  public MineInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
