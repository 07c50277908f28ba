/*
 * Lists payment options, each with an icon loaded from the item's image, a label from getDictLabel
 * and a check mark.
 */
package com.hb.cloud_phone.recharge.adapter;

import android.content.res.TypedArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.FindByCategoryDataItem;

public class PayTypeAdapter extends BaseQuickAdapter<FindByCategoryDataItem, BaseViewHolder> {
    public PayTypeAdapter() {
        super(R.layout.adapter_pay_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FindByCategoryDataItem item) {
        ImageView iv = baseViewHolder.findView(R.id.iv);
        Glide.with(getContext()).load(item.getImage()).into(iv);
        ImageView ivCheck = baseViewHolder.findView(R.id.ivCheck);
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.selectBackground});
        // IsDefault "0" shows the theme's selectBackground drawable, the one used for checked rows
        // in the device adapters; any other value shows the plain select icon. The TypedArray is
        // recycled after Glide receives the drawable.
        Glide.with(getContext()).load(item.getIsDefault().equals("0") ? typedArray.getDrawable(0) : R.drawable.ic_login_select).into(ivCheck);
        typedArray.recycle();
        baseViewHolder.setText(R.id.tvName, item.getDictLabel());
    }
}
