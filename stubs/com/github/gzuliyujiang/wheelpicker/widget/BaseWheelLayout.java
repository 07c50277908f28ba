/*
 * Stand-in for AndroidPicker's wheel layouts (AndroidPicker is published only outside the
 * registries reached here): a row of Android NumberPicker wheels. The curtain is a band of color
 * behind the selected row and the indicator two lines around it, both drawn by this layout.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean curtainEnabled;
    private int curtainColor;
    private boolean indicatorEnabled = true;
    private int indicatorColor = 0xFFC9C9C9;
    private float indicatorSize = 1;
    private Integer textColor;
    private Integer selectedTextColor;
    private Float textSize;

    protected BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheels.add(wheel);
        applyStyle(wheel);
        return wheel;
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        applyStyle();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        applyStyle();
    }

    /** Text size in pixels. */
    public void setTextSize(float size) {
        textSize = size;
        applyStyle();
    }

    private void applyStyle() {
        for (NumberPicker wheel : wheels) {
            applyStyle(wheel);
        }
        invalidate();
    }

    private void applyStyle(NumberPicker wheel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The wheel's own divider is replaced by the indicator this layout draws.
            wheel.setSelectionDividerHeight(0);
            if (textColor != null) {
                wheel.setTextColor(textColor);
            }
            if (textSize != null) {
                wheel.setTextSize(textSize);
            }
        }
        // The selected value is shown by the wheel's edit field, so it takes the selected color.
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View child = wheel.getChildAt(i);
            if (child instanceof EditText) {
                EditText input = (EditText) child;
                if (selectedTextColor != null) {
                    input.setTextColor(selectedTextColor);
                } else if (textColor != null) {
                    input.setTextColor(textColor);
                }
                if (textSize != null) {
                    input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
        }
        wheel.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A NumberPicker shows three rows; the selected one is the middle third.
        float rowTop = getHeight() / 3f;
        float rowBottom = getHeight() * 2 / 3f;
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            canvas.drawRect(0, rowTop, getWidth(), rowBottom, paint);
        }
        if (indicatorEnabled && indicatorSize > 0) {
            paint.setColor(indicatorColor);
            canvas.drawRect(0, rowTop, getWidth(), rowTop + indicatorSize, paint);
            canvas.drawRect(0, rowBottom - indicatorSize, getWidth(), rowBottom, paint);
        }
    }
}
