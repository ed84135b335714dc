/*
 * Request callback for string responses that discards both the data and any error. Only the base
 * class's completion handling runs.
 */
package app.user;

import com.obvadex.network.exception.ApiException;

import network.callback.RequestCallback;

/**
 * 忽略结果的字符串请求回调
 */
public final class StringSubscriber extends RequestCallback<String> {

    public StringSubscriber() {
    }

    @Override
    public void onSuccess(String data) {
    }

    @Override
    public void onError(ApiException e) {
        e.getCode();
        e.getMessage();
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}
