/*
 * Screen-size and dp-to-pixel helpers. The size methods read DisplayMetrics from the default
 * display of the context's WindowManager, and the dp conversions hand off to AppUtils.
 */
package com.hb.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.hb.cloud_phone.utils.AppUtils;

public class Util {
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics reports the area available to the app, which can leave out system
        // decorations, so height may be smaller than the physical panel.
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Both overloads forward to AppUtils.dpToPx, letting callers pass int or float dp without a cast.
     */
    public static int dip2px(Context context, int dpValue) {
        return AppUtils.dpToPx(context,dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return AppUtils.dpToPx(context,dpValue);
    }
}
