/*
 * Shows an order's product summary, lets the user choose a payment channel, and starts payment.
 * The order code and type arrive as intent extras, and initView requests the order details. The
 * details observer fills in the summary, narrows the channel list to the ones the product allows,
 * or leaves for another screen if the order already has a payment type. Payment needs the
 * agreement toggle to be on. submitPayment then picks one of three view-model calls by the chosen
 * item's dictValue, and their LiveData observers open Alipay by URI, run the Alipay SDK, or start
 * WeChat Pay. orderNo is shared state: it is set from the extra, replaced by payment responses,
 * and used by onResume to reload status.
 */
package com.hb.cloud_phone.recharge.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.app.YJWebViewActivity
import com.hb.cloud_phone.databinding.ActivityRechargeOrderBinding
import com.hb.cloud_phone.recharge.adapter.PayTypeAdapter
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.cloud_phone.utils.setOnSingleClickListener
import com.hb.common.bean.FindByCategoryDataItem
import com.hb.common.bean.GetByOrderNoBean
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.JHOrderBean
import com.hb.common.bean.TradeBean
import com.hb.common.bean.WxPayBean
import com.hb.common.constant.Constant
import com.hb.common.event.BaseEventBus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.dialog.DialogManager

import com.hjq.toast.ToastUtils

import com.chad.library.adapter.base.listener.OnItemClickListener

@Route(path = "/recharge/ui/RechargeOrderActivity")
class RechargeOrderActivity : BaseMVVMActivity<ActivityRechargeOrderBinding, RechargeViewModel>() {
    /**
     * Tags the Message that carries the Alipay SDK result, so handleMessage can match it in its
     * when branch.
     */
    private val requestCode = 1001110
    lateinit var payTypeAdapter: PayTypeAdapter
    private var orderType: String? = null
    var homeList: List<HomeListItem>? = null
    var orderCodes: List<String>? = null
    /**
     * Starts as the "orderCode" extra and is replaced by the orderNo in each payment response;
     * later queries and payment calls send whatever value it holds last.
     */
    private var orderNo: String? = null
    var trade: TradeBean? = null

