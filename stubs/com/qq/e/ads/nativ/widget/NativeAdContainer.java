// Stand-in for Tencent GDT SDK's NativeAdContainer (com.qq.e.ads.nativ.widget): the container a
// self-render ad is bound to.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
