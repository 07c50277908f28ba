/*
 * Shows one recharge package, picked by index from the list loaded through RechargeDataStore, as
 * three lists: phone specifications in a flowing row, purchasable SKUs in a three-column grid, and
 * recommended apps in a horizontal strip. Picking a specification unchecks the others, asks
 * RechargeViewModel for that specification's SPU parameters, and rebuilds the SKU grid and app
 * strip inside the callback. The current choice is shared mutable state: rechargeBean,
 * selectedRechargeItem, spuParam and the isChecked/isSelected flags on the list items themselves.
 * Each change of choice, each resume and each publishSelectedAmount call posts a
 * "recharge_select_amount" event holding the package, the specification and the first selected SKU
 * or null. The fragment must be built through newInstance, because initView reads its arguments
 * with requireArguments.
 */
package com.hb.cloud_phone.recharge.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hb.cloud_phone.databinding.FragmentRechargeChildBinding
import com.hb.cloud_phone.recharge.adapter.AmountAdapter
import com.hb.cloud_phone.recharge.adapter.PhoneSystemAdapter
import com.hb.cloud_phone.recharge.adapter.RechargeAppAdapter
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.common.R
import com.hb.common.base.BaseMVVMFragment
import com.hb.common.bean.GoodsSkuBean
import com.hb.common.bean.RechargeBean
import com.hb.common.bean.RechargeItem
import com.hb.common.bean.SelectRechargeEventBean
import com.hb.common.bean.SpuParamBean
import com.hb.common.event.BaseEventBus
import com.hb.common.util.RecyclerViewEmptyViewUtil
import org.greenrobot.eventbus.EventBus
import com.hjq.toast.ToastUtils
import java.io.Serializable

class RechargeChildFragment : BaseMVVMFragment<FragmentRechargeChildBinding, RechargeViewModel>() {

    /**
     * The three adapters are created in initView and stay null until then, which is why onResume
     * and publishSelectedAmount test amountAdapter before use.
     */
    var phoneSystemAdapter: PhoneSystemAdapter? = null
    var amountAdapter: AmountAdapter? = null
    var rechargeAppAdapter: RechargeAppAdapter? = null
    /**
     * The package at index position of the stored list, set once in initView and sent unchanged in
     * every posted event.
     */
    var rechargeBean: RechargeBean? = null
    /**
     * The specification last passed to selectRechargeItem; it stays null when no specification
     * survives the display filter.
     */
    var selectedRechargeItem: RechargeItem? = null
    /**
     * The latest SPU response for the selected specification; openRecommendApps does nothing while
     * this is null.
     */
    var spuParam: SpuParamBean? = null
    /**
     * Index into the SKU list left after the Android filter, not into the list returned by the
     * server.
     */
    var selectedSkuIndex = 0
    /**
     * Index into the stored package list, also forwarded to RecommendAppActivity as
     * rechargeBeanIndex.
     */
    var position = 0
    /**
     * Preselection id from the arguments; null means fall back to the item whose isDefault is "0".
     */
    private var selectSkuId: String? = null
    private var selectedCategoryId: String? = null
    /**
     * Sorted, filtered specifications; selectRechargeItem sets isChecked on these objects and then
     * refreshes phoneSystemAdapter, which was filled from this list.
     */
    var displayItems: MutableList<RechargeItem> = ArrayList()
    override fun initView() {
        // 从Fragment参数中获取位置索引
        position = requireArguments().getInt("position")
        selectSkuId = requireArguments().getString("selectSkuId")
        selectedCategoryId = requireArguments().getString("selectedCategoryId")
        // Indexing the stored list throws if position is outside it.
        rechargeBean = RechargeDataStore.getInstance().loadRechargeList(activity)[position]
        
        // 初始化系统适配器
        phoneSystemAdapter = PhoneSystemAdapter()
        
        // 设置VIP描述信息
        mBinding!!.tvVipDesc.text = rechargeBean!!.sloganPc

        // 配置系统选择列表为流式布局
        val layoutManager = FlexboxLayoutManager(
            context
        )
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding!!.systemRecycler.setLayoutManager(layoutManager)
        mBinding!!.systemRecycler.setAdapter(phoneSystemAdapter)
        
        // 获取手机规格配置列表并排序
        val list: MutableList<RechargeItem> = rechargeBean!!.goodsCategoryList
        // sortedWith is stable, so sort values 2, 1, 1 become 1, 1, 2 with the two 1s kept in
        // server order.
        val sortedList = list.sortedWith(SortComparator())
        
        // 过滤出当前客户端显示的手机规格
        displayItems.clear()
        for (item in sortedList) {
            // Only an exact "0" keeps an item; null or any other value hides it.
            if (item.clientDisplayOpen == "0") {
                displayItems.add(item)
            }
        }
        
        // 设置手机规格选项列表
        phoneSystemAdapter!!.addData(displayItems)
        
        // 默认选中初始的手机规格
        if (displayItems.size > 0) {
            // Falls back to 0 when neither the argument id nor an isDefault of "0" matches.
            val index: Int = findInitialItemIndex(displayItems)
            // The first displayed entry gets type -1 whichever entry ends up checked.
            phoneSystemAdapter!!.data[0].type = -1
            phoneSystemAdapter!!.data[index].isChecked = true
            phoneSystemAdapter!!.notifyDataSetChanged()
            // This starts the first SPU request, so the SKU grid fills without any user click.
            selectRechargeItem(index)
        }
        
        // 设置手机规格点击事件
        phoneSystemAdapter!!.setOnItemClickListener { _, _, position ->
            selectRechargeItem(position)
        }

        // 配置推荐应用列表为横向布局
        rechargeAppAdapter = RechargeAppAdapter()
        mBinding!!.appRecycler.setLayoutManager(
            LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        mBinding!!.appRecycler.setAdapter(rechargeAppAdapter)

        // 配置充值金额列表为网格布局（3列）
        amountAdapter = AmountAdapter()
        // Three columns, so seven SKUs lay out as rows of 3, 3 and 1.
        mBinding!!.amountRecycler.setLayoutManager(
            GridLayoutManager(
                activity,
                3
            )
        )
        mBinding!!.amountRecycler.setAdapter(amountAdapter)
        
        // 设置充值金额点击事件
        amountAdapter!!.setOnItemClickListener { _, _, position ->
            selectAmount(
                position
            )
        }

        // 设置顶部背景区域点击事件，点击后查看推荐应用详情
        mBinding!!.ivTopBg.setOnClickListener { v: View? -> openRecommendApps(v) }
    }

    /**
     * Re-posts the current choice when the page returns, so a listener sees this page's package,
     * specification and SKU, or a null SKU when none is selected.
     */
    override fun onResume() {
        super.onResume()
        if (amountAdapter != null) {
            if (amountAdapter!!.data != null) {
                EventBus.getDefault().post(
                    BaseEventBus(
                        "recharge_select_amount",
                        SelectRechargeEventBean(
                            rechargeBean,
                            selectedRechargeItem,
                            findSelectedSku(
                                amountAdapter!!.data
                            )
                        )
                    )
                )
            }
        }
    }

    override fun initData() {
    }

    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        // "recharge_child_list" is matched but nothing is done with it.
        when (event.key) {
            "recharge_child_list" -> {}
        }
    }

