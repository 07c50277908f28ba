/*
 * Shows a paged, filterable list of cloud phone devices, lets the user check some of them, then
 * acts on the checked set according to the integer "authType" intent extra. The filters are the
 * chosen group, membership type and system category and the search text. initView wires the
 * controls, requests the group list and loads page 1. The group result adds an "all devices" entry
 * and loads page 1 again. Each arriving page re-checks devices whose ids were cached from an
 * earlier visit, and confirming writes the checked rows back to HomeListCache and
 * SelectedDeviceStore before restarting, resetting, uploading, routing to another screen or
 * returning a result. Every filter whose id is "-1" is left out of the page request.
 */
package com.hb.cloud_phone.recharge.ui

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.cast_screen.adapter.CastScreenGroupAdapter
import com.hb.cloud_phone.databinding.ActivityDevcieRenewSelectBinding
import com.hb.cloud_phone.dialog.popup.DeviceSortPopup
import com.hb.cloud_phone.recharge.adapter.DeviceRenewAdapter
import com.hb.cloud_phone.recharge.adapter.RenewSystemAdapter
import com.hb.cloud_phone.recharge.adapter.RenewVipAdapter
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.cloud_phone.utils.AppUtils2
import com.hb.cloud_phone.utils.HomeListCache
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.cloud_phone.utils.SelectedDeviceStore
import com.hb.common.bean.BatchRestartResetResult
import com.hb.common.bean.GroupItem
import com.hb.common.bean.HomeListData
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.RechargeBean
import com.hb.common.bean.RechargeItem
import com.hb.common.event.BaseEventBus
import com.hb.common.util.ListAdapterHelper
import com.hb.common.util.MMKVUtil
import com.hb.common.util.RecyclerViewEmptyViewUtil
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.hjq.bar.OnTitleBarListener
import app.dialog.DialogManager
import com.hjq.toast.ToastUtils
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Registered under this route so other screens can open it through the router. The caller supplies
 * "authType" and, for uploads, "md5", "fileName" and "isApk" as intent extras.
 */
