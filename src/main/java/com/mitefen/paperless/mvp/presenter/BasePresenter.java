/*
 * Base for presenters. It keeps the Disposable of every subscription registered through the
 * SubscribeCallback methods in one CompositeDisposable. It also offers two helpers that run an
 * action on the Android main thread: startTimer runs it once after a delay, and startCountdown
 * runs it on a fixed interval. Each helper registers its subscription, returns a RequestHandle
 * whose onDone cancels it, and removes it from the set when it finishes. onComplete disposes
 * everything at once.
 */
package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.Action;
import com.mitefen.paperless.f.EmptyCallback;
import com.mitefen.paperless.f.SubscribeCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BasePresenter implements SubscribeCallback {

    /**
     * Holds each registered subscription, including the timers, so that onComplete can cancel them
     * together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onSubscribe(Disposable d) {
        if (d != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onDispose(Disposable d) {
        if (d != null) {
            disposables.remove(d);
        }
    }

    @Override
    public void onComplete() {
        // Once disposed, the CompositeDisposable disposes any Disposable added later straight
        // away. Work started after this never stays alive.
        disposables.dispose();
    }

    /**
     * Observable.timer emits a single 0 and then completes, so the action runs once; completion
     * disposes the subscription and drops it from the set. Calling onDone on the handle before the
     * delay ends cancels the run.
     */
    public EmptyCallback startTimer(long timeInMills, final Action action) {
        final RequestHandle handle = new RequestHandle();

        Observable.timer(timeInMills, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    Disposable disposable;

                    @Override
                    public void onNext(Object value) {
                        onTick((Long) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // The call is qualified with BasePresenter.this because this Observer has
                        // its own onSubscribe, and an unqualified call would recurse. Subscribing
                        // calls this synchronously, so the handle holds its Disposable before
                        // startTimer returns.
                        BasePresenter.this.onSubscribe(disposable);
                        handle.setDisposable(disposable);
                    }

                    public void onTick(Long tick) {
                        if (action != null) {
                            action.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose(disposable);
                        // dispose and onDispose are not Observer methods, so these calls resolve
                        // to BasePresenter's own.
                        onDispose(disposable);
                    }

                    @Override
                    public void onComplete() {
                        dispose(disposable);
                        onDispose(disposable);
                    }
                });

        return handle;
    }

    /**
     * Observable.interval emits 0, 1, 2 and so on, the first after timeInMills and then every
     * timeInMills. With 500, the action runs at about 500, 1000 and 1500 ms. interval never
     * completes by itself, so it runs until the handle's onDone or the presenter's onComplete.
     */
    public EmptyCallback startCountdown(long timeInMills, final Action action) {
        final RequestHandle handle = new RequestHandle();

        Observable.interval(timeInMills, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    Disposable disposable;

                    @Override
                    public void onNext(Object value) {
                        onTick((Long) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        BasePresenter.this.onSubscribe(disposable);
                        handle.setDisposable(disposable);
                    }

                    public void onTick(Long tick) {
                        if (action != null) {
                            action.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose(disposable);
                        onDispose(disposable);
                    }

                    @Override
                    public void onComplete() {
                        dispose(disposable);
                        onDispose(disposable);
                    }
                });

        return handle;
    }

    /**
     * Ignores null and already-disposed values, since both the handle and the completion handlers
     * can reach the same Disposable.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Handle given to callers of startTimer and startCountdown. onDone cancels that one
     * subscription and removes it from the shared set.
     */
    class RequestHandle implements EmptyCallback {

        Disposable disposable;

        public void setDisposable(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void onDone() {
            dispose(disposable);
            onDispose(disposable);
        }
    }


}
