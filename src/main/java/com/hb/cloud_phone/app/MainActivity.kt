package com.hb.cloud_phone.app

import android.os.Environment
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.dialog.AppUpdateDialog
import app.dialog.DialogManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.hb.cloud_phone.R
import com.hb.cloud_phone.databinding.ActivityMainBinding
import com.hb.cloud_phone.databinding.TabItemBinding
import com.hb.cloud_phone.dialog.popup.HomeAdsPopup
import com.hb.cloud_phone.dialog.popup.NoticePopup
import com.hb.cloud_phone.home.ui.HomeFragment
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.mine.ui.MineFragment
import com.hb.cloud_phone.utils.AppUtils
import com.hb.cloud_phone.utils.MyDownloader
import com.hb.cloud_phone.utils.UploadListener
import com.hb.common.adapter.BaseFragmentStateAdapter
import com.hb.common.event.BaseEventBus
import com.hb.common.key.EventKey
import com.hb.common.router.Router
import com.hb.common.util.MMKVUtil
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.vasdolly.helper.ChannelReaderUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 首页: the Home and Mine tabs, the floating upload button and the start-up checks (account,
 * update, devices about to expire, advertising and notices).
 */
@Route(path = Router.HOME)
class MainActivity : BaseMVVMActivity<ActivityMainBinding, HomeViewModel>() {

    private var lastBackPressed = 0L

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun createViewModel(provider: ViewModelProvider): HomeViewModel = provider.get(HomeViewModel::class.java)

    override fun eventBusEnable(): Boolean = true

    override fun initView() {
        val adapter = BaseFragmentStateAdapter(this)
        adapter.setFragmentList(listOf(HomeFragment(), MineFragment()))
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val item = TabItemBinding.inflate(LayoutInflater.from(this))
            item.tabName.setText(if (position == 0) R.string.tab_home else R.string.tab_mine)
            item.tabIcon.setImageResource(if (position == 0) R.drawable.tab_home else R.drawable.tab_mine)
            tab.customView = item.root
        }.attach()
        mBinding.myDragFloatActionButton.iconLayout.setOnClickListener {
            ARouter.getInstance().build(Router.CLOUD_DRIVE).navigation(this)
        }
    }

    override fun initData() {
        viewModel.userDetail()
        viewModel.findLatestVersion("android", ChannelReaderUtil.getChannel(this) ?: "website")
        viewModel.queryActiveAdvertising()
        viewModel.validList()
    }

    override fun observeData() {
        // lessThreeDayProduct asks for the stored user, which userDetail stores
        viewModel.userDetailLiveData.observe(this) { user ->
            if (user != null) {
                viewModel.lessThreeDayProduct()
            }
        }
        viewModel.findLatestVersionLiveData.observe(this) { version ->
            if (version != null && version.versionCode > AppUtils.getVersionCode(this)) {
                AppUpdateDialog(this, version)
                    .setCancelListener { it.dismiss() }
                    .setUpdateListener {
                        if (version.status != 1) it.dismiss()
                        MyDownloader.getInstance(this).onData(version.url, 0, version.versionName + ".apk", "", object : UploadListener {
                            override fun onProgress(progress: Int) {}
                            override fun onSuccess(response: String) {
                                com.blankj.utilcode.util.AppUtils.installApp(File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app/$response"))
                            }
                            override fun onError(e: Exception) {
                                ToastUtils.show(getString(R.string.str_operate_fail))
                            }
                        })
                    }
                    .show()
            }
        }
        viewModel.lessThreeDayProductLiveData.observe(this) { list ->
            val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
            val hintedToday = MMKVUtil.getBoolean("cloud_phone_expire_no_hint_today", false)
                    && today == MMKVUtil.getString("cloud_phone_expire_last_hint_date", "")
            if (!list.isNullOrEmpty() && !hintedToday) {
                DialogManager.getInstance().showDialogForType(this, list.size) {
                    ARouter.getInstance().build(Router.Select_Device_Renew_Activity).navigation(this)
                }
            }
        }
        viewModel.oprationLiveData.observe(this) { list ->
            val operation = list?.firstOrNull() ?: return@observe
            XPopup.Builder(this).asCustom(HomeAdsPopup(this, operation) {}).show()
        }
        viewModel.noticeLiveData.observe(this) { list ->
            val notice = list?.firstOrNull() ?: return@observe
            XPopup.Builder(this).asCustom(NoticePopup(this, notice) {}).show()
        }
    }

    override fun postEvent(baseEventBus: BaseEventBus) {
        if (EventKey.TOKEN_EXPIRE == baseEventBus.key) {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        if (now - lastBackPressed > 2000) {
            lastBackPressed = now
            ToastUtils.show(getString(R.string.tip_press_again_exit_app))
            return
        }
        super.onBackPressed()
    }
}
