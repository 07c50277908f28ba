/*
 * Pager tab title that scales with the scroll progress on top of the color fade it inherits.
 * onEnter grows the title from minScale up to full size, and onLeave shrinks it back down. Both
 * scale axes are always set together, so the text is never stretched.
 */
package com.hb.cloud_phone.weight.tab;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放效果的title
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Public and mutable, 0.75 by default. Values below 1 shrink inactive titles, and values above
     * 1 would enlarge them instead.
     */
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public ScaleTransitionPagerTitleView(Context context, float minScale) {
        super(context);
        this.minScale = minScale;
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * The new value is only applied on the next onEnter or onLeave callback. The current scale is
     * not changed right away.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Interpolates from minScale to 1.0. With 0.75 and enterPercent 0.4, the scale is 0.75 +
        // 0.25 × 0.4 = 0.85.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {    // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: shrinks from 1.0 to minScale. With 0.75 and leavePercent 0.5, the scale is
        // 0.875.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }
}
