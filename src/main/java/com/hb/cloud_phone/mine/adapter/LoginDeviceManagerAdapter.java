/*
 * Lists the account's login devices with a name, update time and a "current device" label. A
 * remove mode shows a per-row select icon whose image follows the row's selected flag.
 */
package com.hb.cloud_phone.mine.adapter;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.MyDeviceBean;

public class LoginDeviceManagerAdapter extends BaseQuickAdapter<MyDeviceBean, BaseViewHolder> {

    public LoginDeviceManagerAdapter() {
        super(R.layout.adapter_login_device_manager);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, MyDeviceBean item) {
        helper.setText(R.id.tvTitle, item.getDeviceName());
        helper.setText(R.id.tvTime, item.getSysUpdateTime());
        ((TextView) helper.findView(R.id.tvCurrentDevice)).setText(item.isCurrent() ? getContext().getString(R.string.current_device) : "");

        ImageView ivSelect = helper.findView(R.id.ivSelect);
        ivSelect.setVisibility(item.isShowRemove() ? View.VISIBLE : View.GONE);
        // A selected row uses the themed selectBackground drawable and any other row uses
        // ic_login_select. The drawable is read before recycle, so it must stay in that order.
        final TypedArray ta = getContext().obtainStyledAttributes(new int[]{R.attr.selectBackground});
        com.bumptech.glide.Glide.with(getContext()).load(item.isSelected() ? ta.getDrawable(0) : R.drawable.ic_login_select).into(ivSelect);
        ta.recycle();
    }
}
