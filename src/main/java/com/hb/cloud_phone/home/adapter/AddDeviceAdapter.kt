/*
 * Binds device rows for selection, showing the nickname (or the name when the nickname is empty),
 * the remaining time and a selection icon. Checked items get the drawable from the theme's
 * selectBackground attribute, unchecked items a fixed drawable, and Glide loads either one.
 */
package com.hb.cloud_phone.home.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.utils.TimeUtil2
import com.hb.common.bean.HomeListItem

class AddDeviceAdapter(private val mContext: Context) :
    BaseQuickAdapter<HomeListItem, BaseViewHolder>(R.layout.adapter_add_device) {

    override fun convert(holder: BaseViewHolder, item: HomeListItem) {
        holder.setText(R.id.tvDeviceName, if (TextUtils.isEmpty(item.nickName)) item.name else item.nickName)
            .setText(
                R.id.tvTime,
                "${mContext.resources.getString(R.string.remain_txt)}${TimeUtil2.getInstance().formatDuration(item.remainingDuration)}"
            )
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        // getDrawable runs before load is called, so the TypedArray can be recycled right after
        // the Glide call without losing the drawable.
        val styledAttributes = context.obtainStyledAttributes(intArrayOf(R.attr.selectBackground))
        Glide.with(context).load(if (item.isChecked) styledAttributes.getDrawable(0) else R.drawable.ic_login_select)
            .into(ivSelect)
        styledAttributes.recycle()
    }
}
