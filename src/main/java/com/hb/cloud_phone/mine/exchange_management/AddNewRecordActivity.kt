/*
 * Redeems a renewal code against one chosen device in two passes, with exchangeMode tracking the
 * phase. In modes 0 and 1, submit queries the code through codePageList. A non-empty result sets
 * mode 1 and opens RenewCodeSelectedDeviceActivity with the first entry. A
 * "renew_exchange_select_list" event then makes postEvent read the chosen device as JSON from MMKV
 * key "renewDevice", store it in selectedDevice and switch to mode 2. The next submit calls
 * conversionRenew, and its success posts refresh events, logs analytics and closes the screen.
 */
package com.hb.cloud_phone.mine.exchange_management

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityAddNewRecordBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.common.bean.HomeListItem
import com.hb.common.bean.RenewCodeResult
import com.hb.common.event.BaseEventBus
import com.hb.common.util.MMKVUtil
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import com.hjq.toast.ToastUtils
import java.io.Serializable

@Route(path = "/mine/exchange_management/AddNewRecordActivity")
class AddNewRecordActivity : BaseMVVMActivity<ActivityAddNewRecordBinding, MineViewModel>() {
    //0、1：查询续费码  2：已选择设备，确认兑换
    var exchangeMode: Int = 0
    /**
     * Set only by postEvent from the stored JSON; submit reads it only in mode 2.
     */
    var selectedDevice: HomeListItem? = null
    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun getViewBinding(): ActivityAddNewRecordBinding {
        return ActivityAddNewRecordBinding.inflate(layoutInflater)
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
        if (!code.equals(mBinding!!.captchaView.captchaText, true)) {
            ToastUtils.show(getString(R.string.enter_the_correct_verification_code_please))
            return
        }
        // Modes 0 and 1 behave the same here; the stored mode only decides which button label is
        // shown.
        if (exchangeMode == 0 || exchangeMode == 1) {
            viewModel!!.codePageList(exchangeCode)
        } else if (exchangeMode == 2) {
            // If no device has been stored in mode 2, submit returns without a request or a toast.
            selectedDevice?.let {
                // One code and one device id are each wrapped in a single-element list.
                viewModel!!.conversionRenew(arrayListOf(exchangeCode), arrayListOf(it.id))
            }
        }
    }

    fun sendCaptcha(view: View) {
        mBinding!!.captchaView.sendCaptcha()
    }

    override fun initData() {
    }

    override fun observeData() {
        viewModel!!.codePageListLiveData.observe(this, object : Observer<RenewCodeResult?> {
            override fun onChanged(it: RenewCodeResult?) {
                if (it != null) {
                    // A result with null or empty data shows a toast and returns before the mode
                    // or button text changes. A null result skips both checks and only refreshes
                    // the button text.
                    if (it.data == null || (it.data != null && it.data.size < 1)) {
                        ToastUtils.show(getString(R.string.device_not_found))
                        return
                    }
                }
                if (it != null) {
                    if (it.data != null && it.data.size > 0) {
                        // Only data[0] is passed on, so a query that matches several entries opens
                        // the device picker for the first one alone.
                        exchangeMode = 1
                        if (it.data.size > 0) {
                            ARouter.getInstance().build("/mine/exchange_management/RenewCodeSelectedDeviceActivity")
                                .withSerializable("RenewCodeBean", it.data[0] as Serializable)
                                .navigation()
                        }
                    } else {
                        exchangeMode = 0
                    }
                }
                // After a successful query the mode is 1, so the label stays "query"; only
                // postEvent sets mode 2 and shows the confirm label.
                mBinding!!.tvExchange.text =
                    getText(if (exchangeMode == 2) R.string.confirm_exchange else R.string.query)
            }
        })

        viewModel!!.conversionRenewLiveData.observe(this) {
            EventBus.getDefault().post(BaseEventBus("refresh_home_list")) //刷新首页设备列表
            EventBus.getDefault().post(BaseEventBus("refresh_exchange_record_list")) //刷新兑换记录列表
            MobclickAgent.onEvent(this, "duihuan_xufei")
            ToastUtils.show(getString(R.string.exchange_successful))
            finish()
        }
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun postEvent(event: BaseEventBus) {
        super.postEvent(event)
        if (event.key == "renew_exchange_select_list") {
            // The default is null, so when the key is missing json is null and the whole branch
            // below is skipped, which keeps any earlier selectedDevice.
            val json = MMKVUtil.getString("renewDevice", null)
            val children =
                if (TextUtils.isEmpty(json)) null else Gson().fromJson<HomeListItem>(
                    json,
                    object : TypeToken<HomeListItem>() {}.type
                )
            // Empty JSON leaves the selection, the mode and the label unchanged.
            if (!TextUtils.isEmpty(json)) {
                selectedDevice = children
                if (children != null) {
                    mBinding!!.tvSelect.visibility = View.VISIBLE
                    mBinding!!.tvSelect.text =
                        String.format(getString(R.string.have_select_device_title), children.name)
                    // Since the mode has just been set to 2, the label expression below always
                    // picks confirm_exchange.
                    exchangeMode = 2
                    mBinding!!.tvExchange.text =
                        getText(if (exchangeMode == 2) R.string.confirm_exchange else R.string.query)
                }
            }
        }
    }
}
