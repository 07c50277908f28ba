/*
 * Redeems one or more exchange codes for new devices. initView sends the exchange button to submit
 * and the captcha view to sendCaptcha. submit checks the code field and the typed captcha against
 * captchaView.captchaText, then hands the list of codes to the view model's conversion.
 * observeData treats each conversionLiveData emission as success: it posts two refresh events,
 * logs an analytics event, shows a toast and closes the screen.
 */
package com.hb.cloud_phone.mine.exchange_management

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityAddNewExchangeBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.common.event.BaseEventBus
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import com.hjq.toast.ToastUtils

@Route(path = "/mine/exchange_management/AddNewExchangeActivity")
class AddNewExchangeActivity : BaseMVVMActivity<ActivityAddNewExchangeBinding, MineViewModel>() {
    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun getViewBinding(): ActivityAddNewExchangeBinding {
        return ActivityAddNewExchangeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding!!.tvExchange.setOnClickListener {
            submit(it)
        }
        mBinding!!.captchaView.setOnClickListener {
            sendCaptcha(it)
        }
    }

    fun submit(view: View) {
        // The predicate trim strips every character up to and including space, control characters
        // too; this value is used only for the emptiness check.
        val exchangeCode = mBinding!!.edExchangeCode.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(exchangeCode)) {
            ToastUtils.show(getString(R.string.input_exchange_code_please))
            return
        }
        val code = mBinding!!.editCode.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(getString(R.string.input_code_please))
            return
        }
        // The comparison ignores case, so typing "ab3" passes against a captcha of "AB3".
        if (!code.equals(mBinding!!.captchaView.captchaText, true)) {
            ToastUtils.show(getString(R.string.enter_the_correct_verification_code_please))
            return
        }

        // The raw field text is sent, not the trimmed value: each line is trimmed and blank lines
        // are dropped, so "A1\n\n B2 " becomes ["A1", "B2"].
        viewModel!!.conversion(
            mBinding!!.edExchangeCode.text.toString().split("\n").map { it.trim() }
                .filter { it.isNotEmpty() }
        )
    }

    fun sendCaptcha(view: View) {
        mBinding!!.captchaView.sendCaptcha()
    }

    override fun initData() {
    }

    override fun observeData() {
        // The emitted value is not inspected, so any emission is handled as a successful
        // redemption.
        viewModel!!.conversionLiveData.observe(this) {
            EventBus.getDefault().post(BaseEventBus("refresh_home_list")) //刷新首页设备列表
            EventBus.getDefault().post(BaseEventBus("refresh_exchange_record_list")) //刷新兑换记录列表
            MobclickAgent.onEvent(this, "duihuan_xinji")
            ToastUtils.show(getString(R.string.exchange_successful))
            finish()
        }
    }

}
