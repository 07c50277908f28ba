package com.hb.cloud_phone.dialog.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.PermissionDialogBean;

/**
 * One row per permission: its name and why the app asks for it.
 */
public class PermissionDialogAdapter extends BaseQuickAdapter<PermissionDialogBean, BaseViewHolder> {
    public PermissionDialogAdapter() {
        super(R.layout.adapter_permission_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PermissionDialogBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getDesc());
    }
}
