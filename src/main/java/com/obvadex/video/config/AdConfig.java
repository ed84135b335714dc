/*
 * One eager, process-wide instance; its public fields stay false and 0 until a caller sets them.
 */
package com.obvadex.video.config;

/**
 * 答题弹框里的信息流广告配置，取自视频列表（VideoBean.display、VideoBean.adType）
 */
public class AdConfig {

	private static final AdConfig INSTANCE = new AdConfig();

	/**
	 * 是否展示信息流广告
	 */
	public boolean adEnabled;

	/**
	 * 1 模板信息流，其它为自渲染
	 */
	public int feedAdType;

	public static AdConfig getInstance() {
		return INSTANCE;
	}
}
