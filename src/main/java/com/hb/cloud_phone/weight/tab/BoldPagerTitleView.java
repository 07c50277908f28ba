/*
 * Tab title view for the pager indicator that adds bold text to the scale and color transitions of
 * its parent. Selecting a tab switches it to the default bold typeface, and deselecting it
 * switches back to the default normal one.
 */
package com.hb.cloud_phone.weight.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 支持字体加粗效果的title
 */
@SuppressLint("AppCompatCustomView")
public class BoldPagerTitleView extends ScaleTransitionPagerTitleView implements IPagerTitleView {

    public BoldPagerTitleView(Context context) {
        super(context);
    }

    /**
     * The second argument is passed to the parent constructor, which stores it as minScale. It is
     * the scale an unselected title shrinks to, not a scale reached at the end.
     */
    public BoldPagerTitleView(Context context, float endScale) {
        super(context, endScale);
    }

    // 选中时使用粗体
    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Typeface.defaultFromStyle returns the system default family, so any custom typeface set
        // earlier is replaced, not just emboldened.
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    // 未选中时使用常规字体
    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
