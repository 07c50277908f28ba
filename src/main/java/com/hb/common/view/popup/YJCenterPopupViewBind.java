/*
 * Base for centered popup dialogs whose content comes from a ViewBinding and whose ViewModel is
 * created at construction. Subclasses supply getViewBinding and createViewModel. The ViewModel is
 * scoped to the hosting context. The binding root becomes the popup content once addInnerContent
 * runs.
 */
package com.hb.common.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.hb.common.app.CommonApplication;
import com.hb.common.base.BaseView;
import com.hb.common.viewmodel.BaseViewModel;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class YJCenterPopupViewBind<VB extends ViewBinding,VM extends BaseViewModel<?>> extends CenterPopupView implements BaseView,
        Consumer<Disposable> {
    public Context context;
    protected VB mBinding;
    protected VM mViewModel;


    public YJCenterPopupViewBind(@NonNull Context context) {
        super(context);
        this.context = context;
        // This runs inside the constructor, so createViewModel executes before subclass field
        // initializers; overrides must not rely on them.
        initViewModel();
    }


    private void initViewModel() {
        // The cast fails unless the context is a ViewModelStoreOwner, such as a ComponentActivity,
        // so ViewModels live in that owner's store.
        mViewModel = createViewModel(new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(CommonApplication.instance)));


    }

    @Override
    public void accept(Disposable disposable) throws Throwable {

    }

    @Override
    public void initCommonView() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        BaseView.super.initListener();
    }

    @Override
    public void showSoftInput(View view) {
        BaseView.super.showSoftInput(view);
    }

    @Override
    public void hideSoftInput() {
        BaseView.super.hideSoftInput();
    }


    @Override
    public void addInnerContent() {
        super.addInnerContent();
        mBinding = getViewBinding();
        contentView =mBinding.getRoot();
        // This relies on the binding root already carrying FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        centerPopupContainer.addView(contentView, layoutParams);
    }

    /**
     * The returned root must have no parent, since addView rejects attached views.
     */
    public abstract VB getViewBinding();


    public abstract VM createViewModel(ViewModelProvider viewModelProvider);


}
