/*
 * Base AndroidViewModel that holds an optional model and gathers RxJava subscriptions so they end
 * when the view model is cleared. Because it is a Consumer<Disposable>, it can be passed to a hook
 * such as doOnSubscribe, and each disposable it receives joins the shared CompositeDisposable.
 */
package com.hb.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.hb.common.livedata.SingleLiveData;
import com.hb.common.model.BaseModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/***
 * jetpack中的viewmodel基类
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {

    protected CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stays null when the one-argument constructor is used.
     */
    protected M mModel;
    private SingleLiveData<Object> mErrorLiveData;


    public BaseViewModel(@NonNull Application application) {
        super(application);
    }


    public <T> SingleLiveData<T> createLiveData(SingleLiveData<T> liveData) {
        return liveData == null ? new SingleLiveData<T>() : liveData;
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        mModel = model;
    }


    public <T> MutableLiveData<T> createLiveData(MutableLiveData<T> liveData) {
        return liveData == null ? new MutableLiveData<T>() : liveData;
    }

    public SingleLiveData<Object> getErrorLiveData() {
        // Built on the first call and then kept, so every later call returns the same instance.
        return mErrorLiveData = createLiveData(mErrorLiveData);
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        mDisposables.add(disposable);
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes every collected subscription but leaves the container usable.
        mDisposables.clear();
    }

}
