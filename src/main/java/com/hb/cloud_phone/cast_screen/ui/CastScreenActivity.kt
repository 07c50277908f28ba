/*
 * Shows one cloud phone's screen, streamed over WebRTC into castContainer, and lets the user send
 * keys, change clarity, switch to another device, shake or restart it, and sync clipboards both
 * ways. initView reads the device and its connect config from intent JSON, and connectDevice then
 * builds a fresh WebrtcClient. Switching devices asks the view model for a new connect config, and
 * the getConnectConfigLiveData observer moves the existing client to the new room with switchTo. A
 * restart posts a restart_reset_list event back to postEvent, which drops the stream for status 1
 * and schedules a reconnect for status 0. An expiry check runs one minute after start and
 * reschedules itself every minute until the device reports zero remaining duration.
 */
package com.hb.cloud_phone.cast_screen.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.cast_screen.adapter.CastScreenFunctionAdapter
import com.hb.cloud_phone.cast_screen.adapter.CastScreenGroupAdapter
import com.hb.cloud_phone.cast_screen.adapter.CastScreenResolutionAdapter
import com.hb.cloud_phone.cast_screen.adapter.CastSelectDeviceAdapter
import com.hb.cloud_phone.databinding.ActivityCastScreenBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.utils.AppUtils2
import com.hb.cloud_phone.utils.ClipboardHelper
import com.hb.cloud_phone.utils.UserDetailStore
import com.hb.common.bean.BatchRestartResetResult
import com.hb.common.bean.CastScreenFunctionBean
import com.hb.common.bean.ConnectConfigBean
import com.hb.common.bean.GroupItem
import com.hb.common.bean.HomeListData
import com.hb.common.bean.HomeListItem
import com.hb.common.event.BaseEventBus
import com.hb.common.util.ViewTools
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.ixtato.priratia.webrtc.WebrtcClient
import com.ixtato.priratia.webrtc.data.CommandCode
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.listener.PullMonitorStateListener
import com.ixtato.priratia.webrtc.listener.WebRTCReport
import com.ixtato.priratia.webrtc.listener.WebRTCReportListener
import com.ixtato.priratia.webrtc.listener.WebRTCStateType
import com.ixtato.priratia.webrtc.signal.IdentityType
import app.dialog.DialogManager
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils

/**
 * initView expects the intent extras "connectConfig" and "data" as JSON for a ConnectConfigBean
 * and a HomeListItem. If either is missing, no connection is started.
 */
