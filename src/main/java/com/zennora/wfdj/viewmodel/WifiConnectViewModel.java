/*
 * Tracks whether the device is on Wi-Fi and which network name to show, exposing both as LiveData.
 * wifiConnected asks ConnectivityManager for the active network, posts the result and returns it.
 * getWiFiName builds on wifiConnected, so each name lookup also refreshes that flag.
 * checkWifiIsEnable only reports whether Wi-Fi is switched on, and findFreeWiFi uses it to show a
 * toast.
 */
package com.zennora.wfdj.viewmodel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import util.toast.ToastUtils;
import app.wifi.data.model.WifiModel;

/**
 * wifi连接viewmodel
 */
public class WifiConnectViewModel extends BaseLiveDataViewModel<WifiModel> {
    /**
     * Starts false. wifiConnected() posts what it finds on each call.
     */
    public MutableLiveData<Boolean> wifiConnected = new MutableLiveData<>(false);
    //WIFI名字
    public MutableLiveData<String> wifiName = new MutableLiveData<>("WIFI检测中");


    /**
     * 检查网络是否开启
     *
     * @param context 上下文
     * @return true 检测成功 false 检测失败
     */
    public boolean checkWifiIsEnable(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        //打开状态
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * 获取免费wifi按钮点击
     *
     * @param view 当前view
     */
    public void findFreeWiFi(View view) {
        // When Wi-Fi is already on, this method does nothing further.
        if (!checkWifiIsEnable(view.getContext())) {
            ToastUtils.show(view.getContext(), "请先打开WIFI！");
        }
    }

    @Override
    public WifiModel createModel() {
        return new WifiModel();
    }

    public void getWiFiName(Context context) {
        WifiManager myWifiManager;
        String msg;
        WifiInfo info;
        // When connected, the name is the SSID from WifiManager's current connection info;
        // otherwise the prompt text below is posted instead.
        if (wifiConnected(context)) {
            myWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            myWifiManager.getWifiState();
            info = myWifiManager.getConnectionInfo();
        } else {
            info = null;
        }
        if (info != null) {
            msg = info.getSSID();
        } else {
            msg = "点击\n查找免费wifi";
        }
        // postValue lets this run off the main thread; observers see the new value once the main
        // thread handles it.
        wifiName.postValue(msg);
    }

    /**
     * wifi是否连接
     *
     * @param context 上下文
     * @return true wifi连接 false wifi未连接
     */
    public boolean wifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // No active network gives null and counts as not connected, as does an active mobile or
        // other non-Wi-Fi network.
        if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            this.wifiConnected.postValue(true);
            return true;
        }
        this.wifiConnected.postValue(false);
        return false;
    }

}
