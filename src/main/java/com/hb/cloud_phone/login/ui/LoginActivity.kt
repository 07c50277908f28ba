/*
 * Login screen offering password login and SMS verification-code login, plus a hidden environment
 * switcher. The field loginType (1 = code, 2 = password) is shared state: the tab clicks set it,
 * updateLoginTabs redraws from it, and the login button dispatches on it. Click handlers check the
 * input and call the view model, and the observers in observeData react to the results. For a code
 * login, the white-list check runs first, then the SMS request, then a 60-second countdown. An
 * account login fetches the user detail, broadcasts refresh events and then opens MainActivity.
 */
package com.hb.cloud_phone.login.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.BaseMVVMActivity
import com.hb.cloud_phone.app.MainActivity
import com.hb.cloud_phone.app.YJWebViewActivity
import com.hb.cloud_phone.cast_screen.adapter.CastScreenResolutionAdapter
import com.hb.cloud_phone.databinding.ActivityLoginBinding
import com.hb.cloud_phone.login.viewmodel.LoginViewModel
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.cloud_phone.utils.Sha512Utils
import com.hb.common.bean.PassLoginBean
import com.hb.common.bean.UserDetailBean
import com.hb.common.constant.Constant
import com.hb.common.event.BaseEventBus
import com.hb.common.util.MMKVUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

import org.greenrobot.eventbus.EventBus

import com.hjq.toast.ToastUtils

