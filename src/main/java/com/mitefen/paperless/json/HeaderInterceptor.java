/*
 * Adds an Accept header asking for JSON to every request before passing it down the OkHttp chain.
 * header replaces any Accept value already set rather than adding a second one.
 */
package com.mitefen.paperless.json;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求添加公共请求头
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
