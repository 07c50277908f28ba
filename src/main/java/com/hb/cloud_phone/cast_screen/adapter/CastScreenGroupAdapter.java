/*
 * Binds GroupItem entries into single-line text cells, where both the label and its colour depend
 * on the item.
 */
package com.hb.cloud_phone.cast_screen.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.GroupItem;

public class CastScreenGroupAdapter extends BaseQuickAdapter<GroupItem, BaseViewHolder> {
    public CastScreenGroupAdapter() {
        super(R.layout.adapter_cast_screen_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupItem item) {
        TextView textView = helper.findView(R.id.tvName);
        // Items with id "-1" show only their name. Others append a count, using 0 when productNum
        // is empty: "Work" with "" gives "Work(0)", and with "5" gives "Work(5)".
        if (!item.getId().equals("-1")) {
            textView.setText(item.getName() + "(" + (TextUtils.isEmpty(item.getProductNum()) ? 0 : item.getProductNum()) + ")");
        } else {
            textView.setText(item.getName());
        }

        // Selected items take the theme's textColorPrimary, falling back to black, and the rest
        // use a fixed #3D3D3D. The TypedArray is recycled only after the colour has been read from
        // it.
        TypedArray attrTextColor = getContext().obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
        int textColor1 = attrTextColor.getColor(0, Color.BLACK);
        int textColor2 = Color.parseColor("#3D3D3D");
        textView.setTextColor(item.isSelect() ? textColor1 : textColor2);
        attrTextColor.recycle();
    }


}
