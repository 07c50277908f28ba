/*
 * Groups stateless helpers that map integer status codes to localized strings, read the app's
 * version code, do arithmetic on "yyyy-MM-dd HH:mm:ss" timestamps, build random strings, hide the
 * keyboard and check text with regexes. The status and timing methods are @JvmStatic, so Java can
 * call them directly; the others need AppUtils2.INSTANCE from Java. getVersionCode is the only
 * caller of the private getPackageInfo. The three regex fields are compiled once and shared by the
 * validation methods.
 */
package com.hb.cloud_phone.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import com.hb.cloud_phone.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

object AppUtils2 {
    private const val MILLIS_PER_SECOND = 1000
    /**
     * The 37 characters are the digits, the lowercase letters and the underscore, and randomString
     * picks from them with equal odds.
     */
    private const val ALPHANUMERIC = "0123456789qwertyuiopasdfghjklzxcvbnm_"
    // 正则表达式：手机号 (以13~19开头，后面跟9位数字)
    private val PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$")
    // 正则表达式：中文字符 (包括汉字范围)
    private val CHINESE_PATTERN = Pattern.compile("^[\u4e00-\u9fa5]+$")
    // 正则表达式：数字字符
    private val DIGIT_PATTERN = Pattern.compile("[0-9]")

    /**
     * Codes 3, 4 and 20 give the same strings here as in getCloudPhoneStatusDesc and
     * getStatusTips. Null or any unlisted code gives an empty string, so callers can show the
     * result without a null check.
     */
    @JvmStatic
    fun getCloudPhoneStatus(context: Context, status: Int?): String {
        return when (status) {
            0 -> context.getString(R.string.loading_in_progress)
            1 -> context.getString(R.string.restarting_in_progress)
            2 -> context.getString(R.string.reseting_in_progress)
            3 -> context.getString(R.string.str_cloud_phone_status4)
            4 -> context.getString(R.string.str_cloud_phone_status6)
            20 -> context.getString(R.string.str_cloud_phone_status8)
            else -> ""
        }
    }
    /**
     * This differs from getCloudPhoneStatus only for codes 0, 1 and 2, which map to other resource
     * strings.
     */
    @JvmStatic
    fun getCloudPhoneStatusDesc(context: Context, status: Int?): String {
        return when (status) {
            0 -> context.getString(R.string.str_cloud_phone_status0)
            1 -> context.getString(R.string.str_cloud_phone_status3)
            2 -> context.getString(R.string.str_cloud_phone_status5)
            3 -> context.getString(R.string.str_cloud_phone_status4)
            4 -> context.getString(R.string.str_cloud_phone_status6)
            20 -> context.getString(R.string.str_cloud_phone_status8)
            else -> ""
        }
    }

    /**
     * Code 0 is not listed here, so it falls to the empty string, unlike the two methods above.
     */
    @JvmStatic
    fun getStatusTips(context: Context, status: Int?): String {
        return when (status) {
            1 -> context.getString(R.string.str_status_tips1)
            2 -> context.getString(R.string.str_status_tips2)
            3 -> context.getString(R.string.str_cloud_phone_status4)
            4 -> context.getString(R.string.str_cloud_phone_status6)
            20 -> context.getString(R.string.str_cloud_phone_status8)
            else -> ""
        }
    }

    /**
     * Codes 3 and 4 are not mapped. The resource suffixes do not follow the code numbers (2 gives
     * status6 and 5 gives status2), so check each case rather than assuming an order.
     */
    @JvmStatic
    fun getWithdrawStatus(context: Context, status: Int?): String {
        return when (status) {
            0 -> context.getString(R.string.str_withdraw_status0)
            1 -> context.getString(R.string.str_withdraw_status1)
            2 -> context.getString(R.string.str_withdraw_status6)
            5 -> context.getString(R.string.str_withdraw_status2)
            6 -> context.getString(R.string.str_withdraw_status3)
            7 -> context.getString(R.string.str_withdraw_status4)
            8 -> context.getString(R.string.str_withdraw_status7)
            9 -> context.getString(R.string.str_withdraw_status5)
            else -> ""
        }
    }

