/*
 * Makes an image button draggable inside its parent using raw screen coordinates, then slides it
 * to the nearer side edge when a drag ends. A press that never passes the touch slop is a tap: the
 * button goes back to where the press began and, if released before the long-press timeout,
 * performs a click. Each release, drag or tap, schedules a fade to 30% opacity two seconds later,
 * and each new press cancels it.
 */
package com.hb.cloud_phone.weight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可以拖动位置并且有边缘吸附效果的FAB
 */
public class MyDragFloatActionButton extends AppCompatImageView {

    public ViewGroup parentView;
    public int lastRawX;
    public int lastRawY;
    /**
     * Set once the finger has moved more than touchSlop from the press point; it decides both
     * movement and whether a release counts as a tap.
     */
    public boolean dragging;
    public int touchSlop;
    public int parentWidth;
    public int parentHeight;
    public float originX;
    public float originY;
    public Handler handler = new Handler();
    public long pressTime;
    public Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            MyDragFloatActionButton.this.setAlpha(0.3f);
        }
    };

    public MyDragFloatActionButton(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public MyDragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public MyDragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    private void initTouchSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    private void settleToEdge(int rawX) {
        if (rawX >= parentWidth / 2) {
            animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .x(parentWidth - getWidth())
                    .start();
        } else {
            ObjectAnimator.ofFloat(this, "x", 0)
                    .setDuration(500)
                    .start();
        }
        scheduleFade();
    }

    private void scheduleFade() {
        // Removing first keeps at most one fade pending, so only the latest release's timer fades
        // the button.
        handler.removeCallbacks(fadeRunnable);
        handler.postDelayed(fadeRunnable, 2000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pressTime = System.currentTimeMillis();
                setAlpha(0.9f);
                setPressed(true);
                dragging = false;
                // Stops the parent from intercepting later moves, so a scrolling container cannot
                // take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                originX = getX();
                originY = getY();
                if (getParent() != null) {
                    parentView = (ViewGroup) getParent();
                    // Parent size is cached per press; a zero size, as before the parent is laid
                    // out, makes every move of that press ignored.
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }
                handler.removeCallbacks(fadeRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                if (parentHeight <= 0 || parentWidth <= 0) {
                    dragging = false;
                    break;
                }

                // lastRaw stays at the press point until dragging starts, so the first step moves
                // the whole distance: with a slop of 16, moving 12 right and 9 down gives offset
                // 15 and no drag, while 20 right gives 20 and moves the button 20 px.
                int offsetX = rawX - lastRawX;
                int offsetY = rawY - lastRawY;

                int offset = (int) Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                if (!dragging && offset > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    setAlpha(0.9f);
                    float nextX = getX() + offsetX;
                    float nextY = getY() + offsetY;
                    // Keeps the button wholly inside the parent on both axes.
                    nextX = Math.max(0, Math.min(nextX, parentWidth - getWidth()));
                    nextY = Math.max(0, Math.min(nextY, parentHeight - getHeight()));
                    setX(nextX);
                    setY(nextY);
                    lastRawX = rawX;
                    lastRawY = rawY;
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean isPressed = !dragging && System.currentTimeMillis() - pressTime < ViewConfiguration.getLongPressTimeout();
                setPressed(false);
                if (dragging) {
                    // The side comes from comparing the finger's raw screen x with half the
                    // parent's width.
                    settleToEdge(rawX);
                } else {
                    if (isPressed) {
                        performClick();
                    }
                    setX(originX);
                    setY(originY);
                    scheduleFade();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

}
