/*
 * Abstract binding for the spdt_video_fragment layout. It exposes six views and two bindable
 * variables: a VideoFragment.DismissHandler click handler and a QueryBean. The setters are
 * abstract so that the subclass can record dirty flags and request a rebind whenever either
 * variable changes. The getters only read the stored fields. The static bind and inflate overloads
 * fill in the default component and forward to the deprecated overloads, which pass the layout id
 * to the library and cast the result to this type.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obvadex.video.R;
import com.obvadex.video.VideoFragment;
import com.obvadex.video.bean.QueryBean;

public abstract class SpdtVideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cashBroadcastTv;

    @NonNull
    public final LinearLayout homeWifiGoldLv;

    @NonNull
    public final ImageView ivDailyEarn;

    @NonNull
    public final ImageView ivGetCash;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Written by the subclass's setProxyClick. The binding pass reads it to point the click
     * listeners at the current handler.
     */
    @Bindable
    public VideoFragment.DismissHandler mProxyClick;

    /**
     * Written by the subclass's setQueryBean. The bean's current score and money feed the text
     * view built in the binding pass.
     */
    @Bindable
    public QueryBean mQueryBean;

    /**
     * _localFieldCount sets how many observable slots the base class tracks. The subclass passes 1
     * so the QueryBean can be observed.
     */
    public SpdtVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cashBroadcastTv, LinearLayout homeWifiGoldLv, ImageView ivDailyEarn,
        ImageView ivGetCash, SwipeRefreshLayout swipeRefreshLayout, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashBroadcastTv = cashBroadcastTv;
        this.homeWifiGoldLv = homeWifiGoldLv;
        this.ivDailyEarn = ivDailyEarn;
        this.ivGetCash = ivGetCash;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewPager2 = viewPager2;
    }

    /**
     * Implementations mark the binding dirty and request a rebind. Assigning mProxyClick directly
     * would skip that, and the listeners would keep the old handler.
     */
    public abstract void setProxyClick(@Nullable VideoFragment.DismissHandler proxyClick);

    @Nullable
    public VideoFragment.DismissHandler getProxyClick() {
        return mProxyClick;
    }

    /**
     * Null is accepted. The bound text then shows a score of 0 and money of 0.0.
     */
    public abstract void setQueryBean(@Nullable QueryBean queryBean);

    @Nullable
    public QueryBean getQueryBean() {
        return mQueryBean;
    }

    public static SpdtVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpdtVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpdtVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpdtVideoFragmentBinding)bind(component, view, R.layout.spdt_video_fragment);
    }

    @Deprecated
    @NonNull
    public static SpdtVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflater take layout params from the parent even when attachToRoot
        // is false.
        return (SpdtVideoFragmentBinding)inflateInternal(inflater, R.layout.spdt_video_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SpdtVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpdtVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root unattached for the caller
        // to place.
        return (SpdtVideoFragmentBinding)inflateInternal(inflater, R.layout.spdt_video_fragment, null, false, component);
    }
}