@Route(path = "/home/ui/SelectedDeviceActivity")
class SelectedDeviceActivity :
    BaseMVVMActivity<ActivityDevcieRenewSelectBinding, RechargeViewModel>() {
    /**
     * Shared by the type dialog and the system dialog. Each show method assigns it, so it refers
     * only to the dialog built most recently.
     */
    private var selectDialog: CustomDialog? = null

    /**
     * Filled once in initView: an "all types" entry with id "-1" sits at index 0, followed by the
     * stored recharge beans whose hide type does not contain "android". It stays empty when the
     * store returns nothing.
     */
    private var vipAdapter: RenewVipAdapter? = null

    /**
     * Its rows are rebuilt from the chosen type's category list each time a type is picked, so it
     * has no rows until then.
     */
    private var systemAdapter: RenewSystemAdapter? = null

    /**
     * Its id is sent as productId unless it is "-1". It starts as the synthetic "all types" bean,
     * or stays null when there were no stored beans; both cases send no product filter.
     */
    private var selectedVipType: RechargeBean? = null
    /**
     * Copy of the stored recharge list taken at start. It is only used to seed vipAdapter.
     */
    private var spuList: MutableList<RechargeBean> = ArrayList()
    /**
     * Reused working list for the system dialog. It is cleared and refilled on every type pick,
     * with an "all systems" item (id "-1") put first.
     */
    private var systemList: MutableList<RechargeItem>? = null

    /**
     * Its id becomes categoryId unless it is "-1". It is null until a type is picked, which also
     * sends no category filter.
     */
    var selectedSystem: RechargeItem? = null
    /**
     * Holds the rows of every loaded page. Each row's isChecked flag is the selection state that
     * tapping, select-all, the counters and confirm all read and write.
     */
    private var deviceAdapter: DeviceRenewAdapter? = null
    /**
     * Tracks the page number and feeds rows into deviceAdapter. Calling reset() before a request
     * makes that request ask for page 1.
     */
    private var listHelper: ListAdapterHelper<HomeListItem>? = null
    /**
     * Devices confirmed on an earlier visit, read from HomeListCache. Each arriving page marks
     * rows with a matching id as checked.
     */
    private var checkedDevices: MutableList<HomeListItem>? = null
    /**
     * Shown by deviceAdapter when it has no rows. Tapping it requests the goods list, and the
     * goods observer then opens the recharge screen.
     */
    var emptyView: View? = null
    /**
     * Read from the "device_sort" MMKV key at start. SortSelectCallback replaces it with each new
     * choice.
     */
    private var sortKey: String? = null
    private var groupDialog: CustomDialog? = null
    /**
     * Stored by the group dialog. A null value and the ids "0" and "-1" all become an empty group
     * id in reloadDevices and loadMoreDevices.
     */
    private var selectedGroup: GroupItem? = null
    /**
     * Created early in initView, before the group request can deliver a result into it.
     */
    lateinit var groupAdapter: CastScreenGroupAdapter
    /**
     * Number of devices requested per page, for both the first page and later pages.
     */
    private val pageSize = 50

    /**
     * 选择设备后的操作类型 1：批量授权 2：批量转移 4：一键重启 5：一键重置 6：上传文件 7：定时重启 8：替换机型 9：一键新机 10：返回选择结果
     */
    private var authType: Int = 1

    /**
     * Inflates this screen's binding from the activity's layout inflater.
     */
    override fun getViewBinding(): ActivityDevcieRenewSelectBinding {
        return ActivityDevcieRenewSelectBinding.inflate(layoutInflater)
    }


    /**
     * Builds a dialog listing groupAdapter and aligns it to the group label. Picking a row makes
     * it the only selected group, loads page 1 for it and closes the dialog. A new dialog is built
     * on each tap, and onBind replaces the adapter's click listener each time.
     */
    private fun showChangeGroupDialog() {
        groupDialog = CustomDialog
            .build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_cast_screen_select_group) {
                override fun onBind(
                    dialog: CustomDialog,
                    v: View
                ) {
                    // The !! expects the group dialog layout to contain a RecyclerView with this
                    // id.
                    val dialogRvGroup = v.findViewById<RecyclerView>(R.id.controlRecyclerView)!!
                    dialogRvGroup.layoutManager = LinearLayoutManager(this@SelectedDeviceActivity)
                    dialogRvGroup.adapter = groupAdapter
                    groupAdapter.setOnItemClickListener { adapter, view, position ->
                        selectedGroup = groupAdapter.getItem(position)
                        // Clearing every flag first keeps exactly one group marked. For example,
                        // picking index 2 after index 0 leaves only index 2 selected.
                        for (i in 0 until groupAdapter.data.size) {
                            groupAdapter.data[i].setSelect(false)
                        }
                        groupAdapter.data[position].setSelect(true)
                        groupAdapter.notifyDataSetChanged()
                        // selectedGroup is stored before this call so that later load-more and
                        // reload requests keep using the same group. loadDevices itself resets
                        // paging and updates the group label.
                        loadDevices(selectedGroup!!)
                        dialog.dismiss()

                    }
                }
            })
        // Both callbacks only call super, so showing and dismissing add no behaviour of their own.
        groupDialog?.setDialogLifecycleCallback(object :
            DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog) {
                super.onShow(dialog)
            }

            override fun onDismiss(dialog: CustomDialog) {
                super.onDismiss(dialog)

            }
        })
        groupDialog?.setAlign(CustomDialog.ALIGN.TOP)
        groupDialog?.setMaskColor(ContextCompat.getColor(context, R.color.color_90))
        groupDialog?.setAlignBaseViewGravity(mBinding.tvSelectGroup, 81)
        groupDialog?.show(this)
    }


    /**
     * ViewModelProvider.get hands back the existing instance for this activity's store if there is
     * one, otherwise a new one.
     */
    override fun createViewModel(viewModelProvider: ViewModelProvider): RechargeViewModel {
        return viewModelProvider.get(RechargeViewModel::class.java)
    }

    override fun initData() {}

    /**
     * Order matters here: the group request is sent first, groupAdapter exists before its result
     * can arrive, the listeners are attached, and the first device request comes last through
     * reloadDevices.
     */
    override fun initView() {

        // When the groups arrive, onAllGroupLoaded triggers a second page-1 load for the "all
        // devices" group.
        viewModel.allGroupAndProduct()
        groupAdapter = CastScreenGroupAdapter()
        sortKey = MMKVUtil.getString("device_sort", null)
        emptyView = RecyclerViewEmptyViewUtil.getEmptyView(
            this,
            resources.getString(R.string.no_cloud_mobile_tip)
        )
        mBinding.selectAllTv.setOnClickListener { view ->
            this.onSelectAllClick(view)
        }
        emptyView!!.setOnClickListener { view ->
            this.onEmptyClick(view)
        }

        // When the extra is missing, authType defaults to 1, which means the authorization rules
        // apply.
        authType = intent.getIntExtra("authType", 1)
        // onConfirmClick writes the confirmed rows back to this cache, so reopening the screen
        // restores those checks.
        checkedDevices = HomeListCache.getInstance().getHomeList()
        mBinding.titleBar.setTitle(getString(R.string.select_device))

        systemList = ArrayList()
        // The store is read twice. When it returns null, spuList stays empty and the type dialog
        // has no rows.
        if (RechargeDataStore.getInstance().loadRechargeList(this) != null) {
            spuList.addAll(RechargeDataStore.getInstance().loadRechargeList(this))
        }
        vipAdapter = RenewVipAdapter()
        systemAdapter = RenewSystemAdapter()
        deviceAdapter = DeviceRenewAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = deviceAdapter

        // listHelper connects the refresh layout's pull-to-refresh to onRefresh (a page-1 reload)
        // and its load-more to onLoadMore5.
        listHelper = ListAdapterHelper<HomeListItem>(this, deviceAdapter, mBinding.refreshLayout)
        listHelper?.setOnLoadMoreListener { layout ->
            this.onLoadMore5(layout)
        }
        listHelper?.setOnRefreshListener { layout ->
            this.onRefresh(layout)
        }
        // A tap flips the row's check only after it passes the operation-specific gates. A
        // rejected tap shows a toast, or for an empty authType shows nothing, and leaves the row
        // as it was.
        deviceAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Frozen devices ("1") cannot be checked, whatever the operation.
                if (deviceAdapter!!.data[position].freezeStatus == "1") {
                    ToastUtils.show(getString(R.string.str_freezeStatus_tips))
                    return
                }

                when (authType) {
                    1 -> {
                        val item = deviceAdapter!!.getItem(position)
                        // Authorization needs running status 0; any other status shows the
                        // status-specific tip from AppUtils2.
                        if (item.deviceRunningStatus != 0) {
                            ToastUtils.show(AppUtils2.getStatusTips(context, item.deviceRunningStatus))
                            return
                        }
                        // The duration is in seconds, and 86400 is one day. For example, 86399 is
                        // rejected and 86400 is accepted.
                        if (item.remainingDuration < 86400) {
                            ToastUtils.show(getString(R.string.less_than_one_day_not_authorize))
                            return
                        }
                        if (TextUtils.isEmpty(item.authType)) {
                            return
                        }
                        // Only non-empty values other than "1" and "2" get past these checks and
                        // toggle.
                        if (item.authType == "1") {
                            ToastUtils.show(getString(R.string.have_authorized_device_not_authorize))
                            return
                        }
                        if (item.authType == "2") {
                            ToastUtils.show(getString(R.string.authorized_device_not_authorize))
                            return
                        }
                    }

                    2 -> {
                        // Transfer accepts exactly 86400 here, while select-all for type 2 needs
                        // more than 86400.
                        if (deviceAdapter!!.getItem(position).remainingDuration < 86400) {
                            ToastUtils.show(getString(R.string.less_than_one_day_not_transfer))
                            return
                        }
                    }

                }
                // After the toggle, the count label and the select-all label are recalculated from
                // the adapter rows.
                deviceAdapter!!.data[position].isChecked = !deviceAdapter!!.data[position].isChecked
                deviceAdapter!!.notifyItemChanged(position)
                updateSelectedCount()
            }
        })

        // The "all types" entry is pre-selected, so the first requests go out without a productId.
        // onSystemClick refuses to open until a real type replaces it.
        if (!spuList.isEmpty()) {
            val spuList1 = spuList.filter { !it.getHideType().contains("android") }
            val newBean = RechargeBean();
            newBean.id = "-1"
            newBean.name = getString(R.string.all_type)
            newBean.isSelect = true
            selectedVipType = newBean
            val newList = spuList1.toMutableList()
            newList.add(0, newBean)
            vipAdapter?.addData(newList)
        }

        mBinding?.tvSelectGroup?.setOnClickListener { view ->
            this.onChangeGroupClick(view)
        }

        mBinding.tvSelectVip.setOnClickListener { view ->
            this.onVipTypeClick(view)
        }

        mBinding.tvSelectSys.setOnClickListener { view ->
            this.onSystemClick(view)
        }
        // Any of the listed IME actions reloads from page 1 with the trimmed search text and hides
        // the keyboard. This includes IME_NULL, which a hardware Enter sends. Returning true
        // consumes the action; other actions are left to the default handling.
        mBinding.edSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return when (actionId) {
                    EditorInfo.IME_NULL, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_PREVIOUS -> {
                        reloadDevices()
                        AppUtils2.hideKeyboard(this@SelectedDeviceActivity)
                        true
                    }

                    else -> false
                }
            }
        })

        mBinding.tvSure.setOnClickListener { view ->
            this.onConfirmClick(view)
        }

        // The right title button opens the sort popup under the right view, and its result reaches
        // SortSelectCallback. The left button closes the screen.
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {
                onSortMenuOpened()
                XPopup.Builder(this@SelectedDeviceActivity)
                    .isDestroyOnDismiss(true)
                    .atView(titleBar.getRightView())
                    .offsetX(-SizeUtils.dp2px(10f))
                    .offsetY(-SizeUtils.dp2px(32f))
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(
                        DeviceSortPopup(
                            this@SelectedDeviceActivity,
                            SortSelectCallback(this@SelectedDeviceActivity)
                        ).setBubbleBgColor(
                            ContextCompat.getColor(
                                this@SelectedDeviceActivity,
                                R.color.white
                            )
                        )
                    ).show()
            }

            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

        })
        // This first load sends an empty group id, because no group is selected yet.
        reloadDevices()
    }

    /**
     * All observers are registered here against this activity's lifecycle. If viewModel is null,
     * nothing is observed.
     */
    override fun observeData() {
        val model = viewModel ?: return
        observeGroups(model)
        // For each page of devices, the code updates the confirm label, re-applies the cached
        // checks, hands the rows to listHelper and recounts.
        viewModel.pageListLiveData.observe(this) { listData: HomeListData ->

            if (listHelper!!.page() == 1 && listData.getData().size < 1) {
                // When page 1 comes back empty, the confirm button becomes a purchase prompt.
                // onConfirmClick treats an empty adapter the same way by requesting the goods
                // list.
                mBinding.tvSure.setText(getString(R.string.purchase_cloud_phone))
            } else {
                mBinding.tvSure.setText(getString(R.string.sure))
            }
            //之前已勾选的设备，在新拉取的数据中也勾选上
            if (checkedDevices != null) {
                // Matching is by id, so a cached check survives new filters and reloads whenever
                // that device appears in a page. Each cached device is compared against every row
                // of the page.
                if (!checkedDevices!!.isEmpty() && listData?.getData() != null && !listData.getData().isEmpty()) {
                    for (myCheckList in checkedDevices!!) {
                        for (i in 0 until listData.getData().size) {
                            if (myCheckList.id == listData.data[i].id) {
                                listData.data[i].isChecked = true
                            }
                        }
                    }
                }
            }
            // Rows are marked before they are handed over, so the adapter receives them already
            // checked.
            listHelper!!.addListData(listData.getData())
            deviceAdapter!!.setEmptyView(emptyView!!)
            // The count is taken over every loaded row, not just this page.
            updateSelectedCount()
        }



        // Looks up the first checked device's spu by spuId and its category by categoryId. For
        // example, with spuId "A" and categoryId "c2", and a list holding spu "A" with categories
        // "c1" and "c2", the result is "A" and "c2". When both are found, the renewal selection is
        // saved and the renewal screen opens; otherwise a "package not found" toast appears.
        viewModel.recordGoodsSpuListLiveData.observe(this) { list ->
            val checkedData = findCheckedItem(deviceAdapter!!.data)
            var spuItem: RechargeBean? = null
            var rechargeItem: RechargeItem? = null
            if (list != null) {
                for (i in list.indices) {
                    // If several beans share the id, the last match wins. The same holds for
                    // categories in the inner loop.
                    if (checkedData?.spuId == list[i].id) {
                        spuItem = list[i]
                        for (j in spuItem.goodsCategoryList.indices) {
                            if (checkedData!!.categoryId == spuItem.goodsCategoryList[j].id) {
                                rechargeItem = spuItem.goodsCategoryList[j]
                            }
                        }
                    }
                }
            }
            if (null != spuItem && null != rechargeItem) {
                val selectedItems: MutableList<HomeListItem?> = ArrayList()
                // Only the first checked row is saved for renewal, even when more rows are
                // checked.
                selectedItems.add(checkedData)
                RechargeDataStore.getInstance().saveRenewSelectData(this, spuItem, rechargeItem, selectedItems)
                ARouter.getInstance().build("/recharge/ui/PhoneRenewActivity").navigation()
            } else {
                ToastUtils.show(getText(R.string.package_not_found))
            }
        }

        // The list contents are ignored; any emission opens the recharge screen.
        viewModel.goodsSpuListLiveData.observe(this
        ) { list: List<*>? -> openRechargeActivity(list) }
        viewModel.batchResetLiveData.observe(this) { list ->
            onBatchResetResult(
                list
            )
        }
        viewModel.batchRestartLiveData.observe(this) { list ->
            onBatchRestartResult(
                list
            )
        }
        viewModel.uploadContainerFileLiveData.observe(this) { s ->
            onUploadResult(
                s
            )
        }
    }

    /**
     * Returns the first checked row in adapter order, or null if none is checked. The !! expects
     * the list to contain no null entries.
     */
    fun findCheckedItem(list: List<HomeListItem?>): HomeListItem? {
        for (i in list.indices) {
            if (list[i]!!.isChecked) {
                return list[i]
            }
        }
        return null
    }


    /**
     * Returns the first bean flagged isSelect. Right after initView, that is the "all types"
     * entry.
     */
    fun findSelectedVip(list: MutableList<RechargeBean>): RechargeBean? {
        for (i in list.indices) {
            if (list[i].isSelect) {
                return list[i]
            }
        }
        return null
    }

    /**
     * Picking a type makes it the only selected type, rebuilds the system choices under an "all
     * systems" entry that is selected, updates both labels and reloads page 1. As in the group
     * dialog, the click listener is re-set on each bind.
     */
    fun showVipTypeDialog() {
        selectDialog = CustomDialog.build().setCustomView(object :
            OnBindView<CustomDialog>(R.layout.dialog_select_vip_type) {
            override fun onBind(
                dialog: CustomDialog,
                v: View
            ) {
                val dialogRvGroup = v.findViewById<RecyclerView>(R.id.recyclerView)!!
                dialogRvGroup.layoutManager = LinearLayoutManager(this@SelectedDeviceActivity)
                dialogRvGroup.adapter = vipAdapter
                vipAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // Clearing every flag before setting the tapped one keeps a single type
                        // selected.
                        for (i in 0 until vipAdapter!!.data.size) {
                            vipAdapter!!.data[i].setSelect(false)
                        }
                        vipAdapter!!.data[position].setSelect(true)
                        selectedVipType = vipAdapter!!.getItem(position)
                        if (selectedVipType != null) {
                            // 系统列表首位加入“全部系统”
                            systemList!!.clear()
                            // A type with a null category list leaves only the "all systems"
                            // entry. This is what the synthetic "all types" bean produces.
                            if (selectedVipType!!.getGoodsCategoryList() != null) {
                                systemList!!.addAll(selectedVipType!!.getGoodsCategoryList())
                            }

                            // addAll copies references, so this clears the flags on the category
                            // objects held by the type bean. An earlier system pick therefore does
                            // not stay marked when the type is chosen again.
                            if (systemList != null) {
                                for (i in systemList!!.indices) {
                                    systemList!!.get(i).isChecked = false
                                }
                            }

                            val obj = RechargeItem()
                            obj.setName(getString(R.string.all_system))
                            obj.setId("-1")
                            obj.setChecked(true)

                            systemList!!.add(0, obj)

                            // Resetting to "all systems" keeps a category of the old type from
                            // being sent together with the new product.
                            selectedSystem = systemList!!.get(0)
                            // The adapter's rows are replaced rather than appended, so categories
                            // of the previous type disappear.
                            systemAdapter!!.data.clear()
                            systemAdapter!!.addData(systemList!!)

                            mBinding.tvSelectSys.setText(systemAdapter!!.data.get(0).name);

                            systemAdapter!!.notifyDataSetChanged()

                        }
                        vipAdapter!!.notifyDataSetChanged()
                        mBinding.tvSelectVip.setText(selectedVipType!!.name)
                        dialog.dismiss()
                        // The reload picks up the new productId, with no category filter.
                        reloadDevices()
                    }
                })
            }
        })
        selectDialog!!.setDialogLifecycleCallback(object :
            DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog) {
                super.onShow(dialog)
            }

            override fun onDismiss(dialog: CustomDialog) {
                super.onDismiss(dialog)

            }
        })
        selectDialog!!.setAlign(CustomDialog.ALIGN.RIGHT_TOP)
        selectDialog!!.setMaskColor(ContextCompat.getColor(context, R.color.color_90))
        selectDialog!!.setAlignBaseViewGravity(mBinding.tvSelectVip, 81)
        selectDialog!!.show(this)
    }

    /**
     * Same shape as the type dialog, but it only swaps the selected system, updates its label and
     * reloads. It is only reachable through onSystemClick once a real type is chosen.
     */
    fun showDeviceSysDialog() {
        selectDialog = CustomDialog.build().setCustomView(object :
            OnBindView<CustomDialog>(R.layout.dialog_select_vip_type) {
            override fun onBind(
                dialog: CustomDialog,
                v: View
            ) {
                val dialogRvGroup = v.findViewById<RecyclerView>(R.id.recyclerView)!!
                dialogRvGroup.layoutManager = LinearLayoutManager(this@SelectedDeviceActivity)
                dialogRvGroup.adapter = systemAdapter
                systemAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // Every flag is cleared first so that exactly one system stays checked.
                        for (i in 0 until systemAdapter!!.data.size) {
                            systemAdapter!!.data[i].isChecked = false
                        }
                        systemAdapter!!.data[position].isChecked = true
                        selectedSystem = systemAdapter!!.data[position]
                        systemAdapter!!.notifyDataSetChanged()
                        mBinding.tvSelectSys.setText(selectedSystem!!.getName());
                        dialog.dismiss()
                        reloadDevices()

                    }
                })
            }
        })
        selectDialog!!.setDialogLifecycleCallback(object :
            DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog) {
                super.onShow(dialog)
            }

            override fun onDismiss(dialog: CustomDialog) {
                super.onDismiss(dialog)

            }
        })
        selectDialog!!.setAlign(CustomDialog.ALIGN.RIGHT_TOP)
        selectDialog!!.setMaskColor(Color.parseColor("#99000000"))
        selectDialog!!.setAlignBaseViewGravity(mBinding.tvSelectSys, 81)
        selectDialog!!.show(this)
    }

    fun onSortMenuOpened() {}

    /**
     * Synthetic group that stands for no group filter. Its id "-1" is turned into an empty group
     * id when requests are built.
     */
    private fun createAllGroup(): GroupItem {
        val obj = GroupItem()
        obj.setName(getString(R.string.all_device))
        obj.setId("-1")
        obj.setSelect(true)
        return obj
    }

    /**
     * Loads page 1 for the given group rather than for selectedGroup, and sets the group label to
     * match. The "-1" group sends an empty group id and shows the "all devices" text.
     */
    private fun loadDevices(groupItem: GroupItem) {
        listHelper!!.reset()
        // The trim strips spaces and control characters, everything up to ' ', from both ends of
        // the search text.
        val keywords = mBinding.edSearch.getText().toString().trim { it <= ' ' }
        // Both an id of "-1" and a null selection give null. For example, id "-1" gives no product
        // filter, while id "12" sends "12".
        val productId = selectedVipType?.id.takeUnless { it == "-1" }
        val categoryId = selectedSystem?.id.takeUnless { it == "-1" }
        if (groupItem.id == "-1") {
            viewModel.pageList(
                listHelper!!.page(),
                pageSize,
                keywords,
                productId,
                categoryId,
                this.authType,"")
            mBinding.tvSelectGroup.setText(getString(R.string.all_device))
        } else {
            viewModel.pageList(
                listHelper!!.page(),
                pageSize,
                keywords,
                productId,
                categoryId,
                this.authType,
                groupItem.id
            )
            mBinding.tvSelectGroup.setText(groupItem.name)
        }

    }

    /**
     * Builds a new list of the checked rows, in adapter order. The !! expects the list to contain
     * no null entries.
     */
    private fun getCheckedItems(list: MutableList<HomeListItem?>): MutableList<HomeListItem?> {
        val checkedItems: MutableList<HomeListItem?> = mutableListOf<HomeListItem?>()
        for (i in list.indices) {
            if (list[i]!!.isChecked) {
                checkedItems.add(list[i])
            }
        }
        return checkedItems
    }

    /**
     * Select-all is a toggle driven by the button's current text. Frozen devices are never checked.
     * For type 1 only devices that tapping would accept are checked. Type 2 needs more than 86400
     * seconds, so a device with exactly 86400 is left unchecked. Every other type checks the rest.
     */
    fun onSelectAllClick(view: View?) {
        // Whether to check or clear is decided by comparing the label text with the select_all
        // string. This only works because every path that changes checks also sets this label.
        if (mBinding.selectAllTv.text == getString(R.string.select_all)) {

            when (authType) {
                1 -> {
                    // These are the same conditions the type 1 tap checks, so select-all never
                    // checks a row that tapping would refuse.
                    deviceAdapter?.data?.forEach { item ->
                        if (item.freezeStatus != "1" && item.deviceRunningStatus == 0 && item.remainingDuration >= 86400 &&
                            !TextUtils.isEmpty(item.authType) && item.authType != "1" && item.authType != "2") {
                            item.isChecked = true
                        }
                    }
                }

                2 -> {//只有剩余时长大于一天才能选中, 一天等于 24 * 60 * 60 = 86400，所以是remainingDuration > 86400
                    deviceAdapter?.data?.forEach { item ->
                        if (item.freezeStatus != "1" && item.remainingDuration > 86400) {
                            item.isChecked = true
                        }
                    }
                }

                else -> {
                    deviceAdapter?.data?.forEach { item ->
                        if (item.freezeStatus != "1") {
                            item.isChecked = true
                        }
                    }
                }
            }
            mBinding.selectAllTv.setText(getString(R.string.cancel_select_all))
        } else {
            // Clearing unchecks every loaded row, including rows checked by tapping or restored
            // from the cache.
            deviceAdapter?.data?.forEach { item ->
                item.isChecked = false
            }
            mBinding.selectAllTv.setText(getString(R.string.select_all))
        }
        // The count is taken after the changes above. For example, with five rows, one of them
        // frozen, and an operation type other than 1 or 2, four rows are checked and the label
        // shows 4.
        val size: Int? = deviceAdapter?.data?.let { list ->
            var count = 0
            if (!list.isEmpty()) {
                list.forEach { item ->
                    if (item.isChecked) {
                        count++
                    }
                }
            }
            count
        }
        deviceAdapter?.notifyDataSetChanged()
        mBinding.selectTv.text = getString(R.string.have_selected_mobile, size.toString())
    }

    /**
     * Counts the checked rows across all loaded pages and shows the total. The select-all label
     * reads "cancel" only when every loaded row is checked and there is at least one row.
     */
    fun updateSelectedCount() {

        val size = deviceAdapter?.data?.let { list ->
            var count = 0
            if (!list.isEmpty()) {
                list.forEach { item ->
                    if (item.isChecked) {
                        count++
                    }
                }
            }
            count
        }

        mBinding.selectTv.setText(getString(R.string.have_selected_mobile, size.toString()))
        val totalSize = deviceAdapter?.data?.size

        // For example, 5 checked of 5 shows "cancel select all", 3 of 5 shows "select all", and 0
        // of 0 falls into the first branch, where the size check picks "select all".
        when (size) {
            totalSize -> {
                if (deviceAdapter?.data?.size == 0) {
                    mBinding.selectAllTv.setText(getString(R.string.select_all))
                } else {
                    mBinding.selectAllTv.setText(getString(R.string.cancel_select_all))
                }
            }

            else -> {
                mBinding.selectAllTv.setText(getString(R.string.select_all))
            }
        }
    }

    /**
     * Nested class that holds the activity reference and reaches its private fields directly.
     */
    class SortSelectCallback(private val activity: SelectedDeviceActivity) :
        DeviceSortPopup.OnSelectSortListener {
        override fun onSortSelected(sort: String) {
            // Choosing the sort that is already active does nothing, so the list is not reloaded.
            if (!TextUtils.isEmpty(activity.sortKey) && activity.sortKey == sort) {
                return
            }
            activity.sortKey = sort
            // The rows are cleared right away, so the old order disappears before page 1 of the
            // reload arrives.
            activity.deviceAdapter!!.data.clear()
            activity.deviceAdapter!!.notifyDataSetChanged()
            activity.reloadDevices()
        }
    }

    /**
     * Its result reaches openRechargeActivity.
     */
    fun onEmptyClick(view: View?) {
        viewModel.goodsSpuList(1)
    }

    /**
     * 加载更多设备
     */
    fun onLoadMore5(layout: RefreshLayout?) {
        loadMoreDevices()
    }

    /**
     * 刷新设备
     */
    fun onRefresh(layout: RefreshLayout?) {
        reloadDevices()
    }

    fun onChangeGroupClick(v: View?) {
        showChangeGroupDialog()
    }

    fun onVipTypeClick(v: View?) {
        showVipTypeDialog()
    }


    /**
     * Opens the system dialog only when a real type is selected. No selection and the "all types"
     * entry both show the same toast.
     */
    fun onSystemClick(v: View?) {
        val vip = findSelectedVip(vipAdapter!!.data)
        if (vip != null) {
            if (vip.id == "-1") {
                ToastUtils.show(getString(R.string.first_select_vip_type_please))
                return
            }
            showDeviceSysDialog()
        } else {
            ToastUtils.show(getString(R.string.first_select_vip_type_please))
        }
    }

    /**
     * An empty list asks for the goods list, which leads to the purchase screen. Having no checked
     * rows shows a toast. Otherwise the checked rows are saved, and then the operation chosen by
     * authType runs.
     */
    fun onConfirmClick(v: View?) {
        if (deviceAdapter!!.data.size < 1) {
            viewModel.goodsSpuList(1)
            return
        }
        val selectedDeviceList = getCheckedItems(deviceAdapter!!.data)
        if (selectedDeviceList.size < 1) {
            ToastUtils.show(getString(R.string.select_device_please))
            return
        }
        // This second call to getCheckedItems builds another list holding the same rows as
        // selectedDeviceList.
        SelectedDeviceStore.getInstance().saveSelectedDevices(this, getCheckedItems(deviceAdapter!!.data))
        // Saving happens before the type switch, so even a refused batch of more than 20 devices
        // for type 9, or an authType with no branch, leaves the selection cached.
        HomeListCache.getInstance().setHomeList(selectedDeviceList)
        when (authType) {
            // Authorization and transfer post the "author_select_device" event and close.
            1, 2 -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(BaseEventBus("author_select_device"))
                finish()
            }

            4 -> {
                // The restart is only sent after the user confirms the dialog, and its result
                // arrives in onBatchRestartResult.
                DialogManager.getInstance().showTitledDialog(this, getString(R.string.warm_hint), getString(R.string.restart_hint), {
                    restartDevices(selectedDeviceList)
                })
            }

            5 -> {
                DialogManager.getInstance().showTitledDialog(this, getString(R.string.warm_hint), getString(R.string.reset_hint), { resetDevices(selectedDeviceList) })
            }

            // The md5, file name and apk flag come from the intent extras, and device codes are
            // collected in selection order. The result goes to onUploadResult.
            6 -> {
                val md5 = intent.getStringExtra("md5")
                val codeList = ArrayList<String>()
                for (item in selectedDeviceList) {
                    codeList.add(item!!.code)
                }
                val fileName = intent.getStringExtra("fileName")
                val isApk = intent.getBooleanExtra("isApk", false)
                viewModel.uploadContainerFile(codeList, fileName, md5, isApk, null)
            }

            // No extras are attached to this route or the next two; the selection was saved above.
            7 -> {
                //定时重启
                ARouter.getInstance().build("/home/ui/ScheduledRestartSettingActivity").navigation()
            }

            8 -> {
                //替换机型
                ARouter.getInstance().build("/home/ui/ReplaceModelActivity").navigation()
            }

            // Up to 20 devices may proceed. With 21, the toast appears and the screen stays open.
            9 -> {
                //一键新机
                if (getCheckedItems(deviceAdapter!!.data).size> 20){
                    ToastUtils.show("批量一键新机最多支持20台设备")
                    return

                }
                ARouter.getInstance().build("/home/ui/OneKeyNewPhoneActivity").navigation()
            }

            10 -> {
                // Returns the result code 10000 to the caller and closes.
                setResult(10000)
                finish()
            }
        }
    }

    /**
     * Sends the checked devices' codes, in selection order, as one restart request. The !! expects
     * no null rows.
     */
    private fun restartDevices(selectedDeviceList: List<HomeListItem?>) {
        val codeList = ArrayList<String>()
        for (item in selectedDeviceList) {
            codeList.add(item!!.code)
        }
        viewModel.restartCloudMobile(codeList)
    }

    /**
     * Same mapping as restartDevices, but the codes go to the reset request.
     */
    private fun resetDevices(selectedDeviceList: List<HomeListItem?>) {
        val codeList = ArrayList<String>()
        for (item in selectedDeviceList) {
            codeList.add(item!!.code)
        }
        viewModel.resetCloudMobile(codeList)
    }

    /**
     * Logs an analytics event, then reports the outcome. When there is more than one result, it
     * toasts the success and failure counts, posts "restart_reset_list" with one item per success
     * and opens the main screen. A single result does the same only if it succeeded and otherwise
     * shows a failure toast. An empty list counts as a single failure.
     */
    private fun onBatchRestartResult(dataList: MutableList<BatchRestartResetResult.DeviceBean>) {
        MobclickAgent.onEvent(this, "piliang_chongqiyunji")
        val successNum = dataList.filter { it.success }.size
        val failList = dataList.filter { !it.success }
        val failNum = failList.size
        // For example, 3 results with 2 successes toast (2, 1) and post 2 items, even when every
        // device failed.
        if (dataList.size > 1) {
            val list = mutableListOf<HomeListItem>()
            val updateList = mutableListOf<BatchRestartResetResult.DeviceBean>()
            dataList.forEach {
                if (it.success) {
                    updateList.add(it)
                }
            }

            updateList.forEach {
                val item = HomeListItem()
                // Each posted item carries only the device id as its code and running status 1; no
                // other fields are set.
                item.deviceRunningStatus = 1
                item.code = it.deviceId
                list.add(item)
            }
            ToastUtils.show(getString(R.string.str_operation_tips1, successNum, failNum))
            org.greenrobot.eventbus.EventBus.getDefault().post(BaseEventBus("restart_reset_list", list))
            ARouter.getInstance().build("/app/ui/MainActivity").navigation()
        } else {
            if (successNum > 0) {
                val list = mutableListOf<HomeListItem>()
                val item = HomeListItem()
                item.deviceRunningStatus = 1
                item.code = dataList[0].deviceId
                list.add(item)

                ToastUtils.show(getString(R.string.operation_successful))

                org.greenrobot.eventbus.EventBus.getDefault().post(BaseEventBus("restart_reset_list", list))
                ARouter.getInstance().build("/app/ui/MainActivity").navigation()
            } else {
                ToastUtils.show(getString(R.string.str_operate_fail))
            }
        }


    }

    /**
     * Same flow as the restart handler, with its own analytics event and running status 2. In the
     * single-success case, navigation happens before the event is posted.
     */
    private fun onBatchResetResult(dataList: MutableList<BatchRestartResetResult.DeviceBean>) {
        MobclickAgent.onEvent(this, "piliang_huifuchuchan")

        val successNum = dataList.filter { it.success }.size
        val failList = dataList.filter { !it.success }
        val failNum = failList.size
        if (dataList.size > 1) {
            val list = mutableListOf<HomeListItem>()
            val updateList = mutableListOf<BatchRestartResetResult.DeviceBean>()
            dataList.forEach {
                if (it.success) {
                    updateList.add(it)
                }
            }

            updateList.forEach {
                val item = HomeListItem()
                item.deviceRunningStatus = 2
                item.code = it.deviceId
                list.add(item)
            }
            ToastUtils.show(getString(R.string.str_operation_tips1, successNum, failNum))
            org.greenrobot.eventbus.EventBus.getDefault().post(BaseEventBus("restart_reset_list", list))
            ARouter.getInstance().build("/app/ui/MainActivity").navigation()
        } else {
            if (successNum > 0) {
                val list = mutableListOf<HomeListItem>()
                val item = HomeListItem()
                item.deviceRunningStatus = 2
                item.code = dataList[0].deviceId
                list.add(item)

                ToastUtils.show(getString(R.string.operation_successful))
                ARouter.getInstance().build("/app/ui/MainActivity").navigation()
                org.greenrobot.eventbus.EventBus.getDefault().post(BaseEventBus("restart_reset_list", list))
            } else {
                ToastUtils.show(getString(R.string.str_operate_fail))
            }
        }
    }

    /**
     * The result string is not read; any emission shows the success toast and closes the screen.
     */
    private fun onUploadResult(result: String) {
        ToastUtils.show(getText(R.string.operation_successful))
        finish()
    }

    private fun openRechargeActivity(spuList: List<*>?) {
        ARouter.getInstance().build("/recharge/ui/RechargeActivity").navigation()
    }

    /**
     * Builds the same filters as reloadDevices but keeps listHelper's current page, so it fetches
     * the next page instead of page 1.
     */
    private fun loadMoreDevices() {
        val keywords = mBinding.edSearch.text.toString().trim { it <= ' ' }
        val productId = selectedVipType?.id.takeUnless { it == "-1" }
        val categoryId = selectedSystem?.id.takeUnless { it == "-1" }
        // A null group and the ids "0" and "-1" all send an empty group id.
        var groupId = if (selectedGroup == null || selectedGroup?.id == "0") {
            ""
        } else if (selectedGroup?.id == "-1") {
            ""
        } else {
            selectedGroup?.id ?: ""
        }
        viewModel.pageList(listHelper!!.page(), pageSize, keywords, productId, categoryId, this.authType, groupId)
    }

    /**
     * Routes the group list to onAllGroupLoaded for as long as this activity is alive.
     */
    fun observeGroups(model: RechargeViewModel) {
        model.allGroupAndProductLiveData.observe(this) { groups: MutableList<GroupItem>? ->
            onAllGroupLoaded(groups)
        }
    }

    /**
     * A null list is ignored. Otherwise the "all devices" entry is inserted at the head of the
     * received list itself, the list is appended to groupAdapter and page 1 is loaded without a
     * group filter.
     */
    private fun onAllGroupLoaded(groups: MutableList<GroupItem>?) {
        if (groups == null) {
            return
        }
        val obj = createAllGroup()
        groups.add(0, obj)
        groupAdapter.addData(groups)
        loadDevices(obj)
    }

    /**
     * Page-1 load with the current keyword, type, system and group. Search, refresh, sorting, the
     * type and system dialogs and the first load all go through here.
     */
    private fun reloadDevices() {
        listHelper!!.reset()
        val keywords = mBinding.edSearch.text.toString().trim { it <= ' ' }
        val productId = selectedVipType?.id.takeUnless { it == "-1" }
        val categoryId = selectedSystem?.id.takeUnless { it == "-1" }
        var groupId = if (selectedGroup == null || selectedGroup?.id == "0") {
            ""
        } else if (selectedGroup?.id == "-1") {
            ""
        } else {
            selectedGroup?.id ?: ""
        }
        viewModel.pageList(listHelper!!.page(), pageSize, keywords, productId, categoryId, this.authType, groupId)
    }
}
