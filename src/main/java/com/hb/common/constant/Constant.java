/*
 * Shared fixed values plus one mutable host string, which the static block presets and
 * setHostUrlOss may replace at runtime.
 */
package com.hb.common.constant;

public final class Constant {
    /**
     * 默认的请求成功标识 200
     */
    public static final int NETWORK_SUCCESS = 200;


    private static String hostUrlOss;

    static {
        hostUrlOss = "https://files.example";
    }


    /**
     * 客服地址
     */
    public static final String CUSTOM_URL = "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1";


    public static String getHostUrlOss() {
        return hostUrlOss;
    }

    /**
     * Overwrites the preset; later getHostUrlOss calls return the new value.
     */
    public static void setHostUrlOss(String hostUrlOss) {
        Constant.hostUrlOss = hostUrlOss;
    }


}