    override fun getViewBinding(): FragmentRechargeChildBinding {
        return FragmentRechargeChildBinding.inflate(layoutInflater)
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): RechargeViewModel {
        return mViewModelProvider.get<RechargeViewModel>(RechargeViewModel::class.java)
    }

    override fun initViewObservable() {
    }

    /**
     * 排序比较器，用于手机规格列表排序
     */
    private class SortComparator : Comparator<RechargeItem> {
        override fun compare(o1: RechargeItem, o2: RechargeItem): Int {
            // compareValues ranks a null sort value before any number.
            return compareValues(o1.sort, o2.sort)
        }
    }

    /**
     * 选择手机规格
     * @param position 选中的手机规格位置
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectRechargeItem(position: Int) {
        // 重置所有手机规格的选中状态
        for (i in displayItems.indices) {
            // Clear every flag first so exactly one specification ends up checked.
            displayItems[i].isChecked = false
        }
        // 选中当前点击的手机规格
        displayItems[position].isChecked = true
        selectedRechargeItem = displayItems[position]
        phoneSystemAdapter!!.notifyDataSetChanged()
        // 更新手机规格描述文本
        val rechargeItem = displayItems[position]
        // The format string receives core count, internal storage and hard disk, each turned into
        // text by string concatenation.
        mBinding!!.tvPhoneDesc.text = String.format(
            getString(com.hb.cloud_phone.R.string.recharge_system_select_text),
            "" + rechargeItem.coreNum,
            "" + rechargeItem.internalStorage,
            "" + rechargeItem.hardDisk
        )
        // 根据选中的手机规格获取对应的SPU参数和SKU列表
        Log.e("getSpuParamAndSkuById","childFragment")
        // The grid and app strip change only inside this callback, so until the response arrives
        // they still show the previous specification's data.
        mViewModel!!.getNewSpuParamAndSkuById(rechargeBean!!.id, rechargeItem.id) { spuParamBean: SpuParamBean ->
            spuParam = spuParamBean
            // Old SKUs are dropped before the rebuild; the empty view shows whenever no SKU is
            // added back.
            amountAdapter!!.data.clear()
            amountAdapter!!.setEmptyView(
                RecyclerViewEmptyViewUtil.getEmptyView(
                    activity,
                    R.layout.layout_recyclerview_empty2
                )
            )
            val goodsSkuBeanList: MutableList<GoodsSkuBean> = ArrayList()
            // 过滤掉对Android隐藏的SKU
            if (spuParamBean.goodsSkuList != null && spuParamBean.goodsSkuList.size > 0) {
                if (spuParamBean.goodsSkuList != null) {
                    Log.e("lyt", "getGoodsSkuList:" + spuParamBean.goodsSkuList.size)

                    for (i in spuParamBean.goodsSkuList.indices) {
                        val hideType = spuParamBean.goodsSkuList[i].hideType
                        // Substring and case-sensitive test: a hideType of "ios,android" hides the
                        // SKU on this client.
                        if (hideType.contains("android")) {
                            Log.e("lyt", i.toString() + "getHideType:" + spuParamBean.goodsSkuList[i].hideType)
                        } else {
                            goodsSkuBeanList.add(spuParamBean.goodsSkuList[i])
                        }
                    }
                }
                // 查找初始选中的SKU索引
                selectedSkuIndex = findInitialSkuIndex(goodsSkuBeanList)
                // 如果初始SKU库存足够，则默认选中
                if (goodsSkuBeanList.size > selectedSkuIndex) {
                    // Preselection needs stock above guardWire: stock 5 and guardWire 5 give 0, so
                    // nothing is selected and the event below carries a null SKU.
                    if (goodsSkuBeanList[selectedSkuIndex].stock - goodsSkuBeanList[selectedSkuIndex].guardWire > 0) {
                        goodsSkuBeanList[selectedSkuIndex].isSelected = true
                    }
                }
                // After this the event is posted whether or not any SKU passed the filter, using
                // the specification chosen in this call.
                Log.e("lyt", "amountAdaptersize2" + goodsSkuBeanList.size)
                // 更新充值金额列表
                amountAdapter!!.addData(goodsSkuBeanList)
            }
            // 发布由用户选择的充值信息事件
            EventBus.getDefault().post(
                BaseEventBus(
                    "recharge_select_amount", SelectRechargeEventBean(
                        rechargeBean, rechargeItem,
                        findSelectedSku(amountAdapter!!.data)
                    )
                )
            )
            // 通知金额列表刷新
            amountAdapter!!.notifyDataSetChanged()

            // 更新推荐应用列表
            rechargeAppAdapter!!.data.clear()
            // The recommended apps are replaced from the same response, after the event has been
            // posted.
            rechargeAppAdapter!!.addData(spuParam!!.appAndGameRecommendList)
        }
    }

    /**
     * 选择充值金额
     * @param position 选中的充值金额位置
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAmount(position: Int) {
        // Works on the adapter's own data, so the flags set here are what findSelectedSku later
        // reads.
        val goodsSkuList: List<GoodsSkuBean> = amountAdapter!!.data

        // 检查库存是否足够
        if (goodsSkuList[position].stock - goodsSkuList[position].guardWire < 1) {
            ToastUtils.show("当前套餐已卖爆，库存不足，如有需要，请联系客服人员，感谢！")
            return
        }

        // 重置所有充值金额的选中状态
        for (i in goodsSkuList.indices) {
            // Unselect every SKU so only the tapped one is flagged.
            goodsSkuList[i].isSelected = false
        }
        
        // 选中当前点击的充值金额
        goodsSkuList[position].isSelected = true
        amountAdapter!!.notifyDataSetChanged()
        
        // 发布由用户选择的充值信息事件
        EventBus.getDefault().post(
            BaseEventBus(
                "recharge_select_amount", SelectRechargeEventBean(
                    rechargeBean, selectedRechargeItem,
                    findSelectedSku(amountAdapter!!.data)
                )
            )
        )
    }

    /**
     * 发布事件
     */
    fun publishSelectedAmount() {
        // Lets a caller re-post the current choice on demand; before initView has run nothing is
        // posted.
        if (amountAdapter != null) {
            if (amountAdapter!!.data != null) {
                val selectedSku = findSelectedSku(amountAdapter!!.data)
                // 发布由用户选择的金额事件
                EventBus.getDefault().post(
                    BaseEventBus(
                        "recharge_select_amount", SelectRechargeEventBean(
                            rechargeBean, selectedRechargeItem,
                            findSelectedSku(amountAdapter!!.data)
                        )
                    )
                )
            }
        }
    }

