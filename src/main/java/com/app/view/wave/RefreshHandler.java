/*
 * A Handler on the main looper that redraws its view once for each message it receives.
 */
package com.app.view.wave;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 波动控件的刷新 Handler：每条消息重绘一次控件
 */
public class RefreshHandler extends Handler {

    /**
     * The reference is weak, so queued messages do not keep a detached view in memory.
     */
    public final WeakReference<View> viewRef;

    public RefreshHandler(View view) {
        super(Looper.getMainLooper());
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        View view = viewRef.get();
        // Once the view has been collected, the message is ignored.
        if (view != null) {
            view.invalidate();
        }
    }
}
