/*
 * Builds the app settings screen: initView reads the saved screenshot and push flags from MMKV
 * into their switches, then connects each row to navigation, cache cleaning, restart or logout.
 * The push and screenshot switches write their new state back to MMKV under the same keys they
 * were read from. The recommend and landscape switches only change in-memory fields. Logout takes
 * two steps: a confirm dialog calls the view model, and observeData sends the user to the login
 * route when either logout stream emits, closing this task's screens.
 */
package com.hb.cloud_phone.mine.ui

import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CleanUtils
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityAppSettingBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.weight.view.SwitchButton
import com.hb.common.util.MMKVUtil
import com.hjq.toast.ToastUtils

/**
 * 说明：应用设置的主要目的是管理关于应用的设置，例如清理缓存等。
 */
@Route(path = "/mine/ui/AppSettingActivity")
class AppSettingActivity : BaseMVVMActivity<ActivityAppSettingBinding, MineViewModel>() {

    private var mediaEnabled = true
    private var dataSaverEnabled = true
    private var screenshotEnabled = true  // 默认开启
    private var pushEnabled = true        // 推送通知开关，默认开启
    override fun initView() {
        // Reads with false as the fallback, so the field's initializer is replaced on every start.
        // The switch is set to match before its listener is attached below, so this sync does not
        // go through onScreenshotToggled.
        screenshotEnabled = MMKVUtil.getBoolean("screenshot", false)//默认关闭
        mBinding.stopScreen.setChecked(context, screenshotEnabled)
        //推送默认开启
        pushEnabled = MMKVUtil.getBoolean("app_push", true)
        mBinding.newPush.setChecked(context, pushEnabled)

        // 点击事件
        mBinding.languageUpdate.setOnClickListener { openLanguage(it) }
        mBinding.themeUpdate.setOnClickListener {openTheme(it)  }
        mBinding.cleanCache.setOnClickListener { clearCache(it) }
        mBinding.restartApp.setOnClickListener { restartApp(it) }
        mBinding.aboutMe.setOnClickListener { openAboutMe(it) }
        mBinding.logout.setOnClickListener { confirmLogout(it) }

        // 开关监听
        mBinding.newPush.setSwitchClickListener { button, checked ->
            pushEnabled = checked
            // Written at once under the key read in initView, so the choice is shown again on the
            // next visit.
            MMKVUtil.setBoolean("app_push", pushEnabled)

        }

        // These two flags live only in fields, so they return to their initial true when the
        // activity is recreated.
        mBinding.personalizeRecommend.setSwitchClickListener { button, checked ->
            mediaEnabled = checked
        }

        mBinding.landscapePreview.setSwitchClickListener { button, checked ->
            dataSaverEnabled = checked
        }

        mBinding.stopScreen.setSwitchClickListener { button, checked ->
            onScreenshotToggled(button, checked)
        }
    }


    private fun openLanguage(v: android.view.View) {
        ARouter.getInstance()
            .build("/mine/ui/LanguageActivity")
            .navigation()
    }


    private fun openTheme(v: android.view.View) {
        ARouter.getInstance()
            .build("/mine/ui/ThemeActivity")
            .navigation()

    }

    private fun clearCache(v: android.view.View) {
        // 清理缓存
        CleanUtils.cleanInternalCache()
        ToastUtils.showMessage(getString(R.string.clean_cache_successful))
    }

    private fun restartApp(v: android.view.View) {
        ARouter.getInstance()
            .build("/splash/ui/SplashActivity")
            .navigation()
        // finishAffinity closes this screen and the ones beneath it in the task, so the user
        // continues from the splash route just launched.
        finishAffinity()//完全退出程序
    }

    private fun openAboutMe(v: android.view.View) {
        ARouter.getInstance()
            .build("/mine/ui/AboutMeActivity")
            .navigation()

    }

    private fun confirmLogout(v: android.view.View) {
        // The lambda runs only when the user confirms in the dialog. The logout result arrives
        // later through the LiveData observed in observeData.
        DialogManager.getInstance().showLogoutConfirm(this) {
            logout2()
        }
    }

    /**
     * Only starts the request; the navigation happens in onLogoutEvent or onAuthLogoutEvent once
     * the view model emits.
     */
    fun logout2() {
        viewModel.logout()
    }


    private fun onScreenshotToggled(button: SwitchButton, checked: Boolean) {
        screenshotEnabled = checked
        // The value is only stored here, and nothing on this screen applies it, so the toast tells
        // the user it takes effect after a restart.
        MMKVUtil.setBoolean("screenshot", screenshotEnabled)
        ToastUtils.showMessage(getString(R.string.effective_after_restarting_the_app))
    }

    /**
     * The emitted string is ignored; any emission counts as logged out and sends the user to login
     * while clearing this task's screens.
     */
    private fun onLogoutEvent(@Suppress("UNUSED_PARAMETER") s: String) {
        // 跳转登录
        ARouter.getInstance().build("/login/ui/LoginActivity").navigation()
        finishAffinity()
    }

    /**
     * Follows the same path as onLogoutEvent but is fed by the separate auth-logout stream.
     */
    private fun onAuthLogoutEvent(@Suppress("UNUSED_PARAMETER") s: String) {
        ARouter.getInstance().build("/login/ui/LoginActivity").navigation()
        finishAffinity()
    }


    override fun initData() {// ignore
    }

    override fun observeData() {
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        viewModel.logoutLiveData.observe(this) { s -> onLogoutEvent(s) }
        viewModel.authLogoutLiveData.observe(this) { s -> onAuthLogoutEvent(s) }
    }

    override fun getViewBinding(): ActivityAppSettingBinding =
        ActivityAppSettingBinding.inflate(layoutInflater)

    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

}
