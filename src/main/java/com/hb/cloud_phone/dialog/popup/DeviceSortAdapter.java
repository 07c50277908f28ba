/*
 * Binds sort options to text rows. The selected option is coloured with the theme's primary text
 * colour and all others with a fixed dark grey.
 */
package com.hb.cloud_phone.dialog.popup;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.DeviceSortBean;

public class DeviceSortAdapter  extends BaseQuickAdapter<DeviceSortBean, BaseViewHolder> {
    public DeviceSortAdapter() {
        super(R.layout.adapter_devcie_sort);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, DeviceSortBean deviceSortBean) {
        TextView tv = baseViewHolder.findView(R.id.tv);
        tv.setText(deviceSortBean.getName());
        final int[] attrs = new int[1];
        attrs[0] = R.attr.textColorPrimary;
        // textColorPrimary is read from the context's theme on every bind; if the theme does not
        // resolve it, getColor falls back to Color.BLACK. The array is recycled right after the
        // read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        tv.setTextColor(deviceSortBean.isSelect() ? typedArray.getColor(0, Color.BLACK) : Color.parseColor("#3d3d3d"));
        typedArray.recycle();

    }
}
