/*
 * Builds the networking stack step by step: an OkHttpClient with header and token interceptors
 * plus a cookie jar, a Gson with a custom adapter factory, a Retrofit joining both under the
 * application's base URL, and the ApiService proxy. Each method builds a new object per call.
 */
package com.mitefen.paperless.di.module;

import android.content.Context;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.json.ApiService;
import com.mitefen.paperless.json.CookieJarProvider;
import com.mitefen.paperless.json.HeaderInterceptor;
import com.mitefen.paperless.json.ResponseTypeAdapterFactory;
import com.mitefen.paperless.json.TokenInterceptor;

public class NetworkModule {

    okhttp3.OkHttpClient provideClient(Context context) {
        // Application interceptors run in the order added, so HeaderInterceptor sees each request
        // before TokenInterceptor.
        return new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new TokenInterceptor(context))
                .cookieJar(CookieJarProvider.create())
                .build();
    }

    com.google.gson.Gson provideGson() {
        return new com.google.gson.GsonBuilder().registerTypeAdapterFactory(new ResponseTypeAdapterFactory()).create();
    }

    retrofit2.Retrofit provideRetrofit(okhttp3.OkHttpClient client, com.google.gson.Gson gson, PaperlessApplication application) {
        // The base URL is read from the application once per provideRetrofit call and parsed here.
        okhttp3.HttpUrl baseUrl = okhttp3.HttpUrl.parse(application.getBaseUrl());
        return new retrofit2.Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .build();
    }

    ApiService provideService(retrofit2.Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
