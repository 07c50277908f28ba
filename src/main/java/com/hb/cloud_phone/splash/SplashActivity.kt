package com.hb.cloud_phone.splash

import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogManager
import app.dialog.UserAgreementDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivitySplashBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.DeviceInfo
import com.hb.common.key.AppKey
import com.hb.common.router.Router
import com.hb.common.util.MMKVUtil

/**
 * 启动页面: fetches the platform config and the dictionary, asks for the user agreement on the
 * first opening, then opens the login screen or, with a stored token, the main screen.
 */
@Route(path = Router.Splash_activity)
class SplashActivity : BaseMVVMActivity<ActivitySplashBinding, MineViewModel>() {

    override fun getViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun createViewModel(provider: ViewModelProvider): MineViewModel = provider.get(MineViewModel::class.java)

    override fun observeData() {
    }

    override fun initView() {
    }

    override fun initData() {
        viewModel.getConfig()
        viewModel.findByCategory()
        if (MMKVUtil.getBoolean(AppKey.FIRST_OPENING, false)) {
            next()
            return
        }
        DialogManager.getInstance().showNoticeDialog(this, object : UserAgreementDialog.AgreementListener {
            override fun onAgreed(isAgree: Boolean) {
                if (isAgree) {
                    MMKVUtil.setBoolean(AppKey.FIRST_OPENING, true)
                    next()
                } else {
                    finishAffinity()
                }
            }
        })
    }

    private fun next() {
        DeviceInfo.getInstance().getDeviceId(this)
        val token = MMKVUtil.getString(AppKey.ACCESS_TOKEN, "")
        ARouter.getInstance().build(if (token.isNullOrEmpty()) Router.LOGIN_PAGE else Router.HOME).navigation(this)
        finish()
    }
}
