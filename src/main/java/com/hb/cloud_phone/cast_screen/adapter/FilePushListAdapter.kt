/*
 * Adapter for the push history list that binds each FilePushBean to a row. The row shows a status
 * label in tvTime, the file name in tv_state, and success/failure counts in tvTitle.
 */
package com.hb.cloud_phone.cast_screen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.common.bean.FilePushBean

class FilePushListAdapter : BaseQuickAdapter<FilePushBean, BaseViewHolder>(R.layout.adapter_file_push_list) {

    override fun convert(holder: BaseViewHolder, bean: FilePushBean) {
        // Status "1" always reports zero failures. Statuses "2" and "3" report totalNum minus
        // finishNum, so a total of 10 with 7 finished shows 7 successes and 3 failures. Any other
        // status leaves tvTitle unset, so a recycled row keeps its previous text.
        var pushStateTxt = bean.status?.let {
            when (it) {
                "1" -> {
                    holder.setText(
                        R.id.tvTitle,
                        "成功：${bean.finishNum}个，失败：0个"
                    )
                    context.getString(R.string.str_push_state0)
                }

                "2" -> {
                    holder.setText(
                        R.id.tvTitle,
                        "成功：${bean.finishNum}个，失败：${bean.totalNum - bean.finishNum}个"
                    )
                    context.getString(R.string.str_push_state1)
                }

                "3" -> {
                    holder.setText(
                        R.id.tvTitle,
                        "成功：${bean.finishNum}个，失败：${bean.totalNum - bean.finishNum}个"
                    )
                    context.getString(R.string.str_push_state2)
                }

                else -> ""
            }
        } ?: ""
        // The status label is written to tvTime and the file name to tv_state, matching the ids as
        // the layout names them.
        holder.setText(R.id.tvTime, pushStateTxt)
            .setText(R.id.tv_state,bean.fileName)
    }
}
