package com.hb.common.util;

public class TimeUtil {

    /**
     * The holder class creates the instance on the first getInstance call, relying on class
     * initialization for thread safety.
     */
    public static final class InstanceHolder {
        static final TimeUtil instance = new TimeUtil();

        private InstanceHolder() {}
    }

    public static TimeUtil getInstance() {
        return InstanceHolder.instance;
    }

    // Whole days only: the division is done on the long value
    public double getDayForSeconds(long sec) {
        // Example: 129600 seconds (a day and a half) returns 1.0.
        return sec / (24 * 60 * 60);
    }
}
