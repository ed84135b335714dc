/*
 * Receives WeChat's answers to sign-in and share requests, reports them and closes. onCreate and
 * onNewIntent pass the intent to the WeChat API, which calls back onResp. A successful sign-in
 * hands its code and the static authType to the static authListener, a successful share shows a
 * toast, and any error code just finishes the activity.
 */
package com.obvadex.share.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.core.share.AuthListener;

/**
 * @description：微信分享、授权的返回界面，负责回调结果
 */
public class WXCustomEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;
    /**
     * Set by the sign-in before WeChat is asked; null when the answer reaches a fresh process.
     */
    public static AuthListener authListener;
    /**
     * Handed back unchanged beside the auth code in onResp; nothing in this class sets it.
     */
    public static int authType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        try {
            Intent intent = getIntent();
            // The API reads the answer out of the intent and calls onReq or onResp on this
            // activity; a thrown exception is only printed.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the latest answer when a running
        // instance is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        int result = baseResp.errCode;
        baseResp.getType();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Type 1 is a sign-in answer, which is why the cast to SendAuth.Resp is made only
                // in this branch; type 2 is a share. An ERR_OK of any other type does not call
                // finish.
                if (baseResp.getType() == 1) {
                    String code = ((SendAuth.Resp) baseResp).code;
                    if (authListener != null) {
                        authListener.onSuccess(authType, code);
                    }
                    finish();
                } else if (baseResp.getType() == 2) {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            default:
                finish();
                break;
        }

    }
}
