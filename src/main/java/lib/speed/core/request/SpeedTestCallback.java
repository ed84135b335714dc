/*
 * Drives one speed-test download. On a response it signals start, reads the whole body and
 * discards the bytes, then signals finish. A failed call only signals finish. The listener is
 * taken from the shared NetSpeedUtils, so whichever listener is set there receives these events.
 */
package lib.speed.core.request;

import com.zennora.wfdj.utils.NetSpeedUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 测速下载：读完整个响应体，开始读时回调 onDownloadStart，读完或失败时回调 onDownloadFinish
 */
public class SpeedTestCallback implements Callback {

    public final NetSpeedUtils netSpeedUtils;

    public SpeedTestCallback(NetSpeedUtils netSpeedUtils) {
        this.netSpeedUtils = netSpeedUtils;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (netSpeedUtils.downloadListener != null) {
            netSpeedUtils.downloadListener.onDownloadFinish();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The listener is read once, so start and finish reach the same listener even if the field
        // changes during the download.
        NetSpeedUtils.DownloadListener listener = netSpeedUtils.downloadListener;
        if (listener != null) {
            listener.onDownloadStart();
        }
        // try-with-resources closes the body even when a read fails. A mid-stream IOException is
        // logged, and finish still fires.
        try (ResponseBody body = response.body()) {
            if (body != null) {
                InputStream inputStream = body.byteStream();
                byte[] buffer = new byte[8192];
                while (inputStream.read(buffer) != -1) {
                    // 只读不存，流量由 TrafficMonitor 统计
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (listener != null) {
            listener.onDownloadFinish();
        }
    }
}
