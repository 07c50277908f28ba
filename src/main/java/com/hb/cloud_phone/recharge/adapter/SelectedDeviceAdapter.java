/*
 * Renders a device in a selection list: the SPU image, the device name with no nick-name fallback,
 * the formatted remaining time, a check icon and a status label looked up in the dictionary cache.
 */
package com.hb.cloud_phone.recharge.adapter;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.TimeUtil2;
import com.hb.common.bean.HomeListItem;

public class SelectedDeviceAdapter extends BaseQuickAdapter<HomeListItem, BaseViewHolder> {
    public SelectedDeviceAdapter() {
        super(R.layout.adapter_recharge_select_device_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HomeListItem item) {
        ImageView ivVip = baseViewHolder.findView(R.id.ivVip);
        Glide.with(getContext()).load(item.getSpuImsg()).into(ivVip);
        baseViewHolder.setText(R.id.tvDeviceName,item.getName());
        TextView tvTime = baseViewHolder.findView(R.id.tvTime);
        tvTime.setText( TimeUtil2.getInstance().formatDuration(item.getRemainingDuration()));
        ImageView ivCheck = baseViewHolder.findView(R.id.ivCheck);
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.selectBackground});
        // Checked items show the theme's selectBackground drawable and unchecked ones the plain
        // select icon; the TypedArray is recycled after the drawable is handed to Glide.
        Glide.with(getContext()).load(item.isChecked() ? typedArray.getDrawable(0) : R.drawable.ic_login_select).into(ivCheck);
        typedArray.recycle();
        // The status code is mapped to a label through DictCacheManager; a null or empty label
        // becomes "", so the text view always gets a non-null string.
        String status = DictCacheManager.getInstance().getEquipmentStatusLabel(item.getStatus());
        baseViewHolder.setText(R.id.tvStatus,TextUtils.isEmpty(status)?"":status);
    }
}
