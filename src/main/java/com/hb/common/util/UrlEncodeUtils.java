package com.hb.common.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlEncodeUtils {

    /**
     * 私有构造器，防止外部实例化此工具类
     */
    private UrlEncodeUtils() {
        // Also stops construction through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated.");
    }

    /**
     * 类似 JavaScript decodeURIComponent 的解码方法。
     * 这个方法使用 URLDecoder.decode（与 URLEncoder 提供的编码机制配对），
     * 它与 JavaScript decodeURIComponent 非常接近。
     *
     * @param encodedStr 要解码的 URL 组件字符串
     * @return 解码后的字符串。如果解码失败，会记录错误并返回原字符串
     */
    public static String decodeURIComponent(String encodedStr) {

        // Null and empty input both give "".
        if (encodedStr == null || encodedStr.isEmpty()) {
            return "";
        }
        try {

            // Both "+" and "%20" decode to a space, so a literal plus in the input also becomes a
            // space. An incomplete % escape throws IllegalArgumentException, which is not caught
            // here.
            String decodedStr = URLDecoder.decode(encodedStr.replace("%20", "+"), "UTF-8");
            return decodedStr;
        } catch (UnsupportedEncodingException e) {
            Log.e("UrlEncodeUtils", "Encoding failed, returning default string.", e);
            return encodedStr;
        }
    }


    /**
     * 类似 JavaScript encodeURIComponent 的编码方法。
     * 这个方法与 URLEncoder 的默认行为不同，因为它对空格字符进行编码，
     * 而不是将其替换为 '+' 字符，这与 JavaScript 的 encodeURIComponent 更为接近。
     *
     * @param originalStr 要编码的原始字符串
     * @return 编码后的字符串。如果编码失败，会记录错误并返回原字符串
     */
    public static String encodeURIComponent(String originalStr) {

        if (originalStr == null || originalStr.isEmpty()) {
            return "";
        }
        // A literal plus is escaped to %2B before the replace, so only spaces become %20: "a b+c"
        // gives "a%20b%2Bc".
        try {
            // URLEncoder.encode 将空格编码为 '+'，但这不是 JavaScript encodeURIComponent 的行为
            // 所以需要将 '+' 替换为 '%20' 模仿 encodeURIComponent 的行为
            String encodedStr = URLEncoder.encode(originalStr, "UTF-8").replace("+", "%20");
            return encodedStr;
        } catch (UnsupportedEncodingException e) {
            // 记录错误信息并返回原字符串
            Log.e("UrlEncodeUtils", "Encoding failed, returning default string.", e);
            return originalStr;
        }
    }

}
