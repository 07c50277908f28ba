/*
 * Static helpers for an Android app: version comparison, file cleanup and listing under the app's
 * download directory, a persisted device UUID, MD5 hashing, and time and size formatting. The
 * download listings recurse through collectAllFiles and collectTxtFiles, which append into a list
 * the caller supplies. getDeviceUuid reads the UUID file through readSavedUuid and falls back to
 * createAndSaveUuid, and both locate the file with getUuidFile. The countdown helpers parse a
 * timestamp, add three hours and pass the remaining seconds to formatDuration or
 * formatRemainingMinutesOrHours, which use padTwoDigits and toOneBasedString.
 */
package com.hb.cloud_phone.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    /**
     * Returns a negative, zero or positive number as version1 is lower than, equal to or higher
     * than version2, and the magnitude is not limited to one. Null arguments throw. Dot-separated
     * segments are compared by string length first and then lexicographically. For example, "1.10"
     * vs "1.9" gives segments "10" and "09", which have equal length, and '1' minus '0' yields 1.
     */
    public static int compareVersion(String version1, String version2) throws Exception {
        if (version1 == null || version2 == null) {
            throw new Exception("compareVersion error:illegal params.");
        }
        String[] versionArr1 = version1.split("\\.");
        for (int i = 0; i < versionArr1.length; i++) {
            String temp = versionArr1[i];
            // Padding one-character segments gives "9" and "10" the same length, so the
            // lexicographic step orders them as numbers.
            if (temp.length() == 1) {
                versionArr1[i] = "0" + temp;
            }
        }
        String[] versionArr2 = version2.split("\\.");
        for (int i = 0; i < versionArr2.length; i++) {
            String temp = versionArr2[i];
            if (temp.length() == 1) {
                versionArr2[i] = "0" + temp;
            }
        }
        int idx = 0;
        int minlength = Math.min(versionArr1.length, versionArr2.length);
        int diff = 0;
        // On each pass diff holds the length difference and then the lexicographic difference, and
        // the loop stops at the first segment where either is nonzero.
        while (idx < minlength
                && (diff = versionArr1[idx].length() - versionArr2[idx].length()) == 0
                && (diff = versionArr1[idx].compareTo(versionArr2[idx])) == 0) {
            ++idx;
        }
        // When all shared segments match, the version with more segments is higher: "1.2" vs
        // "1.2.0" returns -1.
        diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;
        return diff;
    }

    /**
     * Only regular files directly inside dir are removed, and subdirectories are left alone. A
     * days value of 0 puts the cutoff at the current moment.
     */
    public static void deleteFilesOlderThan(File dir, long days) {
        final long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);

        File[] list = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                File file = new File(dir, name);
                return file.isFile() && file.lastModified() < cutoff;
            }
        });

        // listFiles returns null when dir is not a directory or cannot be read, and then nothing
        // is deleted.
        if (list != null) {
            for (File file : list) {
                //noinspection 错误检查忽略删除结果
                file.delete();
            }
        }
    }

    /**
     * Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static String formatFileSize(long size) {
        if (size <= 0) return "0B";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB", "PB", "EB"};
        // The unit index is the whole part of the base-1024 logarithm. For 1536 that is about
        // 1.06, so the index is 1 and 1536 / 1024 = 1.5 prints as "1.5KB". The largest long gives
        // index 6, which is still inside the seven units.
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024));

        // Prints at most one decimal place, with grouping, so 1023 bytes becomes "1,023B"; the
        // separators follow the default locale.
        DecimalFormat df = new DecimalFormat("#,##0.#");
        return df.format(size / Math.pow(1024, unitIndex)) + units[unitIndex];
    }

    public static List<String> listDownloadFilePaths(Application application) {
        List<String> filePathList = new ArrayList<>();
        // 获取应用的下载目录
        File downloadDir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, and then the list
        // stays empty.
        if (downloadDir != null) {
            collectAllFiles(downloadDir, filePathList);
        }
        return filePathList;
    }

    /**
     * Returns one map per .txt file at any depth, with keys "name" and "path", or an empty list
     * when the directory is unavailable.
     */
    public static List<Map<String, String>> listDownloadTxtFiles(Application application) {
        List<Map<String, String>> fileList = new ArrayList<>();

        File downloadDir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir == null) {
            Log.e("FileUtils", "Download directory not found");
            return fileList;
        }

        collectTxtFiles(downloadDir, fileList);
        return fileList;
    }


    /**
     * 创建并保存 UUID 到 device_uuid.txt 文件中
     *
     * @param context 上下文
     * @return 生成并保存的 UUID 字符串
     */
    public static String createAndSaveUuid(Context context) {
        String uuid = UUID.randomUUID().toString(); // 生成新UUID
        File file = getUuidFile(context);

        // Each call overwrites the file with a fresh UUID. The UUID is returned even if the write
        // fails, and in that case the next getDeviceUuid finds nothing and generates another one.
        try (FileOutputStream fos = new FileOutputStream(file);
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fos))) {

            writer.write(uuid);
            writer.flush();
            Log.d("UUIDManager", "UUID已保存至：" + file.getAbsolutePath());

        } catch (IOException e) {
            Log.e("UUIDManager", "保存UUID失败", e);
        }

        return uuid;
    }


    public static int getVersionCode(Context mContext) {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads the file in 8 KB chunks and returns 32 lowercase hex characters. Any failure,
     * including a missing file, is logged and yields null.
     */
    public static String md5OfFile(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int length;
            while ((length = fis.read(buffer)) != -1) {
                md.update(buffer, 0, length);
            }
            byte[] digest = md.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF gives an int from 0 to 255, so every byte prints as exactly
                // two hex digits.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.e("UUIDManager", "MD5计算失败", e);
            return null;
        }
    }

    /**
     * Uses the device's default time zone and builds a new formatter on each call.
     */
    public static String getCurrentDate() {
        final String TIME_FORMAT = "yyyy-MM-dd";
        long l = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        Date d = new Date(l);
        return format.format(d);
    }

    /**
     * 获取设备唯一 UUID（读取 txt 文件，如无则生成并保存）
     *
     * @param context 上下文
     * @return UUID 字符串
     */
    public static String getDeviceUuid(Context context) {
        // A missing file, a failed read and an empty first line all cause a new UUID to be created
        // and saved.
        String uuid = readSavedUuid(context);
        if (uuid == null || uuid.isEmpty()) {
            uuid = createAndSaveUuid(context);
        }
        return uuid;
    }

    public static final String uuidFileName = "device_uuid.txt";
    public static final String logTag = "UUIDManager";

    /**
     * 86,400,000 ms, computed in int arithmetic, which it fits.
     */
    public static long oneDayMillis = 1000 * 60 * 60 * 24;

    /**
     * The context argument is not used. The file sits at the root of shared external storage,
     * outside the app-specific directory that the download listings scan.
     */
    public static File getUuidFile(Context context) {
        return new File(Environment.getExternalStorageDirectory(), uuidFileName);
    }

    /**
     * 从外部存储中读取已保存的 UUID（若有）
     *
     * @param context 上下文
     * @return 存储的 UUID 字符串，如不存在返回 null
     */
    public static String readSavedUuid(Context context) {
        File file = getUuidFile(context);
        if (!file.exists()) return null;

        try (FileInputStream fis = new FileInputStream(file);
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis))) {
            // Returns only the first line; for an empty file readLine returns null.
            return reader.readLine();
        } catch (IOException e) {
            Log.e(logTag, "读取UUID失败", e);
            return null;
        }
    }

    public static String getCurrentDateTime() {
        final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        Date date = new Date(currentTimeMillis);
        return format.format(date);
    }

    public static String getVersionName(Context mContext) {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getExpiryTime() {
        final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
        // The offset is three days: 1000 × 60 × 60 × 24 × 3 = 259,200,000 ms, which fits in int.
        long fiveMinutesFromNow = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 3;
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        Date date = new Date(fiveMinutesFromNow);
        return format.format(date);
    }

    /**
     * Matches substrings anywhere in the lowercased name, checking "apk" first. "apk_icon.png"
     * gives "1", "photo.JPG" gives "3", and null, empty or any other name gives "2".
     */
    public static String getFileType(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            String lowerName = fileName.toLowerCase();
            if (lowerName.contains("apk")) {
                return "1";
            } else if (lowerName.contains("png") || lowerName.contains("jpg") || lowerName.contains("jpeg") || lowerName.contains("webp") || lowerName.contains("gif")) {
                return "3";
            }
        }
        return "2";
    }

    public static String getFileExtension(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            int dotIndex = fileName.lastIndexOf('.');
            // The dot may be neither the first nor the last character. So ".bashrc" and "file."
            // give "", and "a.tar.gz" gives ".gz" with its dot.
            if (dotIndex > 0 && dotIndex < fileName.length() - 1) {
                return fileName.substring(dotIndex);
            }
        }
        return "";
    }


    /**
     * Walks depth-first and appends absolute paths of non-directory entries. Directories that
     * cannot be listed are skipped, and the order follows listFiles.
     */
    public static void collectAllFiles(File directory, List<String> filePathList) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    collectAllFiles(file, filePathList);
                } else {
                    filePathList.add(file.getAbsolutePath());
                }
            }
        }
    }

    public static void collectTxtFiles(File directory, List<Map<String, String>> fileList) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    collectTxtFiles(file, fileList);
                } else if (file.getName().toLowerCase().endsWith(".txt")) {
                    Map<String, String> fileInfo = new HashMap<>();
                    fileInfo.put("name", file.getName());
                    fileInfo.put("path", file.getAbsolutePath());
                    fileList.add(fileInfo);
                }
            }
        }
    }

    /**
     * 格式化剩余时间（用于显示“X 分钟后” / “X 小时后”）
     */
    public static String formatRemainingMinutesOrHours(int totalRemainingSeconds) {
        if (totalRemainingSeconds <= 0) {
            return "--";
        } else {
            // Minutes are truncated and then shown one higher. 59 s gives "1分钟后", 3599 s gives
            // "60分钟后", and 3600 s is one hour, shown as "2小时后".
            int totalMinutesRemaining = totalRemainingSeconds / 60;
            if (totalMinutesRemaining < 60) {
                return toOneBasedString(totalMinutesRemaining) + "分钟后";
            } else {
                int totalHoursRemaining = totalMinutesRemaining / 60;
                if (totalHoursRemaining > 99) {
                    return "99+" + "小时后";
                } else {
                    return toOneBasedString(totalHoursRemaining) + "小时后";
                }
            }
        }
    }

    /**
     * 格式化时长显示（HH:mm:ss 或 mm:ss）
     */
    public static String formatDuration(int totalSeconds) {
        if (totalSeconds <= 0) {
            return "00:00";
        }
        // Below an hour the result is mm:ss, so 125 s gives "02:05". From an hour up it is
        // HH:mm:ss: 3725 s gives 1 h, 2 min and 3725 − 3600 − 120 = 5 s, shown as "01:02:05".
        int totalMinutes = totalSeconds / 60;
        if (totalMinutes < 60) {
            int seconds = totalSeconds % 60;
            return padTwoDigits(totalMinutes) + ":" + padTwoDigits(seconds);
        } else {
            int hours = totalMinutes / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            int minutes = totalMinutes % 60;
            int seconds = totalSeconds - (hours * 3600) - (minutes * 60);
            return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
    }

    /**
     * 补齐两位数字，如：5 → 05，12 → 12
     */
    public static String padTwoDigits(int num) {
        // Negative numbers are not padded: -5 gives "-5".
        if (num >= 0 && num < 10) {
            return "0" + num;
        } else {
            return "" + num;
        }
    }

    /**
     * 将数字转为 1-based 字符串，例如：4 -> "5"
     */
    public static String toOneBasedString(int i) {
        return "" + (i + 1);
    }

    /**
     * Remaining seconds are the parsed end time plus three hours minus now, truncated by integer
     * division; the string is parsed in the default time zone. A positive result goes to
     * formatDuration, otherwise "00" is returned, and an unparseable string gives "--".
     */
    public static String getCountdownClock(String endClockStr) {
        Calendar muBanClock = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            muBanClock.setTime(sdf.parse(endClockStr));
            long limitTime = (muBanClock.getTimeInMillis() + 1000 * 60 * 60 * 3 - System.currentTimeMillis()) / 1000;
            if (limitTime > 0) {
                return AppUtils.formatDuration((int) (limitTime));
            } else {
                return "00";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * Uses the same computation as getCountdownClock, but formats through
     * formatRemainingMinutesOrHours, and an elapsed end time still reads "1分钟后".
     */
    public static String getCountdownText(String endClockStr) {
        Calendar muBanClock = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            muBanClock.setTime(sdf.parse(endClockStr));
            long limitTime = (muBanClock.getTimeInMillis() + 1000 * 60 * 60 * 3 - System.currentTimeMillis()) / 1000;
            if (limitTime > 0) {
                return AppUtils.formatRemainingMinutesOrHours((int) (limitTime));
            } else {
                return "1分钟后";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }

    /**
     * Returns the parsed time three hours later in the same pattern, so 22:30:00 becomes 01:30:00
     * of the next day; a parse failure gives "--".
     */
    public static String shiftByThreeHours(String endClockStr) {
        Calendar muBanClock = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            muBanClock.setTime(sdf.parse(endClockStr));
            long until = muBanClock.getTimeInMillis() + 1000 * 60 * 60 * 3;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(until));
        } catch (ParseException e) {
            e.printStackTrace();
            return "--";
        }
    }

}
