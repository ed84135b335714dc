/*
 * Callbacks for one download: progress values, then either the saved path with its md5 or an error
 * message.
 */
package com.obvadex.common.download;

/**
 * 下载进度回调，都在主线程
 */
public interface DownloadListener {

    void downloadComplete(String path, String md5);

    void downloadError(String msg);

    void updateProgress(int progress);
}
