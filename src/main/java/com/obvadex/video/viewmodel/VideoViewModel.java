/*
 * Loads the data for the video quiz page. The score query, the next page of question videos and
 * the answer check each create a fresh LiveData and start one uncached request. Each registers its
 * subscription on the model and returns the LiveData for the page to observe. Before the video
 * list response is published, its question timing and ad settings are copied into shared config
 * singletons. After a correct answer, showGoldRewardDialog pushes a value on the shared getGold
 * LiveData and opens the reward screen with the amount from the check result.
 */
package com.obvadex.video.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.dialog.AdStartActivity;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.obvadex.video.bean.CheckAnswerBean;
import com.obvadex.video.bean.GetGoldBean;
import com.obvadex.video.bean.QueryBean;
import com.obvadex.video.bean.VideoBean;
import com.obvadex.video.config.AdConfig;

import org.json.JSONObject;

import app.common.base.BaseViewModel;
import app.common.network.request.GetRequest;
import app.common.network.request.PostRequest;
import app.core.video.ads.AdsConfig;
import app.video.module.config.QuestionConfig;
import network.callback.RequestCallback;

/**
 * 视频答题：视频列表、金币查询、答题校验。每次调用发一次新请求，返回只属于这次请求的 LiveData。
 */
public class VideoViewModel extends BaseLiveDataViewModel<BaseViewModel> {

    /**
     * 答对后金币已到账，页面收到后刷新金币
     */
    public MutableLiveData<GetGoldBean> getGold = new MutableLiveData<>();

    @Override
    public BaseViewModel createModel() {
        return new BaseViewModel();
    }

    /**
     * 金币和余额；失败时不发值，页面保留原来的金币
     */
    public MutableLiveData<QueryBean> getQuery() {
        MutableLiveData<QueryBean> liveData = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://xtasks.wifi.example/xtasks/score/query");
        // NO_CACHE makes every call go to the network, so a cached balance is never shown.
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new RequestCallback<QueryBean>() {
            @Override
            public void onSuccess(QueryBean queryBean) {
                // A successful response with no body is treated like a failure: nothing is posted.
                if (queryBean != null) {
                    liveData.setValue(queryBean);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        }));
        return liveData;
    }

    /**
     * 下一页题目视频；失败时发 null，页面据此停止刷新
     */
    public MutableLiveData<VideoBean> getVideoList() {
        MutableLiveData<VideoBean> liveData = new MutableLiveData<>();
        GetRequest request = new GetRequest("https://video-api.example/video/v1/list");
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new RequestCallback<VideoBean>() {
            @Override
            public void onSuccess(VideoBean videoBean) {
                if (videoBean != null) {
                    // The list carries the timing and ad config the page and dialogs read.
                    QuestionConfig.getInstance().questionEntranceTime = videoBean.videoAppearQuestionEntranceTime;
                    AdsConfig.get().showAdsNum = videoBean.videoAppearQuestionTime;
                    AdConfig.getInstance().adEnabled = videoBean.display;
                    AdConfig.getInstance().feedAdType = videoBean.adType;
                }
                // A null body is posted unchanged, so the page handles it the same way as a failed
                // request.
                liveData.setValue(videoBean);
            }

            @Override
            public void onError(ApiException e) {
                liveData.setValue(null);
            }
        }));
        return liveData;
    }

    /**
     * 提交答案 already（1-3）；答对时服务端把金币加到账户。失败时发 null
     */
    public MutableLiveData<CheckAnswerBean> checkAnswer(String id, int already) {
        MutableLiveData<CheckAnswerBean> liveData = new MutableLiveData<>();
        PostRequest request = new PostRequest("https://video-api.example/video/v1/answer");
        // The body is a JSON object with the id and the chosen answer; for example, id "v1" and
        // already 2 give {"id":"v1","answer":2}.
        try {
            JSONObject body = new JSONObject();
            body.put("id", id);
            body.put("answer", already);
            request.jsonBody = body.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.cacheMode = CacheMode.NO_CACHE;
        mModel.addDisposable(request.execute(new RequestCallback<CheckAnswerBean>() {
            @Override
            public void onSuccess(CheckAnswerBean checkAnswerBean) {
                // Posted as received, null included.
                liveData.setValue(checkAnswerBean);
            }

            @Override
            public void onError(ApiException e) {
                liveData.setValue(null);
            }
        }));
        return liveData;
    }

    /**
     * 答对奖励：金币已在答题校验时到账，通知页面刷新金币，并弹出领取弹框显示得到的金币
     * （类型 0 没有领取路由，点击领取只关闭弹框）
     */
    public void showGoldRewardDialog(FragmentActivity activity, CheckAnswerBean goldInfo) {
        // The posted bean carries no data; observers use the event only as a signal to refresh.
        getGold.setValue(new GetGoldBean());
        // Passes the amount and id from the check result, type 0 and the source tag "answer_gold".
        AdStartActivity.onStartActivity(activity, goldInfo.value, goldInfo.id, 0, "answer_gold");
    }
}
