/*
 * Shows an existing unpaid order, lets the user pick a pay channel, and starts payment through an
 * Alipay app link, WeChat Pay or the Alipay SDK. The order comes from the "data" intent extra and
 * is shown right away; the "orderCode" extra is re-queried on start and on each resume. The view
 * model's LiveData results come back into observeData, which hands each one to a per-channel
 * handler. Each queried status either re-renders the order and restarts its countdown, or, once
 * paid, opens the success screen and closes this one. A timer built from the order's createTime
 * closes the screen when it runs out.
 */
package com.hb.cloud_phone.recharge.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.app.YJWebViewActivity
import com.hb.cloud_phone.databinding.ActivityContinuePaymentBinding
import com.hb.cloud_phone.recharge.adapter.PayTypeAdapter
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.cloud_phone.utils.RechargeDataStore
import com.hb.cloud_phone.utils.TimeUtil2
import com.hb.cloud_phone.utils.setOnSingleClickListener
import com.hb.common.bean.FindByCategoryDataItem
import com.hb.common.bean.GetByOrderNoBean
import com.hb.common.bean.JHOrderBean
import com.hb.common.bean.TradeBean
import com.hb.common.bean.WxPayBean
import com.hb.common.constant.Constant
import com.hb.common.event.BaseEventBus
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.dialog.DialogManager
import com.hjq.toast.ToastUtils

