/*
 * Supplies MagicIndicator's CommonNavigator with one bold 13sp ScaleTransitionPagerTitleView per
 * title and a fixed-size line indicator, with the theme's textColorPrimary for the selected title
 * and the line and normalColor for the other titles. Sizes arrive already in pixels from
 * PhoneAuthorizeRecordActivity. Tapping title i moves the activity's ViewPager to page i and shows
 * its back button.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.databinding.ActivityPhoneAuthorizeRecordBinding;
import com.hb.cloud_phone.weight.tab.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class TabTitleAdapter extends CommonNavigatorAdapter {
     public final PhoneAuthorizeRecordActivity activity;
     /**
      * Raw list; getTitleView casts each element to CharSequence, so every element must be one, as
      * the Strings passed in are.
      */
     public final ArrayList titles;
     public final int padding;
     public final int normalColor;
     public final int lineHeight;
     public final int lineWidth;
     public final int roundRadius;

    public TabTitleAdapter(PhoneAuthorizeRecordActivity activity, ArrayList titles,int padding, int normalColor, int lineHeight, int lineWidth, int roundRadius) {
        this.activity = activity;
        this.titles = titles;
        this.padding = padding;
        this.normalColor = normalColor;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.roundRadius = roundRadius;
    }

    @Override
    public int getCount() {
        // One tab per title, so the tab count follows titles.size().
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at lineWidth rather than at the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(lineHeight);
        indicator.setLineWidth(lineWidth);
        indicator.setRoundRadius(roundRadius);
        // The line's leading edge accelerates and its trailing edge decelerates with factor 2 as
        // it moves between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // Falls back to black when the theme does not define textColorPrimary; the TypedArray is
        // recycled once the color is read.
        TypedArray typedArray=context.obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
        int textColorPrimaryColor=typedArray.getColor(0, Color.BLACK);
        indicator.setColors(textColorPrimaryColor);
        typedArray.recycle();
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context,1f);
        commonPagerTitleView.setText((CharSequence) titles.get(index));
        commonPagerTitleView.setTextSize(13);
        // Applies the same padding on the left and right and none on the top and bottom.
        commonPagerTitleView.setPadding(padding,0,padding,0);
        commonPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        commonPagerTitleView.setNormalColor(normalColor);

        TypedArray typedArray=context.obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
        int textColorPrimaryColor=typedArray.getColor(0, Color.BLACK);
        commonPagerTitleView.setSelectedColor(textColorPrimaryColor);
        typedArray.recycle();
        // index is captured per title view, so each view moves the pager to its own page; both
        // binding accessors return the same activity binding.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityPhoneAuthorizeRecordBinding) PhoneAuthorizeRecordActivity.getBindingForPager(activity)).viewPager.setCurrentItem(index);
                ((ActivityPhoneAuthorizeRecordBinding) PhoneAuthorizeRecordActivity.getBindingForTitles(activity)).ivBack.setVisibility(View.VISIBLE);
            }
        });


        return commonPagerTitleView;
    }

}
