/*
 * Binds HomeListItem devices into selectable cards that show a display name, the id, a product
 * image, a background that follows the checked state, and a coloured status label.
 */
package com.hb.cloud_phone.cast_screen.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.common.bean.HomeListItem;

public class CastSelectDeviceAdapter extends BaseQuickAdapter<HomeListItem, BaseViewHolder> {
    public CastSelectDeviceAdapter() {

        super(R.layout.adapter_cast_select_device_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeListItem item) {

        // Shows the nickname when it is non-empty, otherwise the device name.
        helper.setText(R.id.tvDeviceName, TextUtils.isEmpty(item.getNickName())?item.getName():item.getNickName());
        helper.setText(R.id.tvDeviceID, item.getId());
        ImageView iv = helper.findView(R.id.iv);
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getSpuImsg())
                .into(iv);
        ConstraintLayout clayout = helper.findView(R.id.cLayout);
        // The card background follows isChecked, so toggling that flag and notifying the item
        // redraws the highlight.
        clayout.setBackground(getContext().getDrawable(item.isChecked() ? R.drawable.shape_ffa104_fff6e8_radius_8 : R.drawable.shape_f5f5f5_radius_8));
        TextView status_text = helper.findView(R.id.tvStatus);
        // The status text comes from DictCacheManager's lookup for the status value. Only status
        // "0" gets the #00D093 colour; any other value gets #999999.
        status_text.setText(DictCacheManager.getInstance().getStatusText(getContext(), item.getStatus()));
        status_text.setTextColor(Color.parseColor(item.getStatus().equals("0") ? "#00D093" : "#999999"));


    }

}
