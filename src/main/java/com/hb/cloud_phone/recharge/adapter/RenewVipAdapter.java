/*
 * Shares the adapter_renew_vip layout with RenewSystemAdapter and binds the name the same way, but
 * reads selection from isSelect on RechargeBean.
 */
package com.hb.cloud_phone.recharge.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.RechargeBean;

public class RenewVipAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {
    public RenewVipAdapter() {
        super(R.layout.adapter_renew_vip);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RechargeBean item) {
        TextView tvName = baseViewHolder.findView(R.id.tvName);
        tvName.setText(item.getName());
        // Selected items take the theme's textColorPrimary, or black if it is missing, and the
        // rest take a fixed colour; the TypedArray is recycled once the colour is read.
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{ R.attr.textColorPrimary});
        tvName.setTextColor(item.isSelect() ? typedArray.getColor(0, Color.BLACK) : Color.parseColor("#333333"));
        typedArray.recycle();
    }

}