@Route(path = "/login/ui/LoginActivity")
class LoginActivity : BaseMVVMActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Selects the login mode: 1 for verification code, 2 for password. It starts at 2, so the
     * password tab is shown first, and the server can force it to 1 through
     * needLoginByVerifyCodeLiveData.
     */
    private var loginType = 2
    /**
     * Only ivAgree toggles this flag. It is not persisted, so each new activity instance starts
     * unchecked and the login button stays blocked until the user taps the box.
     */
    private var agreementChecked = false
    /**
     * Holds the most recent environment dialog. Each call to showEnvironmentDialog replaces it.
     */
    var dialog: CustomDialog? = null
    /**
     * The running verification-code countdown. onDestroy cancels it so ticks stop updating the
     * TextView after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        setupAgreementText()
    }

    override fun initListener() {
        super.initListener()
        // If the binding is missing, every later setup step is skipped, including the tabs, labels
        // and all click listeners.
        val binding = mBinding ?: return
        updateLoginTabs()
        binding.showEnvironmentLabel()
        binding.showVersion()
        binding.tintTitleIcon()
        binding.bindClickListeners()
    }

    /**
     * viewModel is dereferenced with !!, so this requires the base class to create the view model
     * before it calls observeData.
     */
    override fun observeData() = with(viewModel!!) {
        // A successful account login does not navigate here. It requests the user detail instead,
        // and the userDetailLiveData observer does the navigation.
        loginByAccountLiveData.observe(this@LoginActivity) { _ ->
            viewModel!!.userDetail()
        }
        // Opens the main screen and closes this one as soon as the view model publishes a login
        // result.
        passLoginLiveData.observe(this@LoginActivity, object : Observer<PassLoginBean?> {
            override fun onChanged(passLoginBean: PassLoginBean?) {
                goToMain()
                finish()
            }
        })
        // Fires after the SMS request succeeds. It disables the get-code button and starts the
        // countdown that later re-enables it.
        smsForUserLoginLiveData.observe(this@LoginActivity) { _ ->
            val binding = mBinding!!
            val tv = binding.getCodeText
            startCountdown(tv)
        }
        // Only the exact string "false" lets the SMS be sent. Any other value shows the white-list
        // tip and sends nothing.
        cloudShiftWhiteLiveData.observe(this@LoginActivity) { data ->
            if (data.equals("false")) {
                val binding = mBinding
                val editPhone = (binding)?.editPhone
                // Reads the phone field again at response time, so the SMS goes to whatever the
                // field holds now, not necessarily the number that was checked.
                viewModel?.smsForUserLogin(editPhone?.text.toString().trim())
                return@observe
            }
            ToastUtils.show(getString(R.string.login_white_list_tips))
        }
        // Posts three refresh events for EventBus subscribers before leaving, so other screens
        // update with the newly logged-in user.
        userDetailLiveData.observe(this@LoginActivity, object : Observer<UserDetailBean?> {
            override fun onChanged(userDetailBean: UserDetailBean?) {
                EventBus.getDefault().post(BaseEventBus("fresh_user_center"))
                EventBus.getDefault().post(BaseEventBus("refresh_home_list"))
                EventBus.getDefault().post(BaseEventBus("update_user_header"))
                goToMain()
            }
        })
        // Sent when the server requires code login for a new device. It switches the UI to the
        // code tab, and the user must submit again.
        needLoginByVerifyCodeLiveData.observe(this@LoginActivity, object : Observer<String?> {
            override fun onChanged(it: String?) {
                ToastUtils.show(getString(R.string.new_device_login_requires_verification_code_login))
                loginType = 1
                updateLoginTabs()
            }
        })
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    private fun ActivityLoginBinding.bindClickListeners() {
        environmentText.setOnClickListener { showEnvironmentDialog() }
        loginCodeText.setOnClickListener {
            loginType = 1
            updateLoginTabs()
        }
        loginPwdText.setOnClickListener {
            loginType = 2
            updateLoginTabs()
        }
        forgetPwdText.setOnClickListener {
            startActivity(Intent(this@LoginActivity, ForgetPwdActivity::class.java))
        }
        toRegisterText.setOnClickListener {
            startActivity(Intent(this@LoginActivity, RegisterActivity::class.java))
        }
        // Rejects an empty trimmed phone number. Otherwise it starts the white-list check, and the
        // cloudShiftWhiteLiveData observer decides whether the SMS is actually sent.
        getCodeText.setOnClickListener {
            val phone = editPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.show(getString(R.string.please_input_phone))
            } else {
                viewModel?.cloudShiftWhite(phone)
            }
        }
        // The agreement check comes first. After that, a loginType other than 1 or 2 does nothing.
        loginText.setOnClickListener {
            if (!agreementChecked) {
                ToastUtils.show(getString(R.string.please_read_and_agree_user_agreement))
            } else {
                when (loginType) {
                    1 -> submitVerifyCodeLogin()
                    2 -> submitAccountLogin()
                }
            }
        }
        // Flips the flag, then redraws the checkbox image from the new value.
        ivAgree.setOnClickListener {
            agreementChecked = !agreementChecked
            updateAgreeCheckbox()
        }
    }

    /**
     * The selected tab gets the fixed colour #333333 and the other tab gets the theme attribute
     * textLoginTipsColorPrimary, with black as the fallback. The TypedArray is recycled only after
     * both colours are read. Password mode uses the left background and shows the forget-password
     * link; code mode uses the right background.
     */
    private fun updateLoginTabs() {
        val textColorAttr = obtainStyledAttributes(intArrayOf(R.attr.textLoginTipsColorPrimary))
        mBinding!!.loginCodeText.setTextColor(if (loginType == 1) Color.parseColor("#333333") else textColorAttr.getColor(0, Color.BLACK))
        mBinding!!.loginPwdText.setTextColor(if (loginType == 1) textColorAttr.getColor(0, Color.BLACK) else Color.parseColor("#333333"))
        textColorAttr.recycle()
        mBinding!!.icBg.background = getDrawable(if (loginType == 2) R.drawable.ic_login_bg_left else R.drawable.ic_login_bg_right)
        mBinding!!.forgetPwdText.visibility = if (loginType == 2) View.VISIBLE else View.GONE
        mBinding!!.inputCodeLayout.visibility = if (loginType == 1) View.VISIBLE else View.GONE
        mBinding!!.inputPwdLayout.visibility = if (loginType == 2) View.VISIBLE else View.GONE
    }

    /**
     * Turns the agreement hint into three tappable links. Each link opens YJWebViewActivity with
     * Constant.getHostUrlOss() followed by one of the URLs from the cached app config. The config
     * is read once, when the text is built.
     */
    private fun setupAgreementText() {
        val userAgreementUrl = DictCacheManager.getInstance().getAppConfig()?.userAgreementUrl
        val privacyPolicyUrl = DictCacheManager.getInstance().getAppConfig()?.privacyPolicyUrl
        val disclaimerUrl = DictCacheManager.getInstance().getAppConfig()?.disclaimerUrl

        val agreementString = getString(R.string.login_user_agreement_hint)
        val spannable = SpannableStringBuilder(agreementString)

        // These are fixed character offsets into login_user_agreement_hint: the first link covers
        // 7 up to but not including 13, the second 14 up to 20, and the third 21 to the end. Every
        // translation of that string must keep its link words at these positions. setSpan throws
        // if an offset passes the string length.
        val startIndex1 = 7
        val endIndex1 = 13
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, YJWebViewActivity::class.java)
                    intent.putExtra("url", Constant.getHostUrlOss() + userAgreementUrl)
                    startActivity(intent)
                }

                // Drops the underline and colours the link from the theme attribute
                // textColorSecondary, with black as the fallback. The attribute is looked up again
                // on every draw.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    val typedArray = obtainStyledAttributes(intArrayOf(R.attr.textColorSecondary))
                    ds.color = typedArray.getColor(0, Color.BLACK)
                    typedArray.recycle()
                }
            },
            startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val startIndex2 = 14
        val endIndex2 = 20
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, YJWebViewActivity::class.java)
                    intent.putExtra("url", Constant.getHostUrlOss() + privacyPolicyUrl)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    val typedArray = obtainStyledAttributes(intArrayOf(R.attr.textColorSecondary))
                    ds.color = typedArray.getColor(0, Color.BLACK)
                    typedArray.recycle()
                }
            },
            startIndex2, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        val startIndex3 = 21
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, YJWebViewActivity::class.java)
                    intent.putExtra("url", Constant.getHostUrlOss() + disclaimerUrl)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    val typedArray = obtainStyledAttributes(intArrayOf(R.attr.textColorSecondary))
                    ds.color = typedArray.getColor(0, Color.BLACK)
                    typedArray.recycle()
                }
            },
            startIndex3, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // ClickableSpan onClick only fires when the TextView uses LinkMovementMethod.
        mBinding!!.protocolInfo.text = spannable
        mBinding!!.protocolInfo.movementMethod = LinkMovementMethod.getInstance()
        // 设置这个来清除 TextView 的高亮效果
        mBinding!!.protocolInfo.highlightColor = ContextCompat.getColor(this, R.color.main_all_alpha)
    }

    /**
     * Reads the environment stored under the key "environment", defaulting to 2. Values 0 to 2 map
     * to the three labels, and any other stored value shows the unknown label.
     */
    private fun ActivityLoginBinding.showEnvironmentLabel() {
        val env = MMKVUtil.getInt("environment", 2)
        environmentText.text =
            mapOf(0 to "当前环境：测试环境", 1 to "当前环境：beta环境", 2 to "当前环境：生产环境")[env]
                ?: "当前环境：未知"
    }

    /**
     * Appends the installed versionName to the now_version prefix. If the package lookup throws
     * NameNotFoundException, the unknown label is used instead.
     */
    private fun ActivityLoginBinding.showVersion() {
        versionText.text = try {
            getString(R.string.now_version) + packageManager.getPackageInfo(
                packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            getString(R.string.now_version) + "未知"
        }
    }

    /**
     * Tints ivHello with the theme attribute textLoginTitleColorPrimary, falling back to black.
     * The TypedArray is recycled inside also, after the colour is read.
     */
    private fun ActivityLoginBinding.tintTitleIcon() {
        val titleColor =
            obtainStyledAttributes(intArrayOf(R.attr.textLoginTitleColorPrimary)).let {
                it.getColor(
                    0,
                    Color.BLACK
                ).also { color -> it.recycle() }
            }
        ivHello.imageTintList = ColorStateList.valueOf(titleColor)
    }

    /**
     * Lists three environments whose row positions 0 to 2 map directly to the stored values 0 to
     * 2, the same key that showEnvironmentLabel reads. Choosing a row saves the value and then
     * restarts the app through restartApp. The dialog is anchored to environmentText at the top
     * right over a translucent black mask.
     */
    private fun showEnvironmentDialog() {
        dialog = CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_select_environment) {
            override fun onBind(dialog: CustomDialog?, v: View) {
                val controlRecyclerView = v.findViewById<RecyclerView>(R.id.controlRecyclerView)!!
                controlRecyclerView.layoutManager = LinearLayoutManager(this@LoginActivity)
                val adapter = CastScreenResolutionAdapter()
                adapter.addData("切换：测试环境")
                adapter.addData("切换：beta环境")
                adapter.addData("切换：生产环境")
                controlRecyclerView.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    when (position) {
                        0 -> MMKVUtil.setInt("environment", 0)
                        1 -> MMKVUtil.setInt("environment", 1)
                        2 -> MMKVUtil.setInt("environment", 2)
                    }
                    restartApp(this@LoginActivity)
                }
            }
        })
        // Both callbacks only delegate to the superclass.
        dialog!!.setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onShow(dialog: CustomDialog?) {
                super.onShow(dialog)
            }

            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
            }
        })

        dialog!!.setAlign(CustomDialog.ALIGN.RIGHT_TOP)
        dialog!!.setMaskColor(Color.parseColor("#99000000"))
        dialog!!.setAlignBaseViewGravity(mBinding!!.environmentText, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        dialog!!.show(this@LoginActivity)
    }

    /**
     * The button stays disabled until VerifyCodeTimer.onFinish re-enables it about 60 seconds
     * later.
     */
    private fun startCountdown(tv: TextView) {
        tv.isEnabled = false
        countDownTimer = VerifyCodeTimer(tv, this@LoginActivity) // 60秒，每秒更新一次UI
        countDownTimer?.start()
    }

    /**
     * Finishes this activity, so Back from the main screen does not return to login.
     */
    private fun goToMain() {
        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
        this@LoginActivity.finish()
    }

    /**
     * When checked, the image comes from the theme drawable selectBackground; when unchecked, from
     * ic_login_select. Either way Glide loads it into ivAgree, and the TypedArray is recycled
     * afterwards.
     */
    private fun ActivityLoginBinding.updateAgreeCheckbox() {
        val typedArray = obtainStyledAttributes(intArrayOf(R.attr.selectBackground))
        val drawable =
            if (agreementChecked) typedArray.getDrawable(0) else getDrawable(R.drawable.ic_login_select)
        Glide.with(this@LoginActivity)
            .load(drawable)
            .into(ivAgree)
        typedArray.recycle()
    }

    /**
     * Both fields are trimmed and checked in order, phone and then code, and only the first empty
     * one is reported.
     */
    private fun ActivityLoginBinding.submitVerifyCodeLogin() {
        val phone = editPhone.text.toString().trim()
        val code = editCode.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.show(getString(R.string.please_input_phone))
        } else if (code.isEmpty()) {
            ToastUtils.show(getString(R.string.please_input_code))
        } else {
            viewModel?.loginByVerifyCode(phone, code)
        }
    }

    /**
     * The view model receives only the result of Sha512Utils.sha512Hex on the trimmed password,
     * never the typed text.
     */
    private fun ActivityLoginBinding.submitAccountLogin() {
        val username = editUserName.text.toString().trim()
        val pwd = editPwd.text.toString().trim()
        val encryptPwd = Sha512Utils.sha512Hex(pwd)
        if (username.isEmpty()) {
            ToastUtils.show(getString(R.string.please_input_username))
        } else if (pwd.isEmpty()) {
            ToastUtils.show(getString(R.string.input_pwd_please))
        } else {
            viewModel?.loginByAccount(username, encryptPwd)
        }
    }

    /**
     * The base class uses this binding as mBinding.
     */
    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Going through the provider lets the view model and its LiveData survive configuration
     * changes.
     */
    override fun createViewModel(mViewModelProvider: ViewModelProvider): LoginViewModel {
        return mViewModelProvider.get(LoginViewModel::class.java)
    }


    // 自定义倒计时类
    // 内部类实现倒计时
    class VerifyCodeTimer(private val view: TextView, private val activity: LoginActivity) :
        CountDownTimer(60000, 1000) {
        /**
         * Shows whole seconds left using integer division. For example, 59999 ms gives 59 and 999
         * ms gives 0. The number is passed as a string into the retrieve_verification_code_again
         * format.
         */
        override fun onTick(millisUntilFinished: Long) {
            // 更新UI为剩余秒数
            view.text = String.format(
                activity.getString(R.string.retrieve_verification_code_again),
                "" + millisUntilFinished / 1000
            )
        }

        /**
         * Restores the clickable button and its original get-code label.
         */
        override fun onFinish() {
            // 恢复UI状态
            view.isEnabled = true
            view.text = activity.getText(R.string.get_verification_code)
        }
    }
    companion object {
        /**
         * Relaunches the app's launcher activity in a cleared new task, then kills the current
         * process, so the next start begins in a fresh process. The !! throws if the package has
         * no launch intent.
         */
        fun restartApp(context: Context) {
            // 重启应用
            val intent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

            // 杀死当前应用进程
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }
}
