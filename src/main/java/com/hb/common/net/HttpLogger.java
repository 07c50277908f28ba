package com.hb.common.net;

import com.hb.common.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes OkHttp's request and response log through LogUtil.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        LogUtil.e("-http-", message);
    }
}