    /**
     * @param attr     Theme android Attr.
     * @param context  Context
     * @return         Color
     */
    @ColorInt
    fun resolveThemeColor(attr: Int, context: Context): Int {
        val typedValue = TypedValue()
        // With resolveRefs set to true, references are followed, so data holds the final color
        // value rather than a resource id.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Android 13 (TIRAMISU) and later take a PackageInfoFlags object, and older versions take an
     * int; 0 in both asks for no extra fields. A missing package is logged and gives null.
     */
    private fun getPackageInfo(context: Context): PackageInfo? {
        val packageName = context.packageName
        val packageManager: PackageManager = context.packageManager
        try {
            // 获取包的信息
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
            ignored.printStackTrace()
        }
        return null
    }

    /**
     * 生成一个指定长度的随机字符串
     *
     * @param length 字符串的长度
     * @return 生成的随机字符串
     */
    fun randomString(length: Int): String {
        val random = Random() // 创建一个 Random 对象
        // A length of 0 returns an empty string. A negative length makes the StringBuilder
        // constructor throw NegativeArraySizeException.
        val sb = StringBuilder(length) // 创建一个 StringBuilder 来存储结果

        // 循环生成指定长度的字符串
        for (i in 0 until length) {
            // 随机选择一个字符并添加到 StringBuilder
            sb.append(ALPHANUMERIC[random.nextInt(ALPHANUMERIC.length)])
        }
        return sb.toString() // 返回最终生成的字符串
    }

    /**
     * Returns -1 when the package info is null or any exception is thrown. Android 9 (P) and later
     * read longVersionCode, and older versions widen the int versionCode.
     */
    fun getVersionCode(context: Context): Long {
        try {
            val packageInfo = getPackageInfo(context)
            return if(packageInfo == null){
                -1
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Counts the whole intervals (interval is in seconds) since createTimeStr, which is parsed in
     * the device's default time zone. For example, interval 60 with 150 seconds elapsed gives
     * 150000 / 60000 = 2. A future creation time gives zero or a negative count, because Long
     * division truncates toward zero. Returns null only if parse returns null; a malformed string
     * makes parse throw ParseException, which is not caught here.
     */
    @JvmStatic
    fun elapsedUnits(createTimeStr: String, interval: Long): Long? {
        // 解析创建时间
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val createTime = dateFormat.parse(createTimeStr)

        if (createTime != null) {
            val createdTimeMillis = createTime.time
            val currentTimeMillis = System.currentTimeMillis()
            val diffTimeMillis = currentTimeMillis - createdTimeMillis
            val intervalMillis = interval * MILLIS_PER_SECOND

            return diffTimeMillis / intervalMillis
        }
        return null
    }

    /**
     * Returns the next interval boundary after now as a formatted string, or null once count
     * intervals have passed. Example: created 10:00:00, interval 60, count 3 and now 10:02:30 give
     * 150000 / 60000 = 2, so times = 3 and the result is 10:03:00. At 10:03:00, times becomes 4 >
     * 3, so the result is null. If now is before the creation time, times is 1 and the result is
     * the creation time plus one interval.
     */
    @JvmStatic
    fun formatTimeLimited(createTimeStr: String, count: Int, interval: Long): String? {
        // 解析创建时间
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val createTime = dateFormat.parse(createTimeStr)

        if (createTime != null) {
            val createdTimeMillis = createTime.time
            val intervalMillis = interval * MILLIS_PER_SECOND
            val currentTimeMillis = System.currentTimeMillis()
            val timeDiffMillis = currentTimeMillis - createdTimeMillis
            // 避免如果当前时间早于创建时间，返回创建时间
            var times = (if(timeDiffMillis < 0){
                0L
            }else{
                timeDiffMillis
            }) / intervalMillis
            // Adding one moves from the last boundary passed to the next one, so a boundary equal
            // to now is skipped in favour of the following one.
            times += 1
            if (times > count) {
                return null
            }
            // 如果未超过 count 次，返回经过 times 次间隔后的时间
            val nextTimeMillis = createdTimeMillis + (times * intervalMillis)
            return dateFormat.format(Date(nextTimeMillis))
        }
        return null
    }

    /**
     * Does nothing when no view in the activity has focus, because the window token comes from the
     * focused view.
     */
    fun hideKeyboard(activity: Activity) {
        // 获取当前焦点的视图
        val view = activity.currentFocus
        if (view != null) {
            // 获取输入法管理器
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * matches() needs the whole text to be characters from U+4E00 to U+9FA5. An empty string,
     * spaces, digits and Chinese punctuation therefore give false.
     */
    fun isChinese(text: String): Boolean {
        return CHINESE_PATTERN.matcher(text).matches()
    }

    fun containsDigit(text: String): Boolean {
        // find() looks for a digit anywhere in the text: "5" and "a5" return true, "ab" returns false.
        return DIGIT_PATTERN.matcher(text).find()
    }

    /**
     * Null, empty and wrong-length input return false before the regex runs. The pattern also
     * needs exactly 11 digits, so "13800000000" passes and "12800000000" fails.
     */
    fun isPhoneNumber(phoneNumber: String?): Boolean {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false
        }
        if (phoneNumber.length != 11) {
            return false
        }
        return PHONE_PATTERN.matcher(phoneNumber).matches()
    }
}
