/*
 * Runs repeating and one-shot RxJava timers and delivers each tick to a TickCallback on the
 * Android main thread. Every subscription goes into the shared disposables container, so
 * disposeAll cancels all pending intervals and timers at once. A disposed CompositeDisposable
 * immediately disposes anything added later, so start calls made after disposeAll on the same
 * instance are cancelled as soon as they subscribe.
 */
package com.hb.cloud_phone.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class DisposableTimer {


    public interface TickCallback {
        void onTick(long ticks);
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    public void disposeAll() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Tick values run 0, 1, 2 and so on, and the first arrives one interval after the call. An
     * interval never completes by itself, so it ends only through disposeAll.
     */
    public void startInterval(long interval, TickCallback callback) {
        Observable.interval(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        if (callback != null) {
                            callback.onTick(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Delivers one tick with value 0 after the delay and then completes.
     */
    public void startTimer(long interval, TickCallback callback) {
        Observable.timer(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Kept so that finishing can remove exactly this subscription from the shared
                    // container.
                    private Disposable timerDisposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        if (callback != null) {
                            callback.onTick(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Finishing or failing removes only this timer from the container; intervals
                        // started on this instance keep running.
                        disposables.remove(timerDisposable);
                    }

                    @Override
                    public void onComplete() {
                        disposables.remove(timerDisposable);
                    }
                });
    }
}
