package com.hb.cloud_phone.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Random;

/**
 * A picture captcha: draws a random four-character code over noise lines and dots. The code the
 * user must type is read from getCaptchaText(); sendCaptcha() draws a new one.
 */
public class CaptchaView extends View {
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private static final int LENGTH = 4;

    private final Random random = new Random();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint noisePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String captchaText;
    /** Per-character colour, rotation and vertical offset, fixed until the next code. */
    private int[] colors;
    private float[] rotations;
    private float[] offsets;
    private float[] noise;

    public CaptchaView(@NonNull Context context) {
        this(context, null);
    }

    public CaptchaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setFakeBoldText(true);
        noisePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        sendCaptcha();
    }

    public String getCaptchaText() {
        return captchaText;
    }

    /**
     * Makes and shows a new code.
     */
    public void sendCaptcha() {
        StringBuilder builder = new StringBuilder();
        colors = new int[LENGTH];
        rotations = new float[LENGTH];
        offsets = new float[LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
            colors[i] = randomColor();
            rotations[i] = random.nextInt(41) - 20;
            offsets[i] = random.nextFloat() * 0.3f - 0.15f;
        }
        captchaText = builder.toString();
        // Four lines (x1, y1, x2, y2 as fractions of the size) and 30 dots (x, y).
        noise = new float[4 * 4 + 30 * 2];
        for (int i = 0; i < noise.length; i++) {
            noise[i] = random.nextFloat();
        }
        invalidate();
    }

    private int randomColor() {
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (90 * density), widthMeasureSpec),
                resolveSize((int) (36 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(Color.parseColor("#F2F2F2"));

        float cell = width / (float) LENGTH;
        textPaint.setTextSize(Math.min(cell, height) * 0.8f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < captchaText.length(); i++) {
            float x = cell * i + cell / 2f;
            float y = baseline + offsets[i] * height;
            textPaint.setColor(colors[i]);
            canvas.save();
            canvas.rotate(rotations[i], x, height / 2f);
            canvas.drawText(String.valueOf(captchaText.charAt(i)), x, y, textPaint);
            canvas.restore();
        }

        int n = 0;
        for (int i = 0; i < 4; i++, n += 4) {
            noisePaint.setColor(colors[i % LENGTH]);
            canvas.drawLine(noise[n] * width, noise[n + 1] * height, noise[n + 2] * width, noise[n + 3] * height, noisePaint);
        }
        for (int i = 0; i < 30; i++, n += 2) {
            noisePaint.setColor(colors[i % LENGTH]);
            canvas.drawPoint(noise[n] * width, noise[n + 1] * height, noisePaint);
        }
    }
}
