/*
 * Application subclass that, at startup, registers the ARouter route groups and runs the shared
 * base setup. It then publishes itself through a static accessor, applies the saved language,
 * configures the TBS WebView core, starts page tracking and the chat widget, and finally deletes
 * log files larger than 10 MB. The companion accessors are usable only after onCreate has assigned
 * instance; before that they throw.
 */
package com.hb.cloud_phone.app

import android.content.Context
import android.util.Log
import chat.ChatWidget
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.hb.cloud_phone.utils.LocaleHelper
import com.hb.common.app.CommonApplication
import com.hb.common.util.MMKVUtil
import com.tencent.smtt.sdk.QbSdk
import app.tracker.PageTracker
import java.io.File
import java.util.HashMap

open class CloudPhoneApplication : CommonApplication() {
    companion object {
        private var instance: CloudPhoneApplication? = null
        /**
         * The !! throws NullPointerException if this is called before onCreate sets instance.
         */
        fun getApplication() = instance!!
        /**
         * The return type is nullable, but instance!! still throws before onCreate, so callers
         * never actually receive null.
         */
        fun getContext(): Context? = instance!!.applicationContext
    }

    // 删除超过 10MB 的日志文件
    private fun clearOversizedLogs() {
        try {
            val internalPath = filesDir.absolutePath + "/logs/cloud.log"
            // When getExternalFilesDir returns null, string concatenation yields a relative path
            // that begins with the text null. That file fails the exists check and is skipped.
            val externalPath = getExternalFilesDir(null)?.absolutePath + "/logs/cloud.log"
            val filesToCheck = listOf(internalPath, externalPath)
            filesToCheck.forEach { path ->
                val file = File(path)
                if (file.exists() && file.isFile) {
                    // 10 * 1024 * 1024 = 10,485,760 bytes. The test is strictly greater, so a file
                    // of exactly that size is kept.
                    val maxSize = 10 * 1024 * 1024
                    if (file.length() > maxSize) {
                        // Integer division rounds down for the log message: 15,900,000 bytes is
                        // reported as 15MB.
                        val sizeMb = file.length() / 1024 / 1024
                        val deleted = file.delete()
                        Log.d("ClearLog", "删除超大日志文件：$path，大小：${sizeMb}MB，结果：$deleted")
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure here, such as a SecurityException from the file checks, is only logged,
            // so application startup still completes.
            Log.e("ClearLog", "检测删除超大日志文件失败", e)
        }
    }

    override fun onCreate() {
        // ARouter finds the route tables by scanning dex files, which a host JVM does not have: the
        // groups of the app and of ARouter itself are registered before ARouter starts.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$app`().loadInto(groups)
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        // Each group class is created through its no-argument constructor by reflection and added
        // under its group name.
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getDeclaredConstructor().newInstance()) }
        super.onCreate()
        instance = this

        // Until the user picks one, the app speaks Chinese, the language LanguageActivity shows as chosen.
        var lang = MMKVUtil.getString("app_language", "zh")
        // MMKVUtil.getString is declared nullable; the !! assumes the "zh" default always yields a
        // value.
        LocaleHelper.setLanguage(this, lang!!)

        //针对TBS WebView 内核的初始化配置
        val map: HashMap<String, Any?> = HashMap();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map)
        // Lets the TBS core be downloaded over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)

        //注册页面跟踪
        PageTracker.init(this)

        ChatWidget.init(
             this,
            "https://plugin-code.salesmartly.com/js/project_YOUR_PROJECT_ID.js"
        )

        // Runs last in onCreate, on the main thread, after every other startup step.
        clearOversizedLogs()
    }
}
