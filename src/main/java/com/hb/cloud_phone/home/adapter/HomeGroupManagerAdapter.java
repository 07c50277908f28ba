/*
 * Labels each GroupItem in the home group menu with its name, and adds the product count in
 * parentheses for every group except the one whose id is "-1".
 */
package com.hb.cloud_phone.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.GroupItem;

//首页分组管理
public class HomeGroupManagerAdapter extends BaseQuickAdapter<GroupItem, BaseViewHolder> {

    public HomeGroupManagerAdapter() {
        super(R.layout.adapter_home_group_manager);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final GroupItem item) {
        // getId() must not be null here, or equals throws. An empty or null count shows as 0; for
        // example, name "A" with an empty count gives "A(0)".
        if (!item.getId().equals("-1")) {
            holder.setText(R.id.tvName, item.getName() + "(" + (TextUtils.isEmpty(item.getProductNum()) ? 0 : item.getProductNum()) + ")");
        } else {
            holder.setText(R.id.tvName, item.getName());
        }
    }
}
