package network.callback;

import com.obvadex.network.exception.ApiException;

/**
 * 请求回调，T 是返回数据 data 解析成的类型（由子类的泛型参数给出）。
 * 顺序：onStart，成功时 onSuccess、onCompleteOk、onCompleted；失败时只有 onError。
 * 除 onStart 外都在主线程回调。
 */
public abstract class RequestCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T data);

    public abstract void onError(ApiException e);

    /**
     * 服务端返回成功，onSuccess 之后调用
     */
    public void onCompleteOk() {
    }

    public void onCompleted() {
    }
}
