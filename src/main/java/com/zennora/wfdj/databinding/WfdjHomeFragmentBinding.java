/*
 * Declares the home screen's binding. Five views, one of them the header's own binding, are fixed
 * at construction. Five nullable variables are held as @Bindable fields, and a concrete subclass
 * sets them through the abstract setters.
 */
package com.zennora.wfdj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennora.wfdj.bean.GoldBean;
import com.zennora.wfdj.bean.QueryBean;
import com.zennora.wfdj.bean.RingGoldBean;
import com.zennora.wfdj.ui.WifiHomeFragment;
import com.zennora.wfdj.viewmodel.WifiViewModel;

/**
 * Base binding for R.layout.wfdj_home_fragment. The header is an included binding; the variables
 * are handed on to it by the concrete subclass.
 */
public abstract class WfdjHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WfdjHomeHeaderLayoutBinding homeWifiHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView wifiRecyclerView;

  /**
   * Each variable field starts as null and has a matching abstract setter below.
   */
  @Bindable
  public WifiHomeFragment.ClickHandler mClickProxy;

  @Bindable
  public QueryBean mQueryBean;

  @Bindable
  public RingGoldBean mRingGold;

  @Bindable
  public GoldBean mLuckGold;

  @Bindable
  public WifiViewModel mWifiVM;

  /**
   * Views arrive already cast and in field-name order; the subclass supplies them.
   */
  public WfdjHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WfdjHomeHeaderLayoutBinding homeWifiHeader, NestedScrollView scrollView,
      SmartRefreshLayout smartLayout, TextView tvTitle, RecyclerView wifiRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWifiHeader = homeWifiHeader;
    // Registers the header as local field 3, so its changes reach onChangeHomeWifiHeader.
    setContainedBinding(this.homeWifiHeader);
    this.scrollView = scrollView;
    this.smartLayout = smartLayout;
    this.tvTitle = tvTitle;
    this.wifiRecyclerView = wifiRecyclerView;
  }

  /**
   * Each setter accepts null, per its annotation.
   */
  public abstract void setClickProxy(@Nullable WifiHomeFragment.ClickHandler clickProxy);

  public abstract void setQueryBean(@Nullable QueryBean queryBean);

  public abstract void setRingGold(@Nullable RingGoldBean ringGold);

  public abstract void setLuckGold(@Nullable GoldBean luckGold);

  public abstract void setWifiVM(@Nullable WifiViewModel wifiVM);
}
