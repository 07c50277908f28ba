/*
 * Shows recharge categories as tabs over a pager that cannot be swiped, and runs the purchase flow
 * for whatever package a child page reports. Tabs and pages come from the cached recharge list.
 * The chosen recharge, item and SKU arrive as a "recharge_select_amount" event and are kept in
 * fields. Pressing recharge asks for the SKU's tier prices, and the price result opens a
 * confirmation sheet; confirming creates an order, fetching pay categories first when the
 * dictionary cache lacks them. A created order is logged to analytics and opens the payment result
 * screen, while an existing order is looked up and offered for further payment or revocation.
 */
package com.hb.cloud_phone.recharge.ui

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityRechargeBinding
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.cloud_phone.utils.UserDetailStore
import com.hb.cloud_phone.utils.setOnSingleClickListener
import com.hb.common.adapter.FragmentStateAdapter
import com.hb.common.bean.FindByCategoryDataItem
import com.hb.common.bean.GoodsSkuBean
import com.hb.common.bean.RechargeBean
import com.hb.common.bean.RechargeItem
import com.hb.common.bean.SelectRechargeEventBean
import com.hb.common.event.BaseEventBus
import com.umeng.analytics.MobclickAgent
import app.dialog.DialogManager
import app.dialog.OrderTipsDialog2
import com.hjq.toast.ToastUtils

@Route(path = "/recharge/ui/RechargeActivity")
class RechargeActivity : BaseMVVMActivity<ActivityRechargeBinding, RechargeViewModel>() {
    private var fragments: MutableList<Fragment>?=null
    private var tabTitles: MutableList<String>?=null
    private var pagerAdapter: FragmentStateAdapter?=null
    /**
     * Full cached list, including entries hidden on Android; child pages get indexes into this
     * list, not tab positions.
     */
    var rechargeList: List<RechargeBean>? = null
    /**
     * Recharge, item and SKU are set together from the selection event; the recharge button needs
     * all three, and the observers in observeData dereference them with !!.
     */
    private var selectedRecharge: RechargeBean? = null
    private var selectedSku: GoodsSkuBean? = null
    private var selectedItem: RechargeItem? = null
    /**
     * Tab position from the launching intent; it is used only when it is above 0 and below the tab
     * count.
     */
    private var initialPosition = 0
    private var selectedCategoryId: String? = null
    private var selectedSkuId: String? = null
    /**
     * Set from the confirmation sheet before any order is created, and read when the created order
     * number arrives.
     */
    private lateinit var payType: FindByCategoryDataItem
    /**
     * Reset to 1 on each new selection; the sheet's quantity is written here only when pay types
     * are already cached.
     */
    private var quantity = 1

