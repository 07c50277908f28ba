/*
 * Adapter for the cloud drive list that binds each FilePageListItem to a row. Each row gets an
 * icon chosen by its fileType code, a formatted size, and either a selection mark or an
 * install/push button depending on isShowDel. Clicks go to a single optional FileActionListener,
 * which can be replaced or cleared; while it is null, clicks do nothing.
 */
package com.hb.cloud_phone.cast_screen.adapter

import android.content.res.TypedArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.utils.AppUtils
import com.hb.common.bean.FilePageListItem

class CloudDriveAdapter : BaseQuickAdapter<FilePageListItem, BaseViewHolder>(R.layout.adapter_cloud_drive) {

    private var listener: FileActionListener? = null

    interface FileActionListener {
        fun onItemClick(position: Int, item: FilePageListItem)
        fun onPrimaryAction(item: FilePageListItem, isApk: Boolean)
    }

    fun getListener(): FileActionListener? = listener
    fun setListener(listener: FileActionListener) {
        this.listener = listener
    }
    fun setNullableListener(listener: FileActionListener?) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: FilePageListItem) {
        holder.setText(R.id.tvName, item.fileName)
        val iv: ImageView = holder.getView(R.id.iv)
        //    1：apk文件，
        //2: doc文档文件，
        //3：图片文件
        when (item.fileType) {
            "1" -> iv.setImageDrawable(context.getDrawable(R.drawable.ic_filetype_apk))
            "2" -> iv.setImageDrawable(context.getDrawable(R.drawable.ic_filetype_doc))
            "3" -> Glide.with(context).load(item.fileUrl).into(iv)
        }

        // storage is multiplied by 1024 before formatting, so it is treated as kilobytes: 2048
        // becomes 2,097,152 bytes.
        holder.setText(R.id.tvSize, AppUtils.formatFileSize(item.storage * 1024))
        val ivSelect: ImageView = holder.getView(R.id.ivSelect)
        // The checked icon comes from the current theme's selectBackground attribute on each bind.
        // The TypedArray must be recycled once the drawable has been read.
        val ta: TypedArray = context.obtainStyledAttributes(intArrayOf(R.attr.selectBackground))
        val icoSelect=ta.getDrawable(0)
        ta.recycle()
        Glide.with(context)
            .load(
                if (item.isChecked) icoSelect
                else R.drawable.ic_login_select
            ).into(ivSelect)
        val pushTv: TextView = holder.getView(R.id.push_tv)

        // In delete mode the selection mark shows and the action button hides; otherwise the
        // reverse.
        ivSelect.visibility = if (item.isShowDel) View.VISIBLE else View.GONE
        pushTv.visibility = if (item.isShowDel) View.GONE else View.VISIBLE
        // Only APK files ("1") get the install label; the same test supplies isApk to
        // onPrimaryAction.
        pushTv.text = if (item.fileType=="1") context.getString(R.string.str_install) else context.getString(R.string.str_push)

        // The position is looked up at click time with getItemPosition, so it matches the current
        // list even after insertions or removals.
        holder.getView<View>(R.id.cLayout).setOnClickListener { v: View? ->
            listener?.onItemClick(getItemPosition(item), item)
        }
        pushTv.setOnClickListener { v: View? ->
            listener?.onPrimaryAction(item, item.fileType == "1")
        }
    }
}
