/*
 * Routes requests to show reward, guess-word and red-packet dialogs. Each public method picks a
 * target from its arguments and hands off to dialog or activity helpers, and keeps no state of its
 * own. getPage and getPageFragment test AdStartActivity.getOnePage with 1, 2 and 3 in that order
 * and act on the first match, doing nothing when none match. The red-packet methods share the
 * AdScheduler singleton, and its running flag decides whether pause or resume does anything.
 */
package com.obvadex.dialog.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.common.contract.ReceiveDialogModel;
import com.obvadex.dialog.AdStartActivity;
import com.obvadex.dialog.GuessAnswerHintDialog;
import com.obvadex.dialog.GuessNoEnergyDialog;
import com.obvadex.dialog.GuessRightDialog;
import com.obvadex.dialog.GuessWordAdStartActivity;
import com.obvadex.dialog.ReceiveDialogActivity;
import com.obvadex.network.cache.model.CacheMode;
import com.google.gson.Gson;

import app.integral.ad.AdScheduler;
import app.integral.ad.ConfigRequestCallback;
import support.network.params.common.RequestParams;
import app.common.network.request.GetRequest;

/**
 * 页面启动管理类
 */
@Route(path = "/dialog/dialogPage")
public class DialogProvider implements IProvider {

    @Override
    public void init(Context context) {
    }

    /**
     * @param activity 上下文
     */
    public void getPage(Integer type, String json, Activity activity, String tag) {
        // Both stay 0 when json is null or empty, so the video and second-activity branches then
        // receive a reward and id of 0.
        int id = 0;
        int reward = 0;
        if (!TextUtils.isEmpty(json)) {
            // Only reward and id are read from the parsed model; the first branch below forwards
            // the raw json string instead.
            ReceiveDialogModel receiveDialogModel = new Gson().fromJson(json, ReceiveDialogModel.class);
            reward = receiveDialogModel.getReward();
            id = receiveDialogModel.getId();
        }
        // The checks run in order 1, 2, 3 and the first true one wins, so a type matching several
        // values is handled by the lowest.
        if (AdStartActivity.getOnePage(type, 1)) {
            ReceiveDialogActivity.start(activity, json, type, tag);
        } else if (AdStartActivity.getOnePage(type, 2)) {
            AdStartActivity.onRequestVideo(activity, type, reward, id, tag);
        } else if (AdStartActivity.getOnePage(type, 3)) {
            AdStartActivity.onStartTwoActivity(activity, reward, id, type, tag);
        }
    }


    /**
     * @param activity 上下文
     */
    public void getPageFragment(int type, Activity activity, int reward, int id, String tag) {
        // Same order as getPage, but the first case opens the activity through onStartActivity
        // with the given reward and id, not ReceiveDialogActivity with json.
        if (AdStartActivity.getOnePage(type, 1)) {
            AdStartActivity.onStartActivity(activity, reward, id, type, tag);
        } else if (AdStartActivity.getOnePage(type, 2)) {
            AdStartActivity.onRequestVideo(activity, type, reward, id, tag);
        } else if (AdStartActivity.getOnePage(type, 3)) {
            AdStartActivity.onStartTwoActivity(activity, reward, id, type, tag);
        }
    }


    public void onRequestAdVideo(Activity activity, int type, int reward, int id, String tag) {
        AdStartActivity.onRequestVideo(activity, type, reward, id, tag);
    }


    /**
     * 猜词提示
     *
     * @param activity 上下文
     * @param errorNum 错误点击次数
     * @param answers  答案
     */
    @DNMethodRoute("com.obvadex.dialog.provider.DialogProvider.answerHint")
    public void guessAnswerHint(FragmentActivity activity, int errorNum, String[] answers) {
        GuessAnswerHintDialog.showAnswerHintDialog(activity, errorNum, answers);
    }

    /**
     * 领取能量
     *
     * @param activity            上下文
     * @param index               位置
     * @param consumeEnergy       消耗能量
     * @param accumulatedProgress 累计进度
     * @param guessType           游戏类型
     */
    @DNMethodRoute("com.obvadex.dialog.provider.DialogProvider.guessEvent")
    public void guessWordEvent(FragmentActivity activity, int index, int consumeEnergy, int accumulatedProgress, int guessType) {
        // A guessType of 9 bypasses the getOnePage checks and passes 9 itself to the dialog,
        // whereas the later branches pass the fixed values 5 or 1.
        if (guessType == 9) {
            GuessRightDialog.showGuessRightDialog(activity, index, consumeEnergy, accumulatedProgress, "放弃领取", "领取额外奖励", guessType);
            return;
        }
        if (GuessWordAdStartActivity.getOnePage(guessType, 1)) {
            GuessRightDialog.showGuessRightDialog(activity, index, consumeEnergy, accumulatedProgress, "放弃领取", "立即领取", 5);

        } else if (GuessWordAdStartActivity.getOnePage(guessType, 2)) {
            GuessWordAdStartActivity.loadVideo(activity, index, consumeEnergy, accumulatedProgress, 5, null);

        } else if (GuessWordAdStartActivity.getOnePage(guessType, 3)) {
            // 继续挑战
            GuessRightDialog.showGuessRightDialog(activity, index, consumeEnergy, accumulatedProgress, null, "继续挑战", 1);
        } else {
            // When no check matches, no dialog is shown and the routed callback is invoked
            // directly with 1.
            ARouteHelper.build("com.obvadex.guessword.model.GuessWorldModel.dialogCallBack").invoke(1);
        }
    }

    @DNMethodRoute("com.obvadex.dialog.provider.DialogProvider.guessNoEnergy")
    public void guessWordNoEnergy(FragmentActivity activity, int accumulatedProgress, long rewardCount) {
        GuessNoEnergyDialog.showNoEnergyDialog(activity, accumulatedProgress, rewardCount);
    }

    @DNMethodRoute("com.obvadex.dialog.provider.DialogProvider.guessLookVideo")
    public void lookVideo(FragmentActivity activity, int level, int errorNum) {
        GuessWordAdStartActivity.loadVideo(activity, level, errorNum);
    }


    public void redPacket(Activity activity) {
        // The activity and the running flag are written to the shared scheduler before the request
        // is sent, and the callback receives that same scheduler instance.
        AdScheduler scheduler = AdScheduler.Holder.INSTANCE;
        scheduler.activity = activity;
        scheduler.running = true;
        // request the red packet timing rule without cache
        String url = "https://config.example/rule/v1/calculate/wfdj-redPacketTime-prod" + RequestParams.build(false);
        GetRequest request = new GetRequest(url);
        // NO_CACHE makes every call fetch the rule from the network rather than reuse an earlier
        // response.
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new ConfigRequestCallback(scheduler));
    }

    public void onRedPacketPause() {
        AdScheduler scheduler = AdScheduler.Holder.INSTANCE;
        // Only a running scheduler is stopped: the flag is cleared and any pending tickTask posted
        // to its handler is removed, so a second call does nothing.
        if (scheduler.running) {
            scheduler.running = false;
            scheduler.handler.removeCallbacks(scheduler.tickTask);
        }
    }

    public void onRedPacketResume() {
        AdScheduler scheduler = AdScheduler.Holder.INSTANCE;
        // Restarts only when stopped, so repeated resume calls do not start the scheduler twice.
        if (!scheduler.running) {
            scheduler.start();
        }
    }
}
