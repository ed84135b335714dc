/*
 * Plays one rewarded video in its own activity and reports the result to the game as a numeric
 * code. The static loadVideo methods start it with level and type extras. onCreate reads type and
 * requests the video, and onRewardVerify records the verdict in rewardVerify. onAdClose or onError
 * then turns the verdict into a code and finishes the activity. The verdict must arrive before the
 * close for the reward to count, because rewardVerify starts false.
 */
package com.obvadex.dialog;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.AdVideoListener;

/**
 * 猜词看视频页面：播放激励视频，结束后把结果通过 dialogCallBack 交回猜词页面。
 * 5、9 答对领奖 -> 1 领取奖励；6 答案提示 -> 6；7 领取能量 -> 4；没有看完 -> 11 刷新题目。
 */
public class GuessWordAdStartActivity extends AppCompatActivity {

    public int type;
    public boolean rewardVerify = false;

    /**
     * 猜词弹框和首页弹框使用同一份页面配置
     */
    public static boolean getOnePage(int type, int page) {
        return AdStartActivity.getOnePage(type, page);
    }

    /**
     * 答对后看视频领奖，dialog 为发起的答对弹框（可以为 null），开始播放前关闭
     */
    public static void loadVideo(FragmentActivity activity, int index, int consumeEnergy, int accumulatedProgress, int type, GuessRightDialog dialog) {
        if (dialog != null) {
            dialog.disMissDialog();
        }
        // index becomes the level extra; consumeEnergy and accumulatedProgress go no further than
        // this method.
        loadVideo(activity, index, type);
    }

    /**
     * @param level 0 猜词，1 猜成语
     * @param type  6 答案提示，7 领取能量
     */
    public static void loadVideo(FragmentActivity activity, int level, int type) {
        // A missing or finishing activity cannot start another one, so the call is dropped and no
        // code is sent.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, GuessWordAdStartActivity.class);
        intent.putExtra("level", level);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * 回调猜词页面的弹框结果
     */
    public static void dialogCallBack(int code) {
        // The receiver is named by a path string through ARouteHelper rather than by a direct
        // reference to its class.
        ARouteHelper.build("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack").invoke(code);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which falls to the last branch in onAdClose and reports 1
        // after a verified reward.
        type = getIntent().getIntExtra("type", 0);
        AdLoadManager.getInstance().loadRewardVideo(this, new RequestInfo("47529"), new AdVideoListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onRewardVerify(boolean verify) {
                // Keeps the latest verdict, so a later false overwrites an earlier true.
                rewardVerify = verify;
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load or play is handled like an unwatched video: code 11 is sent, then
                // the page closes.
                dialogCallBack(11);
                finish();
            }

            @Override
            public void onAdClose() {
                // After verification, type 7 maps to 4, type 6 maps to 6, and any other type, such
                // as 5 or 9, maps to 1. An unverified close always sends 11.
                if (!rewardVerify) {
                    dialogCallBack(11);
                } else if (type == 7) {
                    dialogCallBack(4);
                } else if (type == 6) {
                    dialogCallBack(6);
                } else {
                    dialogCallBack(1);
                }
                finish();
            }
        });
    }
}
