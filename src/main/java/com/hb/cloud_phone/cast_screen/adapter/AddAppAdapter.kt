/*
 * RecyclerView adapter that binds each ApkItem to a row showing its name, a formatted size, its
 * icon loaded with Glide, and a selected or unselected marker.
 */
package com.hb.cloud_phone.cast_screen.adapter

import android.widget.ImageView
import app.apk.ApkItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.utils.AppUtils

class AddAppAdapter : BaseQuickAdapter<ApkItem, BaseViewHolder>(R.layout.adapter_add_app) {

    override fun convert(holder: BaseViewHolder, bean: ApkItem) {
        holder.setText(R.id.tv_app_name, bean.name)
        // The size shown is source.length() passed through AppUtils.formatFileSize, so it is
        // recomputed on every bind.
        holder.setText(R.id.tv_app_size, AppUtils.formatFileSize(bean.source.length()))
        val iv: ImageView = holder.getView(R.id.iv)
        Glide.with(context).load(bean.icon).into(iv)
        val ivSelect: ImageView = holder.getView(R.id.ivSelect)
        // Chosen from selected on each bind, so the row must be rebound for a selection change
        // to show.
        Glide.with(context).load(if (bean.selected) R.drawable.ic_add_image_selected else R.drawable.ic_add_image_select).into(ivSelect)
    }
}
