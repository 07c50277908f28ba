/*
 * Fills the grid of profile function entries, each an icon loaded with Glide plus a name.
 */
package com.hb.cloud_phone.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.MineFunctionBean;

public class MineFunctionAdapter extends BaseQuickAdapter<MineFunctionBean, BaseViewHolder> {

    public MineFunctionAdapter() {
        super(R.layout.adapter_mine_function);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, MineFunctionBean item) {
        ImageView iv = helper.findView(R.id.iv);

        // getIcon is passed straight to Glide, so it can be any model Glide accepts.
        com.bumptech.glide.Glide.with(getContext()).load(item.getIcon()).into(iv);
        helper.setText(R.id.tv, item.getName());
    }
}
