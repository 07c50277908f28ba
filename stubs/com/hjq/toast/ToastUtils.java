/*
 * Stand-in for the hjq toast library (published only outside the registries reached here): shows
 * each message as an Android Toast, on the main thread, in the style set.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.style.ToastStyle;

public class ToastUtils {
    private static Application application;
    private static ToastStyle style = new ToastStyle();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void setStyle(ToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void show(CharSequence text) {
        if (application == null || TextUtils.isEmpty(text)) {
            return;
        }
        handler.post(() -> {
            Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            toast.setGravity(style.getGravity(), 0, style.getYOffset());
            toast.show();
        });
    }

    public static void show(int id) {
        if (application != null) {
            show(application.getString(id));
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showLong(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }
}
