/*
 * Binds AddImageBean items into list cells. Glide loads the item's path into the main image, and a
 * second image shows one of two drawables depending on whether the item is selected.
 */
package com.hb.cloud_phone.cast_screen.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.AddImageBean;

public class AddImageAdapter extends BaseQuickAdapter<AddImageBean, BaseViewHolder> {
    public AddImageAdapter() {
        super(R.layout.adapter_add_image);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AddImageBean item) {
        ImageView iv = helper.findView(R.id.iv);
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getPath())
                .into(iv);
        // The indicator drawable is chosen again on every bind, so changing isSelected and
        // notifying the item redraws it.
        ImageView ivSelect = helper.findView(R.id.ivSelect);
        com.bumptech.glide.Glide.with(getContext())
                .load(item.isSelected()?R.drawable.ic_add_image_selected:R.drawable.ic_add_image_select)
                .into(ivSelect);


    }

}
