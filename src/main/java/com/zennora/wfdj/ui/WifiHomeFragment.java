/*
 * Builds the home screen that lists per-app usage time and lets the user exchange that time. On
 * first visibility it hands the fragment's context to the view model, starts a looping icon
 * animation and gives the packageInfos list to the adapter. An item click either asks for
 * usage-access permission or passes the item to the view model. Exchange results arrive from
 * exchangeLiveData and, on every resume, from DataCache. applyExchange rebuilds the list and
 * writes the already-exchanged minutes onto matching packages. onPause and onDestroy cancel view
 * model work, and onDestroy also undoes the ARouteHelper binding made at first visibility.
 */
package com.zennora.wfdj.ui;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.zennora.wfdj.R;
import com.zennora.wfdj.adapter.AppStatisticAdapter;
import com.zennora.wfdj.bean.ExchangeBean;
import com.zennora.wfdj.bean.PackageInfo;
import com.zennora.wfdj.databinding.WfdjHomeFragmentBinding;
import com.zennora.wfdj.supply.UseTimeDataManager;
import com.zennora.wfdj.viewmodel.WifiViewModel;
import com.zennora.wfdj.widget.GrantDialog;

import app.util.EventTracker;
import lib.base.mvvm.binding.DataBindingVars;
import util.helper.UsageStatsHelper;
import util.toast.ToastUtils;
import app.wifi.data.cache.DataCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面 首页
 */
@Route(path = "/home/wfdj")
public class WifiHomeFragment extends MvvmLazyLiveDataFragment<WfdjHomeFragmentBinding, WifiViewModel> {
    /**
     * 用户使用软件信息集合
     */
    public List<PackageInfo> packageInfos = new ArrayList<>();
    /**
     * Created once in onFragmentFirstVisible over packageInfos. applyExchange and refreshAppList
     * call it without a null check, so they depend on first visibility having run.
     */
    public AppStatisticAdapter statisticAdapter;
    public UseTimeDataManager useTimeManager;

    @Override
    public int getLayoutId() {
        return R.layout.wfdj_home_fragment;
    }

