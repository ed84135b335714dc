/*
 * Click listener that runs the retry action of the error view it was built with.
 */
package app.ui.loading;

import android.view.View;

import com.obvadex.common.views.ErrorView;

/**
 * 点击错误页时回调重试事件
 */
public class ErrorRetryClickListener implements View.OnClickListener {

    public final ErrorView errorView;

    public ErrorRetryClickListener(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onClick(View view) {
        // If no retry action is set, the click is ignored.
        if (errorView.retryAction == null) {
            return;
        }
        errorView.retryAction.retry();
    }
}
