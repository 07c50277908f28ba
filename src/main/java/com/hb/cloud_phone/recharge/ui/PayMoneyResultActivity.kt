/*
 * Shows the payment result for one order and lets the user pay again while the order is unpaid.
 * initData reads orderNo and the pay channel (dictValue) from the intent, requests the order
 * status and starts payment at once. The channel picks a view-model call, and the matching
 * LiveData observer opens an Alipay QR scheme, WeChat Pay or the Alipay SDK. The order status from
 * getByOrderNo is fetched again in onResume and kept in orderStatus, which sets the labels, the
 * main button and how back navigation behaves.
 */
package com.hb.cloud_phone.recharge.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityPayMoneyResultBinding
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import com.hb.cloud_phone.utils.setOnSingleClickListener
import com.hb.common.bean.TradeBean
import com.hb.common.bean.WxPayBean
import com.hb.common.event.BaseEventBus
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

import app.dialog.DialogManager

import com.hjq.toast.ToastUtils

@Route(path = "/recharge/ui/PayMoneyResultActivity")
class PayMoneyResultActivity : BaseMVVMActivity<ActivityPayMoneyResultBinding, RechargeViewModel>() {
    /**
     * Replaced by the order number from each payment response, so later status checks query that
     * order.
     */
    var orderNo:String?=null
    var dictValue:String?=null
    /**
     * Stays null until a status response with a non-empty payType arrives; while it is null, the
     * main button does nothing and back exits directly.
     */
    var orderStatus:String?=null
    override fun createViewModel(mViewModelProvider: ViewModelProvider): RechargeViewModel {
        return mViewModelProvider[RechargeViewModel::class.java]
    }

    override fun getViewBinding():ActivityPayMoneyResultBinding {
        return ActivityPayMoneyResultBinding.inflate(layoutInflater)
    }

    private fun payOrder() {
        viewModel?.userBehaviorAnalysis("1","order_pay",PayMoneyResultActivity::class.java.name,"0")

        // Channel "1" requests an Alipay QR code, "2" WeChat Pay parameters and "3" an Alipay SDK
        // order string; any other value sends no payment request.
        when (dictValue) {
            "1" -> {
                viewModel?.ordersPay(orderNo,dictValue,null)
            }
            "2" -> {
                viewModel?.wxpayAppTrade(orderNo,dictValue,null)
            }
            "3" -> {
                viewModel?.ordersInsert(orderNo,dictValue,null)
            }
        }
    }
    
