/*
 * Stand-in for Umeng's analytics agent: the served SDK's classes fail bytecode verification on a
 * host JVM, and the analytics service is not rebuilt. Events are written to the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        Log.i("MobclickAgent", eventId + " " + attributes);
    }
}
