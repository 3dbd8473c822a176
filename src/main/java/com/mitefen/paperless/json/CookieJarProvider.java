/*
 * Builds an OkHttp CookieJar that keeps cookies in memory only, keyed by host name, so they are
 * lost when the process ends. Both methods are synchronized on the jar, so concurrent calls from
 * OkHttp threads do not corrupt the map.
 */
package com.mitefen.paperless.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 内存中保存Cookie, 按host区分
 */
public class CookieJarProvider {

    public static CookieJar create() {
        return new CookieJar() {
            private final Map<String, List<Cookie>> store = new HashMap<>();

            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Each response replaces the host's whole list with a copy of the cookies it set,
                // so cookies saved earlier for that host and absent here are dropped.
                store.put(url.host(), new ArrayList<>(cookies));
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = store.get(url.host());
                // Stored cookies go out as saved, with no filtering by expiry or path. A host with
                // nothing saved gets a new empty list.
                return cookies != null ? cookies : new ArrayList<>();
            }
        };
    }
}
