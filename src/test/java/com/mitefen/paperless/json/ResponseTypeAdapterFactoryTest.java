/*
 * Unit tests for ResponseTypeAdapterFactory through a Gson instance that has it registered,
 * reading the same ApiResponse<JsonObject> type in every test. They fix the expected rules: code 2
 * throws ApiErrorException, code 1 fills data, and any other code leaves data null. In every case
 * the raw text of "response" goes into extra and the message is kept.
 */
package com.mitefen.paperless.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ResponseTypeAdapterFactoryTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ResponseTypeAdapterFactory()).create();
    /**
     * An anonymous TypeToken subclass keeps the generic argument, so Gson sees
     * ApiResponse<JsonObject> and not the raw type.
     */
    private final Type type = new TypeToken<ApiResponse<JsonObject>>() {}.getType();

    @Test(expected = ApiErrorException.class)
    public void codeTwoThrows() {
        // The exception is expected to come from parsing itself, before any field can be read.
        gson.fromJson("{\"code\":2,\"message\":\"expired\",\"response\":null}", type);
    }

    @Test
    public void otherCodeKeepsTextAndDropsResponse() {
        ApiResponse<JsonObject> ok = gson.fromJson("{\"code\":1,\"response\":{\"a\":1}}", type);
        assertEquals(1, ok.data.get("a").getAsInt());
        // extra keeps the payload as compact JSON text alongside the parsed data.
        assertEquals("{\"a\":1}", ok.extra);

        ApiResponse<JsonObject> refused = gson.fromJson("{\"code\":1000,\"message\":\"paid\",\"response\":{\"a\":1}}", type);
        // With a code other than 1 the payload is expected to stay unparsed; it is only available
        // as text in extra.
        assertNull(refused.data);
        assertEquals("{\"a\":1}", refused.extra);
        assertEquals("paid", refused.message);
    }

    @Test
    public void replyWithoutResponseKeepsItsMessage() {
        // No "response" key at all: code and message must still be read.
        ApiResponse<JsonObject> refused = gson.fromJson("{\"code\":1001,\"message\":\"locked\"}", type);
        assertEquals(1001, refused.code);
        assertEquals("locked", refused.message);
    }
}
