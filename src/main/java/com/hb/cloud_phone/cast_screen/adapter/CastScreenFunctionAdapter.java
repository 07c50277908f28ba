/*
 * Binds CastScreenFunctionBean items into cells that show the item's name and an image, which
 * Glide loads from whatever getImage returns.
 */
package com.hb.cloud_phone.cast_screen.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.CastScreenFunctionBean;

public class CastScreenFunctionAdapter extends BaseQuickAdapter<CastScreenFunctionBean, BaseViewHolder> {
    public CastScreenFunctionAdapter() {
        super(R.layout.adapter_cast_screen_function_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CastScreenFunctionBean item) {
        helper.setText(R.id.tvName, item.getName());
       ImageView iv = helper.findView(R.id.iv);
        // Glide ties the load to the adapter's context, so the request follows that context's
        // lifecycle.
        com.bumptech.glide.Glide.with(getContext()).load(item.getImage()).into(iv);
    }
}
