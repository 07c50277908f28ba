/*
 * Adds a view model and a saved colour theme to the shared activity base. Before the base onCreate
 * runs, the stored theme name picks one of three styles. initParam builds the view model through
 * the subclass factory and then wires the observers.
 */
package com.hb.cloud_phone.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.cloud_phone.R;
import com.hb.common.base.BaseActivity;
import com.hb.common.util.MMKVUtil;
import com.hb.common.viewmodel.BaseViewModel;

/**
 * 描述：MVVM base类
 */
public abstract class BaseMVVMActivity<VB extends ViewBinding,VM extends BaseViewModel<?>> extends BaseActivity<VB> {
    public VM viewModel;
    private void initViewModel(){
        viewModel = createViewModel(new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())));
    }
    @Override
    public void initParam() {
        // The view model is created first so observeData never reads a null viewModel.
        initViewModel();
        observeData();
    }
    public abstract VM createViewModel(ViewModelProvider provider);
    public abstract void observeData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate so the base class sees it; a stored name other
        // than the three known ones applies no style, and the declared theme stays.
        String app_theme = MMKVUtil.getString("app_theme", "purple");
        if(app_theme.equals("yellow")){
            setTheme(R.style.Theme_CloudPhone_yellow);
        }else if(app_theme.equals("blue")){
            setTheme(R.style.Theme_CloudPhone_blue);
        } else if (app_theme.equals("purple")) {
            setTheme(R.style.Theme_CloudPhone_purple);
        }
        super.onCreate(savedInstanceState);
    }
}
