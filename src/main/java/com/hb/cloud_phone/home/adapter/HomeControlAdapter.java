/*
 * Shows each CastScreenFunctionBean as an icon loaded by Glide from its image value, with its name
 * as a label. The adapter holds no state of its own and sets no click handling.
 */
package com.hb.cloud_phone.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.CastScreenFunctionBean;

public class HomeControlAdapter extends BaseQuickAdapter<CastScreenFunctionBean, BaseViewHolder> {

    public HomeControlAdapter() {
        super(R.layout.adapter_home_control);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CastScreenFunctionBean homeControlBean) {
        ImageView iv = baseViewHolder.findView(R.id.iv);
        Glide.with(getContext()).load(homeControlBean.getImage()).into(iv);
        baseViewHolder.setText(R.id.tv, homeControlBean.getName());
    }
}
