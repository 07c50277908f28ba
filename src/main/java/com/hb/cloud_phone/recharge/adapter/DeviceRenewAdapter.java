/*
 * Renders each device in a renewal list as one row, using the adapter_device_renew_item layout.
 * convert picks a display name, fills the spec line and status, shows the remaining time with a
 * colour that flags little time left, and draws the selection look from the item's checked flag.
 * Rows are recycled, so each visual property is set on both branches and no row keeps an earlier
 * item's look.
 */
package com.hb.cloud_phone.recharge.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.TimeUtil2;
import com.hb.common.bean.HomeListItem;

public class DeviceRenewAdapter extends BaseQuickAdapter<HomeListItem, BaseViewHolder> {
    public DeviceRenewAdapter() {
        super(R.layout.adapter_device_renew_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HomeListItem item) {
        String name;
        // Falls back to the device name when the nick name is null or empty, since
        // TextUtils.isEmpty treats both the same.
        if (TextUtils.isEmpty(item.getNickName())) {
            name = item.getName();
        } else {
            name = item.getNickName();
        }

        baseViewHolder.setText(R.id.tvDeviceName, name);
        TextView tvDeviceDesc = baseViewHolder.findView(R.id.tvDeviceDesc);
        // The format string gets core count, memory and disk, in that order, each turned into a
        // string by appending "".
        tvDeviceDesc.setText(String.format(getContext().getString(R.string.select_device_desc), item.getCoreNum() + "", item.getInternalStorage() + "", item.getHardDisk() + ""));

        TextView tvStatus = baseViewHolder.findView(R.id.tvStatus);
        tvStatus.setText(DictCacheManager.getInstance().getStatusText(getContext(), item.getStatus()));
        // Status "0" gets one fixed colour and every other code a second one; equals is called on
        // the status, so the status must be non-null here.
        tvStatus.setTextColor(Color.parseColor(item.getStatus().equals("0") ? "#00D093" : "#999999"));
        baseViewHolder.setText(R.id.tvTime, getContext().getString(R.string.remain_txt) + TimeUtil2.getInstance().formatDuration(item.getRemainingDuration()));
        // The threshold is one day in seconds, 24*60*60 = 86400, so a remaining duration of 90000
        // keeps the unselected text colour, while 86400 or less turns red.
        if (item.getRemainingDuration() > 24 * 60 * 60L) {
            baseViewHolder.setTextColor(R.id.tvTime, getContext().getColor(R.color.txt_unselected_color));
        } else {
            baseViewHolder.setTextColor(R.id.tvTime, getContext().getColor(R.color.color_red));
        }
        ImageView ivSelect = baseViewHolder.findView(R.id.ivSelect);
        // The checked icon is read from the theme attribute selectBackground, so it follows the
        // current theme; the TypedArray is recycled only after the drawable has been handed to
        // Glide.
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.selectBackground});
        Glide.with(getContext()).load(item.isChecked() ? typedArray.getDrawable(0) : getContext().getDrawable(R.drawable.ic_login_select)).into(ivSelect);
        typedArray.recycle();
        ConstraintLayout bgLayout = baseViewHolder.findView(R.id.bgLayout);
        // The card background uses the same checked flag as the icon, so the icon and the border
        // always switch together.
        bgLayout.setBackground(item.isChecked() ? getContext().getDrawable(R.drawable.shape_ffa104_fff8ed_radius_8) : getContext().getDrawable(R.drawable.shape_ededed_white_radius_8));
        ImageView ivVip = baseViewHolder.findView(R.id.ivVip);
        Glide.with(getContext()).load(item.getSpuImsg()).into(ivVip);

    }
}
