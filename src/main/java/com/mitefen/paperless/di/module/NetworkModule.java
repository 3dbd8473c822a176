package com.mitefen.paperless.di.module;

import android.content.Context;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.json.CookieJarProvider;
import com.mitefen.paperless.json.HeaderInterceptor;
import com.mitefen.paperless.json.ResponseTypeAdapterFactory;
import com.mitefen.paperless.json.TokenInterceptor;

public class NetworkModule {

    /**
     * The context is used only to build TokenInterceptor; the header interceptor, token
     * interceptor and cookie jar are added in this order.
     */
    b.w provideClient(Context context) {
        b.w.a_2 builder = new b.w.a_2();
        b.w httpClient = builder
                .a(new HeaderInterceptor())
                .a(new TokenInterceptor(context))
                .a(CookieJarProvider.create())
                .a();
        return httpClient;
    }

    com.b.a.f provideGson() {
        // ResponseTypeAdapterFactory is registered on a new builder each call, before the instance
        // is built.
        com.b.a.g builder = new com.b.a.g().a(new ResponseTypeAdapterFactory());
        return builder.a();
    }

    d.n buildGraph(b.w client, com.b.a.f gson, PaperlessApplication application) {
        // The base URL is read from the application once per buildGraph call and parsed here.
        b.s parse = b.s.e(application.getBaseUrl());
        d.n retrofit = new d.n.a_2()
                .a(client)
                .a(parse)
                .a(d.b.a.a_2.a(gson))
                .a(d.a.a.h.a(io.a.h.a_2.b()))
                .a();
        return retrofit;
    }

    ApiService createService(d.n retrofit) {
        return retrofit.a(ApiService.class);
    }
}
