/*
 * Binds each HomeListItem of a group to a detail row showing its display name, formatted remaining
 * duration, status text from DictCacheManager and an image loaded by Glide. A tap on the
 * change-group text goes to the OnChangeGroupListener set through setChangeGroupListener, along
 * with the item's position; with no listener set, the tap does nothing.
 */
package com.hb.cloud_phone.home.adapter;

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

//分组详情
public class GroupDetailAdapter extends BaseQuickAdapter<HomeListItem, BaseViewHolder> {

    /**
     * The click lambda reads this field when the tap happens, not when the row is bound, so a
     * listener set or replaced after binding still gets later taps.
     */
    public OnChangeGroupListener changeGroupListener;

    public GroupDetailAdapter() {
        super(R.layout.adapter_group_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final HomeListItem item) {
        // A non-empty nickname wins; a null or empty nickname falls back to the device name.
        holder.setText(R.id.tvDeviceName, TextUtils.isEmpty(item.getNickName()) ? item.getName() : item.getNickName());
        TextView tvTime = holder.findView(R.id.tvTime);
        tvTime.setText(TimeUtil2.getInstance().formatDuration(item.getRemainingDuration()));
        TextView tvStatus = holder.findView(R.id.tvDeviceStatus);
        tvStatus.setText(DictCacheManager.getInstance().getStatusText(getContext(), (item.getStatus())));
        TextView tvChangeGroup = holder.findView(R.id.tvChangeGroup);
        //切换分组
        tvChangeGroup.setOnClickListener(v -> {
            if (changeGroupListener != null) {
                // The position is looked up in the data list when the tap happens rather than
                // captured at bind time, so it reflects inserts or removals made since then.
                changeGroupListener.onChangeGroup(getItemPosition(item), item);
            }
        });

        ImageView iv = holder.findView(R.id.iv);

        // Glide clears any earlier load still pending on this recycled ImageView before starting
        // the new one.
        Glide.with(getContext()).load(item.getSpuImsg()).into(iv);
    }

    // 定义接口
    public interface OnChangeGroupListener {
        void onChangeGroup(int position, HomeListItem item);
    }

    public void setChangeGroupListener(OnChangeGroupListener changeGroupListener) {
        this.changeGroupListener = changeGroupListener;
    }
}
