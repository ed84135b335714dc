/*
 * Wraps failures as an Exception that carries an int code. handle passes existing ApiExceptions
 * through, maps JSON parse and IO failures to their own codes, and maps anything else to UNKNOWN.
 */
package com.obvadex.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * 请求失败：服务端返回的错误码和信息，或网络、解析失败
 */
public class ApiException extends Exception {

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误（连接失败、超时等）
     */
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 把请求链上的异常转成 ApiException
     */
    public static ApiException handle(Throwable e) {
        // Returning the same object keeps its code when an already mapped error passes through
        // handle a second time.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, "解析错误: " + e.getMessage());
        }
        // A connection timeout, being an IOException, becomes NETWORK_ERROR 1002.
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络错误: " + e.getMessage());
        }
        // String.valueOf turns a null message into the text "null" instead of passing null.
        return new ApiException(UNKNOWN, String.valueOf(e.getMessage()));
    }
}
