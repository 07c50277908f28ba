/*
 * Binds renewal SKU cards for a phone: a selection background, a slogan tag, the SKU name, a
 * per-day price, the original price and the current amount. Unlike AmountAdapter, it has no
 * sold-out state, checks the activity slogan before the preferential one, always shows goodsName,
 * and starts showing the per-day price at one day instead of three.
 */
package com.hb.cloud_phone.recharge.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.utils.DateUtil
import com.hb.common.bean.GoodsSkuBean
import com.hb.common.util.TimeUtil

class PhoneRenewAmountAdapter :
    BaseQuickAdapter<GoodsSkuBean, BaseViewHolder>(R.layout.adapter_phone_renew_amount) {

    override fun convert(holder: BaseViewHolder, bean: GoodsSkuBean) {
        val viewLayout = holder.getView<View>(R.id.viewLayout)

        if (bean.isSelected) {
            viewLayout.background =
                context.getDrawable(R.drawable.shape_phone_renew_selected)
        } else {
            viewLayout.background =
                context.getDrawable(R.drawable.shape_phone_renew_select)
        }
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)

        // The activity takes precedence here: when goodsSkuActivity exists but its
        // renewalAppSlogan is empty, the tag is hidden even if a preferential slogan is present.
        if (bean.goodsSkuActivity != null) {
            if (!TextUtils.isEmpty(bean.goodsSkuActivity.renewalAppSlogan)) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = bean.goodsSkuActivity.renewalAppSlogan
            } else {
                tvTitle.visibility = View.GONE
            }
        } else if (bean.goodsSkuPreferential != null) {
            if (!TextUtils.isEmpty(bean.goodsSkuPreferential.slogan)) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = bean.goodsSkuPreferential.slogan
            } else {
                tvTitle.visibility = View.GONE
            }
        } else {
            tvTitle.visibility = View.GONE
        }

        holder.setText(R.id.tvVipName, bean.goodsName)

        val tvUnitPrice = holder.getView<TextView>(R.id.tvUnitPrice)

        // Below 86400 seconds (one day) the per-day price is hidden. Otherwise lowPrice is divided
        // by the day count from TimeUtil; for example, 60.0 over 30.0 prints "2.00".
        if (bean.seconds < 86400) {
            tvUnitPrice.visibility = View.GONE
        } else {
            tvUnitPrice.visibility = View.VISIBLE
            val day: Double = TimeUtil.getInstance().getDayForSeconds(bean.seconds)
            val unitPrice: Double = bean.lowPrice / day
            val finalUnitPrice = String.format("%.2f", unitPrice)
            tvUnitPrice.text =
                String.format(context.getString(R.string.money_unit_day), finalUnitPrice)
        }

        // The original price is shown as the bare number, with no original_price_title format
        // applied.
        holder.setText(R.id.tvOriginalPrice, "" + bean.basePrice)

        //优惠价
        val price = if (bean.goodsSkuPreferential != null
            && bean.goodsSkuPreferential.preferentialPrice != 0.0
            && !TextUtils.isEmpty(bean.goodsSkuPreferential.preferentialEndTime)
            && System.currentTimeMillis() <= DateUtil.parseDateTime(bean.goodsSkuPreferential.preferentialEndTime)
        ) {
            bean.goodsSkuPreferential.preferentialPrice // 优惠价
        } else {
            bean.lowPrice
        }

        // The amount follows the same rule as AmountAdapter.bindPriceTexts: the preferential price
        // only while it is nonzero and has an end time that has not passed, otherwise lowPrice.
        holder.setText(R.id.tvAmount, price.toString())
    }

}
