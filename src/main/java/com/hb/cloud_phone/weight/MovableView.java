/*
 * Lets a plain view be dragged by the finger within the screen's width and, on release, slides it
 * to the nearer left or right edge. A drag moves the layout bounds directly, while the slide
 * animates x and leaves its offset in translationX; the next press folds that offset back into the
 * bounds before dragging resumes.
 */
package com.hb.cloud_phone.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class MovableView extends View {
    public int touchDownX;
    public int touchDownY;
    /**
     * Full display width in pixels, read once at construction; it is both the right limit and the
     * basis for the snap side.
     */
    public int screenWidth;
    public boolean released = false;
    public int margin = 20;

    public MovableView(Context context) {
        super(context);
        initScreenWidth();
    }

    public MovableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenWidth();
    }

    public MovableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenWidth();
    }

    public final void initScreenWidth() {
        WindowManager windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                released = false;
                // The last snap left its offset in translationX. Moving the bounds to where the
                // view is drawn lets the clamping and the snap below work on the bounds alone.
                animate().cancel();
                offsetLeftAndRight((int) getTranslationX());
                setTranslationX(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!released) {
                    // Event coordinates are relative to the view, so once layout moves it the
                    // finger's point returns near touchDown: with touchDownX 30, a move to x 35
                    // shifts the view 5 px and the next event starts from 30 again, so each step
                    // is incremental.
                    int newLeft = getLeft() + (x - touchDownX);
                    int newTop = getTop() + (y - touchDownY);
                    int newRight = getRight() + (x - touchDownX);
                    int newBottom = getBottom() + (y - touchDownY);

                    // left edge
                    if (newLeft < 0) {
                        newRight -= newLeft;
                        newLeft = 0;
                    }
                    // right edge
                    if (newRight > screenWidth) {
                        newLeft -= newRight - screenWidth;
                        newRight = screenWidth;
                    }
                    // top edge
                    if (newTop < 0) {
                        newBottom -= newTop;
                        newTop = 0;
                    }
                    layout(newLeft, newTop, newRight, newBottom);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Side comes from the center: on a 1080-wide screen, a 200-wide view at left 700
                // has center 800, at least 540, and slides to x 880.
                int centerX = (getLeft() + getRight()) / 2;
                if (centerX < screenWidth / 2) {
                    animate().x(0).setDuration(200).start();
                } else {
                    animate().x(screenWidth - getWidth()).setDuration(200).start();
                }
                // Further moves are ignored until the next press.
                released = true;
                break;
        }
        return true;
    }
}
