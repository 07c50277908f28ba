/*
 * Binds each group entry in a dialog list to one row, showing the group's name and its product
 * count in parentheses.
 */
package com.hb.cloud_phone.dialog.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.GroupItem;

public class GroupListDialogAdapter extends BaseQuickAdapter<GroupItem, BaseViewHolder> {
    public GroupListDialogAdapter() {
        super(R.layout.adapter_group_list_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupItem item) {
        holder.setText(R.id.tvName, item.getName());
        // A null product count shows as "0", so the row reads "(0)" rather than "(null)".
        String num = item.getProductNum() != null ? item.getProductNum() : "0";
        holder.setText(R.id.tvNumber, "(" + num + ")");
    }
}
