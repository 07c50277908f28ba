/*
 * Adapter that binds each FilePushBean to a detail row showing a push-status label, the file name
 * and the cloud device name.
 */
package com.hb.cloud_phone.cast_screen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.common.bean.FilePushBean

class FilePushDetailsAdapter : BaseQuickAdapter<FilePushBean, BaseViewHolder>(R.layout.adapter_file_push_details) {

    override fun convert(holder: BaseViewHolder, bean: FilePushBean) {
        // Status "1", "2" and "3" map to str_push_state0, 1 and 2 respectively. A null or any
        // other status shows an empty label.
        var pushStateTxt = bean.status?.let {
            when (it) {
                "1" -> {
                    context.getString(R.string.str_push_state0)
                }

                "2" -> {
                    context.getString(R.string.str_push_state1)
                }

                "3" -> {
                    context.getString(R.string.str_push_state2)
                }

                else -> ""
            }
        } ?: ""
        holder.setText(R.id.tv_state, pushStateTxt)
            .setText(R.id.tv_name,bean.fileName)
            .setText(R.id.tvTitle,bean.cloudDeviceName)
    }
}
