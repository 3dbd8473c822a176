package com.mitefen.paperless.json;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mitefen.paperless.common.DataHolders;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 接口返回code为2(登录已过期)时, 在主线程发出DataHolders.Placeholder事件, 由HomeActivity提示重新登录
 */
public class TokenInterceptor implements Interceptor {

    private final Handler handler;

    public TokenInterceptor(Context context) {
        // The handler is bound to the main looper, so events posted from intercept, which runs on
        // an OkHttp worker thread, are delivered on the main thread.
        handler = new Handler(context.getMainLooper());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            // peekBody copies the body without consuming it, so callers further up can still read
            // the response; the Long.MAX_VALUE limit means the whole body is buffered in memory.
            JsonElement element = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string());
            // A code that is not a number makes getAsInt throw, and the catch below swallows it.
            // Non-JSON text makes parseString throw a JsonSyntaxException, caught the same way.
            if (element.isJsonObject() && element.getAsJsonObject().has("code")
                    && element.getAsJsonObject().get("code").getAsInt() == 2) {
                handler.post(() -> EventBus.getDefault().post(new DataHolders.Placeholder()));
            }
        } catch (RuntimeException e) {
            // 非Json返回不处理
        }
        // The response is always returned unchanged, even when the expired-login event is posted,
        // so the caller still sees the code-2 reply.
        return response;
    }
}
