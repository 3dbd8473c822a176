package com.mitefen.paperless.f;

/**
 * 数据消费器
 * @param <T> 待处理数据类型
 */
public interface ValueConsumer<T> {

    /**
     * 处理数据对象
     * @param value 待处理数据对象
     */
    void onNext(T value);
}
