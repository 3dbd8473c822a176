package com.mitefen.paperless.f;

import io.reactivex.disposables.Disposable;

/**
 * 订阅回调（响应请求的生命周期）
 */
public interface SubscribeCallback {

    /**
     * 订阅成功
     * @param disposable 可被销毁的订阅源
     */
    void onSubscribe(Disposable disposable);

    /**
     * 订阅完成
     */
    void onComplete();

    /**
     * 订阅结束（完成或出错）
     * @param disposable 可被销毁的订阅源
     */
    void onDispose(Disposable disposable);
}
