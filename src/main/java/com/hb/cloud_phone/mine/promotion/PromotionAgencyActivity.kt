/*
 * Shows the promotion-agency screen: the stored user's masked phone and avatar, agent status,
 * balances and a promotion link, with click handlers that route to the withdrawal, record,
 * copywriting, material and balance pages. initView starts proxyConfig and onResume calls
 * queryAgentInfo on MineViewModel. observeData passes the LiveData results to onProxyConfigLoaded
 * and onAgentInfoLoaded, which fill the withdrawal limits, auditStatus, balances and promotionUrl.
 * The click handlers read those fields later, so before agent info arrives the apply, copy-link
 * and material handlers take their non-approved branches. A text scroller gets 100 generated
 * messages and is stopped in onDestroy.
 */
package com.hb.cloud_phone.mine.promotion

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.app.HtmlWebViewActivity
import com.hb.cloud_phone.databinding.ActivityPromotionAgencyBinding
import com.hb.cloud_phone.mine.viewmodel.MineViewModel
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.cloud_phone.utils.TextMasker
import com.hb.cloud_phone.utils.UserDetailStore
import com.hb.common.bean.AgentBean
import com.hb.common.bean.ProxyConfigBean
import com.hb.common.net.RetrofitManager
import com.hjq.toast.ToastUtils
import java.util.Random

/**
 * 推广代理-代理
 */
@Route(path = "/mine/promotion/PromotionAgencyActivity")
class PromotionAgencyActivity : BaseMVVMActivity<ActivityPromotionAgencyBinding, MineViewModel>() {

    /**
     * Built in onAgentInfoLoaded only when agentBean.proxyConfig is present, and null until then;
     * openExclusiveMaterial checks it before opening the material page.
     */
    var promotionUrl: String? = null
    override fun initData() {}
    /**
     * Taken from the stored user detail in initView and appended to promotionUrl; if no detail is
     * stored, the string template writes it as "null".
     */
    var userId: String? = null

    //推广总金额
    var totalAmount = 0.00

    //我的推广余额
    var withdrawableAmount = 0.00

    /**
     * Empty until onAgentInfoLoaded runs. The handlers compare it only with "1" and "2", so an
     * empty value follows the same path as "0".
     */
    var auditStatus: String = ""
    /**
     * Default limits kept as strings until onProxyConfigLoaded replaces them from the first config
     * entry; they are forwarded to the withdrawal form and the instructions page.
     */
    var withdrawalInitAmount = "1"
    var withdrawalTotal = "3"
    var withdrawalDailyMaxAmount = "500"

    @SuppressLint("StringFormatInvalid")
    override fun initView() {
        // The result comes back through myProxyConfigLiveData, which observeData routes to
        // onProxyConfigLoaded.
        viewModel!!.proxyConfig()
        DictCacheManager.getInstance().appConfig.withdrawalInstructionUrl
        val userDetail = UserDetailStore.getInstance().userDetail
        userDetail?.let {
            mBinding.tvUserPhone.text =
                com.hb.cloud_phone.utils.TextMasker.getInstance().maskPhone(it.mobile)
            userId = it.id;
            // The avatar URL is the shared image base URL with the user's icon path appended
            // directly.
            Glide.with(this).load(RetrofitManager.imageUrl + it.userIcon)
                .into(mBinding.ivUserIcon)
        }
        // None of the handlers uses the clicked view; they only route or show toasts.
        mBinding.tvWithdrawal.setOnClickListener { v: View? ->
            openSubmitWithdrawal(v!!)
        }
        mBinding.ivBecomeAgency.setOnClickListener { v: View? ->
            onApplyProxyClick(v!!)
        }
        mBinding.tvPromotionLink.setOnClickListener { v: View? ->
            onCopyLinkClick(v!!)
        }
        mBinding.tvWithdrawalRecord.setOnClickListener { v: View? ->
            openWithdrawalRecord(v!!)
        }
        mBinding.tvWithdrawalInstructions.setOnClickListener { v: View? ->
            openHtmlWebView(v!!)
        }
        mBinding.tvPromotionCopywriting.setOnClickListener { v: View? ->
            openCopywriteList(v!!)
        }
        mBinding.tvExclusivePosters.setOnClickListener { v: View? ->
            openExclusiveMaterial(v!!)
        }
        mBinding.tvPromotionTotalTitle.setOnClickListener { v: View? ->
            openCapitalFlowDetail(v!!)
        }
        mBinding.tvPromotionTotal.setOnClickListener {
            openBalanceDetail(it)
        }

        // Generated once per initView, so the list stays the same for the life of the screen.
        val messages = generateScrollMessages()

        mBinding.textScroller.setMessages(messages)
        // Both durations are in milliseconds.
        mBinding.textScroller.pauseDuration = 4000 // 4秒暂停
        mBinding.textScroller.scrollDuration = 1000 // 1秒滚动动画

    }

