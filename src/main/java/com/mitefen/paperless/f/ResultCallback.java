package com.mitefen.paperless.f;

/**
 * 结果回调
 */
public interface ResultCallback {

    /**
     * 处理回调结果
     * @param result 整形结果
     * @param message 字符串消息
     * @param extra 字符串负载
     */
    void onResult(int result, String message, String extra);
}
