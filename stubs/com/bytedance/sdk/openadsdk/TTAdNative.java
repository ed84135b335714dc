// Stand-in for Pangle SDK's TTAdNative (com.bytedance.sdk.openadsdk): loads answer on the main looper
// with the template ads asked for, or onError for an empty code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
                listener.onError(40006, "广告位 id 无效");
                return;
            }
            List<TTNativeExpressAd> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                list.add(new TTNativeExpressAd(context, adSlot));
            }
            listener.onNativeExpressAdLoad(list);
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
