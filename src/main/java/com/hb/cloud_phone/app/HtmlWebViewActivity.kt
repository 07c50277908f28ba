/*
 * Screen that shows withdrawal instructions from a bundled HTML asset, with two amounts from the
 * launching intent substituted in, in a TBS WebView. The chrome client sends page console output
 * to logcat and answers file-input requests by starting a chooser activity. The pending file
 * callback waits in fileCallback until onActivityResult, a newer request or onDestroy answers it.
 * Link clicks load inside the same view, and any SSL error cancels the load.
 */
package com.hb.cloud_phone.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.hb.cloud_phone.databinding.ActivityHtmlWebviewBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.AssetReader
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class HtmlWebViewActivity : BaseMVVMActivity<ActivityHtmlWebviewBinding, MineViewModel>() {

    /**
     * Tags the chooser launch so that onActivityResult can tell its result apart from others.
     */
    private val requestCode = 100
    /**
     * Holds at most one unanswered file-chooser callback; it is answered with null whenever a
     * request is abandoned, so the page is not left waiting.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun initView() {
        mBinding.webView.apply {
            settings.apply {

                //WebView 缓存设置
                setCacheMode(WebSettings.LOAD_NO_CACHE)


                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                //设置布局算法与渲染优先级
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                setRenderPriority(WebSettings.RenderPriority.HIGH);
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "utf-8"
            }
        }
        // A missing extra comes back as null, and the string templates below render it as the
        // literal text null.
        val withdrawalInitAmount = intent.getStringExtra("withdrawalInitAmount")
        val withdrawalTotal = intent.getStringExtra("withdrawalTotal")

        // The !! throws if the asset cannot be read. Replacement is case-sensitive, so a
        // withdrawalTotal extra of "500" replaces only the exact {{withdrawalTotal}} placeholder
        // with 500.
        val fullContent = AssetReader.readAssetText(this, "Withdrawal_Instructions.html")!!
            .replace("{{withdrawalInitAmount}}", "$withdrawalInitAmount", ignoreCase = false)
            .replace("{{withdrawalTotal}}", "$withdrawalTotal", ignoreCase = false)
        // No base URL is given, so relative references inside the asset have no origin to resolve
        // against.
        mBinding.webView.loadDataWithBaseURL(
            null,
            fullContent,
            "text/html",
            "UTF-8",
            null
        )

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                Log.d("WebView", "${cm.message()} at ${cm.sourceId()}:${cm.lineNumber()}")
                // Returning true marks the message as handled, so only this log line is written.
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // An earlier request still waiting is answered with null before the new callback
                // replaces it.
                fileCallback?.onReceiveValue(null)
                fileCallback = filePathCallback
                // createIntent builds the picker intent from the page's accept types and
                // multiple-selection flag. With no params there is no intent, and returning false
                // tells the WebView that no chooser was shown.
                val intent = fileChooserParams?.createIntent()
                return if (intent != null) {
                    try {
                        startActivityForResult(intent, requestCode)
                        true
                    } catch (e: ActivityNotFoundException) {
                        filePathCallback?.onReceiveValue(null)
                        fileCallback = null
                        false
                    }
                } else false
            }
        }

        mBinding.webView.webViewClient = UrlWebViewClient()
    }


    override fun initData() {
    }

    override fun observeData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The parameter shadows the field, hence the comparison against this.requestCode.
        if (requestCode == this.requestCode) {
            val result = parseFileChooserResult(resultCode, data)
            fileCallback?.onReceiveValue(result)
            // Cleared so that onDestroy does not answer the same callback a second time.
            fileCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        if (mBinding.webView != null) {
            mBinding.webView.destroy()
        }
        // If the screen closes while a chooser is still open, the page receives an empty answer.
        fileCallback?.onReceiveValue(null)
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityHtmlWebviewBinding {
        return ActivityHtmlWebviewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(viewModelProvider: ViewModelProvider): MineViewModel {
        return viewModelProvider.get(MineViewModel::class.java)
    }

    /**
     * Keeps every navigation inside this WebView by loading the URL itself and reporting it as
     * handled.
     */
    class UrlWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling aborts the load on any certificate error instead of proceeding.
            handler.cancel()
        }
    }

    /**
     * A multi-select result arrives in clipData and takes precedence over data; for example, three
     * picked files give an array of three URIs. A single pick uses data. A cancelled result or an
     * empty intent gives null.
     */
    private fun parseFileChooserResult(resultCode: Int, intent: Intent?): Array<Uri>? {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                when {
                    intent?.clipData != null -> {
                        Array(intent.clipData!!.itemCount) { i ->
                            intent.clipData!!.getItemAt(i).uri
                        }
                    }

                    intent?.data != null -> arrayOf(intent.data!!)
                    else -> null
                }
            }

            else -> null
        }
    }
}
