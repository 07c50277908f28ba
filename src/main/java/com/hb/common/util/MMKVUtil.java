/*
 * Static typed get and set wrappers around one MMKV store keyed by string. Each getter returns its
 * given default when the key has no stored value.
 */
package com.hb.common.util;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * 缓存类
 */
public class MMKVUtil {

    /**
     * Opened once, when the class first loads, with a fixed ID and mode 2. MMKV must already be
     * initialized by then, or class loading fails.
     */
    private static final MMKV kv = MMKV.mmkvWithID("yjz_android", 2);


    //存boolean类型数据
    public static void setBoolean(String key, boolean value) {
        kv.encode(key, value);
    }

    //存string类型数据
    public static void setString(String key, String value) {
        kv.encode(key, value);
    }

    //存Long类型数据
    public static void setLong(String key, long value) {
        kv.encode(key, value);
    }

    //存Float类型数据
    public static void setFloat(String key, float value) {
        kv.encode(key, value);
    }

    //存Double类型数据
    public static void setDouble(String key, double value) {
        kv.encode(key, value);
    }

    //存Set<String>类型数据
    public static void setList(String key, Set<String> value) {
        kv.encode(key, value);
    }

    //存Int类型数据
    public static void setInt(String key, int value) {
        kv.encode(key, value);
    }

    //取Boolean类型数据
    public static boolean getBoolean(String key, boolean defaultValue) {
        return kv.decodeBool(key , defaultValue);
    }

    //取String类型数据
    public static String getString(String key, String defaultValue) {
        return kv.decodeString(key , defaultValue);
    }

    //取Long类型数据
    public static Long getLong(String key, long defaultValue) {
        // The primitive result is boxed, so this Long is never null; getFloat behaves the same
        // way.
        return kv.decodeLong(key , defaultValue);
    }

    //取Float类型数据
    public static Float getFloat(String key, float defaultValue) {
        return kv.decodeFloat(key , defaultValue);
    }

    //取Double类型数据
    public static double getDouble(String key, double defaultValue) {
        return kv.decodeDouble(key , defaultValue);
    }


    //取Set<String>类型数据
    public static Set<String> getList(String key, Set<String> strings) {
        // The passed set itself is returned as the default when nothing is stored under the key.
        return kv.decodeStringSet(key, strings);
    }


    //取Int类型数据
    public static int getInt(String key, int defaultValue) {
        return kv.decodeInt(key , defaultValue);
    }


    //清理保存的数据
    public static void remove(String key) {
        // After removal, every getter for this key returns its caller-supplied default.
        kv.removeValueForKey(key);
    }

}
