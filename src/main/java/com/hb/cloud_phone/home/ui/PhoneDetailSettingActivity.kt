/*
 * Shows one cloud phone, passed in as the serialized "data" extra, with a live screenshot preview,
 * its status, name, remaining time and an eight-tile action grid. Each tap is first checked
 * against the device's authType and deviceRunningStatus, then either calls a HomeViewModel request
 * or routes to another screen. ViewModel replies come back through the LiveData observers
 * registered in observeData, which navigate, toast or post EventBus events. Restart and reset
 * results are posted as "restart_reset_list" events that this activity also receives in postEvent,
 * and that is how its own status label and cast button are refreshed. A Timer polls a screenshot
 * URL every three seconds while isForeground is true and is cancelled in onDestroy. deviceItem is
 * shared by all of these and is assigned only in initView, so every handler that unwraps it with
 * !! depends on initView having run first.
 */
package com.hb.cloud_phone.home.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityPhoneDetailSettingBinding
import com.hb.cloud_phone.home.adapter.PhoneDetailSettingAdapter
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.mine.ui.SelectReplaceDeviceActivity
import com.hb.cloud_phone.utils.AppUtils2
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.cloud_phone.utils.GalleryImageSaver
import com.hb.cloud_phone.utils.HomeListCache
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.cloud_phone.utils.SelectedDeviceStore
import com.hb.cloud_phone.utils.TextMasker
import com.hb.cloud_phone.utils.TimeUtil2
import com.hb.cloud_phone.utils.UserDetailStore
import com.hb.common.bean.ConnectConfigBean
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.CastScreenFunctionBean
import com.hb.common.bean.RechargeBean
import com.hb.common.bean.RechargeItem
import com.hb.common.event.BaseEventBus
import com.hb.common.util.MMKVUtil
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import app.dialog.DialogManager
import app.dialog.EditRemarkDialog
import app.dialog.SelectDialog

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import com.hjq.toast.ToastUtils

import com.chad.library.adapter.base.listener.OnItemClickListener

@Route(path = "/home/ui/PhoneDetailSettingActivity")
class PhoneDetailSettingActivity : BaseMVVMActivity<ActivityPhoneDetailSettingBinding, HomeViewModel>() {
    /**
     * Created in initView and backing the 4-column action grid; the item click listener reads
     * tiles back from it by position.
     */
    private var adapter: PhoneDetailSettingAdapter? = null
    /**
     * Read from the intent in initView and later changed in place: nickName after a successful
     * rename, deviceRunningStatus when a matching restart/reset event arrives. The click checks
     * read these updated values.
     */
    private var deviceItem: HomeListItem? = null
    /**
     * One Timer, and so one background thread, per activity; it is cancelled in onDestroy.
     */
    private val timer = Timer()
    /**
     * The task keeps a reference to this activity until the timer is cancelled.
     */
    private val screenshotTask = ScreenshotTask(this)
    /**
     * Written by onResume/onPause on the main thread and read from the timer thread, so screenshot
     * fetches are skipped while the screen is paused. It starts as true.
     */
    var isForeground = true

