/*
 * Glide loads each item's image into the row's ImageView without blocking, and the name is set
 * directly on the text view; BaseQuickAdapter recycles holders, so each bind overwrites both.
 */
package com.hb.cloud_phone.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.common.bean.CastScreenFunctionBean

class PhoneDetailSettingAdapter :
    BaseQuickAdapter<CastScreenFunctionBean, BaseViewHolder>(R.layout.adapter_phone_detail_setting) {

    override fun convert(holder: BaseViewHolder, item: CastScreenFunctionBean) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val tvName = holder.getView<TextView>(R.id.tvName)
        Glide.with(context).load(item.image).into(iv)
        tvName.text = item.name
    }
}
