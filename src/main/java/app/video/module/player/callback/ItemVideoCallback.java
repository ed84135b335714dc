/*
 * Playback callback for one list row; before each start it hides the row's answer hint and clears
 * the current question's showQuestionLayout flag.
 */
package app.video.module.player.callback;

import android.view.View;

import com.obvadex.video.adapter.holder.RecyclerItemNormalHolder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * 列表行的播放回调
 */
public class ItemVideoCallback implements VideoAllCallBack {

    /**
     * The row this callback belongs to; its answer hint view and current question are changed on
     * every start.
     */
    public final RecyclerItemNormalHolder holder;

    public ItemVideoCallback(RecyclerItemNormalHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        // A replay starts without the hint; progress shows it again at the entrance time.
        if (holder.currentQuestion != null) {
            // Skipped when the row has no question yet; the hint is still hidden below.
            holder.currentQuestion.showQuestionLayout = false;
        }
        holder.answerHintLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }
}
