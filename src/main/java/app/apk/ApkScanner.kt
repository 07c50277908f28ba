/*
 * Builds a list of installed apps as ApkItem records and hands it out, optionally sorted by
 * modification time. scanApps clears apkList, stores the sort flag, then walks the installed
 * applications, dropping entries with no sourceDir, not-installed entries and test-only entries.
 * An app counts as system either by its flags or by sharing its first signature with the "android"
 * platform package, and system apps are skipped unless isPersonalApp is true. getSortedApks reads
 * the flag set by the last scanApps call, so it should follow that call.
 */
package app.apk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

class ApkScanner {

    val apkList = ArrayList<ApkItem>()
    private var sortByTime = false

    fun getSortedApks(): ArrayList<ApkItem> {
        // Sorting happens in place on apkList only when the last scan asked for it; otherwise the
        // order is whatever getInstalledApplications returned.
        if (sortByTime) {
            // 按时间排序
            apkList.sortWith(::compareByTimeDesc)
        }

        // The same list instance is returned, so later scans clear and refill what callers already
        // hold.
        return apkList
    }

    // 比较两个签名对象是否相同
    fun isSameSignature(signature1: PackageInfo?, signature2: PackageInfo?): Boolean {
        if (signature1 == null || signature2 == null) return false
        // Only the first signature of each package is compared; a null signatures array on
        // signature1 gives false.
        return signature1.signatures != null && signature2.signatures!![0] == signature1.signatures!![0]
    }

    /**
     * 扫描当前用户App（可区分是否系统应用）
     * @param context Context
     * @param isPersonalApp 为true时同时包含系统应用
     * @param sortByTime 按时间排序
     * @return 当前ApkScanner
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun scanApps(context: Context, isPersonalApp: Boolean, sortByTime: Boolean): ApkScanner {
        apkList.clear()
        this.sortByTime = sortByTime

        // 获取当前设备已安装的App列表
        val packageManager = context.packageManager
        // MATCH_UNINSTALLED_PACKAGES also returns apps removed but with data kept, which is why
        // the FLAG_INSTALLED check below is needed.
        val packages = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)

        var platformPackage: PackageInfo? = null
        try {
            // Looks up the signature of the platform package "android". If the lookup fails, platformPackage
            // stays null, isSameSignature returns false, and no app is classed as system by
            // signature.
            platformPackage = packageManager.getPackageInfo("android", PackageManager.GET_SIGNATURES) // 系统应用的签名
        } catch (e: PackageManager.NameNotFoundException) {

        }

        for (packageInfo in packages) {
            if (packageInfo.sourceDir == null) {
                continue
            }

            // 忽略已卸载但保留数据的应用
            if (packageInfo.flags and ApplicationInfo.FLAG_INSTALLED == 0) {
                continue
            }

            // 忽略测试应用
            if (packageInfo.flags and ApplicationInfo.FLAG_TEST_ONLY != 0) {
                continue
            }

            var isSystemApp: Boolean = isSystemApp(packageInfo)
            // 预装的App
            if (!isSystemApp) {
                //如果要检测应用程序的签名，无非就是利用PackageManager的getPackageInfo获得PackageInfo，里面有一个signatures属性，就是一个签名数组
                var appPackage: PackageInfo? = null
                try {
                    appPackage = packageManager.getPackageInfo(
                        packageInfo.packageName, PackageManager.GET_SIGNATURES
                    ) // 当前扫描到应用的签名
                } catch (ignored: PackageManager.NameNotFoundException) {

                }
                // Apps without system flags still count as system when signed with the platform
                // key; if their own lookup failed, appPackage is null and the result is false.
                isSystemApp = isSameSignature(appPackage, platformPackage) // 判断当前应用的签名是否与系统签名相同，相同则是系统应用
            }

            // With isPersonalApp false, every app classed as system above is left out of apkList.
            if (isSystemApp && !isPersonalApp) {
                continue
            }

            // 获取应用名
            val appName = packageInfo.loadLabel(packageManager).toString()
            // 获取包名
            val packageName = packageInfo.packageName
            // 获取文件大小
            val fileSize = File(packageInfo.publicSourceDir).length()
            val sizeText = formatSize(fileSize) // 格式化文件大小
            // 获取APP图标
            val icon = packageInfo.loadIcon(packageManager)
            // 获取文件最后修改时间
            val lastModified = File(packageInfo.publicSourceDir).lastModified()

            val apkFile = File(packageInfo.publicSourceDir);

            // The transfer fields (path, suffix, length, chunk count, MD5) start empty or zero,
            // and type, selected and isHas keep their defaults.
            val item = ApkItem(
                "",
                "",
                0,
                0,
                "",
                appName,
                packageName,
                sizeText,
                icon,
                lastModified,
                apkFile,
            )

            // 添加APP
            apkList.add(item)
        }
        return this
    }

    companion object {
        /**
         * True for preinstalled system apps and for system apps that have received an update.
         */
        fun isSystemApp(packageInfo: ApplicationInfo): Boolean {
            // 判断是否是系统应用
            return ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) || ((packageInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
        }

        // 按时间降序排序
        fun compareByTimeDesc(a: ApkItem, b: ApkItem): Int {
            // 按照修改时间降序排序
            return b.lastModified.compareTo(a.lastModified)
        }
    }

    fun formatSize(size: Long): String {
        // Zero or negative sizes return early, since log10 of them is undefined.
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // digitGroups is the whole power of 1024 in size; for 1,500,000 bytes, log10 gives 6.176
        // and dividing by 3.010 gives 2.05, so 2 selects "MB", and 1,500,000 / 1,048,576 = 1.43
        // formats as "1.4 MB".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }
}
