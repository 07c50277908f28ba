/*
 * Formats sizes given in kilobytes and hides parts of phone numbers, IDs and names with asterisks
 * through maskRange. It is served by a lazily created singleton.
 */
package com.hb.cloud_phone.utils;

import android.text.TextUtils;

public class TextMasker {
    // 线程安全的单例模式（Holder pattern）
    public static final class TextMaskerHolder {
        public static final TextMasker INSTANCE = new TextMasker();
    }
    public static TextMasker getInstance() {
        return TextMaskerHolder.INSTANCE;
    }

    /**
     * An input of 1536 KB gives k = 1.5 with g below 1, so the result is "1.50 M". Only zero
     * prints "0G", without a space.
     */
    public String formatSize(double sizeInKB) {
        double k = sizeInKB / 1024; // 转换为 MB
        double g = sizeInKB / (1024 * 1024); // 转换为 GB
        if (sizeInKB == 0) {
            return "0G";
        } else if (g >= 1) {
            return String.format("%.2f", g) + " G";
        } else if (k >= 1) {
            return String.format("%.2f", k) + " M";
        } else {
            return String.format("%.2f", sizeInKB) + " K";
        }
    }

    /**
     * Appends "..." only when the text is cut, so truncate(3, "abcdef") gives "abc...".
     */
    public String truncate(int max, String a){
        if(max >= a.length()) return a;
        return a.substring(0,max) + "...";
    }
    /**
     * Only strings longer than ten characters are masked. "12345678901" keeps its first six and
     * last three characters and becomes "123456**901".
     */
    public String maskPhone(String phone) {
        if(!TextUtils.isEmpty(phone)) {
            if(phone.length() > 10) {
                return maskRange(phone, 6, 3);
            }
        }
        return phone;
    }

    public String maskShortId(String id) {
        if(id != null && id.length() >= 4) {
            return maskRange(id, 3, 4);
        }
        return id;
    }

    /**
     * Two-character names keep only the first character, as in "AB" becoming "A*". Longer names
     * keep their first and last characters.
     */
    public String maskName(String name) {
        if(!TextUtils.isEmpty(name)) {
            if(name.length() == 1) {
                return name;
            } else if(name.length() == 2) {
                return maskRange(name, 1, 0);
            } else {
                return maskRange(name, 1, 1);
            }
        }
        return name;
    }

    /**
     * Replaces indices from startIndex up to, but not including, length minus endIndex. Nothing
     * changes when that range is empty.
     */
    public String maskRange(String input, int startIndex, int endIndex) {
        StringBuilder sb = new StringBuilder(input);
        for (int i = startIndex; i < input.length() - endIndex; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

}
