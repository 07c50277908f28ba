/*
 * Binds each ProblemFeedbackActivity.ProblemType to a text tile whose look follows its select
 * flag. Selected tiles get the selected shape drawable and the theme's textColorPrimary; others
 * get the unselected shape and color_3d.
 */
package com.hb.cloud_phone.mine.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.cloud_phone.mine.ui.ProblemFeedbackActivity

class ProblemTypeAdapter : BaseQuickAdapter<ProblemFeedbackActivity.ProblemType, BaseViewHolder>(R.layout.item_problem_type)  {
    override fun convert(helper: BaseViewHolder, item: ProblemFeedbackActivity.ProblemType) {
        val tvName = helper.getView<TextView>(R.id.tvName)
        tvName.text=item.name
        // Background and text colour both depend on select, and both are set on every bind so
        // recycled rows are fully reset.
        tvName.background=if (item.select)
           context.getDrawable(R.drawable.shape_ffa104_fff8ed_radius_8)
        else
            context.getDrawable(R.drawable.shape_ededed_white_radius_8)
        // 获取主题颜色
        val typedArray = context.obtainStyledAttributes(intArrayOf(R.attr.textColorPrimary))

        if (item.select){
            tvName.setTextColor(typedArray.getColor(0, Color.RED))

        }else{
            tvName.setTextColor(context.getColor(R.color.color_3d))
        }
        // The array is recycled on both branches, after the colour has been read.
        typedArray.recycle()

    }
}
