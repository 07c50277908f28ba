/*
 * Converts colour text into an ARGB int. A leading '#' selects hex parsing, and anything else is
 * looked up case-insensitively in a fixed name table. The one-argument form yields
 * Color.TRANSPARENT when it cannot resolve the text. The two-argument form instead retries with
 * its second string and ends in transparent only if that also fails.
 */
package com.hb.common.util;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public class ColorUtils {
    /**
     * Several names are aliases for one value (aqua/cyan, fuchsia/magenta, grey/gray spellings,
     * lime/green). Keys are lower-case to match the Locale.ROOT lower-casing at lookup.
     */
    private static final HashMap<String, Integer> sColorNameMap;
    static {
        sColorNameMap = new HashMap<>();
        sColorNameMap.put("black", Color.BLACK);
        sColorNameMap.put("darkgray", Color.DKGRAY);
        sColorNameMap.put("gray", Color.GRAY);
        sColorNameMap.put("lightgray", Color.LTGRAY);
        sColorNameMap.put("white", Color.WHITE);
        sColorNameMap.put("red", Color.RED);
        sColorNameMap.put("green", Color.GREEN);
        sColorNameMap.put("blue", Color.BLUE);
        sColorNameMap.put("yellow", Color.YELLOW);
        sColorNameMap.put("cyan", Color.CYAN);
        sColorNameMap.put("magenta", Color.MAGENTA);
        sColorNameMap.put("aqua", Color.CYAN);
        sColorNameMap.put("fuchsia", Color.MAGENTA);
        sColorNameMap.put("darkgrey", Color.DKGRAY);
        sColorNameMap.put("grey", Color.GRAY);
        sColorNameMap.put("lightgrey", Color.LTGRAY);
        sColorNameMap.put("lime", Color.GREEN);
        sColorNameMap.put("maroon", 0xFF800000);
        sColorNameMap.put("navy", 0xFF000080);
        sColorNameMap.put("olive", 0xFF808000);
        sColorNameMap.put("purple", 0xFF800080);
        sColorNameMap.put("silver", 0xFFC0C0C0);
        sColorNameMap.put("teal", 0xFF008080);
    }

    public static int parseColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return Color.TRANSPARENT;
        } else if (colorString.charAt(0) == 35) {
            long color = Long.parseLong(colorString.substring(1), 16);
            if (colorString.length() == 7) {
                // -16777216 is 0xFF000000, so a 6-digit value gets full alpha: #FF0000 becomes
                // 0xFFFF0000, opaque red. A 9-character #AARRGGBB keeps its own alpha; #80FF0000
                // casts to a negative int with half alpha.
                color |= -16777216;
            } else if (colorString.length() != 9) {
                return Color.TRANSPARENT;
            }

            return (int)color;
        } else {
            Integer color = sColorNameMap.get(colorString.toLowerCase(Locale.ROOT));
            return color != null ? color : Color.TRANSPARENT;
        }
    }

    public static int parseColor(String colorString, String colorValue) {
        if (TextUtils.isEmpty(colorString)) {
            // The fallback is parsed with the one-argument rules, so an empty or unknown fallback
            // gives Color.TRANSPARENT.
            return parseColor(colorValue);
        } else if (colorString.charAt(0) == 35) {
            long color = Long.parseLong(colorString.substring(1), 16);
            if (colorString.length() == 7) {
                color |= -16777216;
            } else if (colorString.length() != 9) {
                return parseColor(colorValue);
            }

            return (int)color;
        } else {
            Integer color = sColorNameMap.get(colorString.toLowerCase(Locale.ROOT));
            return color != null ? color : parseColor(colorValue);
        }
    }
}