    override fun getViewBinding(): ActivityPhoneDetailSettingBinding {
        return ActivityPhoneDetailSettingBinding.inflate(layoutInflater)
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider.get(HomeViewModel::class.java)
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun initData() {
        // Starts polling with no initial delay and a 3000 ms period; each tick runs ScreenshotTask
        // on the Timer's thread.
        timer.schedule(screenshotTask, 0, 3000)
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        // One-time guide dialog. The flag defaults to false, so the first launch shows the dialog.
        // The flag is written right after showing it, not on selection, so dismissing without
        // selecting also suppresses it from then on.
        if (!MMKVUtil.getBoolean("first_click", false)) {
            DialogManager.getInstance().showSelectDialog(this, object : SelectDialog.OnSelectListener {
                override fun onSelect() {
                    // Selecting replays a tap on the preview image, which runs onConnectClick with
                    // all of its checks.
                    mBinding!!.ivCastScreen.performClick()
                }
            })
            MMKVUtil.setBoolean("first_click", true)
        }
        // The cast yields null if the extra is missing, and every !! below would then throw.
        deviceItem = intent.getSerializableExtra("data") as HomeListItem?
        Glide.with(context).load(deviceItem?.spuImsg).into(mBinding!!.ivBtmIcon)
        mBinding!!.tvDeviceStatus.setText(DictCacheManager.getInstance().getEquipmentStatusLabel(deviceItem!!.status))
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the plain
        // name.
        mBinding!!.deviceName.text = if (TextUtils.isEmpty(deviceItem!!.nickName)) deviceItem!!.name else deviceItem!!.nickName
        mBinding!!.tvRemainingTime.setText(TimeUtil2.getInstance().formatDuration(deviceItem!!.remainingDuration))
        // Only the TextMasker form of the id is displayed; the copy button (onCopyIdClick) copies
        // the full id.
        mBinding!!.tvDeviceId.setText(TextMasker.getInstance().truncate(8, deviceItem!!.id))
        mBinding!!.tvCopy.setOnClickListener { onCopyIdClick(this@PhoneDetailSettingActivity, it) }
        
        // The badge shows one of two labels for authType "2" and "1" and is hidden for any other
        // value, including null.
        if ("2" == deviceItem!!.authType) { // 已授权
            mBinding!!.authorizeTv.text = getString(R.string.has_authorized)
            mBinding!!.authorizeTv.visibility = View.VISIBLE
        } else if ("1" == deviceItem!!.authType) { // 授权
            mBinding!!.authorizeTv.text = getString(R.string.authorized_txt)
            mBinding!!.authorizeTv.visibility = View.VISIBLE
        } else {
            mBinding!!.authorizeTv.visibility = View.GONE
        }
        mBinding!!.cloudPhoneStatus.text = AppUtils2.getCloudPhoneStatusDesc(context, deviceItem!!.deviceRunningStatus)
        adapter = PhoneDetailSettingAdapter()
        // Four columns with the eight tiles added below gives two rows.
        mBinding!!.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding!!.recyclerView.adapter = adapter
        // 从主题中获取drawable：

        val typedArray = obtainStyledAttributes(intArrayOf(
            R.attr.ic_phone_detail_enter,
            R.attr.ic_phone_detail_renew,
            R.attr.ic_phone_detail_screenshot,
            R.attr.ic_phone_detail_screen_share,
            R.attr.ic_phone_detail_restart,
            R.attr.ic_phone_detail_reset,
            R.attr.ic_phone_detail_change_device,
            R.attr.ic_phone_detail_authorize_manager
        ))
        // Each getDrawable index must match the attribute's position in the array above, or icons
        // get swapped. The third argument is the type code that the click listener switches on. It
        // differs from the tile position, for example 10 for the transfer tile in the fourth slot,
        // so the two must not be conflated.
        adapter!!.addData(CastScreenFunctionBean(typedArray.getDrawable(0),getString(R.string.enter_device), 1))
        adapter!!.addData(CastScreenFunctionBean(typedArray.getDrawable(1),getString(R.string.renew), 2))
        adapter!!.addData(CastScreenFunctionBean(typedArray.getDrawable(2),getString(R.string.screenshot), 3))
        adapter!!.addData(CastScreenFunctionBean(typedArray.getDrawable(3),getString(R.string.cloud_phone_transfer), 10))
        adapter!!.addData(CastScreenFunctionBean(typedArray.getDrawable(4),getString(R.string.restart), 5))
        adapter!!.addData(CastScreenFunctionBean(typedArray.getDrawable(5),getString(R.string.reset), 6))
        adapter!!.addData(CastScreenFunctionBean(typedArray.getDrawable(6),getString(R.string.change_device), 7))
        adapter!!.addData(CastScreenFunctionBean(typedArray.getDrawable(7), getString(R.string.cloud_phone_authorize), 8))
        // Recycled only after all eight drawables are read; reading from it afterwards is not
        // allowed.
        typedArray.recycle()
        mBinding!!.tvEditDevice.setOnClickListener { onEnterClick(this@PhoneDetailSettingActivity, it) }
        // Dispatch is by the tile's type code, not by its grid position, so reordering tiles does
        // not change what they do.
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val data = this@PhoneDetailSettingActivity.adapter!!.getItem(i)
                when (data.type) {
                    // Renew is refused for authType "2". Otherwise the SPU list request's result
                    // lands in the renewSpuListLiveData observer, which does the routing.
                    2 -> {
                        if ("2" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.str_authorized_device_not_renew))
                            return
                        }
                        viewModel!!.goodsSpuList(3)
                    }

                    // Checks run in this order: authType "1", then zero remaining time, then only
                    // status 0 proceeds, after camera and microphone permission; any other status
                    // toasts its status tip. The connect config arrives through
                    // getConnectConfigLiveData.
                    1 -> {
                        if ("1" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.str_authorize_tips))
                            return
                        }
                        if (deviceItem?.remainingDuration == 0L) {
                            ToastUtils.show(getString(R.string.cloud_phone_expired))
                            return
                        }
                        if (deviceItem?.deviceRunningStatus == 0) {
                            XXPermissions.with(this@PhoneDetailSettingActivity).permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO").request({  _,_ ->
                                viewModel!!.getConnectConfig(deviceItem!!.code)
                            })
                            return
                        }
                        ToastUtils.show(AppUtils2.getStatusTips(context,deviceItem?.deviceRunningStatus))
                    }

                    // Requires status 0, then saves whatever preview frame is currently displayed
                    // once media permission is granted.
                    3 -> {
                        if (0 != deviceItem!!.deviceRunningStatus) {
                            ToastUtils.show(AppUtils2.getStatusTips(context,deviceItem!!.deviceRunningStatus))
                            return
                        }
                        MobclickAgent.onEvent(this@PhoneDetailSettingActivity, "yunjixiangqing_jieping")
                        XXPermissions.with(this@PhoneDetailSettingActivity).permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE").request(SaveImagePermissionCallback(this@PhoneDetailSettingActivity))
                    }

                    // After confirmation, the ViewModel receives a one-element list holding this
                    // device's code; the outcome arrives through restartContainerData.
                    5 -> {
                        if ("1" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.str_authorize_tips))
                            return
                        }
                        if (0 != deviceItem!!.deviceRunningStatus) {
                            ToastUtils.show(AppUtils2.getStatusTips(context,deviceItem!!.deviceRunningStatus))
                            return
                        }
                        DialogManager.getInstance().showTitledDialog(
                            this@PhoneDetailSettingActivity,
                            getString(R.string.warm_hint),
                            getString(R.string.restart_hint),
                        ) {
                            val list: MutableList<String?> = ArrayList()
                            list.add(deviceItem!!.code)
                            viewModel!!.restartContainer(list)
                        }
                    }

                    // Same gates and flow as restart, but the outcome arrives through
                    // resetContainerLiveData.
                    6 -> {
                        if ("1" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.str_authorize_tips))
                            return
                        }
                        if (0 != deviceItem!!.deviceRunningStatus) {
                            ToastUtils.show(AppUtils2.getStatusTips(context,deviceItem!!.deviceRunningStatus))
                            return
                        }
                        DialogManager.getInstance().showTitledDialog(
                            this@PhoneDetailSettingActivity,
                            getString(R.string.warm_hint),
                            getString(R.string.reset_hint),
                        ) {
                            val list: MutableList<String?> = ArrayList()
                            list.add(deviceItem!!.code)
                            viewModel!!.resetContainer(list)
                        }
                    }

                    // Only authType "1" is blocked here, with no status check; the device id is
                    // passed as "phoneId".
                    7 -> {
                        if ("1" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.str_authorize_tips))
                            return
                        }
                        val intent =
                            Intent(this@PhoneDetailSettingActivity, SelectReplaceDeviceActivity::class.java)
                        intent.putExtra("phoneId", deviceItem!!.id)
                        startActivity(intent)
                        MobclickAgent.onEvent(this@PhoneDetailSettingActivity, "yunjixiangqing_genghuanyunji")
                    }

                    // Both authorization states are refused before the status check, so only an
                    // unauthorized device with status 0 reaches the routing, which hands the
                    // device over as a one-item list in SelectedDeviceStore with fromType 2.
                    8 -> {
                        if ("1" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.have_authorized_device_not_authorize))
                            return
                        }
                        if ("2" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.authorized_device_not_authorize))
                            return
                        }
                        if (0 != deviceItem!!.deviceRunningStatus) {
                            ToastUtils.show(AppUtils2.getStatusTips(context,deviceItem!!.deviceRunningStatus))
                            return
                        }
                        val list: MutableList<HomeListItem> = ArrayList()
                        list.add(deviceItem!!)
                        SelectedDeviceStore.getInstance().saveSelectedDevices(this@PhoneDetailSettingActivity, list)
                        MobclickAgent.onEvent(this@PhoneDetailSettingActivity, "yunjixiangqing_shouquanyunji")
                        ARouter.getInstance().build("/mine/ui/PhoneAuthorizeActivity").withInt("fromType", 2).navigation()
                    }

                    // Unlike authorize, transfer has no running-status check; only the two
                    // authorization states are refused.
                    10 -> {
                        if ("1" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.str_authorize_tips))
                            return
                        }
                        if ("2" == deviceItem!!.authType) {
                            ToastUtils.show(getString(R.string.str_authorized_device_not_transfer))
                            return
                        }
                        val list: MutableList<HomeListItem> = ArrayList()
                        list.add(deviceItem!!)
                        SelectedDeviceStore.getInstance().saveSelectedDevices(this@PhoneDetailSettingActivity, list)
                        MobclickAgent.onEvent(this@PhoneDetailSettingActivity, "yunjixiangqing_zhuanyiyunji")
                        ARouter.getInstance().build("/mine/ui/PhoneTransferActivity").withInt("fromType", 2).navigation()
                    }
                }
            }
        })
        mBinding!!.ivBack.setOnClickListener { onBackClick(this@PhoneDetailSettingActivity, it) }
        mBinding!!.ivCastScreen.setOnClickListener { onConnectClick(this@PhoneDetailSettingActivity, it) }
        mBinding!!.tvUploadFile.setOnClickListener { onSaveScreenshotClick(this@PhoneDetailSettingActivity, it) }
        // The preview is shown only for status 0; postEvent reapplies the same rule when the
        // status changes.
        if (deviceItem!!.deviceRunningStatus == 0) {
            mBinding!!.ivCastScreen.visibility = View.VISIBLE
        } else {
            mBinding!!.ivCastScreen.visibility = View.GONE
        }
    }

    override fun observeData() {
        // Picks the SPU whose id equals deviceItem.spuId. The loop has no break, so with
        // duplicates the last match wins; the same applies to the category lookup by categoryId.
        viewModel!!.renewSpuListLiveData.observe(this) { rechargeBeanList ->
            val list: MutableList<HomeListItem> = ArrayList()
            list.add(deviceItem!!)
            var rechargeBean: RechargeBean? = null
            var rechargeItem: RechargeItem? = null
            for (i in rechargeBeanList!!.indices) {
                if (rechargeBeanList[i]?.id == deviceItem!!.spuId) {
                    rechargeBean = rechargeBeanList[i]
                }
            }
            // Navigation happens only when both the SPU and its category are found; otherwise the
            // tap ends silently, with no toast.
            if (rechargeBean != null) {
                for (i in 0 until rechargeBean.goodsCategoryList.size) {
                    if (rechargeBean.goodsCategoryList[i].id == deviceItem!!.categoryId) {
                        rechargeItem = rechargeBean.goodsCategoryList[i]
                    }
                }
                if (rechargeItem != null) {
                    // The selection and a one-item device list are stored before routing, since
                    // the route itself carries no extras.
                    RechargeDataStore.getInstance().saveRenewSelectData(this, rechargeBean, rechargeItem, list)
                    ARouter.getInstance().build("/recharge/ui/PhoneRenewActivity").navigation()
                }
            }
        }

        // Both the config and the device are serialized to JSON because they travel as string
        // route extras.
        viewModel!!.getConnectConfigLiveData.observe(this, object : Observer<ConnectConfigBean?> {
            override fun onChanged(bean: ConnectConfigBean?) {
                val connectConfig = Gson().toJson(bean)
                val json = Gson().toJson(deviceItem)
                ARouter.getInstance().build("/cast_screen/ui/CastScreenActivity")
                    .withString("data", json)
                    .withString("connectConfig", connectConfig).navigation()
            }
        })

        // Only the first result is examined. On success a bare HomeListItem carrying just the code
        // and status 1 is broadcast. For example, success for code "A" posts [code A, status 1],
        // and postEvent then hides the preview for device A.
        viewModel!!.restartContainerData.observe(this) { deviceBeanList ->
            if (deviceBeanList!![0]!!.success) {
                val list: MutableList<HomeListItem> = ArrayList()
                val homeListItem = HomeListItem()
                homeListItem.deviceRunningStatus = 1
                homeListItem.code = deviceBeanList[0]!!.deviceId
                list.add(homeListItem)
                EventBus.getDefault().post(BaseEventBus("restart_reset_list", list))
                ToastUtils.show(getString(R.string.operation_successful))
            } else {
                ToastUtils.show(getString(R.string.str_operate_fail))
            }
            // The analytics event is logged on both success and failure.
            MobclickAgent.onEvent(this@PhoneDetailSettingActivity, "yunjixiangqing_chongqi")
        }

        viewModel!!.resetContainerLiveData.observe(this) { deviceBeanList ->
            if (deviceBeanList!![0]!!.success) {
                val list: MutableList<HomeListItem> = ArrayList()
                val homeListItem = HomeListItem()
                // Reset marks the device with status 2 instead of 1; the broadcast and handling
                // are otherwise identical to restart.
                homeListItem.deviceRunningStatus = 2
                homeListItem.code = deviceBeanList[0]!!.deviceId
                list.add(homeListItem)
                EventBus.getDefault().post(BaseEventBus("restart_reset_list", list))
                ToastUtils.show(getString(R.string.operation_successful))
            } else {
                ToastUtils.show(getString(R.string.str_operate_fail))
            }
            MobclickAgent.onEvent(this@PhoneDetailSettingActivity, "yunjixiangqing_huifuchuchan")
        }

        // The analytics event fires for every reply. A null or empty name leaves the label and
        // deviceItem unchanged with no toast, but "refresh_home_list" is still posted every time.
        viewModel!!.updateNameLiveData.observe(this, object : Observer<String?> {
            override fun onChanged(name: String?) {
                MobclickAgent.onEvent(this@PhoneDetailSettingActivity, "xiugaiyunjimingcheng")
                if (!TextUtils.isEmpty(name)) {
                    mBinding!!.deviceName.text = name
                    deviceItem!!.nickName = name
                    ToastUtils.show(getString(R.string.operation_successful))
                }
                EventBus.getDefault().post(BaseEventBus("refresh_home_list"))
            }

        })
    }

    override fun onDestroy() {
        // Cancelling stops further ticks and drops the scheduled task before the activity is torn
        // down.
        timer.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    /**
     * Also receives the "restart_reset_list" events posted by this activity's own observers. Only
     * entries whose code equals deviceItem.code are applied, updating the stored status, the
     * status text and the preview visibility with the same status-0 rule as initView.
     */
    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        if ("restart_reset_list" == event.key) {
            // Unchecked cast: every poster of this key must send a list of HomeListItem.
            val list = event.value as MutableList<HomeListItem>
            for (item in list) {
                if (deviceItem!!.code == item.code) {
                    deviceItem!!.deviceRunningStatus = item.deviceRunningStatus
                    mBinding!!.cloudPhoneStatus.text = AppUtils2.getCloudPhoneStatusDesc(context, deviceItem!!.deviceRunningStatus)
                    if (0 == deviceItem!!.deviceRunningStatus){
                        mBinding!!.ivCastScreen.visibility = View.VISIBLE
                    }else{
                        mBinding!!.ivCastScreen.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A nested rather than inner class, so it holds the activity explicitly. It sends the device
     * code with the entered name, and the reply comes back through updateNameLiveData.
     */
    public class RenameCallback(val activity: PhoneDetailSettingActivity) : EditRemarkDialog.OnRemarkListener {
        override fun onRemark(name: String) {
            activity.viewModel!!.updateName(activity.deviceItem!!.code, name)
        }
    }

    /**
     * Runs on the Timer thread; it only builds the URL there and hands the Glide load to the main
     * thread.
     */
    private class ScreenshotTask(val activity: PhoneDetailSettingActivity) : TimerTask() {
        override fun run() {
            if (activity.isForeground) {
                // The URL is built from ossUrl and ctrId. The t parameter, the current
                // milliseconds, makes each request URL distinct, so Glide does not answer with the
                // previously cached frame.
                val url =
                    "${activity.deviceItem?.ossUrl}/get-screenshot/capture_${activity.deviceItem?.ctrId}?t=${System.currentTimeMillis()}"
                // Glide's into() and view access must run on the main thread.
                activity.runOnUiThread {
                    loadScreenshot(activity, url)
                }
            }
        }

        private fun loadScreenshot(activity: PhoneDetailSettingActivity, url: String) {
            // Using the current image as placeholder keeps the previous frame on screen while the
            // next one loads, instead of blanking between polls.
            Glide.with(activity).load(url)
                .placeholder(activity.mBinding!!.ivCastScreen.getDrawable())
                .into(activity.mBinding!!.ivCastScreen)
        }
    }

    private class SaveImagePermissionCallback(private val activity: PhoneDetailSettingActivity) : OnPermissionCallback {
        override fun onGranted(granted: List<String>, all: Boolean) {
            // Only a BitmapDrawable can be saved; any other drawable type or an empty view ends
            // here without a message. The file name uses the current milliseconds.
            val drawable = (activity.mBinding!!.ivCastScreen.getDrawable() as? BitmapDrawable)?.bitmap
            if (drawable != null) {
                GalleryImageSaver.gallery.saveBitmap(activity, drawable, "image${System.currentTimeMillis()}.jpg")
            }
        }

        /**
         * Calls the default denial handling first, then shows the file-permission toast.
         */
        override fun onDenied(denied: List<String>, never: Boolean) {
            super.onDenied(denied, never)
            ToastUtils.show(activity.getString(R.string.need_to_grant_file_read_permission))
        }
    }

    /**
     * Used by onSaveScreenshotClick: when granted, it logs the event and opens the cloud drive
     * screen.
     */
    private class UploadPermissionCallback(private val activity: PhoneDetailSettingActivity) : OnPermissionCallback {
        override fun onGranted(granted: List<String>, all: Boolean) {
            MobclickAgent.onEvent(activity, "yunjixiangqing_wenjianshangchuan")
            ARouter.getInstance().build("/cast_screen/ui/CloudDriveActivity").navigation()
        }

        override fun onDenied(denied: List<String>, never: Boolean) {
            super.onDenied(denied, never)
            ToastUtils.show(activity.getString(R.string.please_grant_the_necessary_permissions))
        }

    }

    companion object {
        /**
         * Copies the full, unmasked device id, not the truncated text shown on screen.
         */
        fun onCopyIdClick(activity: PhoneDetailSettingActivity, v: View) {
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("label", activity.deviceItem!!.id))
            ToastUtils.show(activity.getString(R.string.copy_success))
        }

        /**
         * Renaming is blocked for authType "1"; otherwise the edit dialog's result goes through
         * RenameCallback.
         */
        fun onEnterClick(activity: PhoneDetailSettingActivity, v: View) {
            if ("1" == activity.deviceItem!!.authType) {
                ToastUtils.show(activity.getString(R.string.str_authorize_tips))
                return
            }
            DialogManager.getInstance().showEditRemark(activity, RenameCallback(activity))
        }

        fun onBackClick(activity: PhoneDetailSettingActivity, v: View) {
            activity.finish()
        }

        /**
         * An authType "1" device passes only when the user detail explicitly allows editing
         * authorized devices; a null detail or null flag fails the != true test. There is no
         * status check here, since the preview button is visible only for status 0.
         */
        fun onConnectClick(activity: PhoneDetailSettingActivity, v: View) {
            if (UserDetailStore.getInstance().getUserDetail()?.isCanEditAuthorizedDevice != true && "1" == activity.deviceItem!!.authType) {
                ToastUtils.show(activity.getString(R.string.str_authorize_tips))
                return
            }
            if (activity.deviceItem?.remainingDuration == 0L) {
                ToastUtils.show(activity.getString(R.string.cloud_phone_expired))
                return
            }
            XXPermissions.with(activity).permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO").request({ _, _ -> 
                activity.viewModel!!.getConnectConfig(activity.deviceItem!!.code)
            })
        }

        /**
         * Blocked for authType "1". Otherwise it stores the device as a one-item list in
         * HomeListCache, then requests media permissions; UploadPermissionCallback routes on
         * grant.
         */
        fun onSaveScreenshotClick(activity: PhoneDetailSettingActivity, v: View) {
            if ("1" == activity.deviceItem!!.authType) {
                ToastUtils.show(activity.getString(R.string.str_authorize_tips))
                return
            }
            val list: MutableList<HomeListItem> = ArrayList()
            list.add(activity.deviceItem!!)
            HomeListCache.getInstance().homeList = list
            XXPermissions.with(activity).permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE").request(UploadPermissionCallback(activity))
        }
    }
}
