/*
 * Fragment base for MVVM screens. It uses BaseFragment's initParam hook to create the ViewModel
 * and then to register observers. The ViewModel is built through a provider scoped to this
 * fragment and backed by the application's AndroidViewModelFactory, so it lasts as long as the
 * fragment's ViewModel store.
 */
package com.hb.common.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.viewmodel.BaseViewModel;

/**
 * MVVM基类
 */
public abstract class BaseMVVMFragment<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB> {

    /**
     * Null until initParam runs, and then set through the subclass's createViewModel.
     */
    protected VM mViewModel;

    // 创建ViewModel
    public abstract VM createViewModel(ViewModelProvider viewModelProvider);

    @Override
    public void initParam() {
        // The ViewModel is created first so that initViewObservable can observe its data.
        initViewModel();
        initViewObservable();
    }

    public void initViewModel() {
        // Needs mActivity to be set already, because its Application feeds the factory. The
        // provider is scoped to this fragment, not to the activity.
        mViewModel = createViewModel(new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(mActivity.getApplication())));
    }

    public abstract void initViewObservable();
}