    //是否勾选了协议
    private var agreementChecked = false

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the payment thread's result is delivered back on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                requestCode -> {
                }
            }
        }
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    /**
     * When the "refresh_order_status" event arrives, the order is taken as paid, so this screen is
     * replaced with the success page instead of staying on the back stack.
     */
    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        //订单状态刷新后跳转支付成功页
        if (event.key == "refresh_order_status") {
            ARouter.getInstance().build("/recharge/ui/PayMoneySuccessActivity").navigation()
            finish()
        }
    }

    override fun createViewModel(viewModelProvider: ViewModelProvider): RechargeViewModel {
        return viewModelProvider.get(RechargeViewModel::class.java)
    }

    override fun getViewBinding(): ActivityRechargeOrderBinding {
        return ActivityRechargeOrderBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    @SuppressLint("NewApi")
    override fun initView() {
        // The title back arrow shows the same leave-order confirmation as the hardware back key;
        // only confirming finishes the activity.
        mBinding!!.title.leftView.setOnClickListener {
            DialogManager.getInstance()
                .showOrderTips(
                    this,
                    getString(R.string.warm_hint),
                    getString(R.string.str_order_tips)
                ) { finish() }
        }
        orderNo = intent.getStringExtra("orderCode")
        orderType = intent.getStringExtra("orderType")
        // The first details request. Its result reaches the getByOrderNoLiveData observer, which
        // needs payTypeAdapter, and that adapter is filled further down in this method before any
        // result can be delivered.
        viewModel!!.getByOrderNo(orderNo)
        setupAgreementText()

        //判断订单类型
        if (orderType == "4") {
            // orderType "4" labels the action as a purchase and "5" as a renewal; any other value
            // keeps the layout's text.
            mBinding!!.tvAdd.text = getString(R.string.purchase)
        } else if (orderType == "5") {
            mBinding!!.tvAdd.text = getString(R.string.renew)
        }
        mBinding!!.tvRenew.text = getString(R.string.pay_now)
        // Copies each item's code into orderCodes, in list order, when homeList has entries.
        if (homeList != null && homeList!!.size > 0) {
            val codes = mutableListOf<String>()
            for (homeListItem in homeList!!) {
                codes.add(homeListItem.code)
            }
            orderCodes = codes
        }

        //初始化支付方式列表
        payTypeAdapter = PayTypeAdapter()
        mBinding!!.payTypeRecycler.layoutManager = LinearLayoutManager(this)
        mBinding!!.payTypeRecycler.adapter = payTypeAdapter
        // Starts with every pay type from the dictionary cache. If the cache returns null, the
        // list stays empty, so getSelectedPayType finds nothing and paying does nothing.
        val payTypes = DictCacheManager.getInstance().payTypes
        if (payTypes != null) {
            payTypeAdapter.addData(payTypes)
        }
        payTypeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Keeps a single selection: every item is marked "1" and the tapped one "0", the
                // value getSelectedPayType looks for. For example, tapping position 2 of three
                // items leaves "1","1","0".
                for (i in payTypeAdapter.data.indices) {
                    payTypeAdapter.data[i].isDefault = "1"
                }
                payTypeAdapter.data[position].isDefault = "0"
                payTypeAdapter.notifyDataSetChanged()
            }

        })

        //立即支付
        mBinding!!.tvRenew.setOnSingleClickListener {
            // Nothing reaches the server until the agreement is ticked; this check comes before
            // the selection lookup.
            if (!agreementChecked) {
                ToastUtils.show(getString(R.string.agree_read_before_purchasing_agreement_please))
                return@setOnSingleClickListener
            }

            // If no item is marked "0", the result is null, and the let call skips submitPayment,
            // so no analytics event is sent either.
            val selectPayType = getSelectedPayType(payTypeAdapter.data)
            Log.e("FindByCategoryDataItem", "" + Gson().toJson(selectPayType))
            selectPayType?.let { submitPayment(it) }
        }

        //交易保障
        mBinding!!.tvTransactionProtection.setOnSingleClickListener {
            // The protection dialog's callback also pays with the current selection but does not
            // check agreementChecked.
            DialogManager.getInstance().showPurchaseProtection(this@RechargeOrderActivity) {
                val selectedPayType = getSelectedPayType(payTypeAdapter.data)
                if (selectedPayType != null) {
                    submitPayment(selectedPayType)
                }
            }
        }

        // 勾选协议
        mBinding!!.ivSelect.setOnClickListener {
            // 先获取主题资源
            val typedArray =
                obtainStyledAttributes(intArrayOf(R.attr.selectBackground))

            // 更新状态
            agreementChecked = !agreementChecked

            // 立即更新视图
            mBinding!!.ivSelect.setImageDrawable(
                if (agreementChecked) {
                    // The checked image comes from the theme attribute selectBackground, so it
                    // follows the current theme; the unchecked one is a fixed drawable.
                    typedArray.getDrawable(0)  // 选中状态drawable
                } else {
                    getDrawable(R.drawable.ic_server_protocol_unselect)  // 未选中状态
                }
            )
            typedArray.recycle()  // 释放资源
        }

        // 初始化显示选中状态
        val typedArray = obtainStyledAttributes(intArrayOf(R.attr.selectBackground))
        // agreementChecked starts false, so the first render shows the unchecked image.
        mBinding!!.ivSelect.setImageDrawable(
            if (agreementChecked) {
                typedArray.getDrawable(0)
            } else {
                getDrawable(R.drawable.ic_server_protocol_unselect)
            }
        )
        typedArray.recycle()
    }

    override fun observeData() {
        viewModel!!.ordersInsertLiveData.observe(
            this
        ) { trade: TradeBean ->
            this.trade = trade
            // Keeps orderNo in line with the order the server just created, so onResume queries
            // that order.
            orderNo = if (this.trade != null) this@RechargeOrderActivity.trade!!.orderNo else ""
            // Only a non-empty orderStr starts the SDK payment; otherwise the response just
            // updates state.
            if (!TextUtils.isEmpty(trade.orderStr)) {
                startAlipayPay(trade.orderStr)
            }
        }

        viewModel!!.getByOrderNoLiveData.observe(
            this
        ) { it: GetByOrderNoBean? ->
            val rechargeList = RechargeDataStore.getInstance().loadRechargeList(this)
            // Finds the recharge entry whose id equals the order's spuId and keeps only the
            // adapter items whose dictValue appears in that entry's payType string. For example,
            // payType "1,3" keeps items with dictValue "1" and "3".
            val id = it?.spuId
            for (payBean in rechargeList.orEmpty()) {
                if (payBean.id.equals(id)) {
                    val payType = payBean.payType
                    val arrList: MutableList<FindByCategoryDataItem> = ArrayList()
                    for (item in payTypeAdapter.data) {
                        if (payType!!.contains(item.dictValue!!)) {
                            arrList.add(item)
                        }
                    }
                    // The adapter list is replaced by the filtered list. Because onResume reloads
                    // details, later passes filter this already narrowed list.
                    payTypeAdapter.data.clear()
                    payTypeAdapter.addData(arrList)
                    payTypeAdapter.notifyDataSetChanged()
                }
            }

            //待支付跳转支付中页面
            if (!TextUtils.isEmpty(it!!.payType)) {
                // A non-empty payType means payment has already started: WAIT_BUYER_PAY opens the
                // continue-payment screen with the order details, TRADE_SUCCESS opens the success
                // page, and any other status just stops here without filling the summary.
                if (it.orderStatus == "WAIT_BUYER_PAY") {
                    ARouter.getInstance().build("/recharge/ui/ContinuePaymentActivity")
                        .withSerializable("data", it).navigation()
                    finish()
                } else if (it.orderStatus == "TRADE_SUCCESS") {
                    ARouter.getInstance().build("/recharge/ui/PayMoneySuccessActivity")
                        .navigation()
                    finish()
                }
                return@observe
            }
            if (!TextUtils.isEmpty(it?.spuImg)) {
                Glide.with(this).load(
                        it?.spuImg
                ).into(mBinding!!.ivVip)
            }
            mBinding!!.tvVipName.text = it?.skuName
            // The unit price and total are shown as received, after a yuan sign. The order amount
            // and actual amount both show totalPrice.
            mBinding!!.tvLowPrice.text = "￥" + it?.unitPrice
            mBinding!!.tvCloudPhoneNumber.text = "" + it?.number
            mBinding!!.tvOrderAmount.text = "￥" + it?.totalPrice
            mBinding!!.tvActualAmount.text = "￥" + it?.totalPrice
        }

        viewModel!!.ordersPayLiveData.observe(
            this
        ) { it: JHOrderBean? ->
            if (it == null) return@observe
            // This path starts Alipay through its URI scheme with the response's qr_code appended.
            // An empty string is appended when qr_code is missing.
            orderNo = it.orderNo
            val qrCodeString =
                "alipays://platformapi/startapp?saId=10000007&qrcode=" + (it?.orderStr?.qr_code
                    ?: "")
            // queryIntentActivities checks for a handler first, so a missing Alipay app shows the
            // install hint instead of throwing on startActivity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(qrCodeString))
            val activities =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (activities.isNotEmpty()) {
                startActivity(intent)
            } else {
                ToastUtils.show(getString(R.string.install_tip))
            }
        }
        // The WeChat response goes straight to the SDK request builder.
        viewModel!!.wxpayAppTradeLiveData.observe(
            this
        ) { wxPayBean -> startWechatPay(wxPayBean) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the order each time the screen returns to the foreground, for example after the
        // payment app, so the details observer can redirect on the new status.
        if (!TextUtils.isEmpty(orderNo)) {
            viewModel!!.getByOrderNo(orderNo)
        }
    }

    private fun setupAgreementText() {
        val vipAgreementUrl = DictCacheManager.getInstance().appConfig.vipAgreementUrl
        // The clickable span covers index 5 up to the end of this string. For example, a
        // 20-character text makes characters 5 to 19 open the agreement URL, which is the OSS host
        // plus vipAgreementUrl, in YJWebViewActivity.
        val string = getString(R.string.read_before_purchasing_agreement)

        // 创建SpannableString
        val spannableString = SpannableStringBuilder(string)

        // 设置协议部分的点击事件
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    context, YJWebViewActivity::class.java
                )
                intent.putExtra(
                    "url", Constant.getHostUrlOss() + vipAgreementUrl
                )
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 文本不带下划线
                ds.isUnderlineText = false
                // 设置文字颜色
                val colorAttrs = obtainStyledAttributes(
                    intArrayOf(R.attr.textColorSecondary)
                )
                // Link color is read from the theme's textColorSecondary each time the span is
                // drawn, with black as the fallback, and underline is turned off.
                ds.color = colorAttrs.getColor(0, Color.BLACK)
                colorAttrs.recycle()
            }
        }, 5, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 设置TextView
        mBinding!!.tvAgreement.text = spannableString

        // 使TextView可点击
        mBinding!!.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // 设置高亮颜色
        mBinding!!.tvAgreement.highlightColor = ContextCompat.getColor(
            this,
            R.color.main_all_alpha
        )
    }

    /**
     * 从支付方式列表中获取选中的支付方式
     *
     * @param recommendList 支付方式列表
     * @return 选中的支付方式，如果没有则返回null
     */
    private fun getSelectedPayType(recommendList: MutableList<FindByCategoryDataItem>): FindByCategoryDataItem? {
        // Returns the first item marked "0"; the click handler keeps at most one marked.
        for (i in recommendList.indices) {
            Log.e("getSelectPayType", "" + Gson().toJson(recommendList[i]))
            if (recommendList[i].isDefault == "0") {
                return recommendList[i]
            }
        }
        return null
    }

    /**
     * 提交支付，根据支付类型发起不同的支付请求
     *
     * @param payTypeItem 支付方式
     */
    private fun submitPayment(payTypeItem: FindByCategoryDataItem?) {
        // The analytics event is sent before the null check, so it is recorded for any non-null
        // item even when its dictValue matches no branch.
        viewModel!!.userBehaviorAnalysis(
            "1",
            "order_pay",
            RechargeOrderActivity::class.java.getName(),
            "0"
        )
        if (payTypeItem != null) {
            // dictValue "1" goes to ordersPay (Alipay by URI), "2" to wxpayAppTrade (WeChat), and
            // "3" to ordersInsert (Alipay SDK). Any other value makes no payment call.
            if (payTypeItem.dictValue == "1") {
                viewModel!!.ordersPay(orderNo, payTypeItem.dictValue, null)
            } else if (payTypeItem.dictValue == "2") {
                viewModel!!.wxpayAppTrade(orderNo, payTypeItem.dictValue, null)
            } else if (payTypeItem.dictValue == "3") {
                viewModel!!.ordersInsert(orderNo, payTypeItem.dictValue, null)
            }
        }
    }

    private fun startAlipayPay(orderInfo: String) {
        val payRunnable = Runnable {
            // payV2 blocks until the payment flow ends, so it runs on a new thread, and its result
            // is passed to the main thread through handler.
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = requestCode
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun startWechatPay(wxPayBean: WxPayBean) {
        // 获取IWXAPI对象
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")

        //打印
        Log.e("TAG", "是否安装微信：" + ((!api.isWXAppInstalled || api.wxAppSupportAPI < 0x22000001)))
        // Payment is sent only if WeChat is installed and its supported API level is at least this
        // threshold; otherwise a toast is shown.
        if (api.isWXAppInstalled && api.wxAppSupportAPI >= 0x22000001) {
            try {
                val request = PayReq()
                request.appId = wxPayBean.appid
                request.partnerId = wxPayBean.partnerId
                request.prepayId = wxPayBean.prepayId
                request.packageValue = wxPayBean.packageVal
                request.nonceStr = wxPayBean.nonceStr
                request.timeStamp = wxPayBean.timestamp
                request.sign = wxPayBean.sign
                api.sendReq(request)
            } catch (e: Exception) {
                // A failure while building or sending the request is rethrown unchecked, so it is
                // not caught in this activity.
                throw RuntimeException(e)
            }
        } else {
            Toast.makeText(this, resources.getString(R.string.no_find_install_wx), Toast.LENGTH_SHORT)
                .show()
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, returning true, and the leave-order dialog is shown instead;
        // the activity finishes only from the dialog's confirm callback. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogManager.getInstance()
                .showOrderTips(
                    this,
                    getString(R.string.warm_hint),
                    getString(R.string.str_order_tips)
                ) { finish() }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
