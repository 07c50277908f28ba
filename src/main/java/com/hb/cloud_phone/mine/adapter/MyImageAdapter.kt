/*
 * Loads each feedback attachment into its grid cell with Glide, building the URL from
 * RetrofitManager.imageUrl plus attachUrl. Clicks are handled by the owner; MyFeedbackAdapter uses
 * them to open a preview.
 */
package com.hb.cloud_phone.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.cloud_phone.R
import com.hb.common.bean.FeedbackAttachmentsBean
import com.hb.common.net.RetrofitManager

class MyImageAdapter : BaseQuickAdapter<FeedbackAttachmentsBean, BaseViewHolder>(R.layout.item_my_image)  {


    override fun convert(helper: BaseViewHolder, item: FeedbackAttachmentsBean) {
        val imageView = helper.getView<ImageView>(R.id.iv_image)

        Glide.with(imageView.context)
            .load(RetrofitManager.imageUrl + item.attachUrl)
            .into(imageView)
    }
}
