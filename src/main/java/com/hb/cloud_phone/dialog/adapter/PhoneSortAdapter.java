/*
 * Binds phone sort options to rows. Each row loads the option's image with Glide, shows its name,
 * and gets one of two backgrounds to mark whether it is selected. Selection lives in each bean, so
 * the data's owner changes the flags and refreshes the adapter to move the highlight.
 */
package com.hb.cloud_phone.dialog.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.dialog.bean.PhoneSortBean;

public class PhoneSortAdapter extends BaseQuickAdapter<PhoneSortBean, BaseViewHolder> {
    public PhoneSortAdapter() {
        super(R.layout.adapter_phone_sort);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneSortBean item) {
        ImageView iv = holder.findView(R.id.iv);
        Glide.with(this.getContext()).load(item.getImage()).into(iv);
        holder.setText(R.id.tvName, item.getName());
        LinearLayout bgLayout = holder.findView(R.id.bgLayout);
        // Both branches set a background because rows are recycled; without the else branch, a
        // reused row could keep the selected look.
        if (item.isSelected()) {
            bgLayout.setBackground(getContext().getDrawable(R.drawable.shape_phone_sort_selected_bg));
        } else {
            bgLayout.setBackground(getContext().getDrawable(R.drawable.shape_f5f4f9_radius_4));
        }

    }
}
