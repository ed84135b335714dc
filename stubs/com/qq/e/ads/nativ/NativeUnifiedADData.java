// Stand-in for Tencent GDT SDK's NativeUnifiedADData (com.qq.e.ads.nativ): one self-render ad. Binding
// it to views reports the exposure on the main looper and a click on any clickable view; a bound
// media view starts its video.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData {
    private final String posId;
    private final int index;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeADEventListener eventListener;
    private boolean destroyed;

    public NativeUnifiedADData(String posId, int index) {
        this.posId = posId;
        this.index = index;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickList) {
        if (clickList != null) {
            for (View view : clickList) {
                view.setOnClickListener(v -> {
                    if (eventListener != null && !destroyed) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
        handler.post(() -> {
            if (eventListener != null && !destroyed) {
                eventListener.onADExposed();
            }
        });
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /** 2 视频，1 图文 */
    public int getAdPatternType() {
        return index % 2 == 1 ? 2 : 1;
    }

    /**
     * This ignores the media view, the video option and destroy. Every call replays init, ready,
     * loaded with a 15 s length, then start on the main looper, whereas the real SDK plays the
     * video inside the media view.
     */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        handler.post(() -> {
            listener.onVideoInit();
            listener.onVideoReady();
            listener.onVideoLoaded(getVideoDuration());
            listener.onVideoStart();
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public void resume() {
    }

    public String getTitle() {
        return "广点通广告 " + posId + "-" + (index + 1);
    }

    public String getDesc() {
        return "广点通自渲染广告，第 " + (index + 1) + " 条";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public String getImgUrl() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public int getAppScore() {
        return 4;
    }

    public int getVideoDuration() {
        return getAdPatternType() == 2 ? 15 : 0;
    }
}
