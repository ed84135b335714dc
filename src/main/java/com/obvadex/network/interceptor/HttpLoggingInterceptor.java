/*
 * An OkHttp interceptor that logs the request line, headers and body, then the status, URL,
 * elapsed time and body of the response, under one tag at DEBUG priority. It passes the request on
 * untouched when its level is NONE or LogConfig.level is above Log.DEBUG.
 */
package com.obvadex.network.interceptor;

import android.util.Log;

import java.io.IOException;

import lib.net.http.log.LogConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 打印请求和返回的日志（受 LogConfig.level 控制）
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        /**
         * 不打印
         */
        NONE,
        /**
         * 打印请求行、头和body，以及返回的状态和body
         */
        BODY
    }

    private final String tag;
    private Level level = Level.NONE;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Log.DEBUG is 3, so a LogConfig.level of Log.INFO, which is 4, skips all logging.
        if (level == Level.NONE || Log.DEBUG < LogConfig.level) {
            return chain.proceed(request);
        }
        log("--> " + request.method() + " " + request.url());
        log(request.headers().toString());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log(buffer.readUtf8());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            // The failure is logged and rethrown, so callers still see the IOException.
            throw e;
        }
        // For example, 250,000,000 ns elapsed gives 250 ms; integer division drops any remainder.
        long ms = (System.nanoTime() - start) / 1000000;
        log("<-- " + response.code() + " " + response.request().url() + " (" + ms + "ms)");
        // peekBody 不消费原 body
        log(response.peekBody(1024 * 1024).string());
        // The caller gets the full body, since only a peeked copy capped at 1 MiB was logged.
        return response;
    }

    private void log(String message) {
        Log.println(Log.DEBUG, tag, message);
    }
}
