/*
 * Shows the text of an upgrade rule and, when the update button is tapped, streams the APK into
 * update.apk in the external cache. onCreate reads the UpdataBean that start passed in. A forced
 * rule hides the later button and blocks Back. download does the HTTP read on a work thread and
 * hashes the bytes with MD5 as they are written. It posts progress, completion or the error to the
 * main thread through handler.
 */
package com.obvadex.common.updatedialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvadex.common.R;
import com.obvadex.common.download.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.update.DownloadDialogListener;
import app.util.HexUtil;
import lib.base.network.HttpClientHolder;
import lib.base.network.task.AppExecutors;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 升级弹窗：显示新版本说明，点击更新后下载安装包并显示进度
 */
public class UpdateActivityDialog extends Activity {

    public ProgressBar progressBar;
    public UpdataBean updataBean;
    /**
     * Bound to the main looper, so every listener callback posted from the work thread runs on the
     * UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static void start(Context context, UpdataBean bean) {
        Intent intent = new Intent(context, UpdateActivityDialog.class);
        intent.putExtra("updataBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_update);
        // Precondition: the activity must be opened through start, which puts the bean under this
        // same key. Every later use reads the bean's fields directly.
        updataBean = (UpdataBean) getIntent().getSerializableExtra("updataBean");
        progressBar = findViewById(R.id.update_progress);
        ((TextView) findViewById(R.id.update_info)).setText(updataBean.upgrade_info);
        View later = findViewById(R.id.update_later);
        // A forced upgrade can't be put off.
        later.setVisibility(updataBean.force_upgrade ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> finish());
        findViewById(R.id.update_now).setOnClickListener(v -> {
            // Disabling the button keeps a second tap from starting a parallel download into the
            // same file.
            v.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            download(updataBean.apk_url, new File(getExternalCacheDir(), "update.apk"), new DownloadDialogListener(this));
        });
    }

    @Override
    public void onBackPressed() {
        if (!updataBean.force_upgrade) {
            super.onBackPressed();
        }
    }

    /**
     * Downloads on a work thread; progress, the file's md5 or the error reach the listener on the
     * main thread.
     */
    public void download(String url, File file, DownloadListener listener) {
        AppExecutors.workExecutor.execute(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = HttpClientHolder.getInstance().clientBuilder.build().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length; progress then stays 0 until
                // completion.
                long total = response.body().contentLength();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                long read = 0;
                int lastProgress = -1;
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        md5.update(buffer, 0, n);
                        read += n;
                        // Progress is the whole percent of bytes read. With total 1,000,000 and
                        // read 106,496 (13 buffers of 8192) it gives 10. A value is posted only
                        // when it changes, so a large file does not cause one main-thread post per
                        // buffer.
                        int progress = total > 0 ? (int) (read * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            handler.post(() -> listener.updateProgress(progress));
                        }
                    }
                }
                // The digest covers exactly the bytes written to the file, hex-encoded by HexUtil.
                String digest = HexUtil.encodeHex(md5.digest(), false);
                handler.post(() -> listener.downloadComplete(file.getAbsolutePath(), digest));
            } catch (Exception e) {
                handler.post(() -> listener.downloadError(e.getMessage()));
            }
        });
    }
}