    /**
     * 打开推荐应用详情页
     * @param view 视图组件
     */
    private fun openRecommendApps(view: View?) {
        // Nothing opens until an SPU response has arrived.
        if (spuParam != null) {
            // Each list from the SPU response is handed to RecommendAppActivity under its own key,
            // together with the specification and package index.
            val intent = Intent(
                activity,
                RecommendAppActivity::class.java
            )
            // 将各种规格对应的应用列表数据传递给详情页
            intent.putParcelableArrayListExtra(
                "paramsSupportList",
                spuParam!!.paramsSupportList as ArrayList<out Parcelable>
            )
            intent.putParcelableArrayListExtra(
                "appSupportList",
                spuParam!!.appSupportList as ArrayList<out Parcelable>
            )
            intent.putParcelableArrayListExtra(
                "gameSupportList",
                spuParam!!.gameSupportList as ArrayList<out Parcelable>
            )
            intent.putParcelableArrayListExtra(
                "appAndGameNoSupportList",
                spuParam!!.appAndGameNoSupportList as ArrayList<out Parcelable>
            )
            // 传递选中的手机配置信息
            intent.putExtra("phoneConfig", selectedRechargeItem as Serializable?)
            // Lets the detail page find the same package in the stored list.
            intent.putExtra("rechargeBeanIndex", position)
            startActivity(intent)
        }
    }

