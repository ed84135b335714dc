// Stand-in for Tencent GDT SDK's RewardVideoAD (com.qq.e.ads.rewardvideo), not served by any public
// registry. Plays no video: loadAD and showAD call the listener back on the main looper in the
// SDK's order (load, cached; show, expose, then after the video's length reward, complete, close).
// A placement id that is empty, or an SDK not started, gets onError as the real SDK gives it.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    public static final long VIDEO_DURATION_MS = 15000;

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (!GDTADManager.getInstance().isInitialized()) {
                listener.onError(new AdError(2003, "SDK未初始化"));
            } else if (posId == null || posId.isEmpty()) {
                listener.onError(new AdError(5004, "没有广告"));
            } else {
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD() {
        if (!loaded || shown) {
            handler.post(() -> listener.onError(new AdError(4014, "广告未加载或已经展示过")));
            return;
        }
        shown = true;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        handler.postDelayed(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("transId", UUID.randomUUID().toString());
            listener.onReward(map);
            listener.onVideoComplete();
            listener.onADClose();
        }, VIDEO_DURATION_MS);
    }
}
