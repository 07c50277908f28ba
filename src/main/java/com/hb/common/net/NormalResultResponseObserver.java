/*
 * Observer that decodes each emitted item's result code before delivering it. A 401 code closes
 * the wait dialog, routes to the login screen and posts a "token_expire" event. Every other code
 * reaches onSuccessResult. Transport and parse errors go through ExceptionHandle to onFailError.
 */
package com.hb.common.net;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.event.BaseEventBus;
import com.hb.common.net.exception.ExceptionHandle;
import com.hb.common.util.LogUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class NormalResultResponseObserver<T> implements Observer<T> {
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        // The item is round-tripped through JSON so any response type can be read as
        // NormalResults. Because T is erased at runtime, only the code is relied on from the
        // parsed copy, and the original item is what gets passed on.
        String jsonString = new Gson().toJson(t);
        NormalResults<T> resultsResponse = new Gson().fromJson(jsonString, new TypeToken<NormalResults<T>>() {
        }.getType());
        LogUtil.e("-main--normal-", "result===>" + resultsResponse.getCode());
        if (resultsResponse.getCode() == 401) {
            // On 401 neither onSuccessResult nor onFailError is called; callers learn of it only
            // through the posted event.
            WaitDialog.dismiss();
            ARouter.getInstance().build("/login/ui/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            EventBus.getDefault().post(new BaseEventBus("token_expire"));
        } else {
            onSuccessResult(t);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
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