    /**
     * 获取选中的充值金额
     * @return 选中的充值金额
     */
    fun findSelectedSku(goodsSkuList: List<GoodsSkuBean>?): GoodsSkuBean? {
        // Returns the first flagged SKU, or null when the list is null or nothing is flagged.
        if (goodsSkuList != null) {
            for (i in goodsSkuList.indices) {
                if (goodsSkuList[i].isSelected) {
                    return goodsSkuList[i]
                }
            }
        }
        return null
    }

    /**
     * 根据当前已选规格字段确定充值金额列表的初始选中位置
     * @return 初始选中的充值金额位置
     */
    fun findInitialSkuIndex(goodsSkuList: List<GoodsSkuBean>): Int {
        // A non-empty selectSkuId that matches no SKU returns 0 without looking at isDefault; with
        // no id, the first SKU whose isDefault is "0" wins; otherwise 0.
        Log.e("getSkuListClick", "listSize:" + goodsSkuList.size)
        if (goodsSkuList.size > 0) {
            Log.e("getSkuListClick", "selectSkuId:" + selectSkuId)
            // StringUtils.isEmpty counts null as empty, so a missing argument takes the isDefault
            // path.
            if (!StringUtils.isEmpty(selectSkuId)) {
                for (i in goodsSkuList.indices) {
                    if (selectSkuId == goodsSkuList[i].id) return i
                }
            } else {
                for (i in goodsSkuList.indices) {
                    Log.e("getSkuListClick", "循环:" + goodsSkuList[i].isDefault)
                    if (!TextUtils.isEmpty(goodsSkuList[i].isDefault) && goodsSkuList[i].isDefault == "0") {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * 根据当前已选规格字段确定手机系统列表的初始选中位置
     * @return 初始选中的手机系统位置
     */
    fun findInitialItemIndex(rechargeItemList: List<RechargeItem>?): Int {
        // Same rule as findInitialSkuIndex, matching selectedCategoryId against item ids and
        // returning 0 for a null or empty list.
        if (rechargeItemList != null && rechargeItemList.size > 0) {
            if (!StringUtils.isEmpty(selectedCategoryId)) {
                for (i in rechargeItemList.indices) {
                    if (selectedCategoryId == rechargeItemList[i].id) return i
                }
            } else {
                for (i in rechargeItemList.indices) {
                    if (!TextUtils.isEmpty(rechargeItemList[i].isDefault) && rechargeItemList[i].isDefault == "0") {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * SPU参数加载完成回调
     */
    fun interface SpuParamCallback {
        /**
         * A fun interface, so a Kotlin lambda can stand in for it.
         */
        fun onSpuParam(bean: SpuParamBean)
    }

    companion object {
        /**
         * Packs the package index and the optional preselection ids; passing null for an id makes
         * the matching find method use the isDefault rule instead.
         */
        fun newInstance(position: Int, selectSkuId: String?, selectedCategoryId: String?): RechargeChildFragment {
            val args = Bundle()
            args.putInt("position", position)
            args.putString("selectSkuId", selectSkuId)
            args.putString("selectedCategoryId", selectedCategoryId)
            val fragment =
                RechargeChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
