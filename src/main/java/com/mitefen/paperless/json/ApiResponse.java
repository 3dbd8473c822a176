/*
 * Gson-mapped envelope for every API reply. The result code, message, and typed payload are read
 * from the keys shown; the payload lands in data, whose name differs from its JSON key.
 */
package com.mitefen.paperless.json;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回数据: {"code":1,"message":"","response":...}
 * @param <T> response的类型
 */
public class ApiResponse<T> {
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    @SerializedName("response")
    public T data;

    /**
     * response的Json文本, 由ResponseTypeAdapterFactory添加
     */
    @SerializedName("response_string")
    public String extra;

    /**
     * Success is code 1 only. Any other code counts as failure, including 2, which
     * TokenInterceptor treats as an expired login.
     */
    public boolean isSuccess() {
        return code == 1;
    }
}
