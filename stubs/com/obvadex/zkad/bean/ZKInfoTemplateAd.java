// Stand-in for the in-house ZK ad SDK's template ad (com.obvadex.zkad.bean): a plain labelled box of the
// asked width with a close mark. render reports success (or failure once destroyed) and then the show
// on the main looper; a tap on the box is a click, a tap on the close mark a close.
package com.obvadex.zkad.bean;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ZKInfoTemplateAd {
    private final FrameLayout adView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InfoTempAdInteractionListener listener;
    private boolean destroyed;

    public ZKInfoTemplateAd(Context context, String positionId, float width) {
        float density = context.getResources().getDisplayMetrics().density;
        adView = new FrameLayout(context);
        adView.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        adView.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? (int) (width * density)
                : ViewGroup.LayoutParams.MATCH_PARENT, (int) (90 * density)));
        TextView label = new TextView(context);
        label.setText("ZK广告 " + positionId);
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
            if (listener != null && !destroyed) {
                listener.onAdClick();
            }
        });
        close.setOnClickListener(v -> {
            if (listener != null && !destroyed) {
                listener.onAdClose();
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (destroyed) {
                listener.onRenderFail("广告已销毁", 1);
                return;
            }
            listener.onRenderSuccess(adView, 0);
            listener.onAdShow();
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public void setInfoTemplateListener(InfoTempAdInteractionListener listener) {
        this.listener = listener;
    }

    public interface InfoTempAdInteractionListener {
        void onError(String msg);

        void onAdClick();

        void onAdClose();

        void onAdShow();

        void onRenderFail(String msg, int code);

        void onRenderSuccess(View view, int code);
    }
}
