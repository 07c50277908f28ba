/*
 * Drives the renewal of one or more devices chosen on an earlier screen and turns the user's
 * package choice into an order. initView reads the saved selection from RechargeDataStore, fills
 * the device header and asks the view model for the package's SKUs. The LiveData observers then
 * carry each step forward: the SKU list is filtered and shown, a row click picks a SKU and updates
 * the total, and the renew button creates an order. The created order code opens the order screen,
 * while an order code from haveOrdersLiveData is fetched and shown in a dialog. rechargeBean,
 * rechargeItem, goodsSku and deviceList hold the state these steps share.
 */
package com.hb.cloud_phone.recharge.ui

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityPhoneRenewBinding
import com.hb.cloud_phone.recharge.adapter.PhoneRenewAmountAdapter
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.cloud_phone.utils.DateUtil
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.cloud_phone.utils.setOnSingleClickListener
import com.hb.common.bean.FindByCategoryBean
import com.hb.common.bean.GetByOrderNoBean
import com.hb.common.bean.GoodsSkuBean
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.RechargeBean
import com.hb.common.bean.RechargeItem
import com.hb.common.bean.RenewSelectData
import com.hb.common.bean.SpuParamBean
import com.hb.common.util.RecyclerViewEmptyViewUtil
import app.dialog.DialogManager
import app.dialog.OrderTipsDialog2
import com.hjq.toast.ToastUtils

@Route(path = "/recharge/ui/PhoneRenewActivity")
class PhoneRenewActivity : BaseMVVMActivity<ActivityPhoneRenewBinding, RechargeViewModel>() {

    /**
     * Holds GoodsSkuBean rows, and each bean's isSelected flag records which SKU is chosen;
     * findSelectedSku returns the first flagged row.
     */
    lateinit var amountAdapter: PhoneRenewAmountAdapter
    var rechargeBean: RechargeBean? = null
    var rechargeItem: RechargeItem? = null
    /**
     * Set on every renew click; createOrder and submitOrder read it with !!, so they rely on
     * onRenewClick having stored a non-null SKU first.
     */
    var goodsSku: GoodsSkuBean? = null
    var renewSelectData: RenewSelectData? = null
    /**
     * The devices to renew: its size multiplies the unit price and is the order quantity, and its
     * codes go into the order request.
     */
    var deviceList: MutableList<HomeListItem> = ArrayList()

