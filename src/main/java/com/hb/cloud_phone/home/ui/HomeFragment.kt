/*
 * Shows the user's cloud phones in one of two views: a horizontal pager that snaps to one card at
 * a time, or a grid whose column count comes from the stored "home_sort_type". initView wires the
 * buttons and both lists, then sends the first group and page requests. initViewObservable routes
 * each view-model result back into the adapters, a toast or a screen navigation. pageNumber,
 * pageSize, noMoreData and groupId are shared by pull-to-refresh, load-more, the horizontal
 * near-end trigger and group selection; page 1 replaces both lists, and later pages append to
 * them. Two timers, every 3 s and every 20 s, re-bind visible rows and request running states
 * until onDestroy cancels them.
 */
package com.hb.cloud_phone.home.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.hb.cloud_phone.R
import com.hb.cloud_phone.databinding.FragmentHomeBinding
import com.hb.cloud_phone.dialog.popup.HomeDeviceSortPopup
import com.hb.cloud_phone.home.adapter.HomeControlAdapter
import com.hb.cloud_phone.home.adapter.HomeGroupManagerAdapter
import com.hb.cloud_phone.home.adapter.HomeListAdapter
import com.hb.cloud_phone.home.adapter.HorizontalHomeAdapter
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.cloud_phone.utils.UserDetailStore
import com.hb.cloud_phone.weight.CloudItemDecoration
import com.hb.common.base.BaseMVVMFragment
import com.hb.common.bean.ConnectConfigBean
import com.hb.common.bean.GroupItem
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.RechargeBean
import com.hb.common.bean.RechargeItem
import com.hb.common.event.BaseEventBus
import com.hb.common.util.MMKVUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.lxj.xpopup.enums.PopupPosition
import com.umeng.analytics.MobclickAgent
import com.lxj.xpopup.XPopup
import app.dialog.DialogManager
import com.hb.common.bean.CastScreenFunctionBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import me.jessyan.autosize.internal.CustomAdapt
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import kotlin.math.min

/**
 * Implements CustomAdapt so the screen-adaptation library sizes this page by height, because
 * isBaseOnWidth returns false, against a design size of 625 dp from getSizeInDp.
 */
class HomeFragment : BaseMVVMFragment<FragmentHomeBinding, HomeViewModel>(), CustomAdapt {
    //手机列表适配器
    lateinit var verticalAdapter: HomeListAdapter
    /**
     * Its span count is the number of grid columns. The display-mode choice in the control dialog
     * replaces it with a new manager.
     */
    var verticalLayoutManager : GridLayoutManager?=null
    lateinit var horizontalAdapter: HorizontalHomeAdapter

    var horizontalLayoutManager: LinearLayoutManager? = null
    /**
     * Lets the horizontal list stop on exactly one card. findSnapView on it gives the index shown
     * in tvDeviceCurrent.
     */
    var snapHelper: PagerSnapHelper? = null
    /**
     * A null value means no group filter. Selecting a group with id "0" or "-1" stores null here.
     */
    private var groupId: String? = null //当前分组id
    private var selectedGroup: GroupItem? = null
    var groupManagerAdapter: HomeGroupManagerAdapter? = null
    private var deviceDialog: CustomDialog? = null //设备列表弹框
    private var controlDialog: CustomDialog? = null //管理弹框
    /**
     * Set by a tap in either list. The renew and connect-config observers read it later, after
     * their requests come back, so it must still hold the device the request was made for.
     */
    var selectedDevice: HomeListItem? = null //当前选中设备
    /**
     * Becomes true when the last page held fewer than pageSize items. It stops the horizontal
     * near-end trigger from asking for further pages.
     */
    private var noMoreData = false // 是否已无更多数据
    /**
     * Pages start at 1. Every full reload resets it to 1, and the pageList observer treats page 1
     * as "replace" rather than "append".
     */
    private var pageNumber = 1
    private val pageSize = 60

