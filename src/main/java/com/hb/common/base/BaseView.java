package com.hb.common.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The init hooks that BaseActivity and the popups run in a fixed order, and the soft keyboard.
 */
public interface BaseView {

    default void initCommonView() {
    }

    default void initParam() {
    }

    void initView();

    void initData();

    default void initListener() {
    }

    default void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    default void hideSoftInput() {
        if (this instanceof Activity) {
            View focus = ((Activity) this).getCurrentFocus();
            if (focus != null) {
                InputMethodManager manager = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
