/*
 * Wraps the home header layout in a data binding that exposes its views as typed final fields and
 * holds five bindable variables: a click handler, gold, query and ring-gold beans, and a view
 * model. Callers get an instance from one of the static inflate or bind methods, then supply the
 * variables through the abstract setters, which a concrete subclass implements. The getters only
 * read the m-prefixed fields, so they return whatever a setter implementation stored there, or
 * null before that.
 */
package com.zennora.wfdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.DongHuaImageView;
import com.zennora.wfdj.R;
import com.zennora.wfdj.bean.GoldBean;
import com.zennora.wfdj.bean.QueryBean;
import com.zennora.wfdj.bean.RingGoldBean;
import com.zennora.wfdj.ui.WifiHomeFragment;
import com.zennora.wfdj.viewmodel.WifiViewModel;
import com.zennora.wfdj.widget.BezierProgressView;

/**
 * Abstract because the setters are left to a subclass; the static factories return that subclass
 * through the base type.
 */
public abstract class WfdjHomeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionHomeCenter;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ImageView cashWfdjTv;

  @NonNull
  public final ImageView dayTaskAction;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView goldNumHint;

  @NonNull
  public final TextView goldNumbTv;

  @NonNull
  public final DongHuaImageView goldVideoView;

  @NonNull
  public final LinearLayout homeWifiGoldLv;

  @NonNull
  public final TextView moneyWhatTv;

  @NonNull
  public final BezierProgressView progressBar;

  @NonNull
  public final ImageView redPackageAction;

  @NonNull
  public final TextView tvNetSpeedGo;

  @NonNull
  public final TextView tvSignalStrengthen;

  @NonNull
  public final TextView tvSpeedGo;

  @NonNull
  public final TextView tvWifiConnect;

  @NonNull
  public final ImageView wfdjRingImageView;

  @NonNull
  public final RelativeLayout wifiTopLayout;

  @Bindable
  public WifiHomeFragment.ClickHandler mClickProxy;

  @Bindable
  public GoldBean mLuckGold;

  @Bindable
  public QueryBean mQueryBean;

  @Bindable
  public RingGoldBean mRingGold;

  @Bindable
  public WifiViewModel mWifiVM;

  /**
   * The first three arguments go to ViewDataBinding, which uses the local field count to size its
   * tracking of observable variables. Each view reference is assigned once here and is final, so
   * it points at the same view for the binding's life.
   */
  public WfdjHomeHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionHomeCenter, RelativeLayout actionLayout, ImageView cashWfdjTv,
      ImageView dayTaskAction, TextView goldNum, TextView goldNumHint, TextView goldNumbTv,
      DongHuaImageView goldVideoView, LinearLayout homeWifiGoldLv, TextView moneyWhatTv,
      BezierProgressView progressBar, ImageView redPackageAction, TextView tvNetSpeedGo,
      TextView tvSignalStrengthen, TextView tvSpeedGo, TextView tvWifiConnect,
      ImageView wfdjRingImageView, RelativeLayout wifiTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHomeCenter = actionHomeCenter;
    this.actionLayout = actionLayout;
    this.cashWfdjTv = cashWfdjTv;
    this.dayTaskAction = dayTaskAction;
    this.goldNum = goldNum;
    this.goldNumHint = goldNumHint;
    this.goldNumbTv = goldNumbTv;
    this.goldVideoView = goldVideoView;
    this.homeWifiGoldLv = homeWifiGoldLv;
    this.moneyWhatTv = moneyWhatTv;
    this.progressBar = progressBar;
    this.redPackageAction = redPackageAction;
    this.tvNetSpeedGo = tvNetSpeedGo;
    this.tvSignalStrengthen = tvSignalStrengthen;
    this.tvSpeedGo = tvSpeedGo;
    this.tvWifiConnect = tvWifiConnect;
    this.wfdjRingImageView = wfdjRingImageView;
    this.wifiTopLayout = wifiTopLayout;
  }

  public abstract void setClickProxy(@Nullable WifiHomeFragment.ClickHandler clickProxy);

  public abstract void setLuckGold(@Nullable GoldBean luckGold);

  public abstract void setQueryBean(@Nullable QueryBean queryBean);

  public abstract void setRingGold(@Nullable RingGoldBean ringGold);

  public abstract void setWifiVM(@Nullable WifiViewModel wifiVM);

  /**
   * Pure read with no side effect, so calling it does not trigger a rebind.
   */
  @Nullable
  public WifiHomeFragment.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  @Nullable
  public GoldBean getLuckGold() {
    return mLuckGold;
  }

  @Nullable
  public QueryBean getQueryBean() {
    return mQueryBean;
  }

  @Nullable
  public RingGoldBean getRingGold() {
    return mRingGold;
  }

  @Nullable
  public WifiViewModel getWifiVM() {
    return mWifiVM;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated header is added to
   * root, while false only uses root for layout parameters.
   */
  @NonNull
  public static WfdjHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static WfdjHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WfdjHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.wfdj_home_header_layout and builds the binding for it; the type argument
    // fixes the returned class.
    return ViewDataBinding.<WfdjHomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.wfdj_home_header_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WfdjHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<WfdjHomeHeaderLayoutBinding>inflateInternal(inflater, R.layout.wfdj_home_header_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating a new one.
   */
  public static WfdjHomeHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WfdjHomeHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result, so the view should come from
    // wfdj_home_header_layout.
    return (WfdjHomeHeaderLayoutBinding)bind(component, view, R.layout.wfdj_home_header_layout);
  }
}
