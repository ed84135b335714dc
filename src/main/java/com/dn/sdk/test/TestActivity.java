/*
 * Manual test screen whose buttons each send one ad request through the AdLoadManager singleton: a
 * reward video loaded directly, a reward video preloaded and shown later, a full-screen video, an
 * interstitial and a news-feed template. The preload and show buttons share the rewardVideoAd
 * field, so show does nothing until a preload has run and the ad reports ready. The template width
 * is computed once in onCreate from the real screen size and reused by every template click.
 */
package com.dn.sdk.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.R;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.databinding.ActivityTestBinding;

import lib.sdk.ad.video.impl.FullScreenVideoAd;
import lib.sdk.ad.video.impl.RewardVideoAd;
import lib.sdk.ad.listener.ActivityFullScreenVideoListener;
import lib.sdk.ad.listener.ActivityRewardVideoListener;

public class TestActivity extends AppCompatActivity {

    public ActivityTestBinding binding;

    /**
     * Set by the preload button and read by the show button. It stays null until the first preload
     * click, and each later preload click replaces it.
     */
    public RewardVideoAd rewardVideoAd = null;
    public FullScreenVideoAd fullVideoAd = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);

        new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {

            }
        }.sendEmptyMessageDelayed(1, 10 * 1000);

        binding.btnLoad.setOnClickListener(v -> {
            RequestInfo requestInfo = new RequestInfo("47529");
            AdLoadManager.getInstance().loadRewardVideo(this, requestInfo, new ActivityRewardVideoListener(this));
        });

        binding.btnRewardVideoPre.setOnClickListener(v -> {
            RequestInfo requestInfo = new RequestInfo("47529");
            // A null listener is passed, so this click only fills the field; showing is left to
            // the show button.
            rewardVideoAd = AdLoadManager.getInstance().preLoadRewardVideo(this, requestInfo, null);
        });
        binding.btnRewardVideoShow.setOnClickListener(v -> {
            // Both checks are needed: the field is null before any preload, and a preloaded ad may
            // not have finished loading yet. In either case the click is ignored.
            if (rewardVideoAd != null && rewardVideoAd.ready) {
                rewardVideoAd.show();
            }
        });


        binding.btnLoadFull.setOnClickListener(v -> {
            final DisplayMetrics dm = new DisplayMetrics();
            // The window manager's display is there on every API level (Activity.getDisplay() only
            // from API 30).
            Display display = getWindowManager().getDefaultDisplay();
            display.getRealMetrics(dm);
            // getRealMetrics reports the whole display, including system bars, so on a 1080 x 2340
            // screen this request carries 1080 and 2340 pixels.
            RequestInfo requestInfo = new RequestInfo("5354", dm.widthPixels, dm.heightPixels);
            AdLoadManager.getInstance().loadFullScreenVideo(this, requestInfo, new ActivityFullScreenVideoListener(this));
        });

        binding.btnFullVideoPre.setOnClickListener(v -> {
            final DisplayMetrics dm = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getRealMetrics(dm);
        });
        binding.btnFullVideoShow.setOnClickListener(v -> {

        });

        binding.btnLoadInterstitial.setOnClickListener(v -> {
            RequestInfo requestInfo = new RequestInfo("47545", 300.0F, 800.0F);
            AdLoadManager.getInstance().loadInterstitial(this, requestInfo);
        });

        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getRealMetrics(dm);
        // The integer subtraction runs first and the division by density then gives a float in dp.
        // For example, a 1080 px wide screen at density 3.0 gives (1080 - 30) / 3 = 350.
        float width = (dm.widthPixels - 30) / getResources().getDisplayMetrics().density;

        binding.btnLoadNewsFeedTemplate.setOnClickListener(v->{
            // Uses the width captured once above, so every click requests the same size. The
            // binding's container goes with the request.
            RequestInfo requestInfo = new RequestInfo("47505", width, 0.0F,
                    binding.container);
            AdLoadManager.getInstance().loadNewsFeedTemplate(this, requestInfo,null);
        });

        binding.btnLoadNewsFeedRender.setOnClickListener(v->{
        });
    }


}
