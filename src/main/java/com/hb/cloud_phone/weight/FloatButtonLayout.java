/*
 * Lays out a full-size background child with a draggable icon above it, which snaps to the nearer
 * side edge on release and can be tapped. The icon's place is kept in leftOffset and topOffset:
 * drag callbacks write them and request layout, and onLayout puts the icon there, so a layout pass
 * never resets a dragged icon. Touches over the icon go to a ViewDragHelper, and computeScroll
 * drives the settle after release. Child 0 is the background, and the icon is the child with id
 * android.R.id.icon found after inflation.
 */
package com.hb.cloud_phone.weight;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

public class FloatButtonLayout extends ViewGroup {

    public static final String TAG = "FloatButtonLayout";

    /**
     * Set in onFinishInflate; measure and layout dereference it, so this layout only works when
     * inflated from XML with a child of that id.
     */
    public LinearLayout iconLayout;
    public ViewDragHelper dragHelper;
    public int leftOffset;
    public int topOffset;

    /**
     * Lets the first layout choose a starting top before any drag has set one.
     */
    public boolean topInitialized = false;

    public FloatButtonLayout(Context context) {
        super(context);
        initDragHelper();
    }

    public FloatButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    @Override
    public void computeScroll() {
        // Advances the settle started in onViewReleased by one step; invalidating asks for another
        // frame until the helper reports it is done.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    public final void initDragHelper() {
        setFocusableInTouchMode(true);
        setClickable(true);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            // Icon position and time at capture, used on release to tell a tap from a drag.
            float downX, downY;
            long captureTime;

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                Log.d(TAG, "tryCaptureView " + child + " " + pointerId);
                return child == iconLayout;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                dragHelper.captureChildView(iconLayout, pointerId);
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                if (capturedChild == iconLayout) {
                    captureTime = SystemClock.uptimeMillis();
                    downX = capturedChild.getX();
                    downY = capturedChild.getY();
                }
            }

            @Override
            public void onViewDragStateChanged(int state) {
                Log.d(TAG, "onViewDragStateChanged: " + state);
                super.onViewDragStateChanged(state);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // No limit while dragging on either axis; bounds are applied only on release.
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return top;
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                leftOffset = left;
                topOffset = top;
                // Without this relayout, the next layout pass would put the icon back at the old
                // offsets.
                requestLayout();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild == iconLayout) {
                    int centerX = releasedChild.getLeft() + releasedChild.getWidth() / 2;
                    int targetLeft;
                    // Snap to the side nearer the icon's center: in a 1080-wide layout a 200-wide
                    // icon at left 300 has center 400 and goes to 0, while at left 500 its center
                    // is 600 and it goes to 880.
                    if (centerX < getWidth() / 2) {
                        targetLeft = 0;
                    } else {
                        targetLeft = getWidth() - releasedChild.getWidth();
                    }
                    // vertical constrain
                    int targetTop = Math.min(Math.max(0, releasedChild.getTop()), getHeight() - releasedChild.getHeight());
                    // Starts an animated slide; the offsets take the target at once, so any layout
                    // during or after the slide uses the final spot.
                    dragHelper.settleCapturedViewAt(targetLeft, targetTop);
                    leftOffset = targetLeft;
                    topOffset = targetTop;
                    invalidate();
                    // check click
                    long sinceCapture = SystemClock.uptimeMillis() - captureTime;
                    // A tap is a release within 800 ms of capture with the icon under 10 px from
                    // its capture spot on each axis; the slide just started has not moved it yet.
                    if (sinceCapture < 800 && Math.abs(releasedChild.getX() - downX) < 10 && Math.abs(releasedChild.getY() - downY) < 10) {
                        iconLayout.performClick();
                    }
                }
            }
        });
    }

    public void alignLeftToIcon(int value) {
        // Puts the icon's right edge at value, e.g. value 500 with a 120-wide icon gives left 380;
        // it only takes effect on the next layout, which this method does not request.
        leftOffset = value - iconLayout.getMeasuredWidth();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        iconLayout = findViewById(android.R.id.icon);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        Log.d(TAG, "getChildDrawingOrder: " + i);
        return super.getChildDrawingOrder(childCount, i);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int backWidth;
        int backHeight;

        View backLayout = getChildAt(0);
        backWidth = backLayout.getMeasuredWidth();
        backHeight = backLayout.getMeasuredHeight();

        if (!topInitialized) {
            // Starts the icon 160 px above the bottom: a 2000-high layout with a 150-high icon
            // gives top 1690.
            topOffset = getMeasuredHeight() - iconLayout.getMeasuredHeight() - 160;
            topInitialized = true;
        }
        // That line is the lowest top allowed on every layout, so a lower top from a drag or
        // release is raised back to it.
        if (topOffset >= getMeasuredHeight() - iconLayout.getMeasuredHeight() - 160) {
            topOffset = getMeasuredHeight() - iconLayout.getMeasuredHeight() - 160;
            Log.i(TAG, "onLayout: fix top");
        }

        backLayout.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        iconLayout.layout(leftOffset, topOffset, leftOffset + iconLayout.getMeasuredWidth(), topOffset + iconLayout.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        View backLayout = getChildAt(0);
        // The background gets the parent's specs unchanged, while the icon may take any size up to
        // the available space.
        backLayout.measure(widthMeasureSpec, heightMeasureSpec);

        iconLayout.measure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        );
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getCurrentLeft() {
        return leftOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean shouldIntercept = dragHelper.shouldInterceptTouchEvent(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        View child = dragHelper.findTopChildUnder(x, y);
        // Any touch over the icon is intercepted, so the drag helper gets the whole gesture even
        // if the icon's own children would handle it.
        if (child == iconLayout) {
            return true;
        }
        return shouldIntercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        View child = dragHelper.findTopChildUnder(x, y);
        if (child == iconLayout) {
            dragHelper.processTouchEvent(event);
            return true;
        }
        return false;
    }

    public void setIconRes(@DrawableRes int col) {
    }
}
