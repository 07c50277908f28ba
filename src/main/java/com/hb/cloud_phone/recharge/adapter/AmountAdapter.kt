/*
 * Binds one purchasable SKU card per GoodsSkuBean in a BaseQuickAdapter list, showing a slogan
 * tag, the current and original price, a name, a per-day price and a sold-out look. convert runs
 * the bind helpers in a fixed order, and each helper writes only to views inside the same holder,
 * so the adapter keeps no state between rows. A SKU counts as sold out when stock minus guardWire
 * is below 1, and bindItemBackground and bindSoldOutState each test that rule on their own. A
 * time-limited preferential price or slogan replaces the plain one only while its end time, read
 * through DateUtil.parseDateTime, has not passed.
 */
package com.hb.cloud_phone.recharge.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.utils.DateUtil
import com.hb.common.bean.GoodsSkuBean
import com.hb.common.util.TimeUtil

class AmountAdapter : BaseQuickAdapter<GoodsSkuBean, BaseViewHolder>(R.layout.adapter_amount) {

    /**
     * Each helper sets visibility, colors or background on both of its branches, because recycled
     * holders keep whatever the previous row left in them.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsSkuBean) {
        val tvSlogan = holder.getView<TextView>(R.id.tvTitle)
        val layout1 = holder.getView<ConstraintLayout>(R.id.bgLayout)
        val tvUnitPrice = holder.getView<TextView>(R.id.tvUnitPrice)
        bindSlogan(item, tvSlogan)
        bindPriceTexts(holder, item)
        bindName(holder, item)
        bindItemBackground(item, layout1)
        bindSoldOutState(holder, item, tvUnitPrice)
        bindDailyPrice(item, tvUnitPrice)
    }

    fun bindSlogan(item: GoodsSkuBean, tvSlogan: TextView) {
        // The tag is hidden first so that a recycled holder drops an earlier row's tag when
        // neither branch below shows one.
        tvSlogan.isVisible = false

        // A non-empty preferential slogan wins even if bindPreferentialTag then hides it as
        // expired, and the return means the activity slogan is never used as a fallback.
        if (item.getGoodsSkuPreferential() != null && !TextUtils.isEmpty(item.getGoodsSkuPreferential().getSlogan())) {
            bindPreferentialTag(item, tvSlogan)
            return
        }

        if (item.getGoodsSkuActivity() != null) {
            if (!TextUtils.isEmpty(item.getGoodsSkuActivity().getBuyAppSlogan())) {
                tvSlogan.isVisible = true
                tvSlogan.text = item.getGoodsSkuActivity().getBuyAppSlogan()
                tvSlogan.background = context.getDrawable(R.drawable.shape_amount_item_yellow_top)
            }
        }
    }

    fun bindPriceTexts(holder: BaseViewHolder, item: GoodsSkuBean) {
        holder.setText(
            R.id.tvOriginalPrice,
            String.format(context.getString(R.string.original_price_title), item.basePrice.toString())
        )
        // The preferential price is used only when all four checks pass: it exists, it is nonzero,
        // it has an end time, and now is at or before that end. For example, preferentialPrice
        // 19.9 whose end time has already passed shows lowPrice instead.
        val price = if (item.getGoodsSkuPreferential() != null
            && item.getGoodsSkuPreferential().getPreferentialPrice() != 0.0
            && !TextUtils.isEmpty(item.getGoodsSkuPreferential().getPreferentialEndTime())
            && System.currentTimeMillis() <= DateUtil.parseDateTime(item.getGoodsSkuPreferential().getPreferentialEndTime())
        ) {
            item.getGoodsSkuPreferential().getPreferentialPrice() // 优惠价
        } else {
            item.lowPrice
        }
        holder.setText(R.id.tvPrice, price.toString())
    }

    fun bindName(holder: BaseViewHolder, item: GoodsSkuBean) {
        val name = if (TextUtils.isEmpty(item.getNickName())) {
            item.getGoodsName()
        } else {
            item.getNickName()
        }
        holder.setText(R.id.tvVipName, name)
    }

    fun bindItemBackground(item: GoodsSkuBean, layout1: ConstraintLayout) {
        // Example: stock 3 with guardWire 3 gives 0, so the card gets the no-buy background and
        // its selected state is not shown.
        if (item.stock.minus(item.guardWire) < 1) {
            layout1.background = context.getDrawable(R.drawable.shape_no_buy_radius_15)
            return
        }

        if (item.isSelected) {
            layout1.background = context.getDrawable(R.drawable.shape_amount_item_selected)
        } else {
            layout1.background = context.getDrawable(R.drawable.shape_fff8e9_radius_15)
        }
    }

    fun bindSoldOutState(holder: BaseViewHolder, item: GoodsSkuBean, tvUnitPrice: TextView) {
        // This is the same sold-out test as in bindItemBackground; sold-out rows grey their texts
        // and hide the original price, its layout and tv_line.
        if (item.getStock().minus(item.getGuardWire()) < 1) {
            applyUnselectedColors(holder, tvUnitPrice)
            holder.setVisible(R.id.tvOriginalPrice, false)
            holder.setVisible(R.id.originalPriceLayout, false)
            holder.setVisible(R.id.tv_line, false)
            return
        }

        applyBuyTextColors(holder, tvUnitPrice)
        holder.setVisible(R.id.tvOriginalPrice, true)
        holder.setVisible(R.id.originalPriceLayout, true)
        holder.setVisible(R.id.tv_line, true)
    }

    fun bindDailyPrice(item: GoodsSkuBean, tvUnitPrice: TextView) {
        // Below 259200 seconds (three days) the per-day price is hidden.
        if (item.seconds < 259200) {
            tvUnitPrice.isVisible = false
            return
        }

        tvUnitPrice.isVisible = true
        val day: Double = TimeUtil.getInstance().getDayForSeconds(item.seconds)
        // The per-day price uses lowPrice, not the preferential price. For example, lowPrice 30.0
        // over a day count of 30.0 prints "1.00" into money_unit_day.
        val unitPrice: Double = item.lowPrice / day
        val finalUnitPrice = String.format("%.2f", unitPrice)
        tvUnitPrice.text =
            String.format(context.getString(R.string.money_unit_day), finalUnitPrice)
    }

    fun applyBuyTextColors(holder: BaseViewHolder, tvUnitPrice: TextView) {
        // The two theme attributes are read by index in array order: 0 colors the price and unit
        // text, and 1 colors the per-day price. Each falls back to black when the theme does not
        // define it.
        val typedArray = context.obtainStyledAttributes(
            intArrayOf(
                R.attr.textColorBuyAmount,
                R.attr.textColorBuyAmountUnitPrice
            )
        )

        val materialColor = typedArray.getColor(0, Color.BLACK)
        val tmpColor = typedArray.getColor(1, Color.BLACK)
        holder.setTextColor(R.id.tvPrice, materialColor)
        holder.setTextColor(R.id.unit_tv, materialColor)
        tvUnitPrice.setTextColor(tmpColor)
        holder.setTextColor(R.id.tvVipName, context.getColor(R.color.color_33))
        // The TypedArray is recycled only after both colors have been read from it.
        typedArray.recycle()
    }

    fun applyUnselectedColors(holder: BaseViewHolder, tvUnitPrice: TextView) {
        val unselectedColor = context.getColor(R.color.text_unselected_color)
        holder.setTextColor(R.id.tvPrice, unselectedColor)
        holder.setTextColor(R.id.tvVipName, unselectedColor)
        tvUnitPrice.setTextColor(unselectedColor)
        holder.setTextColor(R.id.unit_tv, unselectedColor)
    }

    fun bindPreferentialTag(item: GoodsSkuBean, tvSlogan: TextView) {
        // bindSlogan calls this only after it has found a non-empty slogan, so the checks here
        // decide the tag only by its end time.
        val preferential = item.getGoodsSkuPreferential() ?: return

        // endTime 空 -> 直接隐藏
        if (TextUtils.isEmpty(preferential.getPreferentialEndTime())) {
            tvSlogan.isVisible = false
            return
        }

        // 解析结束时间
        val endMills: Long = DateUtil.parseDateTime(preferential.getPreferentialEndTime())

        // 已过期 -> 隐藏
        if (System.currentTimeMillis() > endMills) {
            tvSlogan.isVisible = false
            return
        }

        // 显示优惠标签
        tvSlogan.isVisible = true
        tvSlogan.text = preferential.getSlogan()
        // Preferential tags get the red top shape, while bindSlogan gives activity slogans the
        // yellow one.
        tvSlogan.background = context.getDrawable(R.drawable.shape_amount_item_red_top)
    }

}
