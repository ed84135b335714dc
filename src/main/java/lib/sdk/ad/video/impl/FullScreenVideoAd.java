package lib.sdk.ad.video.impl;

/**
 * 全屏视频广告。
 */
public class FullScreenVideoAd {
}
