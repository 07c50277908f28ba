/*
 * Maps a language code to a Locale and applies it app-wide, through the platform LocaleManager on
 * API 33 and above and through AppCompat's per-app locale list below that. createLocaleContext
 * separately builds a Context whose resources resolve in a given locale.
 */
package com.hb.cloud_phone.utils

import android.annotation.SuppressLint
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * 语言切换工具类，用于在应用中设置语言
 */
object LocaleHelper {

    /**
     * 设置应用语言
     * @param context 应用上下文
     * @param languageCode 语言代码 ("en" 表示英语, "zh" 表示简体中文)
     */
    fun setLanguage(context: Context, languageCode: String) {
        // 转换语言代码为Locale
        val locale = when (languageCode) {
            "zh" -> Locale.CHINESE
            "en" -> Locale.ENGLISH
            else -> Locale.getDefault()
        }
        
        // 设置应用语言
        applyAppLocale(context, locale)
        
        // 创建本地化上下文
        createLocaleContext(context, locale)
    }
    
    /**
     * 兼容不同SDK版本设置语言
     */
    private fun applyAppLocale(context: Context, locale: Locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33及以上使用新API
            val localeManager = context.getSystemService(LocaleManager::class.java)
            // Only the language part is passed as the tag, so "zh" yields the tag "zh" with no
            // region or script.
            localeManager!!.applicationLocales = LocaleList.forLanguageTags(locale.language)
        } else {
            // 低版本使用AppCompat API
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.create(locale)
            )
        }
    }
    
    /**
     * 创建本地化上下文
     */
    @SuppressLint("ObsoleteSdkInt")
    fun createLocaleContext(context: Context, locale: Locale): Context {
        // 获取系统配置
        val resources = context.resources
        // The configuration is copied, so the source context's resources keep their locale and
        // only the returned context sees the new one.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }
}
