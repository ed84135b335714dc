// Stand-in for Kuaishou ad SDK's KsNativeAd (com.kwad.sdk.api), shipped only as a vendor AAR: one
// self-render ad (odd ones are video ads). Registering views reports the show on the main looper and a
// click on any clickable view; the video view reports its start.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAd {
    private final long posId;
    private final int index;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoPlayListener videoPlayListener;

    public KsNativeAd(long posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        handler.post(() -> listener.onAdShow(this));
    }

    /** 1 视频，2 单图 */
    public int getMaterialType() {
        return index % 2 == 1 ? 1 : 2;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        FrameLayout videoView = new FrameLayout(context);
        handler.post(() -> {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlayStart();
            }
        });
        return videoView;
    }

    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public String getAdDescription() {
        return "快手自渲染广告 " + posId + "-" + (index + 1);
    }

    public String getAppIconUrl() {
        return "";
    }

    public float getAppScore() {
        return 4.5F;
    }

    public int getVideoDuration() {
        return getMaterialType() == 1 ? 15 : 0;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayComplete();
    }
}