@Route(path = "/recharge/ui/ContinuePaymentActivity")
class ContinuePaymentActivity :
    BaseMVVMActivity<ActivityContinuePaymentBinding, RechargeViewModel>() {

    lateinit var payTypeAdapter: PayTypeAdapter
    /**
     * Held so a status refresh or onDestroy can cancel the running countdown before another one
     * starts or the activity goes away.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts false on each launch; onPayClick refuses to pay until onAgreementToggle has flipped
     * it to true.
     */
    private var agreementChecked: Boolean = false
    var tradeBean: TradeBean? = null
    private val ALIPAY_RESULT_WHAT = 1001110
    var orderBean: GetByOrderNoBean? = null
    
    /**
     * Order number used for every pay request and status query; initView, showOrderDetail,
     * onTradeCreated and launchAlipayApp each overwrite it.
     */
    private var orderNo: String? = null

    /**
     * Created on the main thread, so the SDK result posted from the background pay thread is
     * handled here on the UI thread, where navigation and finish are allowed.
     */
    private val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == ALIPAY_RESULT_WHAT) {
                val resultMap = msg.obj as MutableMap<String?, String?>
                val resultStatus: String? = resultMap["resultStatus"]
                Log.e("alipayDouble", "支付返回：" + Gson().toJson(resultMap))
                // Only resultStatus "9000" leads to the success screen; any other status leaves
                // the user on this page.
                if ("9000" == resultStatus) {
                    ARouter.getInstance().build("/recharge/ui/PayMoneySuccessActivity").navigation()
                    finish()
                } else if ("6001" == resultStatus) {
                    // no action for this status
                }
            }
        }
    }

    /**
     * Title-bar back goes through the same confirmation dialog as the hardware back key, and the
     * activity closes only if the user confirms.
     */
    private fun showLeaveDialog(view: View) {

        DialogManager.getInstance()
            .showOrderTips(
                this@ContinuePaymentActivity,
                getString(R.string.warm_hint),
                getString(R.string.str_order_tips)
            ) {
                finishActivity()
            }
        return

    }


    private fun finishActivity() {
        finish()
    }

    // 支付
    private fun startAlipayPay(orderStr: String?) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread and its
        // result map is passed back through payHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(this@ContinuePaymentActivity)
            val result = alipay.payV2(orderStr, true)
            val msg = Message().apply {
                what = ALIPAY_RESULT_WHAT
                obj = result
            }
            payHandler.sendMessage(msg)
        }
        Thread(payRunnable).start()
    }

    /**
     * Result of the ordersInsert request (dict value "3"); the SDK payment starts only when the
     * server returned a non-empty orderStr.
     */
    private fun onTradeCreated(tradeBean: TradeBean?) {
        this.tradeBean = tradeBean
        this.orderNo = if (tradeBean != null) tradeBean.orderNo else ""

        if (tradeBean != null && !TextUtils.isEmpty(tradeBean.orderStr)) {
            startAlipayPay(tradeBean.orderStr)
        }
    }

    /**
     * On WAIT_BUYER_PAY the old timer is cancelled before showOrderDetail starts a new one, so two
     * timers never run at once; on TRADE_SUCCESS the screen closes.
     */
    private fun onOrderStatusLoaded(orderBean: GetByOrderNoBean?) {



        if (!TextUtils.isEmpty(orderBean!!.orderStatus)) {
            // 等待买家付款
            if (orderBean.orderStatus == "WAIT_BUYER_PAY") {
                countDownTimer?.cancel()
                showOrderDetail(orderBean)
            } else if (orderBean.orderStatus == "TRADE_SUCCESS") {
                ARouter.getInstance().build("/recharge/ui/PayMoneySuccessActivity").navigation()
                finish()
            }
        }

        // Narrows the pay channels to those listed in payType of the cached product whose id
        // equals the order's spuId. Example: payType "1,3" with channels 1, 2 and 3 keeps only 1
        // and 3.
        val list = RechargeDataStore.getInstance().loadRechargeList(this);
        list.orEmpty().forEach {
            // The isInitialized check skips filtering when showOrderDetail has not yet built the
            // adapter.
            if (it.id.equals(orderBean?.spuId) && ::payTypeAdapter.isInitialized) {
                var types=it.payType

                val originalData = payTypeAdapter.data

                val filteredList = originalData
                    .filter {
                        types!!.contains(it.dictValue)
                    }

                // The filtered list is computed before the clear and added back afterwards, so the
                // adapter ends up holding only the kept channels.
                payTypeAdapter.data.clear()
                payTypeAdapter.addData(filteredList)
                payTypeAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun launchAlipayApp(jhOrderBean: JHOrderBean?) {
        if (jhOrderBean == null)  return

        orderNo = jhOrderBean.orderNo
        val alipayUrl = "alipays://platformapi/startapp?saId=10000007&qrcode=${if (jhOrderBean.orderStr != null) jhOrderBean.orderStr?.qr_code else ""}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(alipayUrl))


        val pm = packageManager

        // Checks whether any installed app handles the link, and shows the install hint instead of
        // calling startActivity when none does.
        val resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        if (resolveInfos.isNotEmpty()) {
            startActivity(intent)
        }else{
            ToastUtils.showToast(getString(R.string.install_tip))
        }
    }

    private fun handleWxPayResult(wxPayBean: WxPayBean?) {
        launchWxPay(wxPayBean!!)
    }

    private fun finishOnBackConfirm() {
        finish()
    }


    /**
     * Makes the agreement text tappable; a tap opens YJWebViewActivity with the OSS host plus the
     * configured vipAgreementUrl.
     */
    private fun setAgreementLink() {
        val vipAgreementUrl = DictCacheManager.getInstance().getAppConfig().vipAgreementUrl
        val spannableString = SpannableStringBuilder(getString(R.string.read_before_purchasing_agreement))
        // The span runs from index 5 to the end, so the first five characters stay plain text.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, YJWebViewActivity::class.java)
                val url = Constant.getHostUrlOss() + vipAgreementUrl
                intent.putExtra("url",url)
                startActivity(intent)
            }

            // Drops the underline and reads the theme's textColorSecondary on each draw, recycling
            // the TypedArray right after use.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                val textColorSecondaryColor = obtainStyledAttributes(intArrayOf(com.hb.cloud_phone.R.attr.textColorSecondary)).let {
                    val c = it.getColor(0, Color.BLACK)
                    it.recycle()
                    c
                }
                ds.color = textColorSecondaryColor
            }
        }, 5, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvAgreement.text = spannableString
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.highlightColor = ContextCompat.getColor(this, R.color.main_all_alpha)
    }

    /**
     * Pays with the channel whose isDefault is "0"; if no channel has that mark, nothing happens.
     */
    private fun onPayClick(view: View) {
        if (!agreementChecked) {
            ToastUtils.showToast(getString(R.string.agree_read_before_purchasing_agreement_please))
            return
        }
        val defaultItem = findDefaultItem(payTypeAdapter.data)
        if (defaultItem != null) {
            payByChannel(defaultItem)
        }
    }

    private fun onAgreementToggle(view: View) {
        agreementChecked = !agreementChecked
        updateAgreementIcon()
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): RechargeViewModel {
        return mViewModelProvider.get(RechargeViewModel::class.java)
    }

    /**
     * Returns the first item with isDefault "0", or null. Example: flags ["1","0","1"] give the
     * second item.
     */
    private fun findDefaultItem(list: List<FindByCategoryDataItem>): FindByCategoryDataItem? {
        list.forEach { if (it.isDefault == "0") return it }
        return null
    }

    override fun getViewBinding(): ActivityContinuePaymentBinding {
        return ActivityContinuePaymentBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    /**
     * Shows the theme's selectBackground drawable when the agreement is checked, and
     * ic_login_select otherwise.
     */
    private fun updateAgreementIcon() {
        val selectBackgroundDrawable = obtainStyledAttributes(intArrayOf(com.hb.cloud_phone.R.attr.selectBackground)).let {
            val d = it.getDrawable(0)
            it.recycle()
            d
        }
        Glide.with(this).load(if (agreementChecked) selectBackgroundDrawable else R.drawable.ic_login_select).into(mBinding.ivAgree)
    }

    /**
     * Renders the order and rebuilds the pay-channel list. Each call creates a new adapter filled
     * with every cached pay type, so onOrderStatusLoaded filters only after this returns.
     */
    private fun showOrderDetail(orderBean: GetByOrderNoBean) {
        if (!TextUtils.isEmpty(orderBean.spuImg)) {
            Glide.with(this).load(orderBean.spuImg).into(mBinding.ivVip)
        }
        Log.e("setView", "" + orderBean.number)
        mBinding.tvSkuName.text = orderBean.skuName
        mBinding.tvPhoneSys.text = orderBean.categoryName
        mBinding.tvAmount.text = "" + orderBean.unitPrice
        mBinding.tvNumber.text = "x" + orderBean.number
        mBinding.tvTotalAmount.text = "" + orderBean.totalPrice
        mBinding.tvPaymentRequired.text = "" + orderBean.totalPrice
        // The string prefix turns the order number into text even when it is not already a String.
        orderNo = "" + orderBean.orderNo
        mBinding.tvOrderNumber.text = orderNo
        mBinding.tvCreateTime.text = orderBean.createTime

        if (!TextUtils.isEmpty(orderBean.orderType)) {
            // Order type "4" is labelled as a purchase and "5" as a renewal; any other value
            // leaves the label unchanged.
            if (orderBean.orderType == "4") {
                mBinding.tvOrderType.text = getText(R.string.purchase)
            } else if (orderBean.orderType == "5") {
                mBinding.tvOrderType.text = getText(R.string.renew)
            }
        }

        mBinding.tvPayAmount.text = "" + orderBean.totalPrice
        mBinding.tvDeviceNum.text = String.format(getString(R.string.total_device), orderBean.number.toString())
        payTypeAdapter = PayTypeAdapter()
        mBinding.payTypeRecycler.layoutManager = LinearLayoutManager(this@ContinuePaymentActivity)
        mBinding.payTypeRecycler.adapter = payTypeAdapter
        DictCacheManager.getInstance().getPayTypes()?.let { payTypeAdapter.addData(it) }
        // Keeps one channel selected: every item is set to "1", then the tapped one is set to "0",
        // which findDefaultItem looks for.
        payTypeAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in payTypeAdapter.data.indices) {
                payTypeAdapter.data[i].isDefault = "1"
            }
            payTypeAdapter.data[position].isDefault = "0"
            payTypeAdapter.notifyDataSetChanged()
        }
        // setOnSingleClickListener filters out repeated fast taps so one click sends one pay
        // request.
        mBinding.tvContinuePayment.setOnSingleClickListener { onPayClick(it) }
        updateAgreementIcon()
        mBinding.llAgreement.setOnClickListener { view -> onAgreementToggle(view) }
        // Starts the countdown on the pay button itself, so its text becomes the remaining time.
        startCountDown(mBinding.tvContinuePayment, orderBean)
    }

    private fun startCountDown(view: TextView, orderBean: GetByOrderNoBean) {
        // The countdown length is worked out by TimeUtil2 from the order's createTime, so
        // reopening the screen continues the same deadline instead of starting a fresh one.
        val countTime = TimeUtil2.getInstance().remainingFiveMinuteMillis(orderBean.createTime)
        countDownTimer = OrderCountDownTimer(countTime, this, view).apply { start() }
    }

    // dispatches the order to the pay channel picked by its dict value
    private fun payByChannel(item: FindByCategoryDataItem?) {
        // Dict value "1" goes to ordersPay, "2" to wxpayAppTrade and "3" to ordersInsert. Each
        // answer comes back through its LiveData in observeData; other values do nothing.
        if (item != null) {
            if (item.dictValue == "1") {
                viewModel.ordersPay(orderNo, item.dictValue, null)
                return
            }
            if (item.dictValue == "2") {
                viewModel.wxpayAppTrade(orderNo, item.dictValue, null)
                return
            }
            if (item.dictValue == "3") {
                viewModel.ordersInsert(orderNo, item.dictValue, null)
            }
        }
    }

    override fun initView() {
        mBinding.titleBar.leftView.setOnClickListener { view -> showLeaveDialog(view) }

        // When an order code is passed, the server status is requested before the passed bean is
        // shown, and the answer may re-render or close the screen.
        orderNo = intent.getStringExtra("orderCode");
        if (!TextUtils.isEmpty(orderNo)) {
            viewModel.getByOrderNo(orderNo);
        }

        // Without the serialized order there is nothing to render, so the method stops after the
        // toast and leaves the screen empty.
        orderBean= intent.getSerializableExtra("data") as GetByOrderNoBean?

        if (orderBean == null) {
            ToastUtils.showToast(getString(R.string.data_error))
            return
        }
        showOrderDetail(orderBean!!)
        setAgreementLink()
    }

    /**
     * Ticks once per second and writes the formatted remaining time into the given button text.
     */
    class OrderCountDownTimer(millisInFuture: Long, private val activity: ContinuePaymentActivity,private val view: TextView) : CountDownTimer(millisInFuture, 1000) {
        /**
         * When time runs out the order counts as expired, and the screen closes.
         */
        override fun onFinish() {
            ToastUtils.showToast(activity.getString(R.string.the_order_has_expired))
            activity.finish()
        }

        override fun onTick(millisUntilFinished: Long) {
            Log.e("startCountDown2", "" + millisUntilFinished / 1000)
            val formatted = TimeUtil2.getInstance().formatElapsed(millisUntilFinished, activity.getString(R.string.continue_payment_btn_str))
            view.text = formatted
        }
    }


    /**
     * Connects each view-model result to its handler, which completes the request-then-handle flow
     * started by payByChannel and getByOrderNo.
     */
    override fun observeData() {
        viewModel.ordersInsertLiveData.observe(this) { onTradeCreated(it) }
        viewModel.getByOrderNoLiveData.observe(this) { onOrderStatusLoaded(it) }
        viewModel.ordersPayLiveData.observe(this) { launchAlipayApp(it) }
        viewModel.wxpayAppTradeLiveData.observe(this) { handleWxPayResult(it) }
    }

    /**
     * Builds a WeChat PayReq from the server's signed fields and sends it. If WeChat is not
     * installed or its API level is below PAY_SUPPORTED_SDK_INT, a toast is shown instead.
     */
    private fun launchWxPay(wxPayBean: WxPayBean) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api.registerApp("YOUR_WX_APP_ID")

        if (api.isWXAppInstalled && api.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT) {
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
                throw RuntimeException(e)
            }
        } else {
            Toast.makeText(this, this.resources.getString(R.string.no_find_install_wx), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Cancelling here stops onTick and onFinish from touching this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Only the back key is consumed, to show the leave confirmation; other keys get the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogManager.getInstance().showOrderTips(this@ContinuePaymentActivity, getString(R.string.warm_hint), getString(R.string.str_order_tips)) { finishOnBackConfirm() }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Re-queries the order each time the screen returns to the front, for example after the Alipay
     * or WeChat app, so a finished payment leads to the success screen.
     */
    override fun onResume() {
        super.onResume()

        if(!StringUtils.isEmpty(orderNo)){
            viewModel.getByOrderNo(orderNo);
        }
    }



    /**
     * A "refresh_order_status" event treats the order as paid and opens the success screen.
     */
    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)

        if (event.key=="refresh_order_status"){
            ARouter.getInstance().build("/recharge/ui/PayMoneySuccessActivity").navigation()
            finish()
        }

    }
}
