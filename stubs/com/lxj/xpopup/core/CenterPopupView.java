/*
 * Stand-in for XPopup's CenterPopupView: the layout of getImplLayoutId in a container centred on
 * the screen, getPopupWidth wide when that is above 0.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        addInnerContent();
        if (getPopupWidth() > 0) {
            centerPopupContainer.getLayoutParams().width = getPopupWidth();
        }
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
            LayoutParams params = (LayoutParams) contentView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            centerPopupContainer.addView(contentView, params);
        }
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return centerPopupContainer;
    }
}