    override fun createViewModel(mViewModelProvider: ViewModelProvider): RechargeViewModel {
        return mViewModelProvider.get(RechargeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityRechargeBinding {
        return ActivityRechargeBinding.inflate(layoutInflater)
    }

    override fun eventBusEnable(): Boolean = true

    override fun initData() {
    }


    override fun initListener() {
        super.initListener()
        mBinding!!.ivBack.setOnClickListener { finish() }
        // The entry is shown only when initView finds a user whose isNewUser is true.
        mBinding!!.tvNewRecharge.setOnClickListener {
            ARouter.getInstance().build(
                "/recharge/ui/NoviceExperienceActivity"
            ).navigation()
        }
    }

    override fun initView() {
        // If no user detail is stored, the new-user entry keeps its layout visibility.
        val userDetail = UserDetailStore.getInstance().getUserDetail()
        userDetail?.let {
            // Only an explicit true shows the entry; false or null hides it.
            mBinding!!.tvNewRecharge.visibility = if (it.isNewUser == true) View.VISIBLE else View.GONE
        }

        // 从Intent获取数据
        initialPosition = intent.getIntExtra("position", 0)
        selectedSkuId = intent.getStringExtra("selectSkuId")
        selectedCategoryId = intent.getStringExtra("selectedCategoryId")
        // 从DataStore获取数据
        rechargeList = RechargeDataStore.getInstance().loadRechargeList(this)

        fragments = ArrayList<Fragment>()
        tabTitles = ArrayList()

        // 基于DataStore数据创建Tab和Fragment，跳过隐藏于android的项
        rechargeList?.forEachIndexed { index, recharge ->

            if (!recharge.hideType.contains("android")) {
                tabTitles!!.add(recharge.name)
                // index is the position in the full list, so with a hidden entry at 0 the first
                // tab's page gets index 1; a null list gives no tabs at all.
                fragments!!.add(RechargeChildFragment.newInstance(index, selectedSkuId, selectedCategoryId))
            }
        }

        // 设置ViewPager适配器
        pagerAdapter = FragmentStateAdapter(this, fragments)
        mBinding!!.viewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab selection.
        mBinding!!.viewPager.isUserInputEnabled = false

        // 添加Tab切换监听
        mBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab positions match page positions because titles and fragments were added in the
            // same loop, so the selected tab position can drive the pager directly.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 同步ViewPager到当前Tab
                val currentPosition = mBinding!!.tabLayout.selectedTabPosition
                mBinding!!.viewPager.setCurrentItem(currentPosition, false)


                // The custom view is assigned in the mediator callback below before each tab is
                // added, so the !! assumes every tab comes from that mediator.
                val customView = tab.customView!!
                val textView = customView.findViewById<TextView?>(R.id.tvName)!!
                textView.setTextColor(Color.parseColor("#6D4812"))
                textView.setTypeface(null, Typeface.BOLD)
                textView.textSize = 20f
            }

            // Reverses the selected styling: white text, normal weight, 16sp.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView!!
                val textView = customView.findViewById<TextView?>(R.id.tvName)!!
                textView.setTextColor(Color.parseColor("#FFFFFF"))
                textView.setTypeface(null, Typeface.NORMAL)
                textView.textSize = 16f
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // 使用TabLayoutMediator关联TabLayout和ViewPager2
        TabLayoutMediator(mBinding!!.tabLayout, mBinding!!.viewPager) { tab, position ->
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.tab_recharge, null)
            // Inflated without a parent; each tab shows the title stored at its own position in
            // tabTitles.
            tab.customView = inflate
            val tvName = inflate.findViewById<TextView?>(R.id.tvName)!!
            tvName.text = tabTitles!![position]
        }.attach()

        // 设置点击监听
        mBinding!!.tvRecharge.setOnSingleClickListener {


            when {
                // All three selections must be present; after an event without a SKU only the SKU
                // is cleared, so the click falls through to the toast.
                selectedRecharge != null && selectedItem != null && selectedSku != null -> {
                    // The tier prices come back through tierPriceLiveData, whose observer opens
                    // the confirmation sheet.
                    viewModel?.priceList(selectedSku!!.id)
                }

                else -> {
                    ToastUtils.show(getString(R.string.select_set_menu_please))
                }
            }
        }


        // 初始定位到特定tab
        if(initialPosition > 0&&initialPosition < mBinding!!.tabLayout.tabCount){
            // Position 0 is the pager's default, so only positive in-range values move it; the
            // tabs already exist because the mediator was attached above.
            mBinding!!.viewPager.setCurrentItem(initialPosition, false)
        }

        // 页面切换回调
        mBinding!!.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // These page callbacks only call through to the superclass.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 当前选中的 tab 改变 [0,size)

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

            }
        })
    }

    override fun observeData() {
        // Fires once per price response; an empty tier list reaches the sheet as an empty string,
        // otherwise as JSON.
        viewModel!!.tierPriceLiveData.observe(this) { list ->
            val string =
                if (list.isEmpty()) "" else Gson().toJson(list)
            val orderConfirmationDialog =
                CustomBottomSheetDialogFragment.createInstance(
                    selectedRecharge?.name ?: "",
                    selectedRecharge?.payType ?: "", selectedSku, string
                )
            orderConfirmationDialog.setPurchaseListener(
                object :
                    CustomBottomSheetDialogFragment.OnOrderConfirmListener {
                    override fun onOrderConfirmed(
                        quantity: Int,
                        payTypeBean: FindByCategoryDataItem
                    ) {
                        payType = payTypeBean
                        // With pay types cached, the order is created straight away; otherwise
                        // findByCategory is requested and its observer creates the order.
                        if (DictCacheManager.getInstance().payTypes != null) {
                            this@RechargeActivity.quantity = quantity

                            val rechargeBean = selectedRecharge!!
                            val rechargeItem = selectedItem!!
                            val goodsSkuBean = selectedSku!!

                            viewModel!!.ordersCreate(
                                rechargeBean.id, rechargeBean.name,
                                rechargeItem.id, rechargeItem.name,
                                goodsSkuBean.id, quantity, "4"
                            )
                        } else {
                            viewModel!!.findByCategory()
                        }
                    }
                })
            orderConfirmationDialog.show(
                supportFragmentManager,
                "CustomBottomSheetDialogFragment"
            )
        }

        // Second step of the uncached path: the fetched categories are not read here, and the
        // order is built from the current selection and quantity.
        viewModel!!.findByCategoryLiveData.observe(this) { findByCategoryBeans ->
            val rechargeBean = selectedRecharge!!
            val rechargeItem = selectedItem!!
            val goodsSkuBean = selectedSku!!

            viewModel!!.ordersCreate(
                rechargeBean.id, rechargeBean.name,
                rechargeItem.id, rechargeItem.name,
                goodsSkuBean.id, quantity, "4"
            )
        }

        // When the view model reports an existing order number, its details are fetched, and that
        // result opens the dialog in the getByOrderNoLiveData observer.
        viewModel!!.haveOrdersLiveData.observe(
            this
        ) { viewModel!!.getByOrderNo(it) }

        // it is the new order number; the goods name, recharge name, item name and quantity are
        // sent as event goumaiyunji before navigating with the chosen pay type's dictValue.
        viewModel!!.ordersCreateLiveData.observe(this) {
            val hashMap: MutableMap<String, Any> =
                LinkedHashMap()
            hashMap["goumai_yunjitaocan"] = selectedSku?.goodsName ?: ""
            hashMap["goumai_yunjiguige"] = selectedRecharge?.name ?: ""
            hashMap["goumai_yunjixitong"] = selectedItem?.name ?: ""
            hashMap["goumai_yunjishuliang"] = quantity.toString()
            MobclickAgent.onEventObject(this@RechargeActivity, "goumaiyunji", hashMap)
            ARouter.getInstance().build("/recharge/ui/PayMoneyResultActivity")
                .withString("orderNo", it)
                .withString("dictValue", payType.dictValue)
                .navigation()
        }

        viewModel!!.getByOrderNoLiveData.observe(this) {
            DialogManager.getInstance().showMessageDialog(
                this,
                getString(R.string.warm_hint),
                getString(R.string.str_have_order_tips),
                object : OrderTipsDialog2.OrderTipsListener {
                    override fun onConfirm() {
                        // Only an order still waiting for buyer payment can be resumed; any other
                        // status shows the expired toast.
                        if (it!!.orderStatus == "WAIT_BUYER_PAY") {
                            ARouter.getInstance()
                                .build("/recharge/ui/ContinuePaymentActivity")
                                .withSerializable("data", it)
                                .navigation()
                        } else {
                            ToastUtils.show(getString(R.string.the_order_has_expired))
                        }

                    }

                    override fun onCancel() {
                        // Cancelling the dialog revokes the existing order by its id.
                        viewModel!!.ordersRevocation(it!!.id, context)
                    }
                })


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the activity's list of page fragments after the base teardown.
        fragments?.clear()
    }

    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        // Events with other keys are left to the superclass call above.
        when (event.key) {
            "recharge_select_amount" -> {
                when (val value = event.value) {
                    is SelectRechargeEventBean -> {
                        // A selection with a SKU replaces all three fields and resets quantity to
                        // 1; one without a SKU clears only the SKU, which blocks the recharge
                        // button but keeps the previous recharge and item.
                        if (value.goodsSkuBean != null) {
                            selectedRecharge = value.rechargeBean;
                            selectedItem = value.rechargeItem;
                            selectedSku = value.goodsSkuBean;
                            quantity = 1
                        } else {
                            selectedSku = null
                        }

                    }
                }

            }
        }
    }
}
