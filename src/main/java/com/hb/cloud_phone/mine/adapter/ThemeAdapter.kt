/*
 * Binds each ThemeActivity.Theme to a row with its name and a select icon. The icon is the themed
 * icSelectBackground drawable when select is true and the fixed unselected drawable otherwise.
 */
package com.hb.cloud_phone.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.mine.ui.ThemeActivity

class ThemeAdapter : BaseQuickAdapter<ThemeActivity.Theme, BaseViewHolder>(R.layout.item_theme)  {

    override fun convert(helper: BaseViewHolder, item: ThemeActivity.Theme) {
        helper.getView<TextView>(R.id.tvName).text=item.name
        // The attribute is looked up in the current theme on each bind, and the array is recycled
        // immediately after.
        val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.icSelectBackground))
        helper.setImageDrawable(R.id.iv_select,if (item.select) typedArray.getDrawable(0) else context.getDrawable(R.drawable.ic_device_unselect))
        typedArray.recycle()
    }
}
