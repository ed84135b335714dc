/*
 * A bare View subclass whose only code passes its context to View.
 */
package com.zennora.wfdj.window;

import android.content.Context;
import android.view.View;

/**
 * 悬浮球
 */
public class WifiFloatBallView extends View {

    public WifiFloatBallView(Context context) {
        super(context);
    }
}