    companion object {
        /**
         * Vertical scale limits for horizontal cards: a card aligned at the start padding keeps
         * 1.0, and a card a full width or more away shrinks to 0.8.
         */
        const val SCALE_SMALL = 0.8f
        const val SCALE_NORMAL = 1.0f


    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider[HomeViewModel::class.java]
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28 px.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the snapping horizontal pager, its card actions, and a scroll listener that updates
     * the position counter, prefetches the next page and scales cards.
     */
    private fun initHorizontalList() {
        horizontalAdapter = HorizontalHomeAdapter()
        horizontalLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.horizontalRecycler.layoutManager = horizontalLayoutManager
        mBinding.horizontalRecycler.adapter = horizontalAdapter
        snapHelper = PagerSnapHelper()
        snapHelper!!.attachToRecyclerView(mBinding.horizontalRecycler)
        // Removing the item animator stops the notifyItemChanged calls from the 3 s refresh from
        // cross-fading every card.
        mBinding.horizontalRecycler.itemAnimator = null
        //新手体验卡领取
        horizontalAdapter.setActivityListener { receiveFree ->
            if (receiveFree){ARouter.getInstance().build("/recharge/ui/NoviceExperienceActivity")
                .navigation()}
            else{
                mViewModel.goodsSpuList(1)
            }
        }
        // actionType 1 connects to the device, 2 opens its detail settings and 3 requests goods
        // list 3. A frozen device ("1") blocks all three.
        horizontalAdapter.setItemListener { actionType, position, item ->
            selectedDevice =  horizontalAdapter.getItem(position)
            if ("1" == selectedDevice?.freezeStatus) {
                ToastUtils.show(getString(R.string.str_freezeStatus_tips))
            } else {
                when (actionType) {
                    1 -> {
                        // Connecting is allowed when the user may edit authorized devices, or when
                        // the device's authType is anything other than "1".
                        if (UserDetailStore.getInstance().getUserDetail()?.isCanEditAuthorizedDevice == true||"1"!=selectedDevice?.authType) {
                            // A device with zero remaining duration is refused here. A null
                            // selectedDevice passes this check.
                            if (selectedDevice != null && selectedDevice!!.remainingDuration == 0L) {
                                //云机已到期
                                ToastUtils.show(getString(R.string.cloud_phone_expired))
                                return@setItemListener
                            }
                            // Both camera and microphone permissions are requested first. Only
                            // onGranted continues, and the connect-config result is handled in
                            // initViewObservable, which opens the cast screen.
                            XXPermissions.with(requireActivity())
                                .permission(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO
                                )
                                .request(object : OnPermissionCallback {
                                    override fun onDenied(permissions: List<String>, never: Boolean) {
                                        super.onDenied(permissions, never)
                                        ToastUtils.show(getString(R.string.please_grant_the_necessary_permissions))
                                    }

                                    override fun onGranted(
                                        permissions: List<String>,
                                        all: Boolean
                                    ) {
                                        mViewModel.getConnectConfig(horizontalAdapter.getItem(position).code)
                                    }
                                })
                        } else {
                            ToastUtils.show(getString(R.string.str_authorize_tips))
                        }
                    }

                    2 -> {
                        // The whole selectedDevice goes to the detail screen as the serializable
                        // extra "data".
                        ARouter.getInstance().build("/home/ui/PhoneDetailSettingActivity").withSerializable("data", selectedDevice).navigation()
                    }

                    3 -> {
                        mViewModel.goodsSpuList(3)
                    }
                }
            }
        }
        mBinding.horizontalRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only once the list settles is the snapped card looked up, so the counter is
                // 1-based: a snapPosition of 4 shows "5".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView =
                        snapHelper?.findSnapView(horizontalLayoutManager) ?: return
                    val snapPosition = recyclerView.getChildAdapterPosition(snapView)
                    mBinding.tvDeviceCurrent.text = "${snapPosition + 1}"
                    // Prefetches when the snapped card is exactly third from the end. With 60
                    // loaded items, that is index 57. Any other index, including a jump past it,
                    // does not trigger.
                    if (!noMoreData && snapPosition == horizontalAdapter.data.size - 3) {
                        pageNumber++
                        mViewModel.pageList(pageNumber, pageSize, groupId, null)
                    }
                }
            }