    /*余额明细*/
    private fun openCapitalFlowDetail(v: View) {
        // Sends totalAmount as text, so 12.5 becomes "12.5". It stays "0.0" until approved agent
        // info with a balance object has been loaded.
        ARouter.getInstance()
            .build("/mine/promotion/MasterCapitalFlowDetailActivity")
            .withString("amount", "" + totalAmount)
            .navigation()
    }

    override fun createViewModel(mViewModelProvider: ViewModelProvider): MineViewModel {
        return mViewModelProvider.get(MineViewModel::class.java)
    }

    override fun observeData() {
        // Each observer forwards its data to the matching load callback below, and that callback
        // updates the fields the click handlers read.
        viewModel!!.myProxyConfigLiveData.observe(
            this
        ) { data: List<ProxyConfigBean> ->
            onProxyConfigLoaded(
                data
            )
        }
        viewModel!!.agentInfoLiveData.observe(this) { data: AgentBean? ->
            onAgentInfoLoaded(
                data!!
            )
        }
    }

    override fun getViewBinding(): ActivityPromotionAgencyBinding {
        return ActivityPromotionAgencyBinding.inflate(
            layoutInflater
        )
    }


    /**
     * Opens the same route as openCapitalFlowDetail, and toString on the Double gives the same
     * text as the string concatenation there.
     */
    private fun openBalanceDetail(v: View) {
        ARouter.getInstance()
            .build("/mine/promotion/MasterCapitalFlowDetailActivity")
            .withString("amount", totalAmount.toString())
            .navigation()
    }


    // 提现
    private fun openSubmitWithdrawal(v: View) {
        ARouter.getInstance()
            .build("/mine/promotion/SubmitWithdrawalDocumentsActivity")
            .withString("withdrawalTotal", withdrawalTotal)
            .withString("withdrawalDailyMaxAmount", withdrawalDailyMaxAmount)
            .withString("withdrawalInitAmount", withdrawalInitAmount)
            .navigation()
    }

    // 申请代理
    private fun onApplyProxyClick(v: View) {
        // A pending application ("1") only shows a toast. Every other status, including empty and
        // "2", opens the application page.
        if ("1" == auditStatus) {
            ToastUtils.showShort(getString(R.string.review_result))
        } else {
            ARouter.getInstance()
                .build("/mine/promotion/ApplyProxyInfoActivity")
                .navigation()
        }

    }

    private fun onCopyLinkClick(v: View) {
        // Only approved agents can copy. The tenant parameter is appended to promotionUrl, and a
        // null promotionUrl is written as "null" by the concatenation.
        if ("2" == auditStatus) {
            val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            Log.e("lyt", "推广链接" + promotionUrl)
            val clip =
                ClipData.newPlainText("推广链接", "" + promotionUrl + "&tenant=T-SAMPLE")
            clipboard.setPrimaryClip(clip)
            ToastUtils.showShort(getString(R.string.copy_success_txt))
        } else {
            ToastUtils.showShort(getString(R.string.agent_tips))
        }
    }

    private fun openWithdrawalRecord(v: View) {
        val intent = Intent(this.context, WithdrawalRecordActivity::class.java)
        startActivity(intent)
    }

    private fun openHtmlWebView(v: View) {
        val intent = Intent(this.context, HtmlWebViewActivity::class.java)
        intent.putExtra("withdrawalInitAmount", withdrawalInitAmount)
        intent.putExtra("withdrawalTotal", withdrawalTotal)
        startActivity(intent)
    }

    private fun openCopywriteList(v: View) {
        val intent = Intent(this.context, ExclusiveCopyWriteActivity::class.java)
        startActivity(intent)
    }

    private fun openExclusiveMaterial(v: View) {
        if (!TextUtils.isEmpty(promotionUrl)) {
            val intent = Intent(this.context, ExclusiveMaterialActivity::class.java)
            intent.putExtra("linkUrl", promotionUrl)
            intent.putExtra("auditStatus", auditStatus)
            startActivity(intent)
        } else {
            ToastUtils.showShort(getString(R.string.str_agent_fail_tips))
        }
    }


