/*
 * Wraps a network Observable of ApiResponse so its work runs on the io scheduler and its callbacks
 * run on the Android main thread. subscribe starts the request and routes each response: success
 * data goes to the value consumer, and a failed response's code, message and extra go to the
 * result callback. A thrown error goes to the error consumer. bindLifecycle, called after
 * subscribe, hands the stored Disposable to a SubscribeCallback, which then gets onDispose when
 * the stream completes or fails.
 */
package com.mitefen.paperless.f;

import com.mitefen.paperless.json.ApiResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * 接口请求
 * @param <T> 响应类型
 */
public class ApiRequest<T> {

    /**
     * 构造函数
     * @param source 网络请求响应源
     */
    public ApiRequest(Observable<ApiResponse<T>> source) {
        // A null source stays null; subscribe then does nothing and the disposable stays null.
        this.source = source == null ? null : source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交请求（执行observable的subscribe方法）
     * @param onNext 结果回调
     * @param onResult 消息回调
     * @param onError 异常回调
     * @return this ApiRequest
     */
    public ApiRequest<T> subscribe(ValueConsumer<? super T> onNext, ResultCallback onResult, ErrorConsumer<? super Throwable> onError) {
        subscribeInternal(onNext, onResult, onError);
        // Returning this lets bindLifecycle be chained right after the subscription exists.
        return this;
    }

    /**
     * 内部订阅方法（绑定结果回调）
     * @param onNext 结果回调
     * @param onResult 消息回调
     * @param onError 异常回调
     */
    private void subscribeInternal(ValueConsumer<? super T> onNext, ResultCallback onResult, ErrorConsumer<? super Throwable> onError) {
        if (source != null) {
            disposable = source
                    .subscribe(response -> {
                        T value = response.data;  // 响应结果
                        if (response.isSuccess()) {
                            // 请求成功
                            if (onNext != null) {
                                onNext.onNext(value);
                            }
                        }
                        else {
                            // 请求错误
                            if (onResult != null) {
                                onResult.onResult(response.code, response.message, response.extra);
                            }
                        }
                    }, throwable -> {
                        // 请求异常
                        if (onError != null) {
                            onError.onError(throwable);
                        }
                        // Cleared after the call, so the lifecycle hears about the end only once.
                        if (lifecycle != null) {
                            lifecycle.onDispose(disposable);
                            lifecycle = null;
                        }
                    }, () -> {
                        // 请求完成
                        if (lifecycle != null) {
                            lifecycle.onDispose(disposable);
                            lifecycle = null;
                        }
                    });
        }
    }

    /**
     * 绑定生命周期回调
     * @param callback 生命周期回调实例
     */
    public void bindLifecycle(SubscribeCallback callback) {
        // Before subscribe, or with a null source, nothing is bound and the callback is not
        // called.
        if (disposable != null) {
            callback.onSubscribe(disposable);
            lifecycle = callback;
        }
    }

    private Observable<ApiResponse<T>> source;             // 网络请求响应源
    private Disposable disposable;                  // 可被销毁的订阅
    private SubscribeCallback lifecycle;            // 订阅生命周期回调
}
