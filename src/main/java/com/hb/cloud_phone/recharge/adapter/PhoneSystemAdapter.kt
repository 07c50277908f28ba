/*
 * Binds phone system choices, using adapter_phone_system for item type 0 and
 * adapter_phone_system_1 for type -1, and marks the checked item with a selected background and a
 * theme text color.
 */
package com.hb.cloud_phone.recharge.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.common.bean.RechargeItem

/**
 * 系统版本，分化两种样式的布局
 */
class PhoneSystemAdapter :
    BaseMultiItemQuickAdapter<RechargeItem, BaseViewHolder>() {

    init {
        // A RechargeItem must report item type 0 or -1 to get one of these two layouts.
        addItemType(0, R.layout.adapter_phone_system)
        addItemType(-1, R.layout.adapter_phone_system_1)
    }

    override fun convert(holder: BaseViewHolder, bean: RechargeItem) {
        val cLayout = holder.getView<View>(R.id.cLayout)
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = bean.name
        if (bean.isChecked) {
            cLayout.background =
                context.getDrawable(R.drawable.shape_phone_system_bg_selected)
        } else {
            cLayout.background =
                context.getDrawable(R.drawable.shape_phone_system_bg)
        }
        // 从主题中获取颜色
        val typedArray = context.obtainStyledAttributes(
            intArrayOf(
                R.attr.textColorPrimary
            )
        )
        val colorOnSurfaceVariant: Int = Color.parseColor("#333333")
        // Checked rows use the theme's textColorPrimary, falling back to black, and all other rows
        // use the fixed #333333; the TypedArray is recycled right after this read.
        tvName.setTextColor(if (bean.isChecked) typedArray.getColor(0, Color.BLACK) else colorOnSurfaceVariant)
        typedArray.recycle()
        holder.setText(R.id.tvName, bean.version)
    }


}
