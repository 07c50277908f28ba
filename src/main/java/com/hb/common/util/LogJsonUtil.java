/*
 * Static string helpers for logging. decodeUnicode turns backslash escapes back into characters.
 * formatJson pretty-prints JSON text with newlines and tab indents around brackets and commas.
 * isJson reports whether the text parses as a JSON object.
 */
package com.hb.common.util;

import org.json.JSONException;
import org.json.JSONObject;

public class LogJsonUtil {


    public static String decodeUnicode(String s) {
        final int len = s.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            final char aChar = s.charAt(x++);
            if (aChar == '\\' && x < len) {
                final char nextChar = s.charAt(x++);
                if (nextChar == 'u' && x + 4 <= len) {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        char anAChar = s.charAt(x++);
                        switch (anAChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each hex digit shifts the running value left four bits before
                                // adding, so "00AF" builds 0xA then 0xAF.
                                value = (value << 4) + anAChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + anAChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + anAChar - 'A';
                                break;
                            default:
                                // A non-hex character among the four throws, and the partly built
                                // output is dropped.
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }

                    }
                    outBuffer.append((char) value);
                } else {
                    if (nextChar == 't') {
                        outBuffer.append('\t');
                    } else if (nextChar == 'r') {
                        outBuffer.append('\r');
                    } else if (nextChar == 'n') {
                        outBuffer.append('\n');
                    } else if (nextChar == 'f') {
                        outBuffer.append('\f');
                    } else {
                        outBuffer.append(nextChar);
                    }
                }
            } else {
                outBuffer.append(aChar);
            }
        }
        return outBuffer.toString();
    }


    /**
     * Only an object parses, so an array text such as [1] returns false.
     */
    public static boolean isJson(String content) {
        try {
            new JSONObject(content);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private static void addIndentBlank(StringBuffer sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * Works purely by character, ignoring quotes, and keeps existing whitespace. For example,
     * {"a":1,"b":[2]} yields the lines {, tab "a":1,, tab "b":[, two tabs 2, tab ], and }.
     */
    public static String formatJson(String jsonStr) {
        if (null == jsonStr || "".equals(jsonStr))
            return "";
        StringBuffer sb = new StringBuffer();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        int tabSize = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    tabSize = indent * 1;
                    addIndentBlank(sb, tabSize);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // Extra closing brackets push indent below zero, and addIndentBlank then
                    // appends no tabs.
                    indent--;
                    tabSize = indent * 1;
                    addIndentBlank(sb, tabSize);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);

                    // A comma right after a backslash stays on the same line; every other comma,
                    // even inside a quoted string, starts a new indented line.
                    if (last != '\\') {
                        sb.append('\n');
                        tabSize = indent * 1;
                        addIndentBlank(sb, tabSize);
                    }
                    break;
                default:
                    sb.append(current);
                    break;
            }
        }

        return sb.toString();
    }

}
