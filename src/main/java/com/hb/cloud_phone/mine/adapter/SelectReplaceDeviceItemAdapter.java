/*
 * Lists one group's devices and highlights the row at selectedPosition. The parent adapter calls
 * setSelectedPosition right after setting the data.
 */
package com.hb.cloud_phone.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.DeviceTypeBean;

public class SelectReplaceDeviceItemAdapter extends BaseQuickAdapter<DeviceTypeBean.UserProduct, BaseViewHolder> {

    public int parentPosition;

    public SelectReplaceDeviceItemAdapter(int parentPosition) {
        super(R.layout.adapter_select_one_device);
        this.parentPosition = parentPosition;
    }

    /**
     * -1 means no device in this group is chosen.
     */
    public int selectedPosition = -1;    // 具体选择哪个设备 ，记录这个

    /**
     * Both the old and the new row are notified so that convert repaints the old one plain and the
     * new one highlighted. -1 on either side skips that refresh.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceTypeBean.UserProduct item) {

        // When goodsCategory is null, every spec field shows an empty string. Otherwise units are
        // appended, for example a core count of 8 shows as "8核".
        helper.setText(R.id.tv_deviceName, "设备名：" + item.getName())
                .setText(R.id.tv_hs, item.getGoodsCategory()!=null ? item.getGoodsCategory().getCoreNum() + "核" : "")
                .setText(R.id.tv_android_sys_version, item.getGoodsCategory()!=null ? item.getGoodsCategory().getName() : "")
                .setText(R.id.tv_memory, item.getGoodsCategory()!=null ?  item.getGoodsCategory().getInternalStorage() + "运存" : "")
                .setText(R.id.tv_total_storage, item.getGoodsCategory()!=null ? item.getGoodsCategory().getHardDisk() + "G总存储" : "");

        // 当前选择的设备
        ConstraintLayout clDevice = helper.getView(R.id.cl_device);
        TextView tvSelectPhone = helper.getView(R.id.tv_select_phone);
        // Highlighting compares the live adapter position with selectedPosition, so it follows the
        // index, not the device object.
        boolean isSelected=helper.getAdapterPosition() == selectedPosition;

        clDevice.setBackgroundResource(isSelected ? R.drawable.shape_fff8eb_radius_5
                : R.drawable.shape_stoke_d3d3d3_radius_5);

        tvSelectPhone.setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