@Route(path = "/cast_screen/ui/CastScreenActivity")
class CastScreenActivity : BaseMVVMActivity<ActivityCastScreenBinding, HomeViewModel>(), PullMonitorStateListener,
    WebRTCReportListener {
    /**
     * Nullable on purpose: it is released and set to null when a restart begins and in onDestroy.
     * Every command and clipboard send uses a safe call, so those do nothing while no stream
     * exists.
     */
    private var webrtcClient: WebrtcClient? = null

    // 功能列表适配器
    private lateinit var functionAdapter: CastScreenFunctionAdapter

    // 设备列表适配器
    lateinit var selectDeviceAdapter: CastSelectDeviceAdapter

    // 群组列表适配器
    lateinit var groupAdapter: CastScreenGroupAdapter

    // 选中的群组
    var selectedGroup: GroupItem? = null

    // 群组选择对话框
    private var groupDialog: CustomDialog? = null

    // 分辨率选择对话框 (清晰度选择)
    private var resolutionDialog: CustomDialog? = null

    // 当前选中的设备
    var selectedItem: HomeListItem? = null

    // 云机连接的配置（房间号，信令服务地址，令牌等）
    var connectConfig: ConnectConfigBean? = null

    // 当前选择的群组ID
    private var currentGroupId: String? = null
    /**
     * Set in initView from the application context. removeClipboardListener sets it back to null,
     * after which clipboard pushes and writes do nothing.
     */
    private var clipboardManager: ClipboardManager? = null

    /**
     * Time in milliseconds of the back press that last showed the exit toast. Starting at 0 means
     * the first press always only shows the toast.
     */
    private var lastBackPressTime: Long = 0
    private val logTag = this::class.java.simpleName

    /**
     * Page index for the device list. It is reset to 1 by selectGroup and onRefresh and advanced
     * by onLoadMore2. The pageListLiveData observer reads it to decide between replacing and
     * appending.
     */
    private var pageNum = 1
    /**
     * Also used as the threshold for "no more data": a page shorter than 100 items ends load-more.
     */
    private val pageSize = 100

    /**
     * Main dispatcher so launched blocks can touch views. SupervisorJob keeps one failing child
     * from cancelling the others. It is cancelled in onDestroy.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Only the connect-config observer writes this, after comparing it with the new config to
     * decide whether switchTo also needs a server URL. connectDevice uses its own local of the
     * same name.
     */
    var signalServerUrl: String = ""

    /**
     * Any change to the local primary clip is pushed to the cloud phone.
     */
    private val clipboardListener = ClipboardManager.OnPrimaryClipChangedListener {
        pushLocalClipboard()
    }

    /**
     * Main-looper handler for the delayed reconnect and the expiry check. Both runnables are
     * removed from it in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 6 s after postEvent sees the current device back at running status 0.
     */
    private val reconnectRunnable = Runnable {
        reconnectOnRetry()
    }
    /**
     * First posted 60 s after initView, then reposted by the pageLiveData observer while the
     * device has time left.
     */
    private val expiryCheckRunnable = Runnable {
        checkExpiry()
    }
    /**
     * Updated only by the CurrentClarity state. It is incremented on every report except level 4,
     * which resets it to 1. For example, 1 with level 2 becomes 2, and then level 4 sets it to 1.
     */
    private var clarityLevel: Int = 1

    override fun getViewBinding(): ActivityCastScreenBinding {
        return ActivityCastScreenBinding.inflate(layoutInflater)
    }

    /**
     * Turns on event handling in the base activity. postEvent below handles the restart_reset_list
     * events that arrive this way.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider.get(HomeViewModel::class.java)
    }

    override fun initData() {
    }

    /**
     * Besides wiring the group and clarity buttons, this sets both clarity labels to the first
     * option. That matches the switchClarity(1) that connectDevice applies to every new
     * connection.
     */
    override fun initListener() {
        super.initListener()
        // 群组按钮
        mBinding.includeLayout.ivSelectGroup.setOnClickListener { onGroupButtonClick(it) }
        // 分辨率按钮
        mBinding.tvResolution.setOnClickListener { onResolutionButtonClick(it) }
        // The clarity text appears in two places, the side panel and the top bar. Here and in
        // showResolutionDialog both are always set together.
        mBinding.includeLayout.tvResolution.text = "流畅"
        mBinding.tvResolution.text = "流畅"
    }

    /**
     * Order matters here. The device and config must be parsed before updateDeviceInfo and the
     * first connection. The adapters must exist before allGroupAndProduct triggers the observers
     * that fill them.
     */
    override fun initView() {
        selectDeviceAdapter = CastSelectDeviceAdapter()

        // 初始化网络状态为"正常"
        mBinding.ivDelay.setColorFilter(resources.getColor(R.color.color_green))
        // Analytics event recorded on entering the screen.
        MobclickAgent.onEvent(this, "jinruyunji")

        // 应用全屏
        applyFullScreen()
        // 获取传递的数据
        val connectConfigJson = intent.getStringExtra("connectConfig")
        // Gson returns null for a null string, so a missing extra leaves the field null. The
        // let-chain below then skips connecting.
        val itemJson = intent.getStringExtra("data")
        connectConfig = Gson().fromJson<ConnectConfigBean>(
            connectConfigJson, object : TypeToken<ConnectConfigBean?>() {}.type
        )
        selectedItem = Gson().fromJson<HomeListItem>(
            itemJson, object : TypeToken<HomeListItem?>() {}.type
        )

        // 初始化群组适配器
        groupAdapter = CastScreenGroupAdapter()
        // 更新UI
        updateDeviceInfo(selectedItem)
        // 开始连接
        selectedItem?.let { device ->
            connectConfig?.let { config ->
                startTurnServerTest(device, config)
            }
        }
        // 左侧菜单显示
        mBinding?.myDragFloatActionButton?.setOnClickListener { toggleLeftPanel(it) }
        // 左侧菜单隐藏
        mBinding.rightView.setOnClickListener { hideLeftPanel(it) }
        // 初始化功能列表适配器
        functionAdapter = CastScreenFunctionAdapter()
        // Two-column grid of function tiles.
        mBinding.includeLayout.functionRecycler.layoutManager = GridLayoutManager(this, 2)
        mBinding.includeLayout.functionRecycler.adapter = functionAdapter

        // 设置功能项数据
        val typedArray = obtainStyledAttributes(
            intArrayOf(
                R.attr.ic_cast_screen_upload_file,
                R.attr.ic_cast_screen_restart,
                R.attr.ic_cast_screen_hide_btm,
                R.attr.ic_cast_screen_exit,
                R.attr.ic_cast_screen_clipboard,
                R.attr.ic_cast_screen_shake
            )
        )
        // The third argument is the type that onFunctionItemClick switches on. Icons are picked by
        // their index in the attribute array above, so shake takes index 5 and exit takes index 3.
        functionAdapter.addData(CastScreenFunctionBean(typedArray.getDrawable(0), getString(R.string.upload_file), 1))
        functionAdapter.addData(CastScreenFunctionBean(typedArray.getDrawable(1), getString(R.string.restart), 2))
        functionAdapter.addData(CastScreenFunctionBean(typedArray.getDrawable(2), getString(R.string.hide_virtual_keys), 3))
        functionAdapter.addData(CastScreenFunctionBean(typedArray.getDrawable(5), getString(R.string.str_shake), 5))
        functionAdapter.addData(CastScreenFunctionBean(typedArray.getDrawable(3), getString(R.string.exit), 6))
        functionAdapter.notifyDataSetChanged()
        // The typed array is recycled only after all drawables have been read from it.
        typedArray.recycle()

        functionAdapter.setOnItemClickListener { adapter1, view1, position ->
            onFunctionItemClick(adapter1, view1, position)
        }

        // The side panel's vertical device list. Its rows are filled by the pageListLiveData
        // observer.
        mBinding.includeLayout.deviceRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.includeLayout.deviceRecycler.adapter = selectDeviceAdapter
        selectDeviceAdapter.setOnItemClickListener { adapter1, view1, position ->
            onDeviceItemClick(adapter1, view1, position)
        }

        // The result arrives in allGroupAndProductLiveData. That observer prepends the "all
        // devices" group and selects it, which loads the first page of devices.
        viewModel.allGroupAndProduct()

        // Bottom-bar buttons: previous and next device, then the task, home and back keys sent to
        // the cloud phone.
        mBinding.ivLast.setOnClickListener { moveDeviceUp(it) }
        mBinding.ivNext.setOnClickListener { moveDeviceDown(it) }
        mBinding.ivTask.setOnClickListener { sendTaskCommand(it) }
        mBinding.ivHome.setOnClickListener { sendHomeCommand(it) }
        mBinding.ivBack.setOnClickListener { sendBackCommand(it) }
        // Volume buttons in the side panel send the same commands as the hardware volume keys in
        // onKeyDown.
        mBinding.includeLayout.tvVolumeUp.setOnClickListener { sendVolumeUpCommand(it) }
        mBinding.includeLayout.tvVolumeDown.setOnClickListener { sendVolumeDownCommand(it) }

        val clipboard = applicationContext.getSystemService(CLIPBOARD_SERVICE)
        clipboardManager = clipboard as ClipboardManager
        // The listener is removed again in onDestroy through removeClipboardListener.
        clipboardManager?.addPrimaryClipChangedListener(clipboardListener)
        // 设置下拉刷新和加载更多
        mBinding?.includeLayout?.refreshLayout?.setOnRefreshListener(this::onRefresh)
        mBinding?.includeLayout?.refreshLayout?.setOnLoadMoreListener(this::onLoadMore2)

        // 延迟检查云机业务到期状态(1分钟)
        handler.postDelayed(expiryCheckRunnable, 60_000L)
    }

    /**
     * 切换左侧菜单显示
     */
    private fun toggleLeftPanel(view: View) {
        // Toggles the side panel between visible and gone.
        if (mBinding.leftLayout.visibility == View.VISIBLE) {
            mBinding.leftLayout.visibility = View.GONE
        } else {
            mBinding.leftLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏左侧菜单
     */
    private fun hideLeftPanel(view: View) {
        // A tap on the area to the right of the panel closes it.
        mBinding.leftLayout.visibility = View.GONE
    }

    /**
     * Dispatches on the item's type field rather than its position, so the order of rows in
     * initView can change freely.
     */
    private fun onFunctionItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val item = functionAdapter.getItem(position)
        when (item.type) {
            1 -> {
                // 上传文件到云机-授权后跳转到云盘
                XXPermissions.with(this)
                    .permission(
                        "android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE"
                    ).request(object : OnPermissionCallback {
                        // On denial, a toast asks for the permissions and nothing else happens.
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            ToastUtils.show(getString(R.string.please_grant_the_necessary_permissions))
                        }

                        // The cloud drive screen opens only after the permissions are granted.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            MobclickAgent.onEvent(this@CastScreenActivity, "yunjinei_shangchuan_wenjian")
                            ARouter.getInstance().build("/cast_screen/ui/CloudDriveActivity")
                                .navigation()
                        }
                    })
            }

            // restartCloudPhone runs only when the user confirms the dialog.
            2 -> {
                // 重启云机
                DialogManager.getInstance().showTitledDialog(
                    this,
                    getString(R.string.warm_hint),
                    getString(R.string.restart_hint),
                ) {
                    restartCloudPhone()
                }
            }

            3 -> {
                // 显示/隐藏虚拟按键
                MobclickAgent.onEvent(this, "yunjinei_xunijian")
                // The label is matched against the string resources and swapped between the hide
                // and show texts, so it always names the action the next tap will do.
                if (mBinding.btmLayout.visibility == View.VISIBLE) {
                    mBinding.btmLayout.visibility = View.GONE
                    for (bean in functionAdapter.data) {
                        if (bean.name == getString(R.string.hide_virtual_keys)) {
                            bean.name = getString(R.string.show_virtual_keys)
                        }
                    }
                } else {
                    mBinding.btmLayout.visibility = View.VISIBLE
                    for (bean in functionAdapter.data) {
                        if (bean.name == getString(R.string.show_virtual_keys)) {
                            bean.name = getString(R.string.hide_virtual_keys)
                        }
                    }
                }

                // Full refresh so the renamed tile is redrawn.
                functionAdapter.notifyDataSetChanged()
            }

            5 -> {
                // 摇一摇
                MobclickAgent.onEvent(this, "yunjinei_yaoyiyao")
                // The prompt dialog shows even without a selected device. The shake request, for
                // the current device's code only, is sent only when one exists.
                DialogManager.getInstance().showPromptDialog(this)
                if (selectedItem != null) {
                    val codeList = mutableListOf<String?>()
                    codeList.add(selectedItem!!.code)
                    viewModel?.shake(codeList)
                }
            }

            6 -> {
                // 退出云机
                MobclickAgent.onEvent(this, "yunjinei_tuichuyunji")
                // Closing the screen ends the stream through onDestroy.
                finish()
            }

            4 -> {
                // 剪贴板
                MobclickAgent.onEvent(this, "yunjinei_jianjieban")
                DialogManager.getInstance().showWebrtcDialog(this, webrtcClient)
            }

            else -> {

            }
        }
    }

    /**
     * 切换到上一台设备
     */
    private fun moveDeviceUp(view: View?) {
        // Requires a current selection with an id. The loop finds that device by id, and index 0
        // is skipped, so the first device cannot move up. For example, with [A, B, C] and B
        // selected, A becomes checked and selected.
        val selected = selectedItem ?: return
        val selectedId = selected.id ?: return
        val list = selectDeviceAdapter.data
        for ((index, device) in list.withIndex()) {
            if (device.id == selectedId && index != 0) {
                // Users who cannot edit authorized devices are blocked from moving onto a
                // neighbour whose authType is "1". break leaves the selection unchanged.
                if (UserDetailStore.getInstance().getUserDetail()?.isCanEditAuthorizedDevice != true) {
                    val deviceBean = selectDeviceAdapter.getItem(index - 1)
                    if ("1" == deviceBean?.authType) {
                        ToastUtils.show(getString(R.string.str_authorize_tips))
                        break
                    }
                }
                val selectedDevice = selectDeviceAdapter.getItem(index - 1)
                // A neighbour with zero remaining duration counts as expired and cannot be
                // selected.
                if (selectedDevice != null && selectedDevice.remainingDuration == 0L) {
                    ToastUtils.show(getString(R.string.cloud_phone_expired))
                    return
                }
                device.isChecked = false
                list[index - 1].isChecked = true

                selectDeviceAdapter.notifyDataSetChanged()
                this.selectedItem = selectDeviceAdapter.getItem(index - 1)
                // The new config is handled by the getConnectConfigLiveData observer, which
                // switches the running client to the new room.
                viewModel.getConnectConfig(selectedItem?.code)
                updateDeviceInfo(selectedItem)
            }
        }

    }

    /**
     * 切换到下一台设备
     */
    private fun moveDeviceDown(view: View?) {
        val selected = selectedItem ?: return
        val selectedId = selected.id ?: return
        val list = selectDeviceAdapter.data
        for ((index, device) in list.withIndex()) {
            // The upper bound keeps the last device from moving down. With 3 items, index 2 fails
            // 2 < 2.
            if (device.id == selectedId && index < list.size - 1) {
                if (UserDetailStore.getInstance().getUserDetail()?.isCanEditAuthorizedDevice != true) {
                    val deviceBean2 = selectDeviceAdapter.getItem(index + 1)
                    if ("1" == deviceBean2?.authType) {
                        ToastUtils.show(getString(R.string.str_authorize_tips))
                        break
                    }
                }
                val selectedDevice = selectDeviceAdapter.getItem(index + 1)
                if (selectedDevice != null && selectedDevice.remainingDuration == 0L) {
                    ToastUtils.show(getString(R.string.cloud_phone_expired))
                    return
                }
                device.isChecked = false
                list[index + 1].isChecked = true
                selectDeviceAdapter.notifyDataSetChanged()
                selectedItem = selectDeviceAdapter.getItem(index + 1)
                updateDeviceInfo(selectedItem)
                viewModel.getConnectConfig(selectedItem?.code)
            }
        }
    }

    /**
     * Runs from reconnectRunnable. It rebuilds the connection from scratch with the most recent
     * stored config, and connectDevice releases any old client first.
     */
    private fun reconnectOnRetry() {
        if (selectedItem != null && connectConfig != null) {
            applyFullScreen()
            startTurnServerTest(selectedItem!!, connectConfig!!)
        }
    }

    /**
     * 重启云机
     */
    private fun restartCloudPhone() {
        //进入重启模式，强制恢复全屏
        applyFullScreen()
        // The side panel is closed so the restarting status overlay is not covered. The request
        // covers only the current device, and selectedItem must be non-null here.
        mBinding.leftLayout.visibility = View.GONE
        val codeList = mutableListOf<String?>()
        codeList.add(selectedItem!!.code)
        // 调用重启云机的接口
        viewModel.restartContainer(
            codeList
        )
        // The restart result comes back through restartContainerData in observeData.
        MobclickAgent.onEvent(this, "yunjinei_chongqi")
    }

    /**
     * 发送任务键
     */
    private fun sendTaskCommand(view: View) {
        // Sends the task key to the cloud phone. Like the other key senders, it does nothing while
        // webrtcClient is null.
        webrtcClient?.sendCommand(CommandCode.TASK)
    }

    /**
     * 发送主页键
     */
    private fun sendHomeCommand(view: View) {
        webrtcClient?.sendCommand(CommandCode.HOME)
    }

    /**
     * 发送返回键
     */
    private fun sendBackCommand(view: View) {
        webrtcClient?.sendCommand(CommandCode.BACK)
    }

    /**
     * 发送音量加
     */
    private fun sendVolumeUpCommand(view: View?) {
        webrtcClient?.sendCommand(CommandCode.VOICE_ADD)
    }

    /**
     * 发送音量减
     */
    private fun sendVolumeDownCommand(view: View?) {
        webrtcClient?.sendCommand(CommandCode.VOICE_DOWN)
    }

    /**
     * 同步剪贴板到云端
     */
    private fun syncCloudClipboard() {
        // Reads the local clipboard through a callback and forwards the text. onResume calls this
        // 1.5 s after each resume.
        ClipboardHelper.readClipboardText(this) { text ->
            sendClipToCloud(text)
        }
    }

    /**
     * 发送本地剪贴板内容到云端
     */
    private fun sendClipToCloud(text: String) {
        webrtcClient?.clipDataToCloud(text)
    }

    /**
     * 更新本地剪贴板
     */
    private fun updateLocalClipboard(state: PullMonitorState) {
        // The cast is only valid for CloudClipData states, which is the only case where
        // onStateChanged calls this. Writing the primary clip fires clipboardListener, so the same
        // text is then pushed back through pushLocalClipboard.
        clipboardManager?.setPrimaryClip(
            ClipData.newPlainText(
                "hb_cloud_phone", (state as (PullMonitorState.CloudClipData)).data
            )
        )
    }

    /**
     * Unregisters once and clears the field, so a second call does nothing.
     */
    private fun removeClipboardListener() {
        clipboardManager?.let {
            it.removePrimaryClipChangedListener(clipboardListener)
            clipboardManager = null
        }
    }

    /**
     * 推送本地剪贴板内容到云端
     */
    private fun pushLocalClipboard() {
        // Only the first clip item is sent. Items with no text, such as a bare URI, are skipped.
        val clipData = clipboardManager?.primaryClip
        if (clipData != null && clipData.itemCount > 0) {
            val item = clipData.getItemAt(0)
            val text = item.getText() ?: return
            webrtcClient?.clipDataToCloud(text.toString())
        }
    }

    /**
     * 群组按钮点击
     */
    private fun onGroupButtonClick(view: View) {
        showGroupDialog()
    }

    /**
     * 分辨率按钮点击
     */
    private fun onResolutionButtonClick(view: View?) {
        showResolutionDialog()
    }


    /**
     * 设备项点击
     */
    private fun onDeviceItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Applies the same authorization and expiry checks as the previous and next buttons, then
        // marks exactly one row checked and closes the side panel.
        if (UserDetailStore.getInstance().getUserDetail()?.isCanEditAuthorizedDevice != true) {
            val deviceBean = selectDeviceAdapter.getItem(position)
            if ("1" == deviceBean?.authType) {
                ToastUtils.show(getString(R.string.str_authorize_tips))
                return
            }
        }
        val selectedDevice = selectDeviceAdapter.getItem(position)
        if (selectedDevice != null && selectedDevice.remainingDuration == 0L) {
            ToastUtils.show(getString(R.string.cloud_phone_expired))
            return
        }
        // 清除所有选中状态
        for (i in selectDeviceAdapter.data) {
            i.isChecked = false
        }
        // 设置当前点击的项为选中状态
        selectDeviceAdapter.data[position].isChecked = true
        selectDeviceAdapter.notifyDataSetChanged()
        selectedItem = selectDeviceAdapter.getItem(position)
        // The new connect config is handled by the observer, which moves the existing stream to
        // the new room.
        viewModel.getConnectConfig(selectedItem?.code)
        mBinding.leftLayout.visibility = View.GONE
        updateDeviceInfo(selectedItem)

    }

    /**
     * 显示群组选择对话框
     */
    fun showGroupDialog() {
        // A new dialog is built on each open, but it binds the shared groupAdapter, so selection
        // flags persist between opens.
        groupDialog = CustomDialog.build().setCustomView(
            object : OnBindView<CustomDialog>(R.layout.dialog_cast_screen_select_group) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    // 群组列表初始化
                    val controlRecyclerView = v.findViewById<RecyclerView>(R.id.controlRecyclerView)!!
                    controlRecyclerView.layoutManager = LinearLayoutManager(this@CastScreenActivity)
                    controlRecyclerView.adapter = groupAdapter
                    groupAdapter.setOnItemClickListener { adapter1, view, position ->
                        selectDeviceAdapter.data.clear()
                        // The device list is emptied right away so rows from the old group never
                        // mix with the new group's first page.
                        selectDeviceAdapter.notifyDataSetChanged()
                        selectedGroup = groupAdapter.getItem(position)
                        for (i in 0 until groupAdapter.data.size) {
                            groupAdapter.data[i].isSelect = false
                        }
                        // Exactly one group stays marked selected.
                        groupAdapter.data[position].isSelect = true
                        groupAdapter.notifyDataSetChanged()
                        selectGroup(selectedGroup)
                        dialog.dismiss()
                    }
                }
            })
        // Both callbacks only defer to the default behaviour.
        groupDialog?.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            public override fun onShow(dialog: CustomDialog) {
                super.onShow(dialog)
            }

            public override fun onDismiss(dialog: CustomDialog) {
                super.onDismiss(dialog)
            }
        })
        // The dialog is anchored below the group button, with a translucent dark mask behind it.
        groupDialog?.setAlign(CustomDialog.ALIGN.TOP)
        groupDialog?.setMaskColor(
            Color.parseColor("#99000000")
        )
        groupDialog?.setAlignBaseViewGravity(mBinding.includeLayout.ivSelectGroup, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        groupDialog?.show(this)
    }

    /**
     * 选择群组
     */
    private fun selectGroup(group: GroupItem?) {
        // Ids "0" and "-1" become a null group filter, so later refreshes and load-mores query all
        // devices. For example, the "all devices" item (id "-1") calls pageList(1, 100, null,
        // null) and shows the all-devices title. group must be non-null.
        pageNum = 1
        currentGroupId = group?.id
        if (currentGroupId == "0" || currentGroupId == "-1") {
            currentGroupId = null
        }
        if (group!!.id != "-1") {
            viewModel.pageList(pageNum, pageSize, currentGroupId, null)
            mBinding.includeLayout.tvSelectDevicesTitle.text = group.name
        } else {
            // 如果选择的是全部群组，则不传限定的群组ID
            viewModel.pageList(pageNum, pageSize, null, null)
            mBinding.includeLayout.tvSelectDevicesTitle.text = getString(R.string.all_device)
        }
    }

    /**
     * Page 1 makes the list observer replace the list instead of appending to it.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        viewModel.pageList(pageNum, pageSize, currentGroupId, null)
    }

    /**
     * Any page after the first is appended by the pageListLiveData observer.
     */
    private fun onLoadMore2(refreshLayout: RefreshLayout) {
        pageNum += 1
        viewModel.pageList(pageNum, pageSize, currentGroupId, null)
    }

    /**
     * Cancels pending coroutines, releases the stream, and removes both delayed runnables so
     * neither fires after destroy. The clipboard listener is unregistered last.
     */
    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
        webrtcClient?.release()
        webrtcClient = null
        handler.removeCallbacks(reconnectRunnable)
        handler.removeCallbacks(expiryCheckRunnable)
        removeClipboardListener()
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Each resume schedules one clipboard sync 1.5 s later and reapplies full-screen mode.
     */
    override fun onResume() {
        super.onResume()
        // 延迟同步剪贴板
        Handler(Looper.getMainLooper()).postDelayed({
            syncCloudClipboard()
        }, 1500)
        // 恢复全屏
        applyFullScreen()
    }

    /**
     * 连接设备
     * @param device 设备信息(云机信息)
     * @param androidConfig 连接配置信息(令牌，信令服务器地址，房间号等)
     * @param turnServerUrl 中继服务器地址
     */
    private fun connectDevice(device: HomeListItem?, androidConfig: ConnectConfigBean, turnServerUrl: String) {
        // A null device only shows a data-error toast; no client is created.
        if (device == null) {
            ToastUtils.show(getString(R.string.data_error))
            return
        }
        // Shows the device's running status in the loading overlay until the first frame arrives.
        postStatusText(AppUtils2.getCloudPhoneStatus(context, device.deviceRunningStatus))
        val roomId = androidConfig.roomId
        val signalServerUrl = androidConfig.signalServerUrl
        // Any previous client is released before a new one is built, so at most one stream is held
        // at a time.
        webrtcClient?.release()
        webrtcClient = null
        // 【配置构建】
        webrtcClient = WebrtcClient.Builder(this.applicationContext)
            // 设置信令服务地址
            .signalServerUrl(signalServerUrl)
            // 设置房间号
            .roomId(roomId)
            // 设置令牌
            .token(androidConfig.token)
            // 建立webrtc底层的流拉取角色，android手机端为Android
            .identityType(IdentityType.Android)
            // 设置中继服务器地址
            .turnServerUrl(turnServerUrl)
            // 设置生命周期拥有者（用作生命周期清理）
            .lifecycleOwner(this@CastScreenActivity)
            // 配置完成
            .build()
        // 设置拉流过程中监听
        webrtcClient?.setStateListener(this)
        // This activity receives both the connection-state callbacks (onStateChanged) and the
        // network reports (onWebRTCReport).
        webrtcClient?.setReportListener(this)
        // 【开始拉流】
        webrtcClient?.connect(mBinding.castContainer)
        // New connections always start at clarity 1, matching the labels set in initListener.
        webrtcClient?.switchClarity(1)
    }

    /**
     * Nothing is observed if the view model is missing.
     */
    public override fun observeData() {
        val model = viewModel ?: return
        // 获取连接配置
        model.getConnectConfigLiveData.observe(this) { connectConfigBean: ConnectConfigBean? ->
            if (selectedItem != null && connectConfigBean != null) {
                // Shows the loading overlay, then moves the current client to the new room. The
                // server URL is passed only when it differs from the last one seen. The stored URL
                // and config are updated afterwards, so reconnectOnRetry uses the latest room.
                val statusTxt = getString(R.string.loading_in_progress)
                postStatusText(statusTxt)
                val sameUrl = signalServerUrl == connectConfigBean.signalServerUrl
                if (sameUrl) {
                    webrtcClient?.switchTo(connectConfigBean.roomId)
                } else {
                    webrtcClient?.switchTo(connectConfigBean.roomId, connectConfigBean.signalServerUrl)
                }
                signalServerUrl = connectConfigBean.signalServerUrl
                connectConfig = connectConfigBean
            }
        }
        // 设备列表数据
        model.pageListLiveData.observe(this) { homeListData: HomeListData? ->
            homeListData ?: return@observe
            // The current device is marked before the rows are added. Page 1 replaces the list and
            // later pages append. For example, a page of 37 items disables load-more, while a full
            // page of 100 leaves it on.
            val list: List<HomeListItem> = homeListData.data ?: emptyList()
            val refreshLayout: SmartRefreshLayout = mBinding?.includeLayout?.refreshLayout ?: return@observe
            val adapter: CastSelectDeviceAdapter = selectDeviceAdapter
            // 关键：标记当前正在连接的设备，使其在列表中高亮
            markSelectedInList(list)
            if (pageNum == 1) {
                adapter.data.clear()
            }
            adapter.addData(list)
            // 更新加载状态：数据量不足 pageSize 表示没有更多了
            refreshLayout.setNoMoreData(list.size < pageSize)
            finishRefreshingAndLoading(refreshLayout)
        }
        // This is the result of checkExpiry. Zero remaining duration on the first item opens a
        // dialog that leads back to the main screen. Otherwise the check is scheduled again in 60
        // s, so it repeats every minute. An empty list stops the repetition.
        model.pageLiveData.observe(this) { homeListData: HomeListData? ->
            homeListData ?: return@observe
            val list: List<HomeListItem> = homeListData.data ?: emptyList()
            if (list.isNotEmpty()) {
                if (list[0].remainingDuration == 0L) {
                    DialogManager.getInstance().showCustomDialog(
                        this, getString(R.string.warm_hint), getString(R.string.cloud_phone_expired)
                    ) {
                        returnToMainActivity()
                    }
                } else {
                    // 延迟检查云机业务到期状态(1分钟)
                    handler.postDelayed(expiryCheckRunnable, 60_000L)
                }
            }
        }

        // 群组数据
        model.allGroupAndProductLiveData.observe(this) { groups: MutableList<GroupItem?>? ->
            groups ?: return@observe
            // The "all devices" group is inserted at position 0 and then selected, which triggers
            // the first device page load.
            val input = groups
            // 创建"全部"群组项并添加到列表首位
            val allGroupItem = createAllGroupItem()
            input.add(0, allGroupItem)
            // 更新群组适配器
            groupAdapter.addData(input)
            // 默认选中"全部"项
            selectGroup(allGroupItem)
        }

        // 重启云机结果数据
        model.restartContainerData.observe(this) { result: MutableList<BatchRestartResetResult.DeviceBean?>? ->
            result ?: return@observe
            // Only the first result is checked. An empty list or a failed result shows the
            // operate-fail toast.
            val deviceBean = result.firstOrNull() ?: run {
                ToastUtils.show(getString(R.string.str_operate_fail))
                return@observe
            }
            // On success, a restart_reset_list event with status 1 is posted. postEvent then tears
            // down the stream and shows the restarting text.
            if (deviceBean.success) {
                val build = buildRestartEvent(deviceBean)
                EventBus.getDefault().post(build)
            } else {
                ToastUtils.show(getString(R.string.str_operate_fail))
            }
        }

    }

    /**
     * 云机业务到期，返回首页
     */
    fun returnToMainActivity() {
        // Asks the home list to refresh before navigating to the main screen and closing this one.
        EventBus.getDefault().post(BaseEventBus("refresh_home_list"))
        ARouter.getInstance().build("/app/ui/MainActivity").navigation()
        finish()
    }

    /**
     * Reacts only to restart_reset_list entries whose code matches the current device. Status 0
     * cancels any pending reconnect and posts one for 6 s later, so repeated events still cause
     * one reconnect. Status 1 drops the stream and shows the restarting overlay.
     */
    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        if (event.key == "restart_reset_list") {
            // The event value is expected to be a list of HomeListItem. buildRestartEvent produces
            // this shape.
            val eventData = event.value as MutableList<HomeListItem>
            for (item in eventData) {
                if (item.code == selectedItem?.code) {
                    if (item.deviceRunningStatus == 0) {
                        // 延迟重连
                        handler.removeCallbacks(reconnectRunnable)
                        handler.postDelayed(reconnectRunnable, 6000)
                        selectedItem?.deviceRunningStatus = (item.deviceRunningStatus!!)
                    } else if (item.deviceRunningStatus == 1) {
                        // 关闭拉流并显示重启中
                        webrtcClient?.release()
                        webrtcClient = null
                        val statusTxt = getString(R.string.restarting_in_progress)
                        postStatusText(statusTxt)
                    }
                }
            }
        }
    }

    /**
     * 检查云机是否到期
     */
    fun checkExpiry() {
        // Queries page 1, size 20, filtered by the current device's code. The answer arrives in
        // pageLiveData.
        val selected = selectedItem ?: return
        viewModel.getExpired(1, 20, selected.code)
    }

    /**
     * 完成刷新和加载
     *
     * @param layout SmartRefreshLayout实例
     */
    private fun finishRefreshingAndLoading(layout: SmartRefreshLayout) {
        // Only an active refresh or load-more is finished, so one call works for both gestures.
        if (layout.isRefreshing) {
            layout.finishRefresh()
        }
        if (layout.isLoading) {
            layout.finishLoadMore()
        }
    }

    /**
     * 创建"全部"群组项
     *
     * @return "全部"群组项
     */
    private fun createAllGroupItem(): GroupItem {
        // Id "-1" is what selectGroup treats as "no group filter". isSelect starts true so the
        // item shows as chosen.
        val allGroupItem = GroupItem()
        allGroupItem.name = (getString(R.string.all_device))
        allGroupItem.id = ("-1")
        allGroupItem.isSelect = (true)
        return allGroupItem
    }

    /**
     * Closing needs two presses within 2 s. super is not called, so the first press does not
     * finish the activity. For example, presses at 10 000 ms and 11 500 ms close the screen, while
     * a second press at 12 500 ms only shows the toast again.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            // 两次点击间隔大于2秒，显示提示
            lastBackPressTime = System.currentTimeMillis()
            Toast.makeText(
                this, resources.getString(R.string.tip_press_again_cloud_app), Toast.LENGTH_SHORT
            ).show()
        } else {
            // 两次点击间隔小于2秒，关闭页面
            finish()
        }
    }

    /**
     * Only the WebRTC state, reconnect, clipboard, camera, failure and clarity cases act. The
     * socket, ICE, connection-change and connect-success states are ignored.
     */
    override fun onStateChanged(state: PullMonitorState) {
        when (state) {
            is PullMonitorState.OnWebRTCStateChanged -> {
                handleStreamState(state.rtcState)
            }

            is PullMonitorState.OnSocketStateChanged -> {
            }

            is PullMonitorState.OnIceStateChanged -> {
            }

            is PullMonitorState.OnConnectionChange -> {
            }

            is PullMonitorState.ConnectSuccess -> {
            }

            is PullMonitorState.Reconnect -> {
                // The text depends on wasEverConnected: true means a dropped session, false means
                // a failed first connect, and null is a generic error. A reconnect is requested in
                // every case.
                val statusTxt = when (state.wasEverConnected) {
                    true -> {
                        "连接已断开"
                    }

                    false -> {
                        "连接失败，请检查网络后重试"
                    }

                    null -> {
                        "连接异常"
                    }
                }
                postStatusText(statusTxt)
                Toast.makeText(
                    this, "$statusTxt ==== ${state.wasEverConnected}", Toast.LENGTH_SHORT
                ).show()
                webrtcClient?.reconnect()
            }

            is PullMonitorState.CloudClipData -> {
                // 云机剪贴板内容写入本地剪贴板
                runOnUiThread {
                    // Runs on the UI thread before the system clipboard is written.
                    updateLocalClipboard(state)
                }
            }

            is PullMonitorState.CameraFail -> {
                Toast.makeText(this, "摄像头: ${state.message}", Toast.LENGTH_SHORT).show()
            }

            is PullMonitorState.Failure -> {
                // Failures show their message in the overlay and a toast with the error code.
                postStatusText(state.errorMessage)
                Toast.makeText(
                    this, "错误: ${state.code.code} ${state.errorMessage}", Toast.LENGTH_SHORT
                ).show()
            }

            is PullMonitorState.CurrentClarity -> {
                // Increments clarityLevel for any reported level other than 4, and resets it to 1
                // when level 4 is reported.
                clarityLevel = if (state.level != 4) ++clarityLevel else 1
            }

            else -> {}
        }
    }

    /**
     * Launched on the main scope so the UI can update. Each value is parsed from its string form
     * and multiplied by 1000. For example, an rtt of 0.045 becomes "45 ms", and a loss_rate of
     * 0.0012 is shown as "1.20".
     */
    override fun onWebRTCReport(report: WebRTCReport) {
        coroutineScope.launch {
            when (report) {
                is WebRTCReport.OnCandidateTypeReport -> {
                    // Logs the candidate type in use for the connection.
                    Log.e("rtc_report", "当前连接方式: ${report.candidateType.description}")
                }

                is WebRTCReport.OnNetTypeReport -> {
                    when (report.key) {
                        // 丢包率
                        "loss_rate" -> {
                            val lossRate = report.value.toString().toDouble() * 1000
                            postTitleText(String.format("%.2f", lossRate))
                        }

                        // 延迟
                        "rtt" -> {
                            val delay = report.value.toString().toDouble() * 1000
                            showDelay("${delay.toInt()} ms")
                        }

                        // 抖动
                        "jitter" -> {
                            val jitter = report.value.toString().toDouble() * 1000
                            postSubtitleText(String.format("%.2f", jitter))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a one-item event marking the restarted device as status 1. Its code is the result's
     * deviceId, so postEvent matches it against the current device.
     */
    private fun buildRestartEvent(deviceBean: BatchRestartResetResult.DeviceBean): BaseEventBus {
        val item = HomeListItem().apply {
            deviceRunningStatus = 1
            code = deviceBean.deviceId
        }
        return BaseEventBus(
            "restart_reset_list", mutableListOf(item)
        )
    }

    /**
     * 设备信息 UI
     */
    fun updateDeviceInfo(item: HomeListItem?) {
        // The item must be non-null. A non-empty nickname is shown instead of the name in both
        // name views, and the head image is loaded into ivHead through Glide.
        item!!
        mBinding.includeLayout.tvDeviceName.text = if (TextUtils.isEmpty(item.nickName)) item.name else item.nickName
        mBinding.includeLayout.tvDeviceId.text = item.id
        mBinding.includeLayout.tvDeviceGroup.text = item.groupName
        val load =
            Glide.with(this).load(item.spuImsg)
        load.into(mBinding.ivHead)
        mBinding.tvDeviceName1.text = if (TextUtils.isEmpty(item.nickName)) item.name else item.nickName
    }

    /**
     * 云机拉流状态 UI
     */
    fun handleStreamState(type: WebRTCStateType) {
        // Only FIRST_FRAME changes the UI, by hiding the loading overlay. Kick-out, unavailable
        // and room-full states are only logged.
        when (type) {
            WebRTCStateType.ENTER_ROOM -> {

            }

            WebRTCStateType.FIRST_FRAME -> {
                // 首帧已到达
                coroutineScope.launch {
                    onStreamReady()
                }
            }

            WebRTCStateType.KICK_OUT -> {
                Log.e(logTag, "已被踢出房间")
            }

            WebRTCStateType.CLOUD_NOT_AVAILABLE -> {
                Log.e(logTag, "当前云机不可用")
            }

            WebRTCStateType.ROOM_UPPER_LIMIT -> {
                Log.e(logTag, "房间连接数已满")
            }
        }

    }

    /**
     * 流准备完成
     */
    private fun onStreamReady() {
        // Hiding happens on the UI thread because the stream callback may arrive elsewhere.
        runOnUiThread {
            hideStatusText()
        }

    }

    /**
     * 隐藏设备状态文本
     */
    private fun hideStatusText() {
        mBinding.loadingLayout.visibility = View.GONE
    }

    /**
     * 展示设备状态文本
     */
    private fun postStatusText(text: String) {
        // Safe to call from any thread: the text is set and the overlay shown on the UI thread.
        runOnUiThread {
            setStatusText(text)
        }
    }
    fun postTitleText(text: String) {
        runOnUiThread {
            setTitleText(text)
        }
    }

    private fun setStatusText(text: String) {
        mBinding.tvTips.text = text
        // Setting the text also makes the loading overlay visible. It stays until the first frame
        // hides it.
        mBinding!!.loadingLayout.visibility = View.VISIBLE
    }
    private fun setTitleText(text: String) {
        mBinding.includeLayout.tvLossRate.text = text
    }

    /**
     * Connects through the first TURN host in the config only, launched on the main scope.
     */
    fun startTurnServerTest(item: HomeListItem, bean: ConnectConfigBean) {
        coroutineScope.launch {
            connectDevice(item, bean, bean.hostTurn[0])
        }
    }

    fun postSubtitleText(text: String) {
        runOnUiThread {
            setSubtitleText(text)
        }
    }

    private fun setSubtitleText(text: String) {
        // The side panel has no jitter view (cast_screen_left.xml), so the value is not shown.
    }

    /**
     * Forwards the formatted delay to the UI thread.
     */
    private fun showDelay(delay: String) {
        runOnUiThread {

            updateDelayText(delay)
        }

    }

    /**
     * 更新延迟显示和信号图标
     */
    private fun updateDelayText(delay: String) {
        // 更新延迟数值
        mBinding.includeLayout.tvDelay.text = delay
        mBinding.tvDelay1.text = delay
        // 更新信号图标颜色
        try {
            // Expects the "N ms" form that onWebRTCReport builds. Limits are inclusive: 100 is
            // green, 101–200 yellow, 201–300 orange, anything above red. For example, "150 ms"
            // gives yellow. Text that does not parse falls back to green.
            val delayValue = delay.replace(" ms", "").toInt()
            val colorResId = when {
                delayValue <= 100 -> R.color.color_green
                delayValue <= 200 -> R.color.color_yellow
                delayValue <= 300 -> R.color.color_orange
                else -> R.color.color_red
            }
            mBinding.ivDelay.setColorFilter(resources.getColor(colorResId))
        } catch (e: Exception) {
            // 如果解析失败，使用默认颜色
            mBinding.ivDelay.setColorFilter(resources.getColor(R.color.color_green))
        }
    }

    /**
     * Sets each row's checked flag by id, so a freshly loaded page keeps highlighting the device
     * being streamed. It does nothing when there is no selection or it has no id.
     */
    fun markSelectedInList(list: List<HomeListItem>) {
        val current = selectedItem ?: return
        val currentId = current.id ?: return
        list.forEach { item ->
            item.isChecked = (item.id == currentId)
        }
    }

    /**
     * A new adapter with three options is created on each open. Positions 0, 1 and 2 send clarity
     * levels 1, 2 and 3 and update both labels. The success toast follows any item click, and the
     * dialog then closes.
     */
    fun showResolutionDialog() {
        // 分辨率初始化
        resolutionDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_cast_screen_select_resolution) {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    // 分辨率控制列表初始化
                    val resolutionRecyclerView = v.findViewById<RecyclerView>(R.id.controlRecyclerView)!!
                    val castScreenSelectResolutionAdapter = CastScreenResolutionAdapter()
                    resolutionRecyclerView.layoutManager = LinearLayoutManager(this@CastScreenActivity)
                    resolutionRecyclerView.adapter = castScreenSelectResolutionAdapter
                    castScreenSelectResolutionAdapter.addData("流畅")
                    castScreenSelectResolutionAdapter.addData("标清")
                    castScreenSelectResolutionAdapter.addData("高清")
                    castScreenSelectResolutionAdapter.notifyDataSetChanged()
                    castScreenSelectResolutionAdapter.setOnItemClickListener { adapter1, view, position ->
                        MobclickAgent.onEvent(this@CastScreenActivity, "yunjinei_qingxidu")
                        when (position) {
                            0 -> {
                                // 流畅
                                webrtcClient?.switchClarity(1)
                                mBinding.includeLayout.tvResolution.text = "流畅"
                                mBinding.tvResolution.text = "流畅"
                            }

                            1 -> {
                                // 标清
                                webrtcClient?.switchClarity(2)
                                mBinding.includeLayout.tvResolution.text = "标清"
                                mBinding.tvResolution.text = "标清"
                            }

                            2 -> {
                                // 高清
                                webrtcClient?.switchClarity(3)
                                mBinding.includeLayout.tvResolution.text = "高清"
                                mBinding.tvResolution.text = "高清"
                            }
                        }
                        ToastUtils.show("清晰度切换成功")
                        dialog?.dismiss()
                    }
                }
            })
        resolutionDialog?.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog) {
                super.onShow(dialog)
            }

            override fun onDismiss(dialog: CustomDialog) {
                super.onDismiss(dialog)
            }
        })

        // The dialog is anchored below the top-bar clarity label, aligned to the right top.
        resolutionDialog?.setAlign(CustomDialog.ALIGN.RIGHT_TOP)
        resolutionDialog?.setMaskColor(Color.parseColor("#99000000"))
        resolutionDialog?.setAlignBaseViewGravity((mBinding.tvResolution), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        resolutionDialog?.show(this)
    }

    /**
     * Reapplied on start, resume, restart and reconnect to keep the stream full screen.
     */
    private fun applyFullScreen() {
        ViewTools.setStatusAndNavBar(this)
        ViewTools.setFullScreen(this)
    }

    /**
     * Volume keys are forwarded to the cloud phone, and returning true keeps the local volume
     * unchanged. All other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                webrtcClient?.sendCommand(CommandCode.VOICE_ADD)
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                webrtcClient?.sendCommand(CommandCode.VOICE_DOWN)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
