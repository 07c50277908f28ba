/*
 * Instance helpers for durations: Chinese day/hour/minute text for second counts, conversions of
 * hour, day and minute parts to seconds, and a five-minute countdown from a start time.
 * formatCountdown passes the result of remainingFiveMinuteMillis, which is measured against the
 * current clock, to formatElapsed. One shared instance comes from getInstance.
 */
package com.hb.cloud_phone.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtil2 {

    //倒计时显示为：2天 11小时 10分钟、10小时 10分钟、10分钟
    public String formatDuration(long second) {


        // Hours and minutes are remainders after the larger units, and leftover seconds are
        // dropped. For 183900 s: 2 days, 51 - 48 = 3 hours and 3065 - 3060 = 5 minutes, which
        // prints as "2天 03小时 05分钟".
        long days = TimeUnit.SECONDS.toDays(second);
        long hours = TimeUnit.SECONDS.toHours(second) - TimeUnit.DAYS.toHours(days);
        long minutes = TimeUnit.SECONDS.toMinutes(second) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(second));

        String end;

        if (days == 0 && hours != 0) {
            end = String.format("%02d小时 %02d分钟", hours, minutes);
        } else if (days == 0 && hours == 0) {
            end = String.format("%02d分钟", minutes);
        } else {
            end = String.format("%d天 %02d小时 %02d分钟", days, hours, minutes);
        }
        return end;
    }

    /**
     * Returns null once the window is over or when startTime cannot be parsed.
     */
    public String formatCountdown(String startTime, String formatStr) {
        long remaining = remainingFiveMinuteMillis(startTime);
        if (remaining > 0L) {
            return formatElapsed(remaining, formatStr);
        } else {
            return null;
        }

    }

    /**
     * Parses startTime in the default zone and returns the milliseconds left until five minutes
     * have passed since it; with 120000 ms elapsed the result is 180000. A start time in the
     * future leaves more than five minutes. Returns 0 when the window has passed or parsing fails.
     */
    public long remainingFiveMinuteMillis(String startTime) {
        long currentTimestamp = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date startDate = sdf.parse(startTime);
            long startTimestamp = startDate.getTime();
            long elapsed = currentTimestamp - startTimestamp;
            long fiveMinutes = 1000L * 60 * 5;
            if (fiveMinutes > elapsed) {
                return fiveMinutes - elapsed;
            }
        } catch (ParseException ignored) {
        }
        return 0L;
    }

    /**
     * formatStr receives minutes and then seconds as longs, each taken modulo 60, so "%02d:%02d"
     * with 180000 gives "03:00".
     */
    public String formatElapsed(long diffMillis, String formatStr) {
        long second = (diffMillis / 1000) % 60;
        long minute = (diffMillis / 1000 / 60) % 60;
        return String.format(formatStr, minute, second);
    }

    /**
     * The cast happens before the multiplication, so the product is computed in long.
     */
    public Long hoursToSeconds(int h) {
        return (long) h * 60 * 60;
    }

    public int daysHoursToSeconds(int d, int h) {
        return d * 24 * 60 * 60 + h * 60 * 60;
    }

    public long hmsToSeconds(int h, int m, int s) {
        return h * 60 * 60 + m * 60 + s;
    }

    /**
     * 将秒数格式化为中文友好显示：
     * 3600 秒 -> "1小时"
     * 10800 秒 -> "3小时"
     * 180 秒  -> "3分钟"
     * 7200 秒 -> "2小时"
     */
    public String formatSecondsChinese(long second) {
        // For 3725 s the result is "1小时2分钟5秒钟". Zero-valued units are left out, but seconds are
        // still appended when nothing else was, so 0 gives "0秒钟".
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long secs = second % 60;

        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0) {
            sb.append(minutes).append("分钟");
        }
        if (secs > 0 || sb.length() == 0) {
            sb.append(secs).append("秒钟");
        }
        return sb.toString();
    }

    /**
     * 判断时长是否在三天内（含三天，单位：秒）。
     *
     * @param second 总秒数
     * @return true 表示 second ≤ 3 天的秒数(259200)，false 表示超过三天
     */
    public boolean isWithinThreeDays(long second) {
        final long threeDaysSeconds = 3L * 24 * 60 * 60; // 259200
        return second <= threeDaysSeconds;
    }

    /**
     * 内部类实现单例模式
     * 延迟加载，减少内存开销
     */
    public static final class SingletonHolder {
        public static final TimeUtil2 INSTANCE = new TimeUtil2();
    }

    public static TimeUtil2 getInstance() {
        return TimeUtil2.SingletonHolder.INSTANCE;
    }
}