            // RecyclerView reports onScrolled with 0,0 after a layout pass, such as after new
            // data. Forwarding that, and reaching either edge, to the idle handler keeps the
            // counter and prefetch correct without a real scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx == 0 && dy == 0) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
                }
                if (!recyclerView.canScrollHorizontally(1) ||
                    !recyclerView.canScrollHorizontally(-1)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
                }
                // For each attached card, scaleY is reduced in proportion to its left edge's
                // distance from the start padding, measured in card widths and capped at 1.
                // Example: width 300 and distance 150 give 0.5, so scaleY = 1.0 - 0.2 * 0.5 = 0.9.
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val distanceToCenter = child.left - recyclerView.paddingStart
                    val normalizedDistance = abs(distanceToCenter.toDouble()) * 1f / child.width
                    val scaleFactor = min(1.0, normalizedDistance).toFloat()
                    val scaleRange = SCALE_NORMAL - SCALE_SMALL
                    child.scaleY = SCALE_NORMAL - scaleRange * scaleFactor
                }
            }
        })
    }

    /**
     * Sets up the grid, its pull-to-refresh and load-more paging, and its item and renew taps.
     */
    private fun initVerticalList() {
        verticalAdapter = HomeListAdapter()
        // The stored column count defaults to 2 here.
        val sortType = MMKVUtil.getInt("home_sort_type", 2)
        verticalLayoutManager =  GridLayoutManager(activity,sortType)
        mBinding.verticalRecycler.layoutManager = verticalLayoutManager
        mBinding.verticalRecycler.itemAnimator = null
        mBinding.verticalRecycler.adapter = verticalAdapter
        mBinding.verticalRecycler.addItemDecoration(CloudItemDecoration())
        // Pull-to-refresh always reloads from page 1 with the current group filter. Load-more asks
        // for the next page, and the observer appends it.
        mBinding.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            mViewModel.pageList(pageNumber, pageSize, groupId, null)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            pageNumber++
            mViewModel.pageList(pageNumber, pageSize, groupId, null)
        }
        val viewPool = RecyclerView.RecycledViewPool()
        mBinding.verticalRecycler.setRecycledViewPool(viewPool)
        // Unlike the horizontal pager, a grid tap only checks the frozen flag before opening
        // detail settings. It makes no authorization or expiry check.
        verticalAdapter.setOnItemClickListener { adapter, view, position ->
            selectedDevice =  verticalAdapter.getItem(position)
            if ("1" == selectedDevice?.freezeStatus) {
                ToastUtils.show(getString(R.string.str_freezeStatus_tips))
            } else {
                ARouter.getInstance().build("/home/ui/PhoneDetailSettingActivity").withSerializable("data", selectedDevice)
                    .navigation()
            }
        }
        //云机续费
        verticalAdapter.itemClickListener = {position: Int ->
            selectedDevice = verticalAdapter.getItem(position)
            mViewModel.goodsSpuList(3)
        }
    }

    /**
     * Opts this fragment into event-bus messages, which arrive in postEvent.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 625F
    }

    /**
     * Both timers start at once and repeat: refresh every 3000 ms and status every 20 000 ms.
     * Their tasks run on timer threads, so each one posts its work to the UI thread.
     */
    override fun initData() {
        // 为了保证循环，固定时间刷新
        refreshTimer.schedule(refreshTask, 0, 3000)  // 0 表示立即开始，3000 表示3秒后再次执行  3秒执行一次
        statusTimer.schedule(statusTask ,0 , 1000 * 20)  //20秒刷新一次
    }

    override fun initView() {
        //分组过滤
        mBinding.tvGroupManager.setOnClickListener {
            showDeviceDialog()
        }

        // The sort popup opens below ivSort. Choosing a sort reloads the groups and restarts
        // paging at page 1 with the current filter.
        mBinding.ivSort.setOnClickListener {
            //排序
            XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                .atView(mBinding.ivSort)
                .offsetX(-SizeUtils.dp2px(10f))
                .offsetY(-SizeUtils.dp2px(10f))
                .popupPosition(PopupPosition.Bottom)
                .asCustom(
                    HomeDeviceSortPopup(requireActivity(), object : HomeDeviceSortPopup.OnSelectSortListener{
                      override fun onSortSelected(sort: String) {
                            mViewModel.allGroupAndProduct()
                            pageNumber = 1
                            mViewModel.pageList(pageNumber, pageSize, groupId, null)
                       }
                   }).setBubbleBgColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        )
                    )
                ).show()
        }
        //更多功能
        mBinding.ivMore.setOnClickListener {
            showHomeControlDialog()
        }
        // Both adapters are lateinit and are used by the pageList observer and the timers, so they
        // are created here, before the first pageList request below.
        initVerticalList()
        initHorizontalList()

        //购买
        mBinding.ivToBuy.setOnClickListener {
            // Buying requests goods list 1 and renewing requests list 2. Each observer only uses
            // the result as a signal to navigate.
            mViewModel.goodsSpuList(1)
        }
        //续费
        mBinding.ivToRenew.setOnClickListener {
            mViewModel.goodsSpuList(2)
        }
        //搜索
        mBinding.ivSearch.setOnClickListener {
            ARouter.getInstance().build("/home/ui/HomeSearchActivity")
                .navigation()
        }
        // autoRefresh fires the refresh listener set in initVerticalList, which reloads page 1.
        // The check avoids stacking a second reload on one already running.
        mBinding.ivRefresh.setOnClickListener {
            if (!mBinding.refreshLayout.isRefreshing) {
                //未在刷新时才触发刷新
                mBinding.refreshLayout.autoRefresh()
            }
        }
        // Created here so showDeviceDialog can attach it. The allGroupAndProduct observer fills
        // it.
        groupManagerAdapter = HomeGroupManagerAdapter()
        //分组管理列表
        mViewModel.allGroupAndProduct()
        mViewModel.pageList(pageNumber, pageSize, groupId, null)
        // Picking a group resets paging and empties both lists at once, so no cards from the old
        // group show while the new page loads.
        groupManagerAdapter?.setOnItemClickListener { adapter, view, position ->
            deviceDialog?.dismiss()
            selectedGroup = groupManagerAdapter!!.getItem(position)
            groupId = selectedGroup?.id
            // "-1" is the id of the synthetic all-devices entry added by the groups observer. "0"
            // is treated the same way, so both mean no filter.
            if (groupId == "0" || groupId == "-1") {
                groupId = null
            }
            mBinding.tvGroupManager.text = selectedGroup?.name
            pageNumber = 1
            horizontalAdapter.data.clear()
            verticalAdapter.data.clear()
            horizontalAdapter.notifyDataSetChanged()
            verticalAdapter.notifyDataSetChanged()
            // An entry named like the all-devices label is also loaded without a filter, whatever
            // its id.
            if (selectedGroup?.name == getString(R.string.all_device)) {
                mViewModel.pageList(pageNumber, pageSize, null, null)
            } else {
                mViewModel.pageList(pageNumber, pageSize, groupId, null)

            }
        }
    }

    override fun initViewObservable() {
        mViewModel?.pageListLiveData?.observe(this, Observer { data ->
            if (pageNumber == 1) {
                verticalAdapter.data.clear()
                horizontalAdapter.data.clear()
                if (data!!.data.isEmpty()) {
                    mBinding.verticalRecycler.visibility = View.GONE
                    mBinding.horizontalLayout.visibility = View.VISIBLE
                    val userDetail = UserDetailStore.getInstance().getUserDetail()
                    if(userDetail!=null&&userDetail.isNewUser){
                        horizontalAdapter.addData(HomeListItem(0))
                    } else if (userDetail == null) {
                        // the novice card needs the user's details: the list is loaded again once they are here
                        mViewModel.userDetail()
                    }
                    horizontalAdapter.addData(HomeListItem(-1))
                    mBinding.tvDeviceTotal.visibility = View.GONE
                    mBinding.tvDeviceCurrent.visibility = View.GONE
                    if (mBinding.refreshLayout.isRefreshing) {
                        mBinding.refreshLayout.finishRefresh()
                    }
                    if (mBinding.refreshLayout.isLoading) {
                        mBinding.refreshLayout.finishLoadMore()
                    }
                    return@Observer
                }
            }
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            // A short page ends paging: 45 of 60 items sets noMoreData. A page of exactly 60 keeps
            // paging on, so the next load-more may come back empty.
            if (data!!.data.size < pageSize) {
                noMoreData = true
                mBinding.refreshLayout.setNoMoreData(true)
            } else {
                noMoreData = false
                mBinding.refreshLayout.setNoMoreData(false)
            }
            // Unlike initVerticalList, this read defaults to 1, which selects the horizontal
            // pager. Any other value shows the grid.
            val sortType = MMKVUtil.getInt("home_sort_type", 1)
            mBinding.tvDeviceTotal.visibility = View.VISIBLE
            mBinding.tvDeviceCurrent.visibility = View.VISIBLE
            if (sortType == 1) {
                mBinding.verticalRecycler.visibility = View.GONE
                mBinding.horizontalLayout.visibility = View.VISIBLE
            } else {
                mBinding.verticalRecycler.visibility = View.VISIBLE
                mBinding.horizontalLayout.visibility = View.GONE
            }
            // The current sort type is stamped into each new item's phoneType. The same item
            // objects are then added to both adapters.
            data.data?.let {
                for (i in data.data.indices) {
                    data.data[i].phoneType = sortType!!
                }
                horizontalAdapter.addData(data.data)
                verticalAdapter.addData(data.data)
            }
            if (verticalAdapter.data.size < data.data.size) {
                verticalAdapter.loadMoreModule.loadMoreComplete()
            } else {
                verticalAdapter.loadMoreModule.isEnableLoadMore = true
                verticalAdapter.loadMoreModule.loadMoreEnd()
            }
            // Shown after the current index, e.g. "5" and "/120".
            mBinding.tvDeviceTotal.text = "/${data.total}"
            verticalAdapter.notifyDataSetChanged()
            horizontalAdapter.notifyDataSetChanged()

            // Re-binds the visible rows right away instead of waiting for the next 3 s tick.
            scheduleVisibleRefresh()
        })

        // The list's contents are not used here. Any emission simply opens the recharge screen.
        mViewModel.goodsSpuListLiveData.observe(this, Observer { list ->
           ARouter.getInstance().build("/recharge/ui/RechargeActivity")
                .navigation()
        })
        mViewModel.goodsSpuActivityLiveData.observe(this, Observer { list ->
            ARouter.getInstance().build("/home/ui/SelectedDeviceRenewActivity")
                    .navigation()
        })
        // Finds the product whose id equals selectedDevice.spuId, then the goods entry whose id
        // equals its categoryId. If several match, the last one wins. If either lookup fails,
        // nothing happens and no message is shown.
        mViewModel.renewSpuListLiveData.observe(this, Observer { list ->

            //续费
            val phoneList = ArrayList<HomeListItem?>()
            phoneList.add(selectedDevice)
            var category: RechargeBean? = null
            for (bean in list!!) {
                if (bean?.id == selectedDevice!!.spuId) {
                    category = bean
                }
            }
            var selectedGoods: RechargeItem? = null
            if (category != null) {
                for (goods in category.goodsCategoryList) {
                    if (goods.id == selectedDevice!!.categoryId) {
                        selectedGoods = goods
                    }
                }
                if (selectedGoods != null) {
                    // Devices with authType "2" are refused renewal even when matching goods
                    // exist.
                    if("2"== selectedDevice?.authType){
                        ToastUtils.show(getString(R.string.str_authorized_device_not_renew))
                        return@Observer
                    }
                    // The renew screen gets no extras, so the product, goods and one-device list
                    // are saved to RechargeDataStore before navigating.
                    RechargeDataStore.getInstance().saveRenewSelectData(activity, category, selectedGoods, phoneList)
                    ARouter.getInstance().build("/recharge/ui/PhoneRenewActivity")
                        .navigation()
                }
            }
        })
        // Only non-null user details trigger a reload. That reload lets an empty first page add
        // the new-user card.
        mViewModel.userDetailLiveData.observe(this, Observer { if (it != null) reloadList() })
        // Rebuilds the group list from scratch, puts a synthetic all-devices entry with id "-1" at
        // index 0, and resets selectedGroup to that entry.
        mViewModel.allGroupAndProductLiveData.observe(this, Observer { list ->
            groupManagerAdapter?.data?.clear()
            groups.clear()
            groups.addAll(list as MutableList<GroupItem>)
            val bean = GroupItem()
            bean.name = getString(R.string.all_device)
            bean.id = "-1"
            selectedGroup = bean
            groups.add(0, bean)
            groupManagerAdapter?.addData(groups)
            groupManagerAdapter?.notifyDataSetChanged()
        })
        // The config and the selected device are both serialized to JSON strings and passed as
        // string extras to the cast screen.
        mViewModel.getConnectConfigLiveData.observe(this, object : Observer<ConnectConfigBean?> {
            override fun onChanged(connectConfigBean: ConnectConfigBean?) {
                val connectConfig = Gson().toJson(connectConfigBean)
                val data = Gson().toJson(selectedDevice) //当前手机数据
                //这里直接打开投屏界面
                ARouter.getInstance().build("/cast_screen/ui/CastScreenActivity").withString("data", data).withString("connectConfig", connectConfig).navigation()
            }
        })
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * A cancelled Timer cannot be scheduled again, so both timers end with this fragment.
     */
    override fun onDestroy() {
        // 确保Fragment销毁时取消定时任务
        refreshTimer.cancel()
        statusTimer.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Only the 3 s row refresh checks this flag. The 20 s status request keeps running while
        // the page is paused.
        isPageVisible = false
    }

    override fun onResume() {
        super.onResume()
        isPageVisible = true
    }

    var isPageVisible = true // 界面可见性状态
    private val refreshTimer = Timer()
    private val refreshTask = object : TimerTask() {
        override fun run() {
            ThreadUtils.runOnUiThread {
                // Skips the work while the grid adapter is empty or the page is not visible.
                if (verticalAdapter.data.isNotEmpty() && isPageVisible) {
                    scheduleVisibleRefresh()
                }
            }
        }
    }
    private val statusTimer = Timer()
    private val statusTask = object : TimerTask() {
        override fun run() {
            ThreadUtils.runOnUiThread {
                // Collects the codes of devices whose deviceRunningStatus is not 0, skipping null
                // codes. Page 1 is then requested with a page size equal to that count, so every
                // code fits in one page.
                if (verticalAdapter.data.isNotEmpty()) {
                    val codes: MutableList<String> = ArrayList()
                    for (item in verticalAdapter.data.filter { item -> item.deviceRunningStatus != 0 }){
                        item.code?.let { codes.add(it) }
                    }
                    Log.e("lyt","状态需要刷新"+codes.size)
                    if(codes.isNotEmpty()){
                        mViewModel.getStateList(1, codes.size, codes)
                    }
                }
            }
        }
    }
    /**
     * Proceeds only when at least one grid item has a non-null code. Horizontal placeholder items
     * therefore never trigger a refresh on their own.
     */
    private fun scheduleVisibleRefresh() {

        val codes: MutableList<String> = ArrayList()
        verticalAdapter.data.forEach { item ->
            item.code?.let { codes.add(it) }
        }
        if(codes.isNotEmpty()&& codes.size> 0){
       ThreadUtils.runOnUiThread {
           refreshVisibleItems()
        }}
    }

    /**
     * Re-binds rows in place. Every horizontal item is notified, but the grid notifies only its
     * attached children, found through their adapter positions.
     */
    private fun refreshVisibleItems() {
        if (mBinding.horizontalRecycler.visibility==View.VISIBLE){
            horizontalAdapter.data.forEachIndexed { i, _ ->
                horizontalAdapter.notifyItemChanged(i)
            }
        }
        if (mBinding.verticalRecycler.visibility==View.VISIBLE){
            val layoutManager = mBinding.verticalRecycler.layoutManager as GridLayoutManager
            val visibleItems = (0 until layoutManager.childCount)
                .mapNotNull { layoutManager.getChildAt(it) }
                .map { layoutManager.getPosition(it) }
            visibleItems.forEach { verticalAdapter.notifyItemChanged(it) }
        }
    }

    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        Log.e("postEvent", "收到消息" + event.key)
        // A plain refresh reloads page 1 with the current group filter.
        if ("refresh_home_list" == event.key) {
            //刷新首页列表
            reloadList()
        } else if ("restart_reset_list" == event.key) {
            //重启、重置后更新运行状态

            val phoneList = event.value as MutableList<HomeListItem> //获取需要更新的信息
            // Copies each reported device's running status into the matching items, by code, in
            // both adapters. No notify happens here; the next 3 s refresh re-binds the visible
            // rows.
            for (phone in phoneList) {
                for (item in horizontalAdapter.data) {
                    if (item.code == phone.code) {
                        item.deviceRunningStatus = phone.deviceRunningStatus
                    }
                }
                for (item in verticalAdapter.data) {
                    if (item.code == phone.code) {
                        item.deviceRunningStatus = phone.deviceRunningStatus
                    }
                }
            }
        }
    }

    /**
     * 重新加载列表数据
     */
    private fun reloadList() {
        // Keeps the current groupId filter, but restarts paging at page 1.
        mViewModel.allGroupAndProduct()
        pageNumber = 1
        mViewModel.pageList(pageNumber, pageSize, groupId, null)
    }


    /**
     * 分组过滤弹框
     */
    private fun showDeviceDialog() {

        // A new dialog is built on every open, but it reuses the shared groupManagerAdapter. That
        // adapter's click handler closes the dialog through the deviceDialog reference.
        deviceDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_home_device_list) {
                override fun onBind(
                    dialog: CustomDialog,
                    v: View
                ) {
                    val tvGroupManager = v.findViewById<TextView>(R.id.tvGroupManager)!!
                    tvGroupManager.setOnClickListener {
                        //进入分组管理
                        startActivity(
                            Intent(
                                activity,
                                GroupManagerActivity::class.java
                            )
                        )
                        dialog.dismiss()
                    }
                    val rvGroup = v.findViewById<RecyclerView>(R.id.groupRecyclerView)!!
                    rvGroup.layoutManager =  (LinearLayoutManager(activity))
                    rvGroup.adapter = groupManagerAdapter
                }
            })
        deviceDialog?.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
        deviceDialog?.setAlign(CustomDialog.ALIGN.RIGHT_TOP)
        deviceDialog?.setMaskColor(Color.parseColor("#99000000"))
        // The dialog is aligned to the top right and anchored below tvGroupManager.
        deviceDialog?.setAlignBaseViewGravity(mBinding.tvGroupManager, Gravity.BOTTOM)
        deviceDialog?.show(activity)
    }
    /**
     * Backing list for the group adapter. The allGroupAndProduct observer rebuilds it on each
     * result.
     */
    private val groups: MutableList<GroupItem> = ArrayList()
    /**
     * 管理弹框
     */
    fun showHomeControlDialog() {
        controlDialog = CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_home_control) {
                override fun onBind(
                    dialog: CustomDialog,
                    v: View
                ) {
                    val rvControl = v.findViewById<RecyclerView>(R.id.controlRecyclerView)!!
                    val controlAdapter = HomeControlAdapter()
                    rvControl.layoutManager =  (LinearLayoutManager(activity))
                    rvControl.adapter = controlAdapter

                    // The theme attributes resolve to drawables for the current theme. getDrawable
                    // takes an index into this array, and the array is recycled once the entries
                    // are built.
                    val typedArray = requireActivity().obtainStyledAttributes(
                        intArrayOf(
                            R.attr.ic_home_top_upload_file,
                            R.attr.ic_home_top_solt_mode,
                            R.attr.ic_batch_restart,
                            R.attr.ic_batch_scheduled_restart,
                            R.attr.ic_batch_restart_list,
                            R.attr.ic_batch_reset,
                            R.attr.ic_home_top_search_device,
                            R.attr.ic_batch_change_model,
                            R.attr.ic_one_key_new_phone
                        )
                    )
                    controlAdapter.addData(
                        CastScreenFunctionBean(
                            typedArray.getDrawable(0), getString(R.string.upload_file),
                            3
                        )
                    )
                    controlAdapter.addData(
                        CastScreenFunctionBean(
                            typedArray.getDrawable(1), getString(R.string.display_mode),
                            8
                        )
                    )
                    controlAdapter.addData(
                        CastScreenFunctionBean(
                            typedArray.getDrawable(2), getString(R.string.str_batch_restart),
                            4
                        )
                    )
                    controlAdapter.addData(
                        CastScreenFunctionBean(
                            typedArray.getDrawable(3),
                            getString(R.string.str_batch_scheduled_restart), 5
                        )
                    )
                    controlAdapter.addData(
                        CastScreenFunctionBean(
                            typedArray.getDrawable(4),
                            getString(R.string.str_scheduled_restart_list), 6
                        )
                    )
                    controlAdapter.addData(
                        CastScreenFunctionBean(
                            typedArray.getDrawable(5), getString(R.string.str_batch_reset),
                            7
                        )
                    )
                    controlAdapter.addData(
                        CastScreenFunctionBean(
                            typedArray.getDrawable(7),
                            getString(R.string.str_batch_replace_model), 10
                        )
                    )
                    controlAdapter.addData(
                        CastScreenFunctionBean(
                            typedArray.getDrawable(8), getString(R.string.str_batch_one_key_new_phone),
                            11
                        )
                    )
                    controlAdapter.notifyDataSetChanged()
                    typedArray.recycle()
                    controlAdapter.setOnItemClickListener { typeList, view, position ->
                        dialog.dismiss()
                        val currentItem = controlAdapter.getItem(position)
                        //3上传文件，4批量重启，5批量重启计划，6重启计划列表，7批量重置,8:显示样式,10:换机控制,11:一键新机
                        when (currentItem.type) {
                            3 -> {
                                //上传文件
                                ARouter.getInstance().build("/cast_screen/ui/CloudDriveActivity")
                                    .navigation()
                            }

                            4 -> {
                                //批量重启
                                ARouter.getInstance().build("/home/ui/SelectedDeviceActivity")
                                    .withInt("authType", 4).navigation()
                            }

                            5 -> {
                                //批量重启计划
                                ARouter.getInstance().build("/home/ui/SelectedDeviceActivity")
                                    .withInt("authType", 7).navigation()
                            }

                            6 -> {
                                //重启计划列表
                                ARouter.getInstance().build("/home/ui/ScheduledRestartListActivity")
                                    .navigation()
                            }

                            7 -> {
                                //批量重置
                                ARouter.getInstance().build("/home/ui/SelectedDeviceActivity")
                                    .withInt("authType", 5).navigation()
                            }

                            8 -> {
                                DialogManager.getInstance()
                                    .showChoiceWithListener(activity) { choiceType->
                                        for(i in verticalAdapter.data!!.indices){
                                            verticalAdapter.data!![i].phoneType = choiceType
                                        }
                                        verticalAdapter.notifyDataSetChanged()
                                        val sortType = choiceType
                                        // Only 3, 4 and 5 have their own analytics labels. Any
                                        // other value, including 1, is reported as single-sheet
                                        // mode.
                                        var sortData =""
                                        if(sortType==3){
                                          sortData= getString(R.string.three_sort_mode)
                                        }else if(sortType==4){
                                            sortData= getString(R.string.four_sort_mode)
                                        }else if(sortType==5){
                                            sortData= getString(R.string.five_sort_mode)
                                        }else{
                                            sortData= getString(R.string.single_sheet_mode)
                                        }

                                        var eventMap = mutableMapOf<String,Any>()
                                        eventMap.put("yulang_moshi", sortData)
                                        MobclickAgent.onEventObject(requireActivity(), "yunji_yulang", eventMap)

                                        // Mode 1 shows the horizontal pager. Any other mode shows
                                        // the grid with that many columns, but falls back to the
                                        // pager while the grid has no data.
                                        if (sortType == 1) {
                                            //单框模式
                                            Log.e("showHomeControlDialog", "---" + horizontalAdapter.data.size)
                                            mBinding.horizontalLayout.visibility = View.VISIBLE
                                            mBinding.verticalRecycler.visibility = View.GONE

                                        } else {
                                            if (verticalAdapter.data.isNotEmpty()) {
                                                mBinding.horizontalLayout.visibility = View.GONE
                                                mBinding.verticalRecycler.visibility = View.VISIBLE
                                                // A new manager replaces the old one, with the mode
                                                // as its span count: choosing 4 gives four columns.
                                                verticalLayoutManager =GridLayoutManager(requireActivity(),sortType!!)
                                                mBinding.verticalRecycler.setLayoutManager(
                                                    verticalLayoutManager)
                                                mBinding.verticalRecycler.itemAnimator = null
                                            } else {
                                                mBinding.horizontalLayout.visibility = View.VISIBLE
                                                mBinding.verticalRecycler.visibility = View.GONE
                                            }
                                        }
                                    }
                            }

                            10 -> {
                                //换机控制
                                ARouter.getInstance().build("/home/ui/SelectedDeviceActivity")
                                    .withInt("authType", 8).navigation()
                            }

                            11 -> {
                                //一键新机
                                ARouter.getInstance().build("/home/ui/SelectedDeviceActivity")
                                    .withInt("authType", 9).navigation()
                            }

                            else -> {}
                        }
                    }
                }
            })
        controlDialog?.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
        controlDialog?.setAlign(CustomDialog.ALIGN.RIGHT_TOP)
        controlDialog?.setMaskColor(Color.parseColor("#99000000"))
        // The menu is aligned to the top right and anchored below topLayout, toward its start
        // side.
        controlDialog?.setAlignBaseViewGravity(mBinding.topLayout, Gravity.BOTTOM or Gravity.START)
        controlDialog?.show(activity)
    }
}
