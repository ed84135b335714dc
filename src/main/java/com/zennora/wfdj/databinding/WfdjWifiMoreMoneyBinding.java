package com.zennora.wfdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;

/**
 * Base binding for R.layout.wfdj_wifi_more_money: one final field per view with an id.
 */
public abstract class WfdjWifiMoreMoneyBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar baseTitle;

  public WfdjWifiMoreMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBar baseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
  }
}
