/*
 * Shows ten free Wi-Fi entries with random names. Tapping one opens a confirm dialog, and
 * confirming sets RESULT_CODE_WIFI_EARN and closes the list so the caller can close too.
 */
package com.zennora.wfdj.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.zennora.wfdj.R;
import com.zennora.wfdj.adapter.WiFiFreeAdapter;
import com.zennora.wfdj.bean.FreeWifiBean;
import com.zennora.wfdj.databinding.ActivityWifiFreeListBinding;
import com.zennora.wfdj.widget.WifiConnectDialog;

import lib.base.mvvm.binding.DataBindingVars;
import lib.ui.widget.StatusBarBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WifiFreeListActivity extends MvvmBaseLiveDataActivity<ActivityWifiFreeListBinding, BaseLiveDataViewModel> {

    /**
     * Result code the connect screen checks in order to finish itself.
     */
    public static final int RESULT_CODE_WIFI_EARN = 0x11;
    public List<FreeWifiBean> wifiBeans = new ArrayList<>();
    public WiFiFreeAdapter mAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WifiFreeListActivity.class);
        // Opened for a result, with request code 0x65, so the caller receives
        // RESULT_CODE_WIFI_EARN.
        activity.startActivityForResult(intent, 0x65);
    }

    @Override
    public DataBindingVars geDataBindingVars() {
        return new DataBindingVars();
    }

    @Override
    public int getLayoutId() {
        StatusBarBuilder.with(this)
                .setStatusBarColor(R.color.wfdj_status_bar_color)
                .setNavigationBarColor(R.color.white)
                .setLightStatusBar(true)
                .setFullScreen(false).apply();
        return R.layout.activity_wifi_free_list;
    }

    @Override
    public void initView() {
        mDataBinding.btBar.setTitleBarBackgroundColor("#2C92FF");
        mDataBinding.btBar.setTitle("WI-FI连接");
        mDataBinding.btBar.setTitleTextColor("#FFFFFF");
        mDataBinding.btBar.getBackButtonButton().setImageResource(R.drawable.common_white_back);
        mAdapter = new WiFiFreeAdapter(wifiBeans);
        mDataBinding.recycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mDataBinding.recycleView.setAdapter(mAdapter);

        loadFreeWifi();
        setListener();
    }

    private void getWifiBeans() {

    }

    private void setListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WifiConnectDialog wifiConnectDialog = new WifiConnectDialog();
            // position indexes wifiBeans directly, because that same list backs the adapter.
            wifiConnectDialog.wifiName = wifiBeans.get(position).wifiName;
            wifiConnectDialog.sureListener = () -> {
                setResult(RESULT_CODE_WIFI_EARN);
                finish();
            };
            wifiConnectDialog.show(getSupportFragmentManager(),"wifi_connect");
        });
    }

    private void loadFreeWifi() {
        // Appends to the existing list, so each call adds ten more entries.
        for (int i = 0; i < 10; i++) {
            wifiBeans.add(new FreeWifiBean(getWifiName()));
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a name of 5 to 9 characters drawn uniformly from 64 letters, digits, hyphen and
     * underscore; for example, nextInt(5) returning 3 gives an 8-character name.
     */
    private String getWifiName() {
        Random radomLength = new Random();
        int length = 5 + radomLength.nextInt(5);
        char[] wifiNameChar = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-_".toCharArray();
        StringBuilder wifiNameStr = new StringBuilder();
        for (int i = 0; i < length; i++ ) {
            wifiNameStr.append(wifiNameChar[new Random().nextInt(wifiNameChar.length)]);
        }
        return wifiNameStr.toString();
    }
}
