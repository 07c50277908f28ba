/*
 * Builds a device identifier from the Android ID, the brand and total RAM in megabytes. It is
 * served by a singleton that is created the first time getInstance is called.
 */
package com.hb.cloud_phone.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.hb.common.util.MMKVUtil;

public class DeviceInfo {
    // 线程安全的单例模式（Holder pattern）
    public static final class DeviceInfoHolder {
        public static final DeviceInfo INSTANCE = new DeviceInfo();
    }
    public static DeviceInfo getInstance() {
        return DeviceInfoHolder.INSTANCE;
    }

    public String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceBrand = Build.BRAND;

        // 获取设备内存信息
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        long totalMemory = memInfo.totalMem;
        // The value is written to MMKV under "DeviceId" on every call and then read back, so
        // sendChunk's Device-Id header sees it. For example, 4 GiB of RAM gives the suffix 4096.
        MMKVUtil.setString("DeviceId", androidId + "-" + deviceBrand + "-" + totalMemory / (1024 * 1024));
        return MMKVUtil.getString("DeviceId", null);
    }
}
