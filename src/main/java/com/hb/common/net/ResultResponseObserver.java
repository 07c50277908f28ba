/*
 * Observer that re-reads each emitted item as NormalResults to check its result code. Any code
 * other than 401 forwards the original item to onSuccessResult, while 401 is only logged. Errors
 * are mapped by ExceptionHandle into a code and message for onFailError.
 */
package com.hb.common.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.net.exception.ExceptionHandle;
import com.hb.common.util.LogUtil;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class ResultResponseObserver<T> implements Observer<T> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        // Serializing then parsing lets any response type be read for its code. T is erased, so
        // only the code is trusted from the parsed copy.
        String jsonString = new Gson().toJson(t);
        NormalResults<T> resultsResponse = new Gson().fromJson(jsonString, new TypeToken<NormalResults<T>>() {
        }.getType());
        LogUtil.e("-main--normal-", "result===>" + resultsResponse.getCode());
        if (resultsResponse.getCode() == 401) {
            // Neither callback runs for a 401, so the caller gets no result from this observer in
            // that case.
            LogUtil.e("-main--normal-", "result===>token失效");
        } else {
            onSuccessResult(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("-main-", "onError请求网络异常");
        e.printStackTrace();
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
