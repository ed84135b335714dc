package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu:gsyVideoPlayer, not served): the display
 * type chosen for every player. The stand-in draws no frames, so the type is only kept.
 */
public class GSYVideoType {

    /**
     * 全屏拉伸显示
     */
    public final static int SCREEN_MATCH_FULL = -4;

    public final static int SCREEN_TYPE_DEFAULT = 0;

    private static int TYPE = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return TYPE;
    }

    public static void setShowType(int type) {
        TYPE = type;
    }
}
