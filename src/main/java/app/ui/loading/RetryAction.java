/*
 * Callback run each time the user asks to retry after an error, as ErrorRetryClickListener does on
 * a click.
 */
package app.ui.loading;

/**
 * 每次点击重试的事件接口
 */
public interface RetryAction {
    void retry();
}
