/*
 * Shows download events on an update dialog: progress moves its bar, completion sets 100 and
 * finishes the dialog, and an error shows a toast while the dialog stays open.
 */
package app.update;

import com.obvadex.common.download.DownloadListener;
import com.obvadex.common.updatedialog.UpdateActivityDialog;

import util.toast.ToastUtils;

public class DownloadDialogListener implements DownloadListener {

    public final UpdateActivityDialog dialog;

    public DownloadDialogListener(UpdateActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void downloadComplete(String path, String md5) {
        dialog.progressBar.setProgress(100);
        dialog.finish();
    }

    @Override
    public void downloadError(String msg) {
        ToastUtils.show(dialog.getApplicationContext(), "下载失败");
    }

    @Override
    public void updateProgress(int progress) {
        dialog.progressBar.setProgress(progress);
    }
}
