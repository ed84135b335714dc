/*
 * A single shared holder for the time at which the question pops up, filled from the video list.
 */
package app.core.video.ads;

/**
 * 视频答题弹出时间配置，取自视频列表（VideoBean.videoAppearQuestionTime）
 */
public class AdsConfig {

    /**
     * Created eagerly at class load, so get never returns null.
     */
    private static final AdsConfig INSTANCE = new AdsConfig();

    /**
     * 视频播放到第几秒弹出答题，0 按 10 秒
     */
    public int showAdsNum;

    public static AdsConfig get() {
        return INSTANCE;
    }
}
