/*
 * Provides a withdrawal form for an agent. The limits come from intent extras set by
 * PromotionAgencyActivity, and the payout account and balances come from queryAgentInfo, which
 * initData issues. observeData routes agent info into the zfb fields and balance text, and routes
 * the withdrawal result into a success toast and finish. submitWithdrawal checks the typed amount
 * against the daily maximum and then the minimum before calling viewModel.withdrawal with the
 * account fields, which are still null if agent info has not arrived.
 */
package com.hb.cloud_phone.mine.promotion

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.databinding.ActivitySubmitWithdrawalDocumentsBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.UserDetailStore
import com.hb.cloud_phone.utils.setOnSingleClickListener
import com.hb.common.bean.AgentBean
import com.hb.common.net.RetrofitManager
import com.hjq.toast.ToastUtils

/**
 * 提交提现资料
 */
@Route(path = "/mine/promotion/SubmitWithdrawalDocumentsActivity")
class SubmitWithdrawalDocumentsActivity :
    BaseMVVMActivity<ActivitySubmitWithdrawalDocumentsBinding, MineViewModel>() {
    override fun getViewBinding(): ActivitySubmitWithdrawalDocumentsBinding {
        return ActivitySubmitWithdrawalDocumentsBinding.inflate(
            layoutInflater
        )
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun initData() {
        viewModel!!.queryAgentInfo()
    }

    override fun initView() {
        val userDetail = UserDetailStore.getInstance().userDetail
        userDetail?.let { detail ->
            Glide.with(this).load(RetrofitManager.imageUrl + detail.userIcon)
                .into(mBinding.ivIcon)
        }
        // 获取Intent中的数据
        val withdrawalTotal = intent.getStringExtra("withdrawalTotal")
        // These extras come from PromotionAgencyActivity's openSubmitWithdrawal. The daily maximum
        // and minimum are passed on to the confirm handler.
        val withdrawalDailyMaxAmount = intent.getStringExtra("withdrawalDailyMaxAmount")
        val withdrawalInitAmount = intent.getStringExtra("withdrawalInitAmount")

        // 设置UI
        mBinding.tvLimitTxt.text = String.format(
            getString(R.string.limit_money_txt),
            withdrawalDailyMaxAmount
        )

        // withdrawalTotal is only displayed here, and submitWithdrawal does not check it.
        mBinding.tvMaximumWithdrawal.text = String.format(
            getString(R.string.limit_frequency_txt),
            withdrawalTotal
        )

        // The handler captures the two limit strings read from the intent above.
        mBinding.tvSure.setOnSingleClickListener { v ->
            submitWithdrawal(
                withdrawalDailyMaxAmount, withdrawalInitAmount,
                v
            )
        }
        mBinding.tvDrawalRecord.setOnClickListener { v: View? -> openWithdrawalRecord(v!!) }
    }

    private fun submitWithdrawal(
        withdrawalDailyMaxAmount: String?, withdrawalInitAmount: String?,
        v: View?
    ) {
        // Empty input and unparsable input both show the same tip, while zero has its own tip.
        // With a maximum of "500" and a minimum of "1", "600" fails the maximum check, "0.5" fails
        // the minimum check and "50" is submitted.
        if (mBinding.etMoney.getText().toString().length == 0) {
            ToastUtils.showShort(getString(R.string.input_drawal_money_tip))
        } else {
            val amount = mBinding.etMoney.getText().toString().toDoubleOrNull()
            if (amount == null) {
                ToastUtils.showShort(getString(R.string.input_drawal_money_tip))
                return
            }
            if (amount == 0.0) {
                ToastUtils.showShort(getString(R.string.input_drawal_money_tip1))
                return
            }
            // The maximum is checked before the minimum. The toast shows the limit as a Double, so
            // "500" appears as "500.0".
            if (amount > withdrawalDailyMaxAmount!!.toDouble()) {
                ToastUtils.showShort(
                    String.format(
                        getString(R.string.limit_commit_txt),
                        "" + withdrawalDailyMaxAmount.toDouble()
                    )
                )
                return
            }
            if (amount < withdrawalInitAmount!!.toDouble()) {
                ToastUtils.showShort(
                    String.format(
                        getString(R.string.min_commit_txt),
                        "" + withdrawalInitAmount.toDouble()
                    )
                )
                return
            }
            // The payout account fields are the ones last set by onAgentBeanLoaded.
            viewModel!!.withdrawal(amount, zfbAccount, zfbName, zfbPhone)
        }
    }


    override fun observeData() {
        viewModel!!.agentInfoLiveData.observe(this) { data: AgentBean? -> onAgentBeanLoaded(data) }
        viewModel!!.applyWithdrawalLiveData.observe(
            this
        ) { data: String? -> onWithdrawalApplied(data) }
    }

    /**
     * Set from agent info in onAgentBeanLoaded and read when a withdrawal is submitted.
     */
    var zfbAccount: String? = null
    var zfbName: String? = null
    var zfbPhone: String? = null
    var totalBalance = 0.00
    var withdrawableBalance = 0.00

    /**
     * A null response changes nothing. The balance text is updated only when the balance object is
     * present, and it is formatted to two decimals in the same way as on the agency screen.
     */
    private fun onAgentBeanLoaded(response: AgentBean?) {
        response?.let {
            zfbAccount = it.proxyZfb
            zfbName = it.proxyZfbName
            zfbPhone = it.proxyZfbPhone
            // Account and name are joined by two spaces, and a null field is written as "null" by
            // the concatenation.
            mBinding.tvUserInfo.text = zfbAccount + "  " + zfbName
            if (response.proxyUserBalanceVo != null) {
                totalBalance = it.proxyUserBalanceVo.sumAmount
                withdrawableBalance = it.proxyUserBalanceVo.withdrawalAmount
                mBinding.tvTotalMoney.text = String.format("%.2f", totalBalance)
                mBinding.tvWithdrawalMoney.text =
                    String.format("%.2f", withdrawableBalance)
            }
        }
    }

    private fun openWithdrawalRecord(v: View) {
        val intent = Intent(this.context, WithdrawalRecordActivity::class.java)
        startActivity(intent)
    }

    /**
     * The response content is not read, so any emission shows success and closes the page. The
     * agency screen then reloads agent info in its onResume.
     */
    private fun onWithdrawalApplied(response: String?) {
        ToastUtils.showShort(getString(R.string.apply_withdrawal_success))

        finish() // 返回上一页
    }
}
