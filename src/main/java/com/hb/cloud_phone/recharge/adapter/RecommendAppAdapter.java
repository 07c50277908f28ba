/*
 * Binds SupportAppBean items to the adapter_recommend_app row: the name goes into the text view
 * and Glide loads the image URL into the icon view. It uses the same item type and view ids as the
 * other app-list adapters, so only the inflated layout differs.
 */
package com.hb.cloud_phone.recharge.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.SupportAppBean;

public class RecommendAppAdapter  extends BaseQuickAdapter<SupportAppBean, BaseViewHolder> {
    public RecommendAppAdapter() {
        super(R.layout.adapter_recommend_app);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SupportAppBean supportAppBean) {
        baseViewHolder.setText(R.id.tv,supportAppBean.getName());
        ImageView imageView = baseViewHolder.findView(R.id.iv);
        Glide.with(getContext()).load(supportAppBean.getImgUrl()).into(imageView);
    }
}
