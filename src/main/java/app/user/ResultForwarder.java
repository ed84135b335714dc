/*
 * Listener that wraps each successful string result in a message whose first two fields are empty
 * and dispatches it to the given callback. The request code is ignored.
 */
package app.user;

import app.core.base.callback.ResultCallback;
import app.core.listener.ResultListener;

/**
 * 把结果转交给回调
 */
public final class ResultForwarder implements ResultListener {

    public final ResultCallback callback;

    public ResultForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        UserInfoUtils.dispatch(UserInfoUtils.buildMessage("", "", result), callback);
    }
}
