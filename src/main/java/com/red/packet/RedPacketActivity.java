/*
 * Runs a page that shows how many red packets remain today and lets the user open one. onCreate
 * disables the open button and sends a query, and a click disables it again and sends an open
 * request. Both requests report through a RedPacketCallback, which passes a result to setRedPacket
 * or an error message to onRedPacketError. Each of those re-enables the button only if nothing was
 * opened here and the count is above zero. Every request is added to one CompositeDisposable that
 * onDestroy disposes.
 */
package com.red.packet;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.network.cache.model.CacheMode;
import com.red.packet.bean.RedPacketBean;
import com.red.packet.databinding.RedPacketActivityBinding;

import app.common.network.request.GetRequest;
import app.common.network.request.PostRequest;
import io.reactivex.disposables.CompositeDisposable;
import util.toast.ToastUtils;

/**
 * 红包页面：显示今日剩余红包个数，点击“开”拆红包，金币加到账户。
 */
@Route(path = "/red/redPacket")
public class RedPacketActivity extends AppCompatActivity {

    public RedPacketActivityBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by a successful open and never reset, so after one open the button stays disabled for
     * the rest of this activity's life.
     */
    public boolean opened = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.red_packet_activity);
        binding.tvOpen.setEnabled(false);
        binding.tvOpen.setOnClickListener(v -> openRedPacket());
        binding.tvClose.setOnClickListener(v -> finish());
        queryRedPacket();
    }

    /**
     * 查询今日剩余红包
     */
    public void queryRedPacket() {
        GetRequest request = new GetRequest("https://api.example/red/v1/info");
        request.cacheMode = CacheMode.NO_CACHE;
        // false marks a query result, which leaves opened untouched.
        disposables.add(request.execute(new RedPacketCallback(this, false)));
    }

    /**
     * 拆红包
     */
    public void openRedPacket() {
        // 请求返回前不能重复点击
        binding.tvOpen.setEnabled(false);
        PostRequest request = new PostRequest("https://api.example/red/v1/open");
        request.jsonBody = "{}";
        request.cacheMode = CacheMode.NO_CACHE;
        // true makes setRedPacket set opened and relabel the button.
        disposables.add(request.execute(new RedPacketCallback(this, true)));
    }

    public void setRedPacket(RedPacketBean bean, boolean open) {
        if (open) {
            opened = true;
            binding.tvOpen.setText(R.string.red_packet_opened);
        }
        binding.setRedPacketBean(bean);
        binding.setRedNumb(bean.getNum());
        // 拆过或者今日已经没有红包时不能再拆
        binding.tvOpen.setEnabled(!opened && bean.getNum() > 0);
    }

    /**
     * Falls back on the count last stored in the binding. Before any successful query it is 0, so
     * the button stays disabled; after a failed open with a stored count of 2 the button is
     * enabled again.
     */
    public void onRedPacketError(String message) {
        binding.tvOpen.setEnabled(!opened && binding.getRedNumb() > 0);
        ToastUtils.show(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