    @Override
    public void onFragmentFirstVisible() {
        // These four fields are set on the view model before initData runs and before any listener
        // below can call into it.
        viewModel.lifecycleOwner = this;
        viewModel.mDataBinding = mDataBinding;
        viewModel.activity = getActivity();
        viewModel.fragmentManager = getChildFragmentManager();

        //红包icon动画实现
        ImageView imageView = mDataBinding.homeWifiHeader.redPackageAction;
        if (imageView != null) {
            // Loops every 2000 ms. Scale dips to 0.9 at 500 ms, swells to 1.1 at 1000 ms, holds
            // until 1500 ms and returns to 1. Rotation swings between -20 and 20 degrees every 200
            // ms. Both tracks start and end at their resting values (scale 1, rotation 0), so each
            // RESTART has no visible jump.
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView,
                    PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                            Keyframe.ofFloat(0f, 1),
                            Keyframe.ofFloat(.25f, 0.9f),
                            Keyframe.ofFloat(.50f, 1.1f),
                            Keyframe.ofFloat(.75f, 1.1f),
                            Keyframe.ofFloat(1f, 1)),
                    PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                            Keyframe.ofFloat(0f, 1),
                            Keyframe.ofFloat(.25f, 0.9f),
                            Keyframe.ofFloat(.50f, 1.1f),
                            Keyframe.ofFloat(.75f, 1.1f),
                            Keyframe.ofFloat(1f, 1)),
                    PropertyValuesHolder.ofKeyframe(View.ROTATION,
                            Keyframe.ofFloat(0f, 0),
                            Keyframe.ofFloat(.1f, -20),
                            Keyframe.ofFloat(.2f, 20),
                            Keyframe.ofFloat(.3f, -20),
                            Keyframe.ofFloat(.4f, 20),
                            Keyframe.ofFloat(.5f, -20),
                            Keyframe.ofFloat(.6f, 20),
                            Keyframe.ofFloat(.7f, -20),
                            Keyframe.ofFloat(.8f, 20),
                            Keyframe.ofFloat(.9f, -20),
                            Keyframe.ofFloat(1f, 0))
            );
            objectAnimator.setDuration(2000);
            objectAnimator.setRepeatMode(ValueAnimator.RESTART);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.start();
        }

        // packageInfos is still empty after this. It is filled only by refreshAppList, which runs
        // when applyExchange gets a bean with a non-null appList, or after usage access is
        // granted.
        useTimeManager = UseTimeDataManager.getInstance(getContext());
        useTimeManager.refreshData(0);
        // The adapter gets the same list object that refreshAppList and applyExchange later change
        // in place. Each of those changes is followed by notifyDataSetChanged.
        statisticAdapter = new AppStatisticAdapter(packageInfos);
        mDataBinding.wifiRecyclerView.setAdapter(statisticAdapter);
        //设置点击事件
        statisticAdapter.setOnItemClickListener((adapter, view, position) -> {
            //没有使用时长权限弹框让权限
            if (!UsageStatsHelper.hasUsageStatsPermission(getActivity())) {
                GrantDialog dialog = new GrantDialog();
                dialog.grantType = GrantDialog.GrantType.APP_USE_TIME;
                // Request code 1001 is matched in onActivityResult, which checks the permission
                // again on return.
                dialog.sureListener = () -> startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                        1001);
                dialog.show(getParentFragmentManager(), "floatGrant");
                return;
            }

            //有权限的情况下判断时长是否兑换
            if (packageInfos.get(position).getEffectiveMinutes() != 0) {
                viewModel.clickAppUseItem(packageInfos.get(position));
            } else {
                ToastUtils.show(getActivity(), "请使用更长的时间再来领取");
            }
        });

        //刷新使用时长列表。
        viewModel.exchangeLiveData.observe(this, bean -> {
            // This applies while the fragment is active. onResume reapplies the cached result from
            // DataCache as well.
            applyExchange(bean);
        });

        viewModel.initData();

        mDataBinding.smartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mDataBinding.smartLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.toRefresh();
        });
        // Paired with ARouteHelper.unBind in onDestroy.
        ARouteHelper.bind(viewModel);
    }

    @Override
    public DataBindingVars getStateLayout() {
        DataBindingVars vars = new DataBindingVars();
        // Registers the view model and a new ClickHandler under the keys 58 and 8.
        vars.add(58, viewModel);
        vars.add(8, new ClickHandler());
        return vars;
    }

    /**
     * Exposes the enclosing fragment through its fragment field.
     */
    public class ClickHandler {
        public WifiHomeFragment fragment = WifiHomeFragment.this;
    }

    /**
     * Each of these four helpers returns the fragment's host activity, which is null while the
     * fragment is not attached.
     */
    public static Context getWifiConnectContext(WifiHomeFragment fragment) {
        return fragment.getActivity();
    }

    public static Context getSignalStrengthenContext(WifiHomeFragment fragment) {
        return fragment.getActivity();
    }

    public static Context getPhoneSpeedContext(WifiHomeFragment fragment) {
        return fragment.getActivity();
    }

    public static Context getNetTestSpeedContext(WifiHomeFragment fragment) {
        return fragment.getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, the permission is checked again and resultCode is not used.
        // When access is granted, the event is tracked and the list is rebuilt with real usage
        // data. If access is still missing, the next item click shows the dialog again.
        if (requestCode == 1001){
            //未授予权限就点了设置取消，
            if (UsageStatsHelper.hasUsageStatsPermission(getActivity())){
                EventTracker.track(getActivity(), "appUseTimeGrant");
                refreshAppList();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the bind made in onFragmentFirstVisible, then cancels view model work.
        ARouteHelper.unBind(viewModel);
        if (viewModel != null) viewModel.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // View model work is cancelled each time the fragment leaves the foreground. onResume
        // picks up again with getRinGoldStateAdd and the cached exchange.
        viewModel.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getRinGoldStateAdd();
        // Reapplies the last exchange held in DataCache, so the list matches it even if
        // exchangeLiveData did not deliver while paused. A null cache leaves the list unchanged
        // and only notifies the adapter.
        ExchangeBean exchangeBean = DataCache.getInstance().exchangeBean;
        applyExchange(exchangeBean);

    }

    /**
     * 处理兑换结果
     *
     * @param bean 兑换数据
     */
    public final void applyExchange(ExchangeBean bean) {
        // A null bean or a null appList skips the rebuild, and the list keeps its current
        // contents.
        if (bean != null && bean.appList != null) {
            // The list is reloaded first, so the exchanged minutes are written onto the
            // just-loaded entries. Each entry is compared with every app item, and if a package
            // appears twice in appList, the later item's minutes win. Example: a list [a, b] with
            // appList [{pkg b, minutes 30}] sets b's already-exchanged minutes to 30 and leaves a
            // as loaded.
            refreshAppList();
            List<ExchangeBean.AppItem> appList = bean.appList;
            //刷新界面已兑换分钟信息
            for (PackageInfo info : packageInfos) {
                for (ExchangeBean.AppItem appItem : appList) {
                    if (info.getPackageName() == null) {
                        continue;
                    }
                    String packageName = info.getPackageName();
                    if (appItem == null) {
                        throw new NullPointerException();
                    }
                    if (packageName.equals(appItem.pkg)) {
                        //已兑换使用时长
                        info.setAlreadyExchangeMinutes(appItem.minutes);
                    }
                }
            }
        }
        statisticAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新appList信息
     */
    public final void refreshAppList() {
        // Clears first, so repeated calls never duplicate entries. With usage access the manager's
        // time-ordered list is used; without it, the list built for the no-permission case is
        // used.
        packageInfos.clear();
        useTimeManager.refreshData(0);
        if (UsageStatsHelper.hasUsageStatsPermission(getActivity()))
            packageInfos.addAll(useTimeManager.getmPackageInfoListOrderByTime());
        else
            packageInfos.addAll(useTimeManager.getNoPermissionAppUseList(getActivity()));
        statisticAdapter.notifyDataSetChanged();
    }

}
