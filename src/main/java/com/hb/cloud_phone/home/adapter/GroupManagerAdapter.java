/*
 * Binds each GroupItem to a group-management row showing its name and product count, and hides the
 * divider line on the last row only.
 */
package com.hb.cloud_phone.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.GroupItem;

//分组管理
public class GroupManagerAdapter extends BaseQuickAdapter<GroupItem, BaseViewHolder> {

    public GroupManagerAdapter() {
        super(R.layout.adapter_group_manager);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final GroupItem item) {
        holder.setText(R.id.tvName, item.getName());
        View line = holder.findView(R.id.line);
        TextView tvNum = holder.findView(R.id.tvNum);
        tvNum.setText(item.getProductNum());
        int position = getItemPosition(item);
        // Both branches set the visibility explicitly because rows are recycled: a holder last
        // bound as the final row would otherwise keep its line hidden when reused for a middle
        // row.
        if (position == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
