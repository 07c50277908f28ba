package com.hb.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class Util {
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // These are the default display's metrics, which can leave out system bar areas and so be
        // smaller than the physical screen.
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
     * Both overloads forward to DisplayUtil, letting callers pass int or float dp without a cast.
     */
    public static int dip2px(Context context, int dpValue) {
        return DisplayUtil.dip2px(context,dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        return DisplayUtil.dip2px(context,dpValue);
    }
}
