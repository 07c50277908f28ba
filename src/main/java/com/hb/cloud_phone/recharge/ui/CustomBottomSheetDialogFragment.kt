/*
 * Shows a bottom sheet for buying a SKU that cannot be cancelled by outside touch or back press.
 * It reads the SKU, the tier-price JSON, the display name and the allowed pay types from the
 * arguments that createInstance stores. The user picks a quantity, a price tier and a payment
 * method, and accepts an agreement, before OnOrderConfirmListener is called. Quantity is the
 * shared state: the stepper buttons, the text-field watcher and tier taps all change it, then call
 * selectMatchingTier and updatePriceDisplay so the highlighted tier and totals follow it. Payment
 * selection is kept in the adapter items themselves, where isDefault "0" marks the chosen one.
 */
package com.hb.cloud_phone.recharge.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hb.cloud_phone.R
import com.hb.cloud_phone.app.YJWebViewActivity
import com.hb.cloud_phone.databinding.LayoutBottomSheetBinding
import com.hb.cloud_phone.recharge.adapter.PayTypeAdapter
import com.hb.cloud_phone.recharge.adapter.PriceTierAdapter
import com.hb.cloud_phone.utils.DateUtil
import com.hb.cloud_phone.utils.DictCacheManager
import com.hb.cloud_phone.utils.setOnSingleClickListener
import com.hb.common.bean.FindByCategoryDataItem
import com.hb.common.bean.GoodsSkuBean
import com.hb.common.bean.TierPriceBean
import com.hb.common.constant.Constant
import com.hjq.toast.ToastUtils

class CustomBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var payTypeAdapter: PayTypeAdapter
    /**
     * May stay null, in which case notifyPurchase does nothing.
     */
    private var purchaseListener: OnOrderConfirmListener? = null
    /**
     * Kept between 1 and 9999 by the stepper and the text watcher; it becomes 0 only while the
     * number field is empty, and the purchase button rejects that.
     */
    private var quantity = 1 // 默认数量为1
    private lateinit var priceTierAdapter: PriceTierAdapter
    /**
     * Holds only tiers for APP or ALL clients, in JSON order; the order matters because
     * selectMatchingTier takes the first match.
     */
    private var tierPrices: List<TierPriceBean> = emptyList()
    /**
     * Null means no tier covers the quantity, so updatePriceDisplay falls back to the preferential
     * or base unit price.
     */
    private var selectedTier: TierPriceBean? = null
    /**
     * Starts false for each new instance; only onAgreementToggle flips it, and the purchase button
     * requires it to be true.
     */
    private var agreementChecked = false

    /**
     * 设置购买回调
     * @param listener 购买回调
     */
    fun setPurchaseListener(listener: OnOrderConfirmListener?) {
        this.purchaseListener = listener
    }

    fun getPurchaseListener(): OnOrderConfirmListener? {
        return purchaseListener
    }

    /**
     * 购买确认回调接口
     */
    interface OnOrderConfirmListener {
        /**
         * 订单确认回调
         * @param quantity 购买数量
         * @param payTypeItem 支付方式
         */
        fun onOrderConfirmed(quantity: Int, payTypeItem: FindByCategoryDataItem)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both kinds of cancellation off, the close icon calling dismiss is the only way this
        // class closes the sheet.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * 创建视图
     * @param inflater LayoutInflater
     * @param container 父容器
     * @param savedInstanceState 保存的实例状态
     * @return 根视图
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LayoutBottomSheetBinding.inflate(inflater, container, false)

        // 获取传递进来的 GoodsSkuBean 对象
        var goodsSkuBean = arguments?.getParcelable<GoodsSkuBean>(ARG_SKU)
        val tierPriceJson = arguments?.getString(ARG_PRICE)
        val skuName = arguments?.getString(ARG_SKU_NAME)
        // Matched by substring against each pay type's dictValue below, so a null value leaves the
        // payment list empty.
        val skuPayType = arguments?.getString(ARG_SKU_PAY_TYPE)


        binding.ivSelect.setOnClickListener { view ->
            onAgreementToggle(binding, view)
        }
        val context = context
        context?.let {
            // The checked icon comes from the theme attribute selectBackground and the unchecked
            // icon from a fixed drawable; onAgreementToggle repeats the same choice.
            val attrs = intArrayOf(R.attr.selectBackground)

            val typedArray = context.obtainStyledAttributes(attrs)
            if (agreementChecked) {
                binding.ivSelect.setImageDrawable(typedArray.getDrawable(0))
            } else {
                binding.ivSelect.setImageDrawable(
                    context.getDrawable(
                        R.drawable.ic_server_protocol_unselect
                    )
                )
            }
            typedArray.recycle()

            setupAgreementText(context, binding)
        }

        // 初始化RecyclerView
        payTypeAdapter = PayTypeAdapter()
        binding.payTypeRecycler.layoutManager = LinearLayoutManager(context)
        binding.payTypeRecycler.adapter = payTypeAdapter

        // 获取支付方式
        val dictDataList = DictCacheManager.getInstance().getPayTypes()!!
        // For example, a skuPayType of "1,2" keeps the dictionary entry whose dictValue is "2".
        val dataList = dictDataList.filter {
            if (skuPayType != null) {
                skuPayType.contains(it.dictValue)
            } else {
                false
            }
        }
        val dataList2 = dataList.toMutableList()
        dataList2.let {
            payTypeAdapter.addData(it)
        }
        // 设置点击事件
        payTypeAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            // 将数组中的每个元素都设置为1
            for (i in 0..<payTypeAdapter.data.size) {
                // Every row is first marked "1" (unselected) and then the tapped row is marked
                // "0", so at most one row is selected after any tap; a full refresh is used
                // because any row may have changed.
                payTypeAdapter.data.get(i).isDefault = "1"
            }
            // 将数组中的指定元素设置为0
            payTypeAdapter.data.get(position).setIsDefault("0")
            payTypeAdapter.notifyDataSetChanged()
        })

        // 设置点击事件
        binding.tvTransactionProtection.setOnClickListener(View.OnClickListener { view -> onConfirmClick(view) })
        if (goodsSkuBean != null) {
            binding.tvSkuName.text =
                skuName + " " + goodsSkuBean.goodsName
        }
        // 设置Text内容
        if (goodsSkuBean != null) {
            // The order matters: setupPriceTiers creates priceTierAdapter, which
            // selectMatchingTier needs, and updatePriceDisplay then reads the tier it chose.
            setupPriceTiers(binding, goodsSkuBean, tierPriceJson)
            selectMatchingTier()
            updatePriceDisplay(goodsSkuBean, binding)
        }
        binding.tvNumberTotal.text =
            String.format(getString(R.string.total_device), quantity.toString())
        binding.ivClose.setOnClickListener { view ->
            onCloseClick(view)
        }
        // 设置输入框监听
        val finalGoodsSkuBean: GoodsSkuBean? = goodsSkuBean
        binding.tvNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    // An empty field sets quantity to 0 without touching the tier or totals; the
                    // purchase button then refuses with a toast.
                    quantity = 0
                } else {
                    // toIntOrNull gives null for text that is not an integer or is out of Int
                    // range, which becomes 1; "0" is clamped to 1 and "12000" to 9999.
                    val newQuantity = s.toString().toIntOrNull() ?: 1
                    // 确保数量在有效范围内
                    quantity = when {
                        newQuantity < 1 -> 1
                        newQuantity > 9999 -> 9999
                        else -> newQuantity
                    }
                    // If the user-entered value was out of range, clamp it and update the EditText
                    if (quantity != newQuantity) {
                        // This setText re-enters afterTextChanged with the clamped value; being in
                        // range, the nested pass skips this block and only recomputes tier and
                        // price.
                        binding.tvNumber.setText(quantity.toString())
                        // Puts the cursor after the rewritten digits so typing continues at the
                        // end.
                        binding.tvNumber.setSelection(quantity.toString().length)
                    }

                    selectMatchingTier()
                    finalGoodsSkuBean?.let { updatePriceDisplay(it, binding) }
                }
            }
        })

        // 设置点击事件
        binding.tvNumberSub.setOnClickListener { view -> onDecreaseClick(finalGoodsSkuBean, binding, view) }

        binding.tvNumberAdd.setOnClickListener { view -> onIncreaseClick(finalGoodsSkuBean, binding, view) }

        // 设置点击事件
        binding.tvRecharge.setOnSingleClickListener {
            // The checks run in order: quantity, then agreement, then pay type; the first failure
            // shows its toast and stops.
            if (quantity == 0) {
                ToastUtils.show(getString(R.string.please_enter_the_purchase_quantity))
                return@setOnSingleClickListener
            }

            if (!agreementChecked) {
                ToastUtils.show(getString(R.string.agree_read_before_purchasing_agreement_please))
                return@setOnSingleClickListener
            }

            // 获取选中的支付项
            val selectedPayTypeItem = findDefaultPayType(payTypeAdapter.data)

            // 获取选中的支付项
            selectedPayTypeItem?.let {
                // 将购买数量和选中的支付项传递给外部
                notifyPurchase(it)
            } ?: ToastUtils.show(getString(R.string.select_pay_type_please))


        }
        Log.i(TAG, "onCreateView")
        // 返回视图
        return binding.root
    }

    /**
     * Replaces tierPrices and creates priceTierAdapter; it must run before any call to
     * selectMatchingTier.
     */
    fun setupPriceTiers(binding: LayoutBottomSheetBinding, finalGoodsSkuBean: GoodsSkuBean?, tierPriceJson: String?) {
        tierPrices = parseTierPrices(tierPriceJson)
        priceTierAdapter = PriceTierAdapter(tierPrices) { tier, position ->
            onTierSelected(finalGoodsSkuBean, binding, tier, position)
        }
        binding.rvPriceTier.layoutManager = LinearLayoutManager(context)
        binding.rvPriceTier.adapter = priceTierAdapter
    }

    fun parseTierPrices(tierPriceJson: String?): List<TierPriceBean> {
        if (tierPriceJson.isNullOrEmpty()) {
            return emptyList()
        }
        return try {
            // The TypeToken keeps the element type, so Gson builds TierPriceBean objects rather
            // than generic maps.
            val listType = object : com.google.gson.reflect.TypeToken<List<TierPriceBean>>() {}.type
            val gson = com.google.gson.Gson()
            val arr = gson.fromJson<List<TierPriceBean>>(tierPriceJson, listType)!!
            // Keeps only tiers whose activeClientType is exactly "APP" or "ALL".
            arr.filter { (it.activeClientType.let {
                it.equals("APP") || it.equals("ALL")
            }) }
        } catch (e: Exception) {
            Log.e(TAG, "解析价格阶梯数据失败: ${e.message}")
            emptyList()
        }
    }

    /**
     * Tapping a tier sets quantity to that tier's minimum. The setText below fires the watcher,
     * which re-runs selectMatchingTier, so the highlighted tier ends up as the first one in list
     * order whose range covers that minimum.
     */
    private fun onTierSelected(
        finalGoodsSkuBean: GoodsSkuBean?,
        binding: LayoutBottomSheetBinding,
        tier: TierPriceBean,
        position: Int
    ) {
        selectedTier = tier
        applyTierMinQuantity(tier)
        finalGoodsSkuBean?.let {
            updatePriceDisplay(it, binding)
        }
        binding.tvNumber.setText(quantity.toString())
    }

    /**
     * Picks the first tier where minQuantity <= quantity and maxQuantity is either 0 (no ceiling)
     * or >= quantity. With tiers 1–9 and 10–0, a quantity of 12 selects the second; a quantity of
     * 0 matches neither and clears the selection.
     */
    fun selectMatchingTier() {
        for ((index, tier) in tierPrices.withIndex()) {
            val min = tier.minQuantity
            val max = tier.maxQuantity
            if (quantity >= min && (max == 0 || quantity <= max)) {
                selectedTier = tier
                priceTierAdapter.selectPosition(index)
                return
            }
        }
        selectedTier = null
        priceTierAdapter.clearSelection()
    }

    fun applyTierMinQuantity(tier: TierPriceBean) {
        quantity = tier.minQuantity
    }

    private fun notifyPurchase(payTypeItem: FindByCategoryDataItem) {
        purchaseListener?.onOrderConfirmed(quantity, payTypeItem)
    }

    private fun onConfirmClick(view: View) {
        //处理保护确认框点击事件
        DialogManager.getInstance()
            .showPurchaseProtection(context) {
                // 获取选中的支付项
                val selectedPayTypeItem = findDefaultPayType(payTypeAdapter.data)

                // 获取选中的支付项
                selectedPayTypeItem?.let {
                    // 将购买数量和选中的支付项传递给外部
                    notifyPurchase(it)
                }
            }
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    /**
     * Returns the first item marked "0", or null when none is marked.
     */
    private fun findDefaultPayType(payTypeAdapterL: MutableList<FindByCategoryDataItem>): FindByCategoryDataItem? {
        for (i in payTypeAdapterL.indices) {
            if (payTypeAdapterL[i].isDefault == "0") {
                return payTypeAdapterL[i]
            }
        }
        return null
    }

    private fun onDecreaseClick(goodsSkuBean: GoodsSkuBean?, binding: LayoutBottomSheetBinding, view: View?) {
        // The lower bound is 1, and nothing happens without a SKU. The setText fires the watcher,
        // which recomputes the tier and price once more from the same value.
        if (quantity > 1 && goodsSkuBean != null) {
            quantity--
            selectMatchingTier()
            updatePriceDisplay(goodsSkuBean, binding)
            binding.tvNumber.setText(quantity.toString())
        }
    }

    private fun onIncreaseClick(goodsSkuBean: GoodsSkuBean?, binding: LayoutBottomSheetBinding, view: View?) {
        if (goodsSkuBean != null) {
            // The ceiling 9999 matches the clamp in the text watcher.
            if (quantity < 9999) {
                quantity++
                selectMatchingTier()
                updatePriceDisplay(goodsSkuBean, binding)
                binding.tvNumber.setText(quantity.toString())
            }
        }
    }

    private fun onAgreementToggle(binding: LayoutBottomSheetBinding, view: View?) {
        context?.let {
            val attrs = intArrayOf(R.attr.selectBackground)
            val typedArray = it.obtainStyledAttributes(attrs)
            // The flag is flipped before the icon is chosen, so the icon always shows the new
            // state.
            agreementChecked = !agreementChecked
            if (agreementChecked) {
                binding.ivSelect.setImageDrawable(typedArray.getDrawable(0))
            } else {
                binding.ivSelect.setImageDrawable(
                    it.getDrawable(
                        R.drawable.ic_server_protocol_unselect
                    )
                )
            }
            typedArray.recycle()
        }
    }

    /**
     * Shows the total as unit price × quantity. A selected tier's tierPrice overrides the unit
     * price whether or not a promotion is active. Otherwise the preferential price is used while a
     * promotion is running, and lowPrice is used after it ends.
     */
    @SuppressLint("SetTextI18n")
    fun updatePriceDisplay(
        goodsSkuBean: GoodsSkuBean,
        binding: LayoutBottomSheetBinding
    ) {
        binding.tvNumberTotal.text =
            String.format(getString(R.string.total_device), quantity.toString())
        val basePrice = goodsSkuBean.lowPrice.toDouble() * quantity
        // 设置充值金额
        if (goodsSkuBean.goodsSkuPreferential?.preferentialEndTime.isNullOrEmpty() == false
            && System.currentTimeMillis() < DateUtil.parseDateTime(goodsSkuBean.goodsSkuPreferential!!.preferentialEndTime)
            && goodsSkuBean.goodsSkuPreferential!!.preferentialPrice != 0.0
        ) {
            var discountedPrice = goodsSkuBean.goodsSkuPreferential!!.preferentialPrice * quantity
            selectedTier?.let { discountedPrice = it.tierPrice * quantity }
            binding.tvAmount.text = String.format("%.2f", discountedPrice)
            binding.tvRecharge.text =
                getString(R.string.order_confirmation) + " ￥ " + String.format("%.2f", discountedPrice)
        } else {
            // For example, lowPrice 5 and quantity 3 with no tier give 15.00; a selected tier
            // priced 4 gives 12.00.
            var tierPrice = basePrice
            selectedTier?.let { tierPrice = it.tierPrice * quantity }
            binding.tvAmount.text = String.format("%.2f", tierPrice)
            binding.tvRecharge.text =
                getString(R.string.order_confirmation) + " ￥ " + String.format("%.2f", tierPrice)
        }
    }


    fun setupAgreementText(
        it: Context,
        binding: LayoutBottomSheetBinding
    ) {
        val agreementStr = DictCacheManager.getInstance().getAppConfig().vipAgreementUrl
        // The text shown comes from a string resource, while the link target comes from the app
        // config's vipAgreementUrl.
        val spannableString = SpannableStringBuilder(getString(R.string.read_before_purchasing_agreement))
        val userAgreementSpan = AgreementClickableSpan(
            it, agreementStr,
            this@CustomBottomSheetDialogFragment
        )
        // The span runs from index 5 to the end, so the first five characters of the localized
        // text stay plain and the rest opens the agreement.
        spannableString.setSpan(
            userAgreementSpan as Any,
            5,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = spannableString
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the highlight colour
        // replaces the default press highlight.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = ContextCompat.getColor(it, R.color.main_all_alpha)
    }



    companion object Factory {
        private const val TAG = "CustomBottomSheetDialogFragment"
        private const val ARG_SKU = "arg_sku"
        private const val ARG_PRICE = "arg_price"
        private const val ARG_SKU_NAME = "arg_sku_name"
        private const val ARG_SKU_PAY_TYPE = "arg_sku_pay_type"

        /**
         * Values travel in the arguments Bundle, so onCreateView reads the same values if the
         * system recreates the fragment.
         */
        fun createInstance(
            skuName: String,
            skuPayType: String,
            goodsSkuBean: GoodsSkuBean?,
            tierPriceJson: String
        ): CustomBottomSheetDialogFragment {
            val fragment = CustomBottomSheetDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_SKU, goodsSkuBean)
            args.putString(ARG_PRICE, tierPriceJson)
            args.putString(ARG_SKU_NAME, skuName)
            args.putString(ARG_SKU_PAY_TYPE, skuPayType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Makes the agreement part of the text tappable, opening it in the in-app web view and drawing
     * it in the theme's secondary text colour.
     */
    private class AgreementClickableSpan(
        private val context: Context,
        private val url: String?,
        private val fragment: CustomBottomSheetDialogFragment
    ) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, YJWebViewActivity::class.java)
            // The stored url is treated as a relative path and appended to the OSS host.
            intent.putExtra("url", Constant.getHostUrlOss() + url)
            // The activity is started through the fragment rather than through the stored context.
            fragment.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false // 是否显示下划线
            val attrs1 = intArrayOf(R.attr.textColorSecondary)
            val typedArray1 = context.obtainStyledAttributes(attrs1)
            // Falls back to black when the theme does not define textColorSecondary.
            val textColor1 = typedArray1.getColor(0, Color.BLACK)
            ds.color = textColor1
            typedArray1.recycle()
        }
    }

}
