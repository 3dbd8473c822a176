/*
 * Gson adapter factory that checks the common server reply envelope before the real adapter binds
 * it. Each wrapped read first loads the whole value as a JsonElement tree. When that tree is an
 * object with a "code" field, it may throw ApiErrorException, adds "response_string" and may drop
 * "response". The tree then goes to the adapter Gson would have used without this factory. Writes
 * are passed through unchanged.
 */
package com.mitefen.paperless.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 统一预处理接口返回的Json数据:
 * 含code字段时将response的值复制为response_string,
 * code为2时抛出ApiErrorException, code不为1时移除response字段
 */
public class ResponseTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the delegate is the next adapter for the same
        // type. Asking for the plain adapter would hand back this wrapper and loop forever.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        TypeAdapter<T> wrappedTypeAdapter = new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                T item = null;
                // The whole value is read into a tree so its fields can be checked and changed
                // before any binding happens.
                JsonElement element = jsonElementAdapter.read(in);
                if (element.isJsonObject()) {
                    JsonObject jobj = element.getAsJsonObject();
                    // Only a top-level object with a code field is changed. Arrays, primitives and
                    // objects without code go to the delegate as they are.
                    if (jobj.has("code")) {
                        // getAsInt accepts a number or a numeric string. Any other value makes
                        // Gson throw here, before the try block below.
                        int code = jobj.get("code").getAsInt();
                        //code为2时抛出异常交由上层统一处理
                        if (code == 2) {
                            throw new ApiErrorException();
                        }
                        // Stores the JSON text of response, e.g. {"a":1} becomes the string
                        // "{\"a\":1}", and a missing response "null". It is kept even when
                        // response is removed below.
                        jobj.addProperty("response_string", String.valueOf(jobj.get("response")));
                        //code不为1时移除response字段
                        if (code != 1) {
                            jobj.remove("response");
                        }
                    }
                }
                // If the delegate fails to bind, the stack trace is printed and read returns null,
                // so callers get a null item rather than an exception.
                try {
                    item = delegate.fromJsonTree(element);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return item;
            }
        };
        // nullSafe turns a JSON null into a null result without calling read, and writes a null
        // value as JSON null.
        return wrappedTypeAdapter.nullSafe();
    }
}
