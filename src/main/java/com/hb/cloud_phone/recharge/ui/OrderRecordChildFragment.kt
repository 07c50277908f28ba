/*
 * Shows one type of order records as a paged list, where the user can resume payment on an order
 * or buy its product again. Paging runs through ListAdapterHelper: its load-more and refresh
 * callbacks call requestPage and reloadFirstPage, and each page that RechargeViewModel returns is
 * added through the helper. Tapping an item's action button stores that item in selectedItem and
 * then asks the view model for either the order's status or the product list. The matching
 * LiveData observer then opens the continue-payment screen or RechargeActivity using the stored
 * item.
 */
package com.hb.cloud_phone.recharge.ui

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.databinding.FragmentOrderRecordChildBinding
import com.hb.cloud_phone.recharge.adapter.OrderRecordAdapter
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.common.base.BaseMVVMFragment
import com.hb.common.bean.GetByOrderNoBean
import com.hb.common.bean.OrderRecordItem
import com.hb.common.bean.RechargeBean
import com.hb.common.util.ListAdapterHelper
import com.hjq.toast.ToastUtils

class OrderRecordChildFragment : BaseMVVMFragment<FragmentOrderRecordChildBinding, RechargeViewModel>() {
    /**
     * Default list type, replaced in initView by the "type" argument; it is sent with every page
     * request.
     */
    var type:String="4"
    //页码
    var page=1
    //每页条数
   private val pageSize=15
    private lateinit var adapterHelper: ListAdapterHelper<OrderRecordItem>
    /**
     * Item whose action button was tapped last; the product-list observer reads its spuId,
     * categoryId and skuId.
     */
    var selectedItem: OrderRecordItem?=null
    lateinit var recordAdapter: com.hb.cloud_phone.recharge.adapter.OrderRecordAdapter

    /**
     * Total count from the latest page response; it is stored but not read here.
     */
    var total = 0
    /**
     * 请求页面
     */
    private fun requestPage() {
        // The helper supplies the next page number, so load-more follows the helper's counter
        // rather than the page field.
        mViewModel!!.orderRecordPageList(adapterHelper.page(), pageSize,type)
    }

    /**
     * 重新加载第一页
     */
    private fun reloadFirstPage() {
        // Resets the helper's list state first so the response refills the list instead of adding
        // to old rows; the request uses the page field, which is 1 unless changed.
        adapterHelper.reset()
        mViewModel!!.orderRecordPageList(page, pageSize,type)
    }
    companion object {
         /**
          * Stores the type under the "type" key that initView reads; a null type comes back there
          * as the string "null".
          */
         @JvmStatic fun createFragment(type:String?) = OrderRecordChildFragment().apply {
                    arguments = Bundle().also {
                        it.putString("type",type)
                    }
                }
    }
    override fun createViewModel(mViewModelProvider: ViewModelProvider): RechargeViewModel {
        return mViewModelProvider[RechargeViewModel::class.java]
    }

    override fun initData() {

    }

    override fun initView() {
        type= requireArguments().getString("type").toString()
        recordAdapter = OrderRecordAdapter()
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding!!.recyclerView.adapter = recordAdapter

        // 初始化 adapterHelper
        adapterHelper = ListAdapterHelper(activity, recordAdapter, mBinding!!.refreshLayout)
        // 设置加载更多监听
        adapterHelper.setOnLoadMoreListener {
            // 请求下一页
            requestPage()
        }
        // 设置刷新监听
        adapterHelper.setOnRefreshListener {
            // 重新加载第一页
            reloadFirstPage()
        }
        recordAdapter.setActionListener(object : OrderRecordAdapter.OrderActionListener{
            override fun onAction(action: Int, position: Int, item: OrderRecordItem) {
                selectedItem= recordAdapter.getItem(position)
                // Action 1 checks the order's current status for continued payment; any other
                // action loads the product list for a repurchase.
                if(action==1){
                    mViewModel!!.getByOrderNo(item.orderNo)
                 }else{
                    mViewModel!!.goodsSpuList(2)
                }

            }
        })
        // The first load runs only after the helper and its listeners exist.
        reloadFirstPage()
    }

    override fun initViewObservable() {
        mViewModel!!.orderRecordPageListLiveData.observe(this){
            // A page with null data is ignored, leaving the list and total unchanged.
            if (it.data != null) {
                total = it.total
                adapterHelper.addListData(it.data)
            }
        }
        mViewModel!!.getByOrderNoLiveData.observe(this, object : Observer<GetByOrderNoBean>{
            override fun onChanged(bean: GetByOrderNoBean) {
                // Only an unpaid order opens ContinuePaymentActivity with the fetched bean; every
                // other status shows the expired-order toast.
                if (bean.orderStatus == "WAIT_BUYER_PAY") {
                    ARouter.getInstance().build("/recharge/ui/ContinuePaymentActivity").withSerializable("data",bean).navigation()
                }else{
                    ToastUtils.show(getString(R.string.the_order_has_expired))
                }
            }
        })

        // Opens RechargeActivity at the index of the selected item's product among products not
        // hidden for android; without a match the index stays 0.
        mViewModel!!.recordGoodsSpuListLiveData.observe(this) { rechargeBeans ->
            var position=0
            if(rechargeBeans.size>0){
                var list= mutableListOf<RechargeBean>()
                rechargeBeans.forEach {
                    val hideTypeArray =it.hideType
                    if (!hideTypeArray.contains("android")){
                        list.add(it)
                    }
                }
                // Keeps the last index whose id equals the selected spuId, e.g. filtered list [A,
                // B, C] with spuId equal to C's id gives position 2.
                for (i in list.indices){
                    if (selectedItem!=null){
                        if (selectedItem!!.spuId== list[i].id){
                            position=i
                        }
                    }
                }
            }
            val intent =Intent( activity,RechargeActivity::class.java)
            intent.putExtra("position",position)
            intent.putExtra("selectedCategoryId",selectedItem!!.categoryId)
            intent.putExtra("selectSkuId",selectedItem!!.skuId)
            startActivity(intent)
        }
    }

    override fun getViewBinding(): FragmentOrderRecordChildBinding {
        return FragmentOrderRecordChildBinding.inflate(layoutInflater)
    }
}
