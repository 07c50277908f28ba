/*
 * Lists change-device reasons as plain strings, one per row, with a divider line under every row
 * except the last.
 */
package com.hb.cloud_phone.dialog.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;

public class SelectChangeDeviceReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectChangeDeviceReasonAdapter() {
        super(R.layout.adapter_select_change_device_reason);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tvName, item);

        // The divider is hidden under the last item
        View line = holder.findView(R.id.line);
        // getItemPosition looks the string up in the data. With four reasons, only index 3 equals
        // size - 1 and hides the line, and the else branch re-shows it on recycled rows.
        if (getItemPosition(item) == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
