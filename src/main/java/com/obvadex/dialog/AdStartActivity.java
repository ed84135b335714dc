/*
 * Opens an activity that plays a rewarded video, either at once or after the user taps a reward
 * card. It grants the reward only if the ad SDK verified it before the ad closed. The static
 * helpers pack type, reward, id, tag and the card flag into an Intent, and onCreate unpacks them.
 * On close, loadVideo's callbacks decide whether onReward routes the id to the matching page.
 * pageConfig and getOnePage tell which page style a dialog type uses.
 */
package com.obvadex.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;
import com.google.gson.Gson;
import com.obvadex.common.contract.ReceiveDialogModel;
import com.obvadex.dialog.databinding.DialogActivityAdStartBinding;

/**
 * 看视频领取页面：直接播放激励视频（onRequestVideo），或先弹出领取框、点击后再播放（onStartTwoActivity）。
 * 视频奖励校验通过后，按弹框类型回到对应页面的领取路由。
 */
public class AdStartActivity extends AppCompatActivity {

    public DialogActivityAdStartBinding binding;

    public int type;
    public int reward;
    public int id;
    public String tag;
    /**
     * Set by onRewardVerify and read in onAdClose. It starts false, so a close without
     * verification grants nothing.
     */
    public boolean rewardVerify = false;

    /**
     * 页面配置：弹框类型 -> 页面，1 领取弹框，2 直接看视频，3 先弹框再看视频；没有配置的类型不打开页面。
     * 101 幸运金币、102 流量金币、16 应用使用金币、8 猜词答对
     */
    public static final SparseIntArray pageConfig = new SparseIntArray();

    static {
        pageConfig.put(101, 2);
        pageConfig.put(102, 1);
        pageConfig.put(16, 3);
        pageConfig.put(8, 1);
    }

    /**
     * 弹框类型 type 是否使用页面 page
     */
    public static boolean getOnePage(Integer type, int page) {
        // SparseIntArray.get gives 0 for a missing key, so an unconfigured type matches no page
        // from 1 to 3. For example, getOnePage(101, 2) is true, getOnePage(102, 2) is false, and a
        // null type is always false.
        return type != null && pageConfig.get(type) == page;
    }

    /**
     * 领取弹框页面
     */
    public static void onStartActivity(Activity activity, int reward, int id, int type, String tag) {
        ReceiveDialogModel model = new ReceiveDialogModel();
        model.setReward(reward);
        model.setId(id);
        // The model reaches ReceiveDialogActivity as a JSON string, so its field names form the
        // contract.
        ReceiveDialogActivity.start(activity, new Gson().toJson(model), type, tag);
    }

    /**
     * 直接播放激励视频
     */
    public static void onRequestVideo(Activity activity, int type, int reward, int id, String tag) {
        // The parameter order here differs from onStartActivity and onStartTwoActivity: type comes
        // before reward and id.
        start(activity, type, reward, id, tag, false);
    }

    /**
     * 先弹出领取框，点击后播放激励视频
     */
    public static void onStartTwoActivity(Activity activity, int reward, int id, int type, String tag) {
        start(activity, type, reward, id, tag, true);
    }

    private static void start(Activity activity, int type, int reward, int id, String tag, boolean showDialog) {
        // A call from a missing or finishing activity is skipped silently.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, AdStartActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("reward", reward);
        intent.putExtra("id", id);
        intent.putExtra("tag", tag);
        // These extra keys must match the ones read in onCreate.
        intent.putExtra("showDialog", showDialog);
        activity.startActivity(intent);
    }

    /**
     * 领取奖励：幸运金币 101、流量金币 102、应用使用金币 16 各回到首页的领取路由
     */
    public static void onReward(int type, int id) {
        String route;
        switch (type) {
            case 101:
                route = "/wfdj/DrawLuckGold";
                break;
            case 102:
                route = "/wfdj/DrawFlowGold";
                break;
            case 16:
                route = "/wfdj/AppUseGold";
                break;
            // Any other type, 8 included, ends here and grants nothing through a route.
            default:
                return;
        }
        ARouteHelper.build(route).invoke(id);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_ad_start);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        reward = intent.getIntExtra("reward", 0);
        id = intent.getIntExtra("id", 0);
        tag = intent.getStringExtra("tag");
        // With the card shown, the video loads only after the look-video tap hides the card;
        // closing the card finishes without any video. For reward 50 the card reads +50金币.
        if (intent.getBooleanExtra("showDialog", false)) {
            binding.llCard.setVisibility(View.VISIBLE);
            binding.tvReward.setText("+" + reward + "金币");
            binding.tvLookVideo.setOnClickListener(v -> {
                binding.llCard.setVisibility(View.GONE);
                loadVideo();
            });
            binding.tvClose.setOnClickListener(v -> finish());
        } else {
            loadVideo();
        }
    }

    public void loadVideo() {
        AdLoadManager.getInstance().loadRewardVideo(this, new RequestInfo("47529"), new AdVideoListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onRewardVerify(boolean verify) {
                rewardVerify = verify;
            }

            @Override
            public void onError(int code, String msg) {
                // A load or play error closes the page without a reward.
                finish();
            }

            @Override
            public void onAdClose() {
                // 没有看完视频不发放奖励
                if (rewardVerify) {
                    onReward(type, id);
                }
                finish();
            }
        });
    }
}
