/*
 * Binds each LanguageActivity.Language to a row showing its name and a select icon. The icon is
 * the theme's icSelectBackground drawable when select is true and the fixed unselected drawable
 * otherwise.
 */
package com.hb.cloud_phone.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.mine.ui.LanguageActivity

class LanguageAdapter : BaseQuickAdapter<LanguageActivity.Language, BaseViewHolder>(R.layout.item_language)  {

    override fun convert(helper: BaseViewHolder, item: LanguageActivity.Language) {
        helper.getView<TextView>(R.id.tvName).text=item.name
        // The attribute is resolved against the current theme on every bind, and the array is
        // recycled right after use.
        val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.icSelectBackground))
        helper.setImageDrawable(R.id.iv_select,if (item.select) typedArray.getDrawable(0) else context.getDrawable(R.drawable.ic_device_unselect))
        typedArray.recycle()
    }
}
