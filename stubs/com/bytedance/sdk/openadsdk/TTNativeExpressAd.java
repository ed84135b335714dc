// Stand-in for Pangle SDK's TTNativeExpressAd (com.bytedance.sdk.openadsdk), not served by any public
// registry: a template ad whose view is a plain labelled box of the slot's size with a close mark.
// render reports success (or failure once destroyed) and then the show on the main looper; a tap
// on the box is a click, a tap on the close mark a dislike choice.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds its view at construction and answers render without loading anything; setVideoAdListener
 * keeps nothing, so no video callbacks ever come, and the close mark picks the first dislike
 * choice at once instead of showing the SDK's dislike dialog, ignoring the activity passed in.
 */
public class TTNativeExpressAd {
    private final FrameLayout adView;
    private final AdSlot adSlot;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    public TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        float density = context.getResources().getDisplayMetrics().density;
        adView = new FrameLayout(context);
        adView.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        int width = adSlot.expressViewWidth > 0 ? (int) (adSlot.expressViewWidth * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = adSlot.expressViewHeight > 0 ? (int) (adSlot.expressViewHeight * density) : (int) (90 * density);
        adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        TextView label = new TextView(context);
        label.setText("穿山甲广告 " + adSlot.codeId);
        label.setTextColor(Color.DKGRAY);
        adView.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.DKGRAY);
        close.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        adView.setOnClickListener(v -> {
            if (interactionListener != null && !destroyed) {
                interactionListener.onAdClicked(adView, getInteractionType());
            }
        });
        close.setOnClickListener(v -> {
            if (dislikeCallback != null && !destroyed) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣");
            }
        });
    }

    public View getExpressAdView() {
        return adView;
    }

    /** 3 落地页 */
    public int getInteractionType() {
        return 3;
    }

    public void render() {
        handler.post(() -> {
            if (interactionListener == null) {
                return;
            }
            if (destroyed) {
                interactionListener.onRenderFail(adView, "广告已销毁", 107);
                return;
            }
            interactionListener.onRenderSuccess(adView, adSlot.expressViewWidth, adSlot.expressViewHeight);
            interactionListener.onAdShow(adView, getInteractionType());
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