    private fun launchWxPay(bean: WxPayBean) {
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(
            this@PayMoneyResultActivity,
            "YOUR_WX_APP_ID"
        )
        msgApi.registerApp("YOUR_WX_APP_ID")
        // Payment stops with a toast if WeChat is missing or too old for the payment API.
        if (!msgApi.isWXAppInstalled || msgApi.wxAppSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
            Toast.makeText(
                this,
                resources.getString(R.string.no_find_install_wx),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            try {
                // Every PayReq field is copied unchanged from the server response.
                val request = PayReq()
                request.appId = bean.appid
                request.partnerId=bean.partnerId
                request.prepayId=bean.prepayId
                request.packageValue=bean.packageVal
                request.nonceStr=bean.nonceStr
                request.timeStamp=bean.timestamp
                request.sign=bean.sign
                msgApi.sendReq(request)

            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    private fun startAlipayInThread(orderInfo:String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread instead of the main
        // thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this@PayMoneyResultActivity)
            alipay.payV2(orderInfo, true)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }
    override fun initData() {
        orderNo= intent.getStringExtra("orderNo")
        dictValue=intent.getStringExtra("dictValue")
        // The status request goes out before payment starts, so the screen can show the order
        // while the payment app runs.
        viewModel!!.getByOrderNo(orderNo)
        payOrder()
    }

    override fun initView() {
        mBinding.titleBar.leftView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // An unpaid order asks for confirmation before leaving; a paid one first tells the
                // home list to refresh.
                if ("WAIT_BUYER_PAY" ==orderStatus){
                    DialogManager.getInstance().showOrderTips(this@PayMoneyResultActivity,
                        getString(R.string.warm_hint),
                        getString(R.string.str_order_tips)
                    ){
                        finish()
                    }
                }else{
                    //刷新首页列表
                    if ("TRADE_SUCCESS" ==orderStatus){
                        EventBus.getDefault().post(BaseEventBus("refresh_home_list"))
                    }
                    finish()
                }
            }
        })
        mBinding!!.tvBackHome.setOnSingleClickListener {
            // Checks run in order: a closed order only shows a toast, a paid order refreshes the
            // home list and returns to MainActivity, and an unpaid order starts payment again
            // through the same channel.
            if ("TRADE_CLOSED"==orderStatus){
                ToastUtils.show(getString(R.string.the_order_has_expired))
                return@setOnSingleClickListener
            }
            if ("TRADE_SUCCESS"==orderStatus){
                //刷新首页列表
                EventBus.getDefault().post(BaseEventBus("refresh_home_list"))
                ARouter.getInstance().build("/app/ui/MainActivity").navigation()
                finish()
                return@setOnSingleClickListener
            }
            if ("WAIT_BUYER_PAY"==orderStatus){
                payOrder()
            }
        }
    }

    override fun observeData() {
        viewModel!!.getByOrderNoLiveData.observe(this) { it ->
            if (!TextUtils.isEmpty(it.payType)){
                orderStatus=it.orderStatus
                if (it.orderStatus=="WAIT_BUYER_PAY"){
                    mBinding.tv1.text = getString(R.string.payment_in_progress)
                    mBinding.tvBackHome.text = getString(R.string.to_pay)
                }else if (it.orderStatus=="TRADE_SUCCESS"){
                    mBinding.tv1.text = getString(R.string.pay_success)
                    mBinding.tvBackHome.text = getString(R.string.back_to_home_page)

                } else  if (it.orderStatus=="TRADE_CLOSED"){
                    // A closed order shows the same labels as an unpaid one, but the button then
                    // only repeats the expired-order toast.
                    mBinding.tv1.text = getString(R.string.payment_in_progress)
                    mBinding.tvBackHome.text = getString(R.string.to_pay)
                    ToastUtils.show(getString(R.string.the_order_has_expired))
                }
                // Channels "1" and "3" both show the Alipay label.
                if (it.payType=="1"){
                    mBinding.tvPayType.text = getString(R.string.zfb_payment)
                }else  if (it.payType=="2"){
                    mBinding.tvPayType.text = getString(R.string.wx_payment)
                }else  if (it.payType=="3"){
                    mBinding.tvPayType.text = getString(R.string.zfb_payment)
                }
                mBinding.tvPayAmount.text = it.totalPrice.toString()
            }
        }
        viewModel!!.ordersInsertLiveData.observe(this, object : Observer<TradeBean>{
            override fun onChanged(value: TradeBean) {
                // Keeps the new order number so onResume re-queries the order this SDK payment
                // belongs to.
                orderNo=value.orderNo
                if(!TextUtils.isEmpty(value.orderStr)){
                    startAlipayInThread(value.orderStr)
                }
            }
        })
        //支付宝扫码支付
        viewModel!!.ordersPayLiveData.observe(this) {it ->
            if(it==null)return@observe
            orderNo=it.orderNo
            // Builds an alipays scheme URI that carries the returned QR code, or an empty code
            // when orderStr is null.
            val cmd = "alipays://platformapi/startapp?saId=10000007&qrcode=${if (it.orderStr != null) it.orderStr.qr_code else ""}"
            val schemeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(cmd))
            // Launches only if an installed app handles the scheme; otherwise it asks the user to
            // install one.
            val schemeActivities = packageManager.queryIntentActivities(schemeIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (schemeActivities.isNotEmpty()) {
                startActivity(schemeIntent)
            } else {
                ToastUtils.show(getString(R.string.install_tip))
            }
        }
        viewModel!!.wxpayAppTradeLiveData.observe(this, object : Observer<WxPayBean>{
            override fun onChanged(value: WxPayBean) {
                launchWxPay(value)
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press while the confirmation dialog is shown; the
            // dialog's callback finishes the activity.
            if ("WAIT_BUYER_PAY" ==orderStatus){
                DialogManager.getInstance().showOrderTips(this@PayMoneyResultActivity,
                    getString(R.string.warm_hint),
                    getString(R.string.str_order_tips)
                    ){
                        finish()
                    }
                return true
            }
            // For any other status the press falls through to super, which closes the activity.
            if ("TRADE_SUCCESS" ==orderStatus){
               //刷新首页列表
                EventBus.getDefault().post(BaseEventBus("refresh_home_list"))
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Fetches the status again each time the screen comes back to the front, such as after the
        // payment app closes, so the labels and button follow the latest order state.
        if (!TextUtils.isEmpty(orderNo)){
            viewModel.getByOrderNo(orderNo)
        }
    }
}
