package com.hb.cloud_phone.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hb.cloud_phone.R;

/**
 * A TextView that shows at most etv_MaxLinesOnShrink lines followed by an ellipsis and a tappable
 * "expand" hint, and the whole text followed by a "shrink" hint once expanded. Configured by the
 * ExpandableTextView (etv_*) attributes.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int STATE_SHRINK = 0;
    private static final int STATE_EXPAND = 1;

    private CharSequence originalText = "";
    private int state;
    private int maxLinesOnShrink = 2;
    private String ellipsisHint = "...";
    private String toExpandHint = "展开";
    private String toShrinkHint = "收起";
    private String gapToExpandHint = " ";
    private String gapToShrinkHint = " ";
    private boolean toggleEnabled = true;
    private boolean toExpandHintShow = true;
    private boolean toShrinkHintShow = true;
    private int toExpandHintColor = Color.parseColor("#377EF7");
    private int toShrinkHintColor = Color.parseColor("#377EF7");
    /** True while this class sets the displayed text, so setText keeps the original. */
    private boolean settingDisplay;
    private int laidOutWidth;

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxLinesOnShrink = a.getInt(R.styleable.ExpandableTextView_etv_MaxLinesOnShrink, maxLinesOnShrink);
        ellipsisHint = stringOr(a, R.styleable.ExpandableTextView_etv_EllipsisHint, ellipsisHint);
        toExpandHint = stringOr(a, R.styleable.ExpandableTextView_etv_ToExpandHint, toExpandHint);
        toShrinkHint = stringOr(a, R.styleable.ExpandableTextView_etv_ToShrinkHint, toShrinkHint);
        gapToExpandHint = stringOr(a, R.styleable.ExpandableTextView_etv_GapToExpandHint, gapToExpandHint);
        gapToShrinkHint = stringOr(a, R.styleable.ExpandableTextView_etv_GapToShrinkHint, gapToShrinkHint);
        toggleEnabled = a.getBoolean(R.styleable.ExpandableTextView_etv_EnableToggle, toggleEnabled);
        toExpandHintShow = a.getBoolean(R.styleable.ExpandableTextView_etv_ToExpandHintShow, toExpandHintShow);
        toShrinkHintShow = a.getBoolean(R.styleable.ExpandableTextView_etv_ToShrinkHintShow, toShrinkHintShow);
        toExpandHintColor = a.getColor(R.styleable.ExpandableTextView_etv_ToExpandHintColor, toExpandHintColor);
        toShrinkHintColor = a.getColor(R.styleable.ExpandableTextView_etv_ToShrinkHintColor, toShrinkHintColor);
        state = a.getInt(R.styleable.ExpandableTextView_etv_InitState, STATE_SHRINK);
        a.recycle();
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        originalText = getText();
        updateDisplay();
    }

    private static String stringOr(TypedArray a, int index, String fallback) {
        String value = a.getString(index);
        return value == null ? fallback : value;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (settingDisplay) {
            super.setText(text, type);
            return;
        }
        originalText = text == null ? "" : text;
        super.setText(text, type);
        // The fields are not set yet while the super constructor sets the XML text.
        if (ellipsisHint != null) {
            updateDisplay();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != laidOutWidth) {
            post(this::updateDisplay);
        }
    }

    private void toggle() {
        state = state == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        updateDisplay();
    }

    private void updateDisplay() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        laidOutWidth = getWidth();
        CharSequence display = width <= 0 ? originalText : buildDisplay(width);
        settingDisplay = true;
        super.setText(display, BufferType.SPANNABLE);
        settingDisplay = false;
    }

    private CharSequence buildDisplay(int width) {
        TextPaint paint = getPaint();
        Layout full = makeLayout(originalText, width, paint);
        if (full.getLineCount() <= maxLinesOnShrink) {
            // Short enough: neither hint is needed.
            return originalText;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (state == STATE_EXPAND) {
            builder.append(originalText);
            if (toShrinkHintShow) {
                builder.append(gapToShrinkHint);
                appendHint(builder, toShrinkHint, toShrinkHintColor);
            }
            return builder;
        }
        String tail = ellipsisHint + (toExpandHintShow ? gapToExpandHint + toExpandHint : "");
        int end = full.getLineEnd(maxLinesOnShrink - 1);
        // Drop characters from the end of the last kept line until the line plus the tail fits.
        while (end > 0) {
            CharSequence candidate = TextUtils.concat(originalText.subSequence(0, end), tail);
            if (makeLayout(candidate, width, paint).getLineCount() <= maxLinesOnShrink) {
                break;
            }
            end--;
        }
        CharSequence kept = originalText.subSequence(0, end);
        // A line break kept at the end would push the tail onto an extra line.
        while (kept.length() > 0 && kept.charAt(kept.length() - 1) == '\n') {
            kept = kept.subSequence(0, kept.length() - 1);
        }
        builder.append(kept).append(ellipsisHint);
        if (toExpandHintShow) {
            builder.append(gapToExpandHint);
            appendHint(builder, toExpandHint, toExpandHintColor);
        }
        return builder;
    }

    private void appendHint(SpannableStringBuilder builder, String hint, int color) {
        int start = builder.length();
        builder.append(hint);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (toggleEnabled) {
                    toggle();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout makeLayout(CharSequence text, int width, TextPaint paint) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
