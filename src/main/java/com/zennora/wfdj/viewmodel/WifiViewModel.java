/*
 * Drives a home screen where users earn gold from network use and app use. It fetches score, luck
 * gifts, flow-gold state and the exchange config with GET requests. Each request fills a new
 * MutableLiveData, which is observed on lifecycleOwner and copied into the data binding. When a
 * gold-state reply reports flow gold as active, onContinuityGold spins the ring icon and polls
 * get_gold every five seconds until a reply turns flow off, a reply fails or cancel runs. Claims
 * are JSON POSTs, several reachable as method routes, and each one refreshes the score afterwards.
 * activity, mDataBinding, lifecycleOwner and fragmentManager must be set before initData, because
 * the observers and dialogs read them.
 */
package com.zennora.wfdj.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.interceptor.HttpLoggingInterceptor;
import com.zennora.wfdj.R;
import com.zennora.wfdj.bean.AppUseExchangeResultBean;
import com.zennora.wfdj.bean.CheckAppGoldYegGetBean;
import com.zennora.wfdj.bean.ExchangeBean;
import com.zennora.wfdj.bean.GoldBean;
import com.zennora.wfdj.bean.PackageInfo;
import com.zennora.wfdj.bean.QueryBean;
import com.zennora.wfdj.bean.RingDrawGoldBean;
import com.zennora.wfdj.bean.RingGoldBean;
import com.zennora.wfdj.databinding.WfdjHomeFragmentBinding;
import com.zennora.wfdj.ui.WifiMoreMoneyActivity;
import com.zennora.wfdj.widget.DayTaskDialog;
import com.zennora.wfdj.window.WifiFloatBallView;

