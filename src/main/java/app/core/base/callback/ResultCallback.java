/*
 * A no-op base class; callers override onResult and dispose as they need.
 */
package app.core.base.callback;

/**
 * 结果回调，result 可以是数据，也可以是错误信息
 */
public class ResultCallback<T> {

    public void onResult(T result) {
    }

    /**
     * 不再需要结果时调用
     */
    public void dispose() {
    }
}
