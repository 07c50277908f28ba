/*
 * View helpers: a click listener that ignores clicks arriving closer together than an interval,
 * and dp-to-pixel conversions based on the application's display metrics.
 */
package com.hb.cloud_phone.utils

import android.util.TypedValue
import android.view.View
import com.hb.common.app.CommonApplication

/**
 * 安全的点击事件，避免快速点击
 */
fun View.setOnSingleClickListener(intervalMs: Long = 1000, action: (View) -> Unit) {
    var lastClickTime = 0L

    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The timestamp lives in this listener's closure; with 1000 ms, clicks at 0 ms and 1000 ms
        // run, and one at 400 ms is ignored.
        if (currentTime - lastClickTime >= intervalMs) {
            lastClickTime = currentTime
            action(this)
        }
    }
}

fun dpToPxFloat(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        CommonApplication.instance.resources.displayMetrics
    )
}

fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        CommonApplication.instance.resources.displayMetrics
    ).toInt()
}

fun Int.dpToPxRounded(): Int {
    val density = CommonApplication.instance.resources.displayMetrics.density
    // Adds 0.5 to round: 3 dp at density 2.625 gives 8 here, while dpToPx truncates 7.875 to 7.
    return (this * density + 0.5f).toInt()
}
