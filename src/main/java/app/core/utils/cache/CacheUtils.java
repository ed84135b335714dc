/*
 * Stores each value under key as Gson JSON text in the private app_cache preferences.
 */
package app.core.utils.cache;

import android.content.Context;

import com.obvadex.base.utils.AppUtils;

import app.crash.GsonProvider;

/**
 * 本地缓存，值以 JSON 存在 SharedPreferences 里
 */
public class CacheUtils {

    private static final String NAME = "app_cache";

    public static void put(String key, Object value) {
        // apply writes to disk asynchronously; a null value is stored as the text "null".
        AppUtils.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(key, GsonProvider.gson.toJson(value)).apply();
    }
}
