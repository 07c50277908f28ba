/*
 * Stand-in for the hjq toast library's style (the library is published only outside the
 * registries reached here): the gravity and offsets a toast is shown with.
 */
package com.hjq.toast.style;

import android.view.Gravity;

public class ToastStyle {
    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getYOffset() {
        return 0;
    }
}
