package app.util;

import android.content.Context;
import android.util.Log;

/**
 * 字符串拼接与日志的小工具
 */
public class StringUtils {

    public static void logError(String msg, Throwable t) {
        Log.e("StringUtils", msg, t);
    }

    /**
     * The package name followed by the suffix, appended to the given builder.
     */
    public static String buildChannelId(Context context, StringBuilder builder, String suffix) {
        return builder.append(context.getPackageName()).append(suffix).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
