package com.hb.cloud_phone.app

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.hb.cloud_phone.databinding.ActivityTencentWebviewBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.common.router.Router
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 腾讯WebView页面: shows the page of the "url" extra in the X5 WebView, with the page's title in
 * the title bar.
 */
@Route(path = Router.Tencent_WebView)
class TencentWebViewActivity : BaseMVVMActivity<ActivityTencentWebviewBinding, MineViewModel>() {

    override fun getViewBinding(): ActivityTencentWebviewBinding = ActivityTencentWebviewBinding.inflate(layoutInflater)

    override fun createViewModel(provider: ViewModelProvider): MineViewModel = provider.get(MineViewModel::class.java)

    override fun observeData() {
    }

    override fun initView() {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                setTitle(title)
            }
        }
    }

    override fun initData() {
        intent.getStringExtra("url")?.let { mBinding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }
}
