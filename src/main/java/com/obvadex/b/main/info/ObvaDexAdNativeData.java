/*
 * Contract for one self-rendered ad. The app lays out its title, description, images and icon
 * itself, then hands its container, a frame and the clickable views to bindView, which reports
 * through a NativeAdListener.
 */
package com.obvadex.b.main.info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * 一条自渲染广告的素材，由 App 自己排版后 bindView。
 */
public interface ObvaDexAdNativeData {
    void bindView(Context context, ViewGroup viewGroup, FrameLayout frameLayout, List<View> clickList, NativeAdListener listener);

    void destroy();

    boolean isAPP();

    int getAdFrom();

    /** 2 视频，1 图片 */
    int getAdPatternType();

    String getTitle();

    String getDese();

    String getLogoUrl();

    List<String> getImgList();

    String getImgUrl();

    String getIconUrl();

    int getAppScore();

    int getVideoDuration();

    void resume();
}
