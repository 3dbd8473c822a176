/*
 * Process-wide event bus. post pushes any object into one shared publish processor, and each
 * subscriber gets a Flowable filtered to one class; subscribe runs it on the io scheduler and
 * delivers on the Android main thread. Disposables can be grouped per host object in a map keyed
 * by class name and hash code, so one unsubscribe call disposes and forgets the whole group. The
 * single instance comes from a holder class and is cached in a volatile field.
 */
package com.mitefen.paperless.e;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RxBus {

    /**
     * Serialized so post may be called from several threads. A publish processor delivers only to
     * subscribers that exist at the time of the post.
     */
    private final io.reactivex.processors.FlowableProcessor<Object> subject;
    /**
     * Created on the first addSubscription call and null until then, which unsubscribe checks for.
     */
    private HashMap<String, CompositeDisposable> subscriptions;

    private RxBus() {
        subject = io.reactivex.processors.PublishProcessor.create().toSerialized();
    }

    private static class SingletonHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = SingletonHolder.INSTANCE;
                }
            }
        }
        return instance;
    }

    public void post(Object o) {
        subject.onNext(o);
    }

    public <T> Flowable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public <T> Disposable subscribe(Class<T> eventType,
                                    Consumer<? super T> onNext,
                                    Consumer<? super Throwable> onError) {

        return toObservable(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    public void addSubscription(Object host, Disposable... subscriptions) {
        if (this.subscriptions == null) {
            this.subscriptions = new HashMap<>();
        }

        String key = keyOf(host);
        // An existing group for the same key is reused, so repeated calls add up. A null varargs
        // array adds nothing, but in the else branch it still creates an empty group.
        if (this.subscriptions.get(key) != null) {
            // 添加订阅
            if (subscriptions != null) {
                for (Disposable subscription : subscriptions) {
                    this.subscriptions.get(key).add(subscription);
                }
            }
        }
        else {
            // 新的订阅组
            CompositeDisposable composite = new CompositeDisposable();
            if (subscriptions != null) {
                for (Disposable subscription : subscriptions) {
                    composite.add(subscription);
                }
            }
            this.subscriptions.put(key, composite);
        }
    }

    public void unsubscribe(Object host) {
        if (this.subscriptions != null) {
            String key = keyOf(host);
            if (this.subscriptions.containsKey(key)) {
                if (this.subscriptions.get(key) != null) {
                    // 取消订阅
                    this.subscriptions.get(key).dispose();
                }
                this.subscriptions.remove(key);
            }
        }
    }

    private String keyOf(Object host) {
        // For a host of class a.B with hashCode 255 the key is "a.B@ff"; host must not be null,
        // since getClass is called on it.
        return host.getClass().getName() + "@" + Integer.toHexString(host.hashCode());
    }

    private static volatile RxBus instance;
}