import com.obvadex.core.util.Checks;
import app.common.network.request.GetRequest;
import app.common.network.request.PostRequest;
import app.notify.NotificationHelper;
import com.obvadex.common.util.CustomToast;
import app.wifi.data.cache.DataCache;
import app.wifi.data.model.AddLuckCallback;
import app.wifi.data.model.AppListCallback;
import app.wifi.data.model.CheckAppGoldCallback;
import app.wifi.data.model.CheckFlowGoldCallback;
import app.wifi.data.model.DrawAppGoldCallback;
import app.wifi.data.model.DrawFlowGoldCallback;
import app.wifi.data.model.GoldStateCallback;
import app.wifi.data.model.LuckListCallback;
import app.wifi.data.model.QueryScoreCallback;
import app.wifi.data.model.RingGoldCallback;
import app.wifi.data.model.WifiModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class WifiViewModel extends BaseLiveDataViewModel<WifiModel> {

    /**
     * Whether the server says flow gold is accruing. It is set from gold_state and get_gold
     * replies, and onContinuityGold reads it to start or stop polling.
     */
    public boolean isFlowAddGold = false;
    public Activity activity;
    public WifiFloatBallView wifiFloatBallView;
    public WfdjHomeFragmentBinding mDataBinding;
    public LifecycleOwner lifecycleOwner;
    public FragmentManager fragmentManager;
    public DayTaskDialog dayTaskDialog;
    /**
     * The five-second polling subscription. It is held apart from mModel's disposables, so cancel
     * can stop it without touching requests that are still running.
     */
    public Disposable disposable;
    /**
     * The last list from get_luck, and only index 0 is ever used. It is null until the first reply
     * arrives and may be empty afterwards.
     */
    public ArrayList<GoldBean> arrayGoldBeans;
    public NotificationHelper notificationUtil = null;

    public void initData() {
        //获取刷新金币
        toRefresh();
        //获取兑换配置
        getExchangeConfig();
        // setRingGold calls this helper, so it must exist before any gold-state reply is
        // delivered.
        notificationUtil = new NotificationHelper(activity);
    }

    /**
     * 签到任务
     */
    public void setTaskView(View v) {
        // Kept in the field so hideDialog, reached through the /wfdj/flowGold route, can dismiss
        // it later.
        dayTaskDialog = new DayTaskDialog(false, false, R.style.wfdj_BaseDialogOutInAnim);
        dayTaskDialog.show(fragmentManager, "wifi_connect");
    }

    /**
     * 刷新金币接口
     */
    public void toRefresh() {
        // Refreshes the score and the gold state first. The gold-state reply may start or stop
        // polling.
        getRinGoldStateAdd();
        //获取幸运礼包数据
        MutableLiveData<ArrayList<GoldBean>> mutableLiveData = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://award.wifi.example/wifi/v1/get_luck");
        request.cacheMode = CacheMode.NO_CACHE;
        // Every call creates a new LiveData and observer. The request's disposable is handed to
        // mModel.
        mModel.addDisposable(request.execute(new LuckListCallback(mModel, mutableLiveData)));
        mutableLiveData.observe(lifecycleOwner, goldBeans -> {
            arrayGoldBeans = goldBeans;
            // The refresh ends with this reply, whether or not it holds a luck entry.
            mDataBinding.smartLayout.finishRefresh(true);
            // An empty list leaves the previous luck gold on screen. arrayGoldBeans is now empty,
            // so setLuckGoldView and getAddVideoLuckGold do nothing.
            if (goldBeans == null || goldBeans.size() == 0) {
                return;
            }
            mDataBinding.setLuckGold(arrayGoldBeans.get(0));
        });
    }

    /**
     * 打开更多赚钱页面
     */
    public void setMoreMoneyView(View v) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WifiMoreMoneyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 领取流量金币
     */
    public void setCheckGoldView(View v) {
        setCheckFlowGold();
    }

    /**
     * 切换主页面标签
     */
    public void setCashView(View v) {
        // Passes 4 to the method registered under this route.
        ARouteHelper.build("com.domews.main.ui.MainActivity.setCurrentItemPosition").invoke(4);
    }

    /**
     * 处理幸运金币
     */
    public void setLuckGoldView(View v) {
        if (arrayGoldBeans == null || arrayGoldBeans.size() == 0) {
            return;
        }
        GoldBean goldBean = arrayGoldBeans.get(0);
        goldBean.toString();
        // Uses the same argument order as the other dialog calls here: code, activity, value, id,
        // tag. This one sends id 0.
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage",
                "getPageFragment",
                new Object[]{101, this.activity, goldBean.getValue(), 0, "look_gold"});
    }

    /**
     * 设置福利通知
     */
    public void setRingGold(RingGoldBean bean) {
        // The notification carries the flow-gold amount and targets a class loaded by name. If
        // that class is missing, the stack trace is printed and the binding below is still
        // updated.
        if (bean != null) {
            try {
                notificationUtil.showNotification("使用越长\n金币越多", bean.getFlowGold() + "",
                        Class.forName("com.obvadex.main.ui.MainActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Runs even when bean is null, which clears the ring display. The progress bar then keeps
        // its last value.
        mDataBinding.setRingGold(bean);
        //显示进度条
        if (bean != null) {
            mDataBinding.homeWifiHeader.progressBar.setProgress(bean.getProgress());
        }
    }

    /**
     * 设置红包，点击跳转到红包页面
     */
    public void setActionRedPacketView(View v) {
        ARouter.getInstance().build("/red/redPacket").navigation();
    }

    @Override
    public WifiModel createModel() {
        return new WifiModel();
    }

    /**
     * 查询流量金币并弹出领取弹框
     */
    public void setCheckFlowGold() {
        // Checks for flow gold that can be claimed, and opens the claim dialog only if the check
        // returns a bean.
        MutableLiveData<RingDrawGoldBean> mutableObserver = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://award.wifi.example/wifi/v1/check_gold");
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new CheckFlowGoldCallback(mModel, mutableObserver)));
        mutableObserver.observe(lifecycleOwner, bean -> {
            // A failed check (null) opens no dialog.
            if (bean == null) {
                return;
            }
            // Dialog code 102 receives the bean's value and id.
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage",
                    "getPageFragment",
                    new Object[]{102, activity, bean.getValue(), bean.getId(),
                            "look_gold",});
        });
    }

    /**
     * 点击通知栏领取：查询流量金币并弹出领取弹框
     */
    @DNMethodRoute("com.obvadex.home.viewModel.HomeViewModel.notifyClickGetAward")
    public void notifyClickGetAward() {
        // Routed entry point for a tap on the notification. It runs the same check as the
        // on-screen button.
        setCheckFlowGold();
    }

    /**
     * 查询流量金币并关闭签到弹框
     */
    @DNMethodRoute("/wfdj/flowGold")
    public void getFlowGold() {
        setCheckFlowGold();
        // The check reply arrives asynchronously, so the sign-in dialog is dismissed before any
        // claim dialog can open.
        hideDialog();
    }

    /**
     * 获取流量金币状态
     */
    public void getRinGoldStateAdd() {
        //刷新金币
        onRefreshGold();
        // Also called after a flow-gold claim, so claiming re-reads the state and can restart
        // polling.
        MutableLiveData<RingGoldBean> mutableObserver = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://award.wifi.example/wifi/v1/gold_state");
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new GoldStateCallback(mModel, mutableObserver)));
        mutableObserver.observe(lifecycleOwner, bean -> {
            // The order matters. A null reply clears the ring, sets the flag to false, and then
            // onContinuityGold stops polling.
            setRingGold(bean);
            isFlowAddGold = bean != null && bean.isIsFlow();
            onContinuityGold();
        });
    }

    /**
     * 定时增加流量金币
     */
    private void getRinGoldAdd() {
        //获取流量金币
        MutableLiveData<RingGoldBean> mutableObserver = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://award.wifi.example/wifi/v1/get_gold");
        // The 5000 ms sent here matches the five-second interval in onContinuityGold, so the two
        // must change together.
        request.params.put("ms", String.valueOf(5000));
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new RingGoldCallback(mModel, mutableObserver)));
        mutableObserver.observe(lifecycleOwner, resultBean -> {
            // A failed poll stops accrual entirely. Polling resumes only after a later gold-state
            // reply reports flow as active.
            if (resultBean == null) {
                isFlowAddGold = false;
                cancel();
                return;
            }
            setRingGold(resultBean);
            isFlowAddGold = resultBean.isIsFlow();
            //达到上限时提示并停止
            if (!isFlowAddGold) {
                CustomToast toast = CustomToast.make(activity);
                toast.messageView.setText("已达今日金币上限，可以领取金币哦");
                toast.show();
                toast.applyStyle();
                cancel();
            }
        });
    }

    /**
     * 隐藏签到弹框（如果有的话）
     */
    private void hideDialog() {
        // Setting the field to null after dismissing makes later calls do nothing until
        // setTaskView creates a new dialog.
        if (dayTaskDialog != null) {
            dayTaskDialog.disMissDialog();
            dayTaskDialog = null;
        }
    }

    /**
     * 开启流量金币时旋转图标并每5秒获取一次，否则停止
     */
    public void onContinuityGold() {
        // Calling cancel first disposes any earlier interval, so repeated gold-state replies never
        // leave two timers polling.
        if (isFlowAddGold) {
            cancel();
            //旋转图
            if (activity != null && mDataBinding.homeWifiHeader.wfdjRingImageView != null) {
                Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.wfdj_home_rotate);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                mDataBinding.homeWifiHeader.wfdjRingImageView.startAnimation(rotate);
            }
            // The initial delay of 0 fires the first poll at once, then at 5 s, 10 s and so on.
            // The ticks are moved to the main thread because getRinGoldAdd calls LiveData.observe,
            // which Android requires on the main thread.
            disposable = Observable.interval(0, 5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())//用于在主线程展示结果
                    .subscribe(aLong -> getRinGoldAdd());
        } else {
            cancel();
        }
    }

    /**
     * 停止旋转动画和定时任务
     */
    public void cancel() {
        // Disposing only when not already disposed lets cancel run any number of times. It is
        // called from get_gold replies and from onContinuityGold.
        if (mDataBinding.homeWifiHeader.wfdjRingImageView != null) {
            mDataBinding.homeWifiHeader.wfdjRingImageView.clearAnimation();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 兑换配置结果
     */
    public MutableLiveData<ExchangeBean> exchangeLiveData = new MutableLiveData<>();

    /**
     * Stores the reply in the shared DataCache singleton and republishes it through
     * exchangeLiveData. postValue delivers it on the main thread in a later frame. A null reply is
     * stored and posted as well.
     */
    public void getExchangeConfig() {
        MutableLiveData<ExchangeBean> mutableObserver = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://award.wifi.example/wifi/v1/getAppList");
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new AppListCallback(mModel, mutableObserver)));
        mutableObserver.observe(lifecycleOwner, exchangeBean -> {
            DataCache.getInstance().exchangeBean = exchangeBean;
            exchangeLiveData.postValue(exchangeBean);
        });
    }

    /**
     * 刷新金币
     */
    private void onRefreshGold() {
        MutableLiveData<QueryBean> mutableObserver = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://xtasks.wifi.example/xtasks/score/query");
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new QueryScoreCallback(mModel, mutableObserver)));
        // Binds the score bean as it arrives, null included.
        mutableObserver.observe(lifecycleOwner, queryBean -> mDataBinding.setQueryBean(queryBean));
    }


    /**
     * The package of the last app whose gold check returned a bean. getAppUseGold reads it later
     * as the claim target.
     */
    public String currentItemAppPkg;

    /**
     * Used time is in milliseconds, and integer division truncates it to whole minutes. For
     * example, 179999 ms becomes 179999 / 60 / 1000 = 2.
     */
    public void clickAppUseItem(PackageInfo packageInfo) {
        //计算时间
        MutableLiveData<CheckAppGoldYegGetBean> mutableLiveData = checkAppGoldYetGet(packageInfo.getPackageName()
                , (int) (packageInfo.getmUsedTime() / 60 / 1000));
        // A failed check (null) leaves currentItemAppPkg unchanged.
        mutableLiveData.observe(lifecycleOwner, checkAppGoldYegGetBean -> {
            // A failed check (null) opens no dialog.
            if (checkAppGoldYegGetBean == null) {
                return;
            }
            //这里记录当前点击的包
            currentItemAppPkg = packageInfo.getPackageName();
            //弹出点击领取金币的页面
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage",
                    "getPageFragment",
                    new Object[]{16, this.activity, checkAppGoldYegGetBean.getValue(), checkAppGoldYegGetBean.getId(), "look_gold"});
        });
    }

    /**
     * @param packageName 包名
     * @param minute      时间
     */
    public MutableLiveData<CheckAppGoldYegGetBean> checkAppGoldYetGet(String packageName, int minute) {
        // The returned LiveData is not observed here, so the caller must observe it to get the
        // result.
        MutableLiveData<CheckAppGoldYegGetBean> mutableLiveData = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://award.wifi.example/wifi/v1/checkAppGold");
        request.params.put("pkg", packageName);
        request.params.put("minutes", "" + minute);
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new CheckAppGoldCallback(mModel, mutableLiveData)));
        return mutableLiveData;
    }

    /**
     * app使用兑换
     */
    @DNMethodRoute("/wfdj/AppUseGold")
    public void getAppUseGold(int id) {
        // If no check has succeeded yet, this is null. org.json's put with a null value drops the
        // key, so the body then lacks "pkg".
        String packageName = currentItemAppPkg;
        MutableLiveData<AppUseExchangeResultBean> mutableObserver = new MutableLiveData<>();
        String body;
        try {
            JSONObject object = new JSONObject();
            object.put("id", id);
            object.put("pkg", packageName);
            body = object.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            body = "";
        }
        PostRequest request = new PostRequest("https://award.wifi.example/wifi/v1/drawAppGold");
        // Logs full request and response bodies for this request only.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("chyy");
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Checks.checkNotNull(interceptor, "interceptor == null");
        request.interceptors.add(interceptor);
        request.jsonBody = body;
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new DrawAppGoldCallback(mModel, mutableObserver)));
        // Runs on any reply, null included. It refreshes the score and reloads the app list, so
        // the claimed app's state updates.
        mutableObserver.observe(lifecycleOwner, resultBean -> {
            //刷新状态
            onRefreshGold();
            //重新获取app列表
            getExchangeConfig();
        });
    }

    /**
     * 领取流量金币
     */
    @DNMethodRoute("/wfdj/DrawFlowGold")
    public void getDrawFlowGold(int id) {
        MutableLiveData<QueryBean> mutableObserver = new MutableLiveData<>();
        String body;
        try {
            JSONObject object = new JSONObject();
            object.put("id", id);
            body = object.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            body = "";
        }
        PostRequest request = new PostRequest("https://award.wifi.example/wifi/v1/draw_gold");
        request.jsonBody = body;
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new DrawFlowGoldCallback(mModel, mutableObserver)));
        mutableObserver.observe(lifecycleOwner, new Observer<QueryBean>() {
            @Override
            public void onChanged(QueryBean queryBean) {
                // getRinGoldStateAdd also starts a new score query. When that reply arrives, it
                // overwrites the QueryBean bound on the next line.
                getRinGoldStateAdd();
                //更新值
                mDataBinding.setQueryBean(queryBean);
            }
        });
    }

    /**
     * 添加广告奖励
     */
    @DNMethodRoute("/wfdj/DrawLuckGold")
    public void getAddVideoLuckGold(int id) {
        if(arrayGoldBeans==null||arrayGoldBeans.size()<=0)
        {
            return;
        }
        GoldBean goldBean =arrayGoldBeans.get(0);
        goldBean.toString();
        // The luck entry's toString is sent as the JSON body, so GoldBean.toString must produce
        // what add_luck expects.
        String body = goldBean.toString();
        MutableLiveData<Object> mutableObserver = new MutableLiveData<>();
        PostRequest request = new PostRequest("https://award.wifi.example/wifi/v1/add_luck");
        request.jsonBody = body;
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new AddLuckCallback(mModel, mutableObserver)));
        mutableObserver.observe(lifecycleOwner, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                 // A failed claim (null) keeps the luck gold on show.
                 if (o == null) {
                     return;
                 }
                 // Hides the luck gold after a successful claim. arrayGoldBeans keeps the entry
                 // until the next toRefresh, so setLuckGoldView can still open its dialog.
                 mDataBinding.setLuckGold(null);
                 //刷新
                 onRefreshGold();
            }
        });
    }

}
