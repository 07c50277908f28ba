/*
 * Collects a restart interval as hours, minutes and seconds plus a cycle value, and submits it
 * through userScheduledConf for every cloud phone in HomeListCache. All checks run in the tvSure
 * click handler, and any failed check shows a toast and stops. When addUserScheduledConfLiveData
 * emits, the screen shows a success toast, navigates to MainActivity and finishes.
 */
package com.hb.cloud_phone.home.ui

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivityScheduledRestartSettingBinding
import com.hb.cloud_phone.home.viewmodel.HomeViewModel
import com.hb.cloud_phone.utils.HomeListCache
import com.hb.cloud_phone.utils.RangeUtils
import com.hb.cloud_phone.utils.TimeUtil2
import com.hjq.toast.ToastUtils

@Route(path = "/home/ui/ScheduledRestartSettingActivity")
class ScheduledRestartSettingActivity :
    BaseMVVMActivity<ActivityScheduledRestartSettingBinding, HomeViewModel>() {

    override fun getViewBinding(): ActivityScheduledRestartSettingBinding {
        return ActivityScheduledRestartSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        with(mBinding!!) {
            val rangeUtils = RangeUtils
            // The hour field is given bounds of 0 to 71, not 0 to 23, while minutes and seconds
            // use 0 to 59.
            rangeUtils.setRangeFilter(edMinute, 0, 59)
            rangeUtils.setRangeFilter(edSecond, 0, 59)
            rangeUtils.setRangeFilter(edHour, 0, 71)
            // The ids are read from the cache once, when the view is built, so every submit uses
            // that same list; a null entry throws on item!!.
            val data = HomeListCache.getInstance().homeList
            val parameters = arrayListOf<String>()
            for (item in data) {
                parameters.add(item!!.id)
            }
            tvSure.setOnClickListener {
                val h = edHour.text.toString()
                // A blank or whitespace-only field counts as 0, so leaving every field empty gives
                // a total of 0.
                val hour: Int = if (h.trim { it <= ' ' }.isEmpty())
                    0
                else
                    h.toInt()
                val min = edMinute.text.toString()
                val minute: Int = if (min.trim { it <= ' ' }.isEmpty())
                    0
                else
                    min.toInt()
                val second = edSecond.text.toString()
                val sec: Int = if (second.trim { it <= ' ' }.isEmpty())
                    0
                else
                    second.toInt()
                // The cycle is sent on as the raw text, and only an empty field or the exact text
                // "0" is rejected here.
                val cronVar = edCycle.text.toString()
                if (cronVar.isEmpty()) {
                    ToastUtils.show(getString(R.string.str_input_tips1))
                    return@setOnClickListener
                }
                if (cronVar=="0"){
                    ToastUtils.show(getString(R.string.str_input_tips1))
                    return@setOnClickListener
                }
                // The three fields are combined into the single value sent as time, and the check
                // below compares that value against 180.
                val time = TimeUtil2.getInstance().hmsToSeconds(hour, minute, sec)
                // the restart interval must be at least three minutes
                if (time < 3 * 60) {
                    ToastUtils.show(getString(R.string.str_input_tips2))
                    return@setOnClickListener
                } else {
                    viewModel!!.userScheduledConf(parameters, cronVar, time)
                }
            }
        }
    }

    override fun observeData() {
        // Any emission counts as success; the observer does not look at the emitted value.
        viewModel!!.addUserScheduledConfLiveData.observe(this) {
            ToastUtils.show(getString(R.string.operation_successful))
            ARouter.getInstance().build("/app/ui/MainActivity").navigation()
            finish()
        }
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): HomeViewModel {
        return mViewModelProvider.get(HomeViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
