/*
 * Collects common request parameters into a JSONObject and can turn them into a query string.
 * addCommonParams adds app and system fields. addExtraParams adds the device id, plus the user id
 * when logged in. build calls the two in that order and then encodes every key.
 */
package support.network.params.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.obvadex.base.utils.AppUtils;
import com.obvadex.common.contract.LoginHelp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

import app.device.DeviceIdentifier;

/**
 * 公共请求参数：URL 查询串形式（build）和 JSON 形式（addCommonParams / addExtraParams）
 */
public class RequestParams {

    /**
     * 应用和系统信息
     */
    public static void addCommonParams(JSONObject json) {
        Context context = AppUtils.getAppContext();
        try {
            json.put("package_name", context.getPackageName());
            // A missing package info only skips the two version fields, and the remaining fields
            // are still added.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                json.put("version_name", info.versionName);
                json.put("version_code", info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            json.put("os", "android");
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设备和用户标识
     */
    public static void addExtraParams(JSONObject json) {
        Context context = AppUtils.getAppContext();
        try {
            // IMEI 读不到时用保存在应用文件中的 UUID，只生成一次
            DeviceIdentifier identifier = DeviceIdentifier.InstanceHolder.INSTANCE;
            String deviceId = identifier.getImei(context);
            if (TextUtils.isEmpty(deviceId)) {
                String dir = context.getFilesDir().getPath();
                // device_id is the value read back from the files directory, not the random string
                // generated on this line.
                identifier.saveUuid(dir, UUID.randomUUID().toString());
                deviceId = identifier.readUuid(dir);
            }
            json.put("device_id", deviceId);
            // user_id is added only for a logged-in user, so anonymous requests lack the key.
            if (LoginHelp.getInstance().isLogin()) {
                json.put("user_id", LoginHelp.getInstance().getUserInfoBean().getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 公共参数拼成 "?k=v&..."，withExtra 时带上设备和用户标识
     */
    public static String build(boolean withExtra) {
        JSONObject json = new JSONObject();
        addCommonParams(json);
        if (withExtra) {
            addExtraParams(json);
        }
        Uri.Builder builder = new Uri.Builder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Each value is turned into text, so version_code 12 becomes "12".
            // appendQueryParameter then percent-encodes it, so a model of "Pixel 7" is sent as
            // Pixel%207.
            builder.appendQueryParameter(key, String.valueOf(json.opt(key)));
        }
        // getEncodedQuery joins the pairs with &, so the result has the form ?k1=v1&k2=v2.
        return "?" + builder.build().getEncodedQuery();
    }
}
