/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BubbleAttachPopupView (XPopup is not served here): a
 * popup whose content sits in a rounded bubble next to the view given to XPopup.Builder.atView,
 * below it by default, above it for PopupPosition.Top, moved by offsetX/offsetY and kept inside
 * the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class BubbleAttachPopupView extends BasePopupView {
    public PopupInfo popupInfo;
    protected FrameLayout bubbleContainer;
    private final GradientDrawable bubbleBg = new GradientDrawable();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        bubbleContainer = new FrameLayout(context);
        bubbleBg.setColor(Color.WHITE);
        bubbleBg.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        bubbleContainer.setBackground(bubbleBg);
        addView(bubbleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBg.setColor(color);
        return this;
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, false);
            bubbleContainer.addView(content);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        popupInfo.atView.getLocationOnScreen(at);
        int atLeft = at[0] - self[0];
        int atTop = at[1] - self[1];
        int w = bubbleContainer.getMeasuredWidth();
        int h = bubbleContainer.getMeasuredHeight();
        // Centred on the anchor, then shifted and clamped to this view's bounds.
        int x = atLeft + popupInfo.atView.getWidth() / 2 - w / 2 + popupInfo.offsetX;
        int y;
        if (popupInfo.popupPosition == PopupPosition.Top) {
            y = atTop - h + popupInfo.offsetY;
        } else {
            y = atTop + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        bubbleContainer.layout(x, y, x + w, y + h);
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return bubbleContainer;
    }
}
