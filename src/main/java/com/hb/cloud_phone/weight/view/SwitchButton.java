package com.hb.cloud_phone.weight.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;

/**
 * A sliding on/off switch drawn as a rounded track with a round button, styled by the SwitchButton
 * (sb_*) attributes. A tap toggles it and reports the new state to the OnCheckedChangeListener.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int checkedColor = Color.parseColor("#51D367");
    private int uncheckColor = Color.parseColor("#DDDDDD");
    private int backgroundColor = Color.WHITE;
    private int buttonColor = Color.WHITE;
    private float borderWidth;
    private int effectDuration = 300;
    private boolean enableEffect = true;
    private boolean checked;
    /** 0 = button at the unchecked end, 1 = at the checked end. */
    private float position;
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(@NonNull Context context) {
        this(context, null);
    }

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        borderWidth = density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        checkedColor = typedArray.getColor(R.styleable.SwitchButton_sb_checked_color, checkedColor);
        uncheckColor = typedArray.getColor(R.styleable.SwitchButton_sb_uncheck_color, uncheckColor);
        backgroundColor = typedArray.getColor(R.styleable.SwitchButton_sb_background, backgroundColor);
        buttonColor = typedArray.getColor(R.styleable.SwitchButton_sb_button_color, buttonColor);
        borderWidth = typedArray.getDimension(R.styleable.SwitchButton_sb_border_width, borderWidth);
        effectDuration = typedArray.getInt(R.styleable.SwitchButton_sb_effect_duration, effectDuration);
        enableEffect = typedArray.getBoolean(R.styleable.SwitchButton_sb_enable_effect, enableEffect);
        checked = typedArray.getBoolean(R.styleable.SwitchButton_sb_checked, false);
        typedArray.recycle();
        position = checked ? 1f : 0f;
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state without calling the listener.
     */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        moveTo(checked ? 1f : 0f, false);
    }

    public void toggle() {
        checked = !checked;
        moveTo(checked ? 1f : 0f, enableEffect);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    private void moveTo(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            position = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(effectDuration);
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = height / 2f;

        rect.set(left, top, left + width, top + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(uncheckColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // The checked colour fades in over the border colour while the inner off background
        // shrinks away as the button moves to the checked end.
        paint.setColor(checkedColor);
        paint.setAlpha((int) (255 * position));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setAlpha(255);

        float inset = borderWidth;
        float scale = 1f - position;
        if (scale > 0f) {
            float cx = left + width / 2f;
            float cy = top + height / 2f;
            float hw = (width / 2f - inset) * scale;
            float hh = (height / 2f - inset) * scale;
            rect.set(cx - hw, cy - hh, cx + hw, cy + hh);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, hh, hh, paint);
        }

        float buttonRadius = radius - inset;
        float cx = left + radius + (width - 2 * radius) * position;
        paint.setColor(buttonColor);
        canvas.drawCircle(cx, top + radius, buttonRadius, paint);
    }
}
