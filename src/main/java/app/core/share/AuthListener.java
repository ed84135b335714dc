package app.core.share;

/**
 * 微信授权结果回调
 */
public interface AuthListener {

    /**
     * Called by WXCustomEntryActivity with the auth type the sign-in set and the code WeChat returned.
     */
    void onSuccess(int authType, String code);
}
