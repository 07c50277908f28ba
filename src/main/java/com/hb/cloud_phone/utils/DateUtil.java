/*
 * Static helpers that turn epoch values, second counts and date strings into display text and
 * back. Each method builds its own SimpleDateFormat, so no formatter is shared between calls.
 * Epoch strings are read as seconds or milliseconds by digit count, the Chinese difference
 * formatters take epoch seconds, and the clock-style formatters take milliseconds. Most failures
 * are swallowed: the parsers print the stack trace and return an empty string, 0 or -1 rather than
 * throwing. Formatting without an explicit zone uses the device default time zone.
 */
package com.hb.cloud_phone.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtil {
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int SECONDS_PER_HOUR = 60 * 60;
    public static final int TWO_HOURS_SECONDS = SECONDS_PER_HOUR * 2;
    public static final int THREE_HOURS_SECONDS = SECONDS_PER_HOUR * 3;

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    public static final String US_DATE_TIME_PATTERN = "MM/dd/yyyy HH:mm:ss";
    public static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";


    /**
     * Returned by formatSecondsClock and formatSecondsHms for zero or negative input.
     */
    public static final String START_OF_DAY = "00:00";
    /**
     * Returned by formatSecondsClock and formatSecondsHms once the count reaches a full day, 86400
     * seconds or more.
     */
    public static final String END_OF_DAY = "23:59:59";

    /**
     * Formats the current instant in UTC whatever the device zone is, using the default locale.
     */
    public static String currentUtcDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_PATTERN);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    /**
     * Leftover milliseconds are truncated and minutes are not capped at 60, so 125000 gives
     * "02:05" and 3725000 gives "62:05".
     */
    public static String formatMillisAsMinutesSeconds(int millis) {
        // 计算总秒数
        int totalSeconds = millis / 1000;

        // 计算分钟和秒
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        // 使用StringBuilder构建格式化后的时间字符串
        StringBuilder formattedTime = new StringBuilder();

        // 添加分钟部分
        if (minutes < 10) {
            formattedTime.append(0);
        }
        formattedTime.append(minutes);

        // 添加冒号
        formattedTime.append(':');

        // 添加秒部分
        if (seconds < 10) {
            formattedTime.append(0);
        }
        formattedTime.append(seconds);

        // 返回格式化后的时间字符串
        return formattedTime.toString();
    }


    /**
     * Parses with fromFormatStr and re-emits with toFormatStr, both in the default locale and
     * zone; empty input, an unparsable string or an invalid pattern all yield "". A yyyy-MM-dd
     * string passed with CHINESE_DATE_PATTERN as the target comes back as the same day with 年, 月
     * and 日 markers.
     */
    public static String reformatDate(String dateStr, String fromFormatStr, String toFormatStr) {
        try {
            if (TextUtils.isEmpty(dateStr)) {
                return "";
            }

            SimpleDateFormat sdf1 = new SimpleDateFormat(fromFormatStr, Locale.getDefault());
            Date startDate = sdf1.parse(dateStr);
            SimpleDateFormat sdf2 = new SimpleDateFormat(toFormatStr, Locale.getDefault());
            return sdf2.format(startDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * 获取-当前系统时间秒时间戳
     *
     * @return 当前系统时间秒时间戳
     */

    public static String currentUnixSeconds() {
        // Integer division truncates, so 1999 ms past a second still counts as that second.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Dispatches only on all-digit strings: 13 digits are read as epoch millis, 10 as epoch
     * seconds, and any other digit count gives "". A string containing a non-digit is returned
     * unchanged. Only digit strings reach the Long conversion, so that conversion cannot fail
     * here.
     */
    public static String formatTimestamp(String timestamp, String dateFormat) {
        if (TextUtils.isEmpty(timestamp)) return "";

        if (isDigits(timestamp)) {
            if (timestamp.length() == 13) {
                timestamp = formatMillisTimestamp(timestamp, dateFormat);
            } else if (timestamp.length() == 10) {
                timestamp = formatSecondsTimestamp(timestamp, dateFormat);
            } else {
                timestamp = "";
            }
        }
        return timestamp;
    }


    /**
     *
     * @param end
     * @param start
     * @return 两个时间差 改为 1天1小时1分钟
     */

    public static String formatTimeDiffCn(long end, long start) {
        // Inputs are epoch seconds and the difference is taken in millis. Each part truncates
        // toward zero and keeps the sign of the difference; 90061 s gives 1 day, 1 hour and 1
        // minute, which prints as "1天1小时1分".
        long diffMillis = end * 1000L - start * 1000L;

        long diffDays = diffMillis / (1000 * 60 * 60 * 24);
        long hours = (diffMillis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long diffMinutes = (diffMillis % (1000 * 60 * 60) / (1000 * 60));


        // A negative difference of a day or more shows only the whole days, without the sign.
        if (diffDays < 0) {
            return Math.abs(diffDays) + "天";
        } else if (diffDays == 0) {

            // Under a day, only minutes are shown when the hour part is zero (1800 s gives "30分").
            // A negative gap under a day is also shown unsigned, so -5400 s gives "1小时30分".
            if (hours == 0) {
                return Math.abs(diffMinutes) + "分";
            } else {
                return Math.abs(hours) + "小时" + Math.abs(diffMinutes) + "分";
            }
        } else if (diffDays > 0 && hours == 0) {
            // Shows whole days plus minutes when the hour part is zero, so 86460 s gives "1天1分".
            return Math.abs(diffDays) + "天" + Math.abs(diffMinutes) + "分";
        } else {
            if (hours == 0) {
                if (Math.abs(diffMinutes) == 0 || diffMinutes == 0) {
                    return "1分";
                }
                return Math.abs(diffMinutes) + "分";
            } else {
                return Math.abs(diffDays) + "天" + Math.abs(hours) + "小时" + Math.abs(diffMinutes) + "分";
            }
        }

    }


    public static String formatTimeDiffShort(long end, long start) {
        // Shows only the largest nonzero unit, with the same arithmetic as formatTimeDiffCn: 90061
        // s gives "1天", 7500 s gives "2小时" and 1800 s gives "30分". Negative day counts are shown
        // unsigned.
        long diffMillis = end * 1000L - start * 1000L;

        long diffDays = diffMillis / (1000 * 60 * 60 * 24);
        long hours = (diffMillis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long diffMinutes = (diffMillis % (1000 * 60 * 60) / (1000 * 60));


        if (diffDays < 0) {
            return Math.abs(diffDays) + "天";
        } else if (diffDays == 0) {

            if (hours == 0) {
                return Math.abs(diffMinutes) + "分";
            } else {
                return Math.abs(hours) + "小时";
            }
        } else {
            return Math.abs(diffDays) + "天";
        }

    }


    /**
     * Uses a twelve-hour clock with no am/pm marker in the default zone, so 01:00 and 13:00 both
     * print as "01:00:00".
     */
    public static String formatTime12h(long timestamp) {

        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss", Locale.US);

        Date date = new Date(timestamp);
        return sdf.format(date);
    }


    /**
     * Formats the minute and second fields of the instant in the default zone. Applied to a
     * duration, anything past an hour wraps; in a zone whose offset is whole hours, 3725000 ms
     * gives "02:05".
     */
    public static String formatMinuteSecond(long timestamp) {

        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.US);

        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    /**
     * 传入秒级时间戳计算到当前时间 到期时间 XX天XX小时到期 或 不足一小时到期
     *
     * @param currTimestampMillis 毫秒时间戳
     * @param futureTimeStampSecond 秒时间戳
     * @return 格式化“ XX天XX小时到期 或 不足一小时到期”
     */
    public static String formatExpiryCountdown(long currTimestampMillis, long futureTimeStampSecond) {
        // 将当前时间戳和未来时间戳都转换为秒
        long currentSeconds = currTimestampMillis / 1000;


        // 计算时间差（以秒为单位）
        long diffSeconds = futureTimeStampSecond - currentSeconds;

        // 计算天数差和小时差
        long days = diffSeconds / (24 * 60 * 60);
        // Hours are the remainder after whole days, and both truncate toward zero. A gap of 93600
        // s gives 1 day and 26 - 24 = 2 hours, which prints as "1天2小时到期".
        long hours = diffSeconds / (60 * 60) - days * 24;


        // 检查是否不足一小时
        if (days == 0 && hours == 0) {
            // Also taken just after the deadline, down to a gap of -3599 s, because both parts
            // truncate to 0.
            return "不足一小时到期";
        } else {
            return days + "天" + hours + "小时到期";
        }
    }



    /**
     * Parses both strings in the default zone and returns the whole days from d1 to d2 as text.
     * The count is truncated and is negative when d2 is earlier, so two times 47 hours apart give
     * "1". A parse failure returns "".
     */
    public static String daysBetween(String d1, String d2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date1 = format.parse(d1);
            Date date2 = format.parse(d2);
            long between = (date2.getTime() - date1.getTime());
            long dayCount = between / (24 * 3600 * 1000);
            return "" + dayCount;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Locale.US keeps the full month name in English whatever the device language is.
     */
    public static String formatEnglishDateTime( long timestamp) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm, MMMM dd, yyyy", Locale.US);
        Date date = new Date(timestamp);
        return simpleDateFormat.format(date);
    }

    /**
     * The pattern also matches the empty string, so a caller that must reject "" checks for
     * emptiness first, as formatTimestamp does.
     */
    public static boolean isDigits(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * A null or empty pattern falls back to DATE_TIME_PATTERN; the result is formatted in the
     * default zone and locale.
     */
    public static String formatMillis(long timeMillis, String dateFormat) {
        if (TextUtils.isEmpty(dateFormat)) {
            dateFormat = DATE_TIME_PATTERN;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);

        Date date = new Date(timeMillis);
        return simpleDateFormat.format(date);
    }

    /**
     * Rewrites a "MM/dd/yyyy hh:mm:ss am|pm" string in DATE_TIME_PATTERN. parseLegacyDate returns
     * 0 for an unparsable date, which formats as the epoch in the device zone. Other exceptions
     * make this method return "".
     */
    public static String formatLegacyDateTime(String inputTime) {
        if (TextUtils.isEmpty(inputTime)) {
            return "";
        }
        try {
            long millis = parseLegacyDate(inputTime);

            return (String) android.text.format.DateFormat.format(DATE_TIME_PATTERN, millis);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    // 解析 "MM/dd/yyyy HH:mm:ss am|pm" 形式的时间，pm 时加 12 小时
    public static long parseLegacyDate(String inputTimeStr) {
        if (TextUtils.isEmpty(inputTimeStr)) {
            return 0;
        }

        try {
            String[] strArr = inputTimeStr.split(" ");
            // Keeps only the date and clock tokens; the third space-separated token is compared
            // against the lowercase marker "pm".
            String data = strArr[0] + " " + strArr[1];

            // The hh field reads 12 as hour 0, so adding 12 hours for "pm" turns 12:30:00 into
            // 12:30 and 01:00:00 into 13:00. "am" or any other marker adds nothing.
            long addition = "pm".equals(strArr[2]) ? 60 * 60 * 12 * 1000 : 0;
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
            sdf.setTimeZone(TimeZone.getDefault());
            Date date = sdf.parse(data);
            return date.getTime() + addition;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Never shows an hour field: under an hour, 125 gives "02:05", and from an hour on the minutes
     * keep counting, so 3725 gives "62:05". Zero or negative input gives START_OF_DAY and a day or
     * more gives END_OF_DAY.
     */
    public static String formatSecondsClock(int second) {
        if (second <= 0) return START_OF_DAY;
        int minuteAndSecondsPart = second / SECONDS_PER_MINUTE;
        if (minuteAndSecondsPart < 60) {
            int secondsPart = second % SECONDS_PER_MINUTE;
            return padTwoDigits(minuteAndSecondsPart) + ":" + padTwoDigits(secondsPart);
        }
        int hourPart = minuteAndSecondsPart / 60;
        if (hourPart > 23) return END_OF_DAY;
        int minutePart = minuteAndSecondsPart % 60;
        // minutePart + hourPart * 60 rebuilds the total minutes, and the subtraction leaves the
        // remaining 0–59 seconds (3725 gives 62 and 5).
        return padTwoDigits(minutePart + hourPart * 60) + ":"
                + padTwoDigits(second - hourPart * SECONDS_PER_HOUR - minutePart * SECONDS_PER_MINUTE);
    }

    /**
     * Same ranges and limits as formatSecondsClock, but from an hour on it adds an hour field, so
     * 3725 gives "01:02:05". Under an hour it stays minutes and seconds, so 125 gives "02:05".
     */
    public static String formatSecondsHms(int second) {
        if (second <= 0) return START_OF_DAY;
        int minuteAndSecondsPart = second / SECONDS_PER_MINUTE;
        if (minuteAndSecondsPart < 60) {
            int secondsPart = second % SECONDS_PER_MINUTE;
            return padTwoDigits(minuteAndSecondsPart) + ":" + padTwoDigits(secondsPart);
        }
        int hourPart = minuteAndSecondsPart / 60;
        if (hourPart > 23) return END_OF_DAY;
        int minutePart = minuteAndSecondsPart % 60;
        return padTwoDigits(hourPart) + ":" + padTwoDigits(minutePart) + ":" + padTwoDigits(second - hourPart * SECONDS_PER_HOUR - minutePart * SECONDS_PER_MINUTE);
    }


    /**
     * Reads the string as epoch seconds and formats it in the default zone. Null returns null, and
     * a non-numeric string throws NumberFormatException to the caller.
     */
    public static String formatSecondsTimestamp(String second, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        if (second != null) {
            long lSecond = new Long(second).longValue();
            Date date = new Date(lSecond * 1000);
            return simpleDateFormat.format(date);
        }
        return null;
    }

    /**
     * Millisecond counterpart of formatSecondsTimestamp, with the same null and non-numeric
     * behavior.
     */
    public static String formatMillisTimestamp(String millis, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        if (millis != null) {
            long lMillis = new Long(millis).longValue();
            Date date = new Date(lMillis);
            return simpleDateFormat.format(date);
        }
        return null;
    }

    /**
     * Parses in the default zone with Locale.CHINA; -1 marks a parse failure.
     */
    public static long parseDateTime(String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.CHINA);
        Date date = null;
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return -1;
    }

    /**
     * Behaves like formatMillis: a null or empty pattern falls back to DATE_TIME_PATTERN.
     */
    public static String formatDateTime(long timeMillis, String format) {
        if (format == null || format.isEmpty()) {
            format = DATE_TIME_PATTERN;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = new Date(timeMillis);
        return formatter.format(date);
    }

    /**
     * Pads only 0–9 with a leading zero; negatives and values of 10 or more are returned as they
     * are, so 7 gives "07", 62 gives "62" and -3 gives "-3".
     */
    public static String padTwoDigits(int value) {
        try {
            if (value >= 0 && value < 10)
                return "0" + Integer.toString(value);
            else
                return "" + value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // 转换方法
    public static String convertUtcToLocal(String utcDate) {
        // Reads the text as a UTC timestamp with milliseconds and rewrites it in DATE_TIME_PATTERN
        // in the device zone. Parsing stops after the milliseconds, so trailing text such as a
        // zone suffix is ignored.
        try {
            if (TextUtils.isEmpty(utcDate)) {
                return "";
            }
            // 创建输入和输出的 SimpleDateFormat
            SimpleDateFormat utcFormat = new SimpleDateFormat(DateUtil.ISO_DATE_TIME_PATTERN);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC")); // 设置为 UTC 时区

            Date date = null;
            try {

                date = utcFormat.parse(utcDate); // 将 UTC 时间字符串解析为 Date 对象
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat localFormat = new SimpleDateFormat(DATE_TIME_PATTERN);
            localFormat.setTimeZone(TimeZone.getDefault()); // 设置为本地时区
            // If parsing failed, date is still null here; the exception that follows is caught by
            // the outer catch, which returns "".
            return localFormat.format(date.getTime()); // 将 Date 对象转换为本地时间字符串
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }
}