    //获取提现说明配置数据回调
    @SuppressLint("StringFormatInvalid")
    fun onProxyConfigLoaded(data: List<ProxyConfigBean>) {
        // An empty list keeps the current limits, and only the first entry is read.
        if (data.isNotEmpty()) {
            withdrawalInitAmount = data[0].withdrawalInitAmount
            // The string template turns withdrawalTotal into text whatever its declared type.
            withdrawalTotal = "${data[0].withdrawalTotal}"
            withdrawalDailyMaxAmount = data[0].withdrawalDailyMaxAmount
        }

    }

    private fun onAgentInfoLoaded(agentBean: AgentBean) {
        //审核状态  0-未申请 1-待审核 2-通过审核
        auditStatus = agentBean.auditStatus
        // A status other than "0", "1" or "2" leaves both views as they are, and only auditStatus
        // is updated.
        if ("0" == auditStatus) {
            mBinding.tvWithdrawal.visibility = View.GONE
            mBinding.ivBecomeAgency.visibility = View.VISIBLE
        } else if ("1" == auditStatus) {
            mBinding.tvWithdrawal.visibility = View.GONE
            mBinding.ivBecomeAgency.visibility = View.VISIBLE
            mBinding.ivBecomeAgency.text = getString(R.string.review_txt)
        } else if ("2" == auditStatus) {
            mBinding.tvWithdrawal.visibility = View.VISIBLE
            mBinding.ivBecomeAgency.visibility = View.GONE
            // Balances are shown only for approved agents whose balance object is present. "%.2f"
            // uses the default locale, so 1234.5 is shown as "1234.50" with that locale's decimal
            // separator.
            agentBean.proxyUserBalanceVo?.let {
                totalAmount = it.sumAmount
                withdrawableAmount = it.withdrawalAmount
                mBinding.tvPromotionTotal.text = String.format("%.2f", totalAmount)
                mBinding.tvWithdrawableBalance.text = String.format("%.2f", withdrawableAmount)
            }
        }
        agentBean.proxyConfig?.let {
            // The link has the form <channelUrl>?userId=<userId> and is rebuilt on every
            // agent-info emission.
            promotionUrl = "${it.channelUrl}?userId=${userId}"
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.textScroller.stop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the apply or withdrawal pages reloads the
        // status and balances.
        viewModel!!.queryAgentInfo()
    }

    /**
     * Builds exactly 100 strings. In each pass the review message is chosen when i equals a draw
     * from 0..99, and otherwise a withdrawal message is built. The amount is 100 +
     * nextFloat()*900, which lies in [100, 1000); a draw of 0.25 gives "325.00".
     */
    fun generateScrollMessages(): List<String> {
        val messageList = mutableListOf<String>()
        val random = Random()

        for (i in 1..100) {
            if (i == random.nextInt(100)) { // 1% 概率
                val phonePrefix = randomPhonePrefix()
                val maskedDigits = generateRandomDigits(4)
                messageList.add("新用户$phonePrefix****$maskedDigits，成功通过代理审核！")
            } else {
                val phonePrefix = randomPhonePrefix()
                val maskedDigits = generateRandomDigits(4)
                val withdrawAmount = String.format("%.2f", 100 + random.nextFloat() * 900)
                messageList.add("用户$phonePrefix****$maskedDigits，成功提现${withdrawAmount}元！")
            }
        }
        return messageList
    }

    fun generateRandomDigits(digits: Int): String {
        // For digits = 4, min is 1000 and max is 9999, and nextInt(9000) gives a result from 1000
        // to 9999, so the string never has a leading zero.
        if (digits <= 0) throw IllegalArgumentException("Digits must be positive")
        val random = Random()
        val min = Math.pow(10.0, (digits - 1).toDouble()).toInt()
        val max = Math.pow(10.0, digits.toDouble()).toInt() - 1
        val randomNumber = min + random.nextInt(max - min + 1)
        return randomNumber.toString()
    }


    /**
     * 46 three-digit prefixes that randomPhonePrefix picks from with equal chance.
     */
    val phonePrefixes = arrayOf(
        "134", "135", "136", "137", "138", "139", "147", "148", "150", "151", "152",
        "157", "158", "159", "172", "178", "182", "183", "184", "187", "188", "198",
        "130", "131", "132", "145", "146", "155", "156", "166", "171", "175", "176",
        "185", "186", "133", "149", "153", "173", "174", "177", "180", "181", "189",
        "191", "199"
    )

    fun randomPhonePrefix(): String {
        // Each call creates its own Random, and the index is drawn from 0 up to size - 1.
        return phonePrefixes[Random().nextInt(phonePrefixes.size)]
    }


}
