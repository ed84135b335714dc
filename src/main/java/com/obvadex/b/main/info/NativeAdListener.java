/*
 * Events a self-rendered ad reports once bindView has attached it to the app's views.
 */
package com.obvadex.b.main.info;

/**
 * 自渲染广告绑定到视图后的事件。
 */
public interface NativeAdListener {
    void onADExposed();

    void onADClicked();

    void onADError(String msg);
}
