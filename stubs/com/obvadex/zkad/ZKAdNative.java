// Stand-in for the in-house ZK ad SDK's loader (com.obvadex.zkad), of which the build holds no code:
// loads answer on the main looper with the template ads asked for, or onError for an empty position id.
package com.obvadex.zkad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obvadex.zkad.bean.ZKInfoTemplateAd;

import java.util.ArrayList;
import java.util.List;

public class ZKAdNative {
    private final Context context;

    public ZKAdNative(Context context) {
        this.context = context;
    }

    public void loadInfoTemplateAd(String positionId, float width, int count, InfoTemplateAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (positionId == null || positionId.isEmpty()) {
                listener.onError("没有广告");
                return;
            }
            List<ZKInfoTemplateAd> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                list.add(new ZKInfoTemplateAd(context, positionId, width));
            }
            listener.onAdLoad(list);
        });
    }

    public interface InfoTemplateAdListener {
        void onError(String msg);

        void onAdLoad(List<ZKInfoTemplateAd> ads);
    }
}
