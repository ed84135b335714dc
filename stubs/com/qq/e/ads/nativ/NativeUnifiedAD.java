// Stand-in for Tencent GDT SDK's NativeUnifiedAD (com.qq.e.ads.nativ), not served by any public
// registry: loadData hands the listener, on the main looper, the number of ads asked for (odd ones
// are video ads), or onNoAD for an empty placement id or an SDK not started.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!GDTADManager.getInstance().isInitialized()) {
                listener.onNoAD(new AdError(2003, "SDK未初始化"));
            } else if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "没有广告"));
            } else {
                List<NativeUnifiedADData> list = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    list.add(new NativeUnifiedADData(posId, i));
                }
                listener.onADLoaded(list);
            }
        });
    }
}
