/*
 * Turns an RxJava Observer into two callbacks. Every emitted item goes straight to onSuccessResult
 * without being inspected. Any error is translated by ExceptionHandle into a code and message for
 * onFailError.
 */
package com.hb.common.net;

import com.hb.common.net.exception.ExceptionHandle;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class DockerResultResponseObserver<T> implements Observer<T> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccessResult(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Observer.onError must not throw. So a failure while mapping the error, or inside
        // onFailError, is wrapped together with the original error and handed to RxJavaPlugins
        // instead.
        try {
            ExceptionHandle.ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
            onFailError(responseThrowable.code, responseThrowable.message);
        } catch (Throwable throwable) {
            RxJavaPlugins.onError(new CompositeException(e, throwable));
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * 成功的结果回调
     * @param t
     */
    public abstract void onSuccessResult(T t);

    /**
     * 失败的结果回调
     *
     * @param errorCode
     * @param errorMessage
     */
    public abstract void onFailError(int errorCode, String errorMessage);
}
