// Stand-in for Tencent GDT SDK's NativeADEventListener (com.qq.e.ads.nativ).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADStatusChanged();

    void onADError(AdError adError);

    void onADClicked();
}