    override fun createViewModel(mViewModelProvider: ViewModelProvider): RechargeViewModel {
        return mViewModelProvider.get(RechargeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityPhoneRenewBinding {
        return ActivityPhoneRenewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        amountAdapter = PhoneRenewAmountAdapter()
        // With no saved selection the method returns here, so the header stays empty, the list is
        // never attached and the renew button gets no click listener.
        renewSelectData = RechargeDataStore.getInstance().loadRenewSelectData(this)
        val selectData = renewSelectData ?: return
        rechargeBean = selectData.rechargeBean
        rechargeItem = selectData.rechargeItem
        deviceList.clear()
        deviceList.addAll(selectData.selectDevice)
        // The selection must hold at least one device, because the first one supplies the specs,
        // spuName and image shown in the header.
        val selectAdapter = deviceList[0]
        // Device names are joined with "、", so devices A and B show as "A、B".
        mBinding.etvDeviceName.setText(deviceList.joinToString(
            separator = "、",
            transform = { it -> toDeviceName(it) }))
        mBinding.tvDeviceDesc.setText(
            String.format(
                getString(R.string.select_device_desc),
                "" + selectAdapter.coreNum,
                "" + selectAdapter.internalStorage,
                "" + selectAdapter.hardDisk
            )
        )
        mBinding.tvTime.setText(String.format(getString(R.string.total_device), "" + deviceList.size))
        mBinding.tvStatus.text = selectAdapter.spuName
        Glide.with(this).load(selectAdapter.spuImsg).into(mBinding.ivVip)

        // The SKU list is set up and requested only when both the package and its item are known.
        // Otherwise the adapter stays empty and a renew click only shows the select-a-SKU toast.
        if (rechargeBean != null && rechargeItem != null) {
            init()
            viewModel.getSpuParamAndSkuById(rechargeBean!!.id, rechargeItem!!.id)
        }

        mBinding.tvRenew.setOnSingleClickListener { onRenewClick(it) }
    }

    /**
     * When pay types are already cached, the order is created at once. If not, they are requested
     * first, and the order is created when findByCategoryLiveData delivers them.
     */
    fun onRenewClick(view: View) {
        goodsSku = findSelectedSku()
        if (null == goodsSku) {
            ToastUtils.show(getString(R.string.select_goods_sku_please))
            return
        }
        if (null != DictCacheManager.getInstance().payTypes) {
            createOrder()
        } else {
            viewModel.findByCategory()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        super.initListener()
    }

    /**
     * Each observer runs one step of the flow when the view model posts a result, so the activity
     * keeps no other record of pending requests.
     */
    override fun observeData() {
        viewModel.spuParamAndSkuByIdLivedata.observe(this, Observer { spuParamBean: SpuParamBean ->
            applySpuParam(spuParamBean)
        })
        viewModel.findByCategoryLiveData.observe(this, Observer { dictByCategoryBeans ->
            submitOrder(dictByCategoryBeans)
        })
        viewModel.ordersCreateLiveData.observe(this, Observer { orderCode ->
            navigateToRechargeOrder(orderCode)
        })
        viewModel.haveOrdersLiveData.observe(this, Observer { haveOrderCode ->
            fetchOrderByNo(haveOrderCode)
        })

        viewModel.getByOrderNoLiveData.observe(this, Observer { getByOrderNoBean ->
            showOrderExistsDialog(getByOrderNoBean)
        })
    }

    /**
     * Clears every flag before setting the clicked row, so exactly one SKU stays selected, and
     * then recomputes the total for that SKU.
     */
    fun onSkuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for (i in 0 until amountAdapter.data.size) {
            (amountAdapter.data[i] as GoodsSkuBean).isSelected = false
        }
        (amountAdapter.data[position] as GoodsSkuBean).isSelected = true
        amountAdapter.notifyDataSetChanged()
        val selectedAdapter = amountAdapter.data[position] as GoodsSkuBean
        // The preferential price is used only when it exists, is non-zero, has a non-empty end
        // time and that end time has not passed. Otherwise lowPrice is used. For example, a valid
        // preferential price of 9.9 for 3 devices gives 29.70.
        var price =
            if (selectedAdapter.goodsSkuPreferential != null && 0.0 != selectedAdapter.goodsSkuPreferential.preferentialPrice && !TextUtils.isEmpty(
                    selectedAdapter.goodsSkuPreferential.preferentialEndTime
                ) && System.currentTimeMillis() <= DateUtil.parseDateTime(selectedAdapter.goodsSkuPreferential.preferentialEndTime)
            ) {
                selectedAdapter.goodsSkuPreferential.preferentialPrice
            } else {
                selectedAdapter.lowPrice
            }
        price *= deviceList.size
        // Shown with two decimals and formatted in the device's default locale.
        mBinding.tvAmount.setText(String.format("%.2f", price))
    }

    /**
     * Attaches the layout manager, the adapter, the empty view and the row click handler. It runs
     * before the SKU request, so the response finds the adapter in place.
     */
    private fun init() {
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.setAdapter(amountAdapter)
        val emptyView: View = RecyclerViewEmptyViewUtil.getEmptyView(this)
        amountAdapter.setEmptyView(emptyView)
        amountAdapter.setOnItemClickListener { adapter, view, position ->
            this@PhoneRenewActivity.onSkuItemClick(
                adapter, view, position
            )
        }
    }

    private fun applySpuParam(spuParamBean: SpuParamBean) {
        // SKUs whose hide type mentions "android" are not offered here
        if (null != spuParamBean.goodsSkuList) {
            // Walks backwards so that removeAt only shifts entries that have already been checked.
            for (i in spuParamBean.goodsSkuList.lastIndex downTo 0) {
                val hideType: String = (spuParamBean.goodsSkuList[i] as GoodsSkuBean).hideType
                if (hideType.contains("android")) {
                    spuParamBean.goodsSkuList.removeAt(i)
                }
            }
        }
        // The first remaining SKU is preselected, so a renew click without touching the list
        // orders it, and its total is shown right away.
        if (null != spuParamBean.goodsSkuList && !spuParamBean.goodsSkuList.isEmpty()) {
            (spuParamBean.goodsSkuList[0] as GoodsSkuBean).isSelected = true
            val selectedAdapter: GoodsSkuBean = spuParamBean.goodsSkuList[0] as GoodsSkuBean
            var price =
                if (selectedAdapter.goodsSkuPreferential != null && 0.0 != selectedAdapter.goodsSkuPreferential.preferentialPrice && !TextUtils.isEmpty(
                        selectedAdapter.goodsSkuPreferential.preferentialEndTime
                    ) && System.currentTimeMillis() <= DateUtil.parseDateTime(selectedAdapter.goodsSkuPreferential.preferentialEndTime)
                ) {
                    selectedAdapter.goodsSkuPreferential.preferentialPrice
                } else {
                    selectedAdapter.lowPrice
                }
            price *= deviceList.size
            mBinding!!.tvAmount.setText(String.format("%.2f", price))
        }
        // An empty list leaves the empty view set in init() shown.
        amountAdapter.addData(spuParamBean.goodsSkuList)
    }

    /**
     * Returns null when the list is empty or nothing is flagged, which onRenewClick turns into a
     * toast.
     */
    private fun findSelectedSku(): GoodsSkuBean? {
        for (i in 0 until amountAdapter.data.size) {
            if ((amountAdapter.data[i] as GoodsSkuBean).isSelected) {
                return amountAdapter.data[i] as GoodsSkuBean
            }
        }
        return null
    }

    /**
     * The order is built from the package and item ids and names plus the chosen SKU id. Its
     * quantity is the number of device codes, and "5" is the same order type later passed to the
     * order screen.
     */
    private fun createOrder() {
        val spuId: String? = rechargeBean!!.id
        val spuName: String? = rechargeBean!!.name
        val skuId: String? = rechargeItem!!.id
        val skuName: String? = rechargeItem!!.name
        val skuList: String? = goodsSku!!.id
        val deviceCodes = getDeviceCodes()
        viewModel.ordersCreate(
            spuId,
            spuName,
            skuId,
            skuName,
            skuList,
            deviceCodes.size,
            "5",
            deviceCodes
        )
    }

    /**
     * Runs once the category result arrives and sends the same ordersCreate request that
     * createOrder builds.
     */
    private fun submitOrder(dictByCategoryBeans: List<FindByCategoryBean?>) {
        val spuId: String? = rechargeBean!!.id
        val spuName: String? = rechargeBean!!.name
        val skuId: String? = rechargeItem!!.id
        val skuName: String? = rechargeItem!!.name
        val skuList: String? = goodsSku!!.id
        val deviceCodes = getDeviceCodes()
        viewModel.ordersCreate(
            spuId,
            spuName,
            skuId,
            skuName,
            skuList,
            deviceCodes.size,
            "5",
            deviceCodes
        )
    }

    /**
     * Passes the new order code along with order type "5" to the order screen.
     */
    private fun navigateToRechargeOrder(orderCode: String?) {
        ARouter.getInstance().build("/recharge/ui/RechargeOrderActivity")
            .withString("orderCode", orderCode)
            .withString("orderType", "5").navigation()
    }

    private fun fetchOrderByNo(haveOrderCode: String?) {
        viewModel.getByOrderNo(haveOrderCode)
    }

    /**
     * The listener keeps the fetched order and this activity, so that either dialog button can act
     * on the order.
     */
    private fun showOrderExistsDialog(getByOrderNoBean: Any) {
        DialogManager.getInstance().showMessageDialog(
            this,
            getString(R.string.warm_hint),
            getString(R.string.str_have_order_tips),
            OrderDialogListener(getByOrderNoBean,this)
        )
    }

    /**
     * Codes keep the order of deviceList, and null codes are kept too, so the list size always
     * equals the device count.
     */
    private fun getDeviceCodes(): MutableList<String?> {
        val deviceCodes: MutableList<String?> = ArrayList()
        for (i in deviceList.indices) {
            deviceCodes.add(deviceList[i].code)
        }
        return deviceCodes
    }

    private fun toDeviceName(deviceBean: HomeListItem): CharSequence {
        return deviceBean.name
    }

    /**
     * Handles the buttons of the existing-order dialog. It acts only when the order is a
     * GetByOrderNoBean, and any other object makes both buttons do nothing.
     */
    class OrderDialogListener : OrderTipsDialog2.OrderTipsListener {

        private val order: Any
        private val activity: PhoneRenewActivity

        constructor(getByOrderNoBean: Any, activity: PhoneRenewActivity) {
            order = getByOrderNoBean
            this.activity = activity
        }

        override fun onConfirm() {
            if (order is GetByOrderNoBean) {
                // Only an order in "WAIT_BUYER_PAY" opens the payment screen, which receives the
                // whole order under "data". Any other status shows the expired-order toast.
                if (order.orderStatus == "WAIT_BUYER_PAY") {
                    ARouter.getInstance()
                        .build("/recharge/ui/ContinuePaymentActivity")
                        .withSerializable("data", order)
                        .navigation()
                } else {
                    ToastUtils.show(activity.getString(R.string.the_order_has_expired))
                }
            }
        }

        override fun onCancel() {
            if (order is GetByOrderNoBean) {
                // Cancelling asks the view model to revoke the existing order by its id.
                activity.viewModel.ordersRevocation(order.id, activity.context)
            }
        }
    }
}
