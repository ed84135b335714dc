/*
 * Fragment registered under the ARouter path shown; it wires its test buttons to AdLoadManager ad
 * requests once it first becomes visible. It covers reward video (direct load, or preload then
 * show through the shared rewardVideoAd field), a news-feed template in the page container,
 * opening NewsFeedCustomerRenderActivity for self-rendered feeds, interstitials and a banner. Each
 * handler passes getActivity() as the context at click time.
 */
package com.dn.sdk.test;

import android.content.Intent;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.R;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.databinding.FragmentTestSdkBinding;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;

import app.display.ScreenAdapter;

import lib.sdk.ad.video.impl.RewardVideoAd;
import lib.sdk.ad.listener.FragmentRewardVideoListener;
import lib.base.mvvm.binding.DataBindingVars;

@Route(path = "/test/adSdk")
public class TestAdSdkFragment extends MvvmLazyLiveDataFragment<FragmentTestSdkBinding, BaseLiveDataViewModel> {

    @Override
    public void onFragmentFirstVisible() {
        /**加载*/
        mDataBinding.btnLoad.setOnClickListener(v -> {
            RequestInfo requestInfo = new RequestInfo("47529");
            AdLoadManager.getInstance().loadRewardVideo(getActivity(), requestInfo, new FragmentRewardVideoListener(TestAdSdkFragment.this));
        });

        /**预加载*/
        mDataBinding.btnRewardVideoPre.setOnClickListener(v -> {
            RequestInfo requestInfo = new RequestInfo("47529");
            // Preloaded without a listener; the show handler attaches one just before showing.
            rewardVideoAd = AdLoadManager.getInstance().preLoadRewardVideo(getActivity(), requestInfo, null);
        });
        /**显示*/
        mDataBinding.btnRewardVideoShow.setOnClickListener(v -> {
            if (rewardVideoAd != null && rewardVideoAd.ready) {
                // The preload passed null, so this is where the ad gets a listener bound to this
                // fragment. It is set before show() is called.
                rewardVideoAd.callback = new FragmentRewardVideoListener(TestAdSdkFragment.this);
                rewardVideoAd.show();
            }
        });

        // Computed once, at first visibility, from a fixed 1080 px value rather than the actual
        // screen width, so each template click requests the same width.
        float templateWidth = ScreenAdapter.pxToDp(getActivity(), 1080.0F);
        mDataBinding.btnLoadNewsFeedTemplate.setOnClickListener(v -> {
            // The template and banner requests both receive this container. Emptying it first
            // means a new template starts from an empty container.
            mDataBinding.container.removeAllViews();
            RequestInfo requestInfo = new RequestInfo("47505", templateWidth, 0.0F,
                    mDataBinding.container);
            AdLoadManager.getInstance().loadNewsFeedTemplate(getActivity(), requestInfo, null);
        });

        /**加载信息流渲染*/
        mDataBinding.btnLoadNewsFeedRender.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(),NewsFeedCustomerRenderActivity.class));

        });
        /**加载插屏广告*/
        mDataBinding.btnInterstitial.setOnClickListener(v -> {
            RequestInfo requestInfo = new RequestInfo("47545");
            AdLoadManager.getInstance().loadInterstitial(getActivity(), requestInfo);
        });

        // One metrics object is shared by every banner click and refilled on each click, so the
        // width reflects the display at click time.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mDataBinding.btnBanner.setOnClickListener(v -> {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            // The pixel width goes through pxToDp and is then cast to int, which drops any
            // fraction.
            int bannerWidth = (int) ScreenAdapter.pxToDp(getActivity(), screenWidth);
            RequestInfo requestInfo = new RequestInfo("47545");
            requestInfo.width = bannerWidth;
            requestInfo.container = mDataBinding.container;
            AdLoadManager.getInstance().loadBanner(getActivity(), requestInfo, null);
        });
        mDataBinding.btnNewUser.setOnClickListener(v -> {
            AdLoadManager.getInstance().loadInterstitial(getActivity(), new RequestInfo("47545", 300.0F, 800.0F));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_sdk;
    }

    @Override
    public DataBindingVars getStateLayout() {
        return null;
    }

    /**
     * Shared by the preload and show handlers; it stays null until a preload click.
     */
    public RewardVideoAd rewardVideoAd = null;
}
