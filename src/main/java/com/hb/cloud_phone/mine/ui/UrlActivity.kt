/*
 * Hosts a web view that loads the customer service link from the app config, or a built-in link
 * when that value is null or empty, with "?device=android" appended. The web view settings turn on
 * JavaScript, DOM storage and zoom, and turn off caching. File picking spans two calls.
 * onShowFileChooser stores the page's callback and launches the system chooser. onActivityResult
 * then converts the result into URIs, passes them to the stored callback and clears it. Only one
 * callback is held at a time. The nested client keeps navigation inside this view, shows a wait
 * dialog while a page loads and cancels loads that hit SSL errors.
 */
package com.hb.cloud_phone.mine.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityUrlBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.DictCacheManager
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

@Route(path = "/mine/ui/UrlActivity")
class UrlActivity : BaseMVVMActivity<ActivityUrlBinding, MineViewModel>() {
    /**
     * Holds the page's pending file request from onShowFileChooser until onActivityResult. It is
     * null when no request is pending.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * onActivityResult compares against this code to tell chooser results apart from other
     * results, which it passes to super.
     */
    private val requestCode = 100

    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun getViewBinding(): ActivityUrlBinding {
        return ActivityUrlBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        val webSettings = mBinding.webView.settings
        // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 启用JavaScript
        webSettings.javaScriptEnabled = true
        // 启用本地存储
        webSettings.domStorageEnabled = true
        // 启用数据库
        webSettings.databaseEnabled = true
        // 设置页面自适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // 使用广角内容
        webSettings.useWideViewPort = true
        // 缩放比例根据屏幕宽度自适应
        webSettings.loadWithOverviewMode = true
         // 启用缩放
        webSettings.setSupportZoom(true)
        // 启用缩放控制
        webSettings.builtInZoomControls = true
        // 禁用默认的缩放控制器
        webSettings.displayZoomControls = false
        // 允许访问文件
        webSettings.allowFileAccess = true
        // 允许JavaScript打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 启用图片加载
        webSettings.loadsImagesAutomatically = true
        // 设置字符编码
        webSettings.defaultTextEncodingName = "utf-8"
        val tbLink = DictCacheManager.getInstance().getAppConfig().getCustomerServiceLink()
        val targetLink = if (tbLink.isNullOrEmpty()) {
            "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1"
        } else {
            tbLink
        }
        // The query parameter is added to whichever link was chosen above.
        mBinding.webView.loadUrl(targetLink + "?device=android")
        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                // 捕获 JavaScript 控制台日志，便于排查 JS 错误
                Log.d("WebView", cm.message() + " at " + cm.sourceId() + ":" + cm.lineNumber())
                // Returning true marks the console message as handled, after it has been written
                // to the debug log.
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // An earlier request that is still pending is answered with null before it is
                // replaced, so that page is not left waiting.
                this@UrlActivity.filePathCallback?.onReceiveValue(null)
                this@UrlActivity.filePathCallback = filePathCallback
                
                // Returning false tells the web view that no chooser was shown.
                val intent = fileChooserParams?.createIntent() ?: return false
                return try {
                    startActivityForResult(intent, requestCode)
                    // Returning true promises the web view that the callback will be answered
                    // later, from onActivityResult.
                    true
                } catch (e: ActivityNotFoundException) {
                    // When no app can handle the chooser intent, the request is answered with null
                    // immediately and the stored reference is cleared.
                    filePathCallback?.onReceiveValue(null)
                    this@UrlActivity.filePathCallback = null
                    false
                }
            }
        })
        mBinding.webView.setWebViewClient(UrlWebViewClient())
    }

    override fun observeData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            filePathCallback?.onReceiveValue(parseFileChooserResult(resultCode, data))
            // The callback is cleared after use so that a later chooser request or onDestroy does
            // not answer it again.
            filePathCallback = null
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The web view is destroyed first. Then any request still pending is answered with null.
        mBinding.webView?.destroy()
        filePathCallback?.onReceiveValue(null)
        super.onDestroy()
    }

    /**
     * A result other than RESULT_OK, such as the user cancelling, gives null. Several picked files
     * arrive in clipData, so picking three files gives an array of three URIs. A single pick
     * arrives as data. When there is neither, the result is null.
     */
    private fun parseFileChooserResult(resultCode: Int, data: Intent?): Array<Uri>? {
        if (resultCode != Activity.RESULT_OK) return null
        val clipData = data?.clipData
        if (clipData != null) {
            return Array(clipData.itemCount) { index -> clipData.getItemAt(index).uri }
        }
        val dataUri = data?.data
        return if (dataUri != null) arrayOf(dataUri) else null
    }

    class UrlWebViewClient : WebViewClient() {
        /**
         * The URL is loaded into this same view and true is returned, so links never open in
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // 在当前 WebView 中打开链接
            view.loadUrl(url)
            return true
        }

        /**
         * This dismisses the dialog shown in onPageStarted. A redirect that starts another page
         * shows the dialog again until that page finishes.
         */
        override fun onPageFinished(webView: WebView?, s: String?) {
            WaitDialog.dismiss()
        }

        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
            WaitDialog.show("")
            super.onPageStarted(webView, s, bitmap)
        }

        /**
         * The handler is cancelled instead of proceeding, so a page with a certificate error does
         * not load.
         */
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // SSL 证书错误时取消加载
            handler.cancel()
        }
    }
}
