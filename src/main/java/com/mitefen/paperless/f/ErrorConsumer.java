package com.mitefen.paperless.f;

/**
 * 错误消费器
 * @param <T> 异常/错误类型
 */
public interface ErrorConsumer<T extends Throwable> {

    /**
     * 处理异常/错误
     * @param throwable 异常/错误实例
     */
    void onError(T throwable);
}
