package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.YJWebViewActivity
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.common.constant.Constant
import com.hb.common.util.Util
import android.content.Intent

/**
 * Dialog asking the user to accept the user agreement and privacy policy. onCreate dereferences
 * the `context` field, so it must be non-null before show: only the single-argument constructor
 * sets it, otherwise call setDialogContext.
 */
class UserAgreementDialog : Dialog {

    private var context: Context? = null
    private var listener : AgreementListener? = null

    public fun setAgreementListener(l: AgreementListener?){
        this.listener = l
    }

    fun getAgreementListener(): AgreementListener? = listener

    fun getDialogContext(): Context? = context

    fun setDialogContext(context: Context?) {
        this.context = context
    }

    interface AgreementListener {
        fun onAgreed(isAgree: Boolean)
    }

    constructor(context: Context,themeResId: Int):super(context,themeResId){

    }
    constructor(context : Context):super(context){
        this.context = context
    }
    constructor(context: Context,cancelable: Boolean,cancelListener: DialogInterface.OnCancelListener?):
    super(context,cancelable,cancelListener){

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window = window!!
        // Keeps the keyboard hidden on open and resizes the window rather than panning if it
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.setGravity(Gravity.CENTER)
        window.decorView.setPadding(0, 0, 0, 0)
        // A fully transparent background removes the default dialog frame so only the layout's own
        // background shows.
        val drawable = ColorDrawable(0)
        window.setBackgroundDrawable(drawable)
        val lp: WindowManager.LayoutParams = window.attributes
        // 80% of screen width, e.g. 1080 px gives 864 px.
        lp.width = (Util.getScreenWidth(context) * 0.8).toInt()
        window.attributes = lp
        // Back and outside touches cannot close it, so the user must answer through the agree or
        // cancel button.
        setCancelable(false)

        // Either URL may be null if the config has not loaded yet. The click handlers read it
        // again at click time.
        var urlUA = DictCacheManager.getInstance().appConfig?.userAgreementUrl
        var urlPP = DictCacheManager.getInstance().appConfig?.privacyPolicyUrl

        setContentView(R.layout.dialog_user_agreement)
        val tvContext: TextView = findViewById<TextView>(R.id.tvContext)!!
        val whole = context!!.getString(R.string.user_agreement_and_privacy_policy_hint)
        val spannableString = SpannableString(whole)
        //设置部分字符串的点击与变色
        val pp = context!!.getString(R.string.privacy_policy)
        // indexOf returns -1 if the string resource is not found verbatim in the hint text, and
        // setSpan would then throw. The hint must contain both link texts exactly.
        val spanStartPP = whole.indexOf(pp)
        val spanEndPP = spanStartPP + pp.length
        // Spans go on a builder holding the same text as `whole`, so the offsets from `whole`
        // apply unchanged.
        val style = SpannableStringBuilder()
        style.append(whole)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    if (urlPP == null) {
                        urlPP = DictCacheManager.getInstance().appConfig?.privacyPolicyUrl
                    }
                    val intent = Intent(context, YJWebViewActivity::class.java)
                    // The page URL is the OSS host prefix followed by the configured path.
                    intent.putExtra("url", Constant.getHostUrlOss() + urlPP)
                    context!!.startActivity(intent)

                }
            }

            // Not calling super drops the default underline and link color. The theme's
            // textColorSecondary is used instead, with black as the fallback.
            override fun updateDrawState(ds: TextPaint) {
                val typedArray = getContext().obtainStyledAttributes(intArrayOf(R.attr.textColorSecondary))
                val primaryColor = typedArray.getColor(0, Color.BLACK)
                typedArray.recycle()
                ds.color = primaryColor
                ds.clearShadowLayer()
            }
        }, spanStartPP, spanEndPP, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val ua = context!!.getString(R.string.user_agreement)
        val spanStartUA = whole.indexOf(ua)
        val spanEndUA = spanStartUA + ua.length
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (widget is TextView) {
                    if (urlUA == null) {
                        urlUA = DictCacheManager.getInstance().appConfig?.userAgreementUrl
                    }
                    val intent = Intent(context, YJWebViewActivity::class.java)
                    intent.putExtra("url", Constant.getHostUrlOss() + urlUA)
                    context!!.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                val typedArray = getContext().obtainStyledAttributes(intArrayOf(R.attr.textColorSecondary))
                val primaryColor = typedArray.getColor(0, Color.BLACK)
                typedArray.recycle()
                ds.color = primaryColor
                ds.clearShadowLayer()
            }
        }, spanStartUA, spanEndUA, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvContext.text = style
        // Without LinkMovementMethod, ClickableSpans never receive taps.
        tvContext.movementMethod = LinkMovementMethod.getInstance()

        findViewById<TextView>(R.id.tvToAgree)!!.setOnClickListener { onAgreeClicked(it) }
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { onCancelClicked(it) }
    }

    /**
     * Reports the choice before dismissing. With no listener set, the choice is simply discarded.
     */
    private fun onAgreeClicked(v: View) {
        listener?.onAgreed(true)
        dismiss()
    }
    private fun onCancelClicked(v: View){
        listener?.onAgreed(false)
        dismiss()
    }
}
