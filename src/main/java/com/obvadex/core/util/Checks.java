package com.obvadex.core.util;

/**
 * 参数检查
 */
public final class Checks {

    /**
     * t 为 null 时抛出带 message 的 NullPointerException，否则原样返回
     */
    public static <T> T checkNotNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }
}
