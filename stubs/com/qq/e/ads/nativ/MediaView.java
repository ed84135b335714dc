// Stand-in for Tencent GDT SDK's MediaView (com.qq.e.ads.nativ): the frame a native video plays in.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
