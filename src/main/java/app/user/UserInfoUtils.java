/*
 * Stores the current user in LoginHelp, builds JSON reply text and hands that text to a result
 * callback.
 */
package app.user;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.base.callback.ResultCallback;

/**
 * 用户信息的缓存和结果转发
 */
public class UserInfoUtils {

    /**
     * 保存为当前用户
     */
    public static void cacheUserInfo(UserInfoBean userInfo) {
        LoginHelp.getInstance().setUserInfoBean(userInfo);
    }

    /**
     * 拼成 {"code":..,"message":..,"data":..} 的 JSON 字符串
     */
    public static String buildMessage(String code, String message, String data) {
        JSONObject json = new JSONObject();
        try {
            // All values are put as strings, so buildMessage("0","ok","x") gives
            // {"code":"0","message":"ok","data":"x"}, with the code quoted.
            json.put("code", code);
            json.put("message", message);
            // Android's JSONObject.put removes the key when the value is null, so a null argument
            // is left out of the text.
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @SuppressWarnings("unchecked")
    public static void dispatch(String message, ResultCallback callback) {
        if (callback != null) {
            // callback is a raw type, so the String reaches onResult whatever type argument the
            // callback declares.
            callback.onResult(message);
        }
    }
}
