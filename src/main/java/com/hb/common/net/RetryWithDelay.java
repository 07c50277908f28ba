/*
 * Function for retryWhen that retries a failed request after a growing delay. It retries only
 * connection failures, timeouts and HTTP error responses, and at most maxRetries times. Any other
 * error, or one past the limit, is re-emitted and ends the stream.
 */
package com.hb.common.net;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    /**
     * 第一次延迟重试时间
     */
    private long retryDelayMillis;
    /**
     * 递增延迟重试时间
     */
    private long increaseDelay;

    /**
     * 最大重试次数
     */
    private int maxRetries;

    /**
     * Defaults: 3 retries, a first delay of 3 s, and each later delay 3 s longer.
     */
    public RetryWithDelay() {
        this.maxRetries = 3;
        this.retryDelayMillis = 3 * 1000;
        this.increaseDelay = 3 * 1000;
    }

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.increaseDelay = 3 * 1000;
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    public RetryWithDelay(int maxRetries, long retryDelayMillis, long increaseDelay) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> attempts) throws Exception {
        //对attempts观察者进行压缩，range让i从1至maxRetries+1
        return attempts.zipWith(Observable.range(1, maxRetries + 1), (Wrapper::new))
                .flatMap((Function<Wrapper, ObservableSource<?>>) wrapper -> {
                    if ((wrapper.throwable instanceof ConnectException
                            || wrapper.throwable instanceof SocketTimeoutException
                            || wrapper.throwable instanceof TimeoutException || wrapper.throwable instanceof HttpException)
                            && wrapper.index < maxRetries + 1) {
                        //超时等一些原因导致请求失败，进行重试
                        long delay = retryDelayMillis + (wrapper.index - 1) * increaseDelay;
                        //调用timer延迟
                        return Observable.timer(delay,
                                TimeUnit.MILLISECONDS);
                    }
                    //其他异常直接返回error,避免那些无意义的重试
                    return Observable.error(wrapper.throwable);
                });
    }

    public class Wrapper {
        private int index;
        private Throwable throwable;

        public Wrapper(Throwable throwable, int index) {
            this.index = index;
            this.throwable = throwable;
        }
    }
}
