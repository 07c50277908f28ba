/*
 * Stand-in for Tencent Bugly's crash report, whose SDK ships Android native code and reports to
 * Bugly's servers. It installs an uncaught-exception handler that hands each Java crash to the
 * strategy's callback, logs it, and then passes it on to the previous handler.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            StringWriter stack = new StringWriter();
            e.printStackTrace(new PrintWriter(stack));
            if (strategy != null && strategy.callback != null) {
                Map<String, String> extra = strategy.callback.onCrashHandleStart(
                        CrashHandleCallback.CRASHTYPE_JAVA_CRASH, e.getClass().getName(), e.getMessage(), stack.toString());
                Log.e("CrashReport", appId + " crash " + extra + "\n" + stack);
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }

    public static class UserStrategy {
        CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }
    }

    public static class CrashHandleCallback {
        public static final int CRASHTYPE_JAVA_CRASH = 0;

        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }

        public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }
}
