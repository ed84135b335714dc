/*
 * Launch screen that starts a fresh user-info request. It then either shows the agreement dialog
 * or, when the stored flag says this is not the first launch, opens MainActivity and finishes
 * itself.
 */
package com.obvadex.main.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obvadex.main.dialog.PersonGuideDialog;
import com.obvadex.network.cache.model.CacheMode;

import app.common.network.request.GetRequest;
import app.storage.KvStore;
import app.user.UserInfoCacheSubscriber;
import support.network.params.common.RequestParams;

/**
 * 启动页：首次启动先显示用户协议与隐私政策，之后直接进入主页
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 未登录设备的用户信息，主页 onResume 时据此判断新人红包
        GetRequest request = new GetRequest("https://tasks.app.example/xtasks/user/info" + RequestParams.build(true));
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new UserInfoCacheSubscriber());
        // A missing "first" key reads as true, so a fresh install shows the dialog.
        if (KvStore.Holder.instance.kv.decodeBool("first", true)) {
            new PersonGuideDialog().show(getSupportFragmentManager(), "guide");
        } else {
            MainActivity.start(this);
            // Finishing keeps the splash screen out of the back stack.
            finish();
        }
    }
}
