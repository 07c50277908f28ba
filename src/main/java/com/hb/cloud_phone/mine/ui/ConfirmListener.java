/*
 * Runs when the user confirms the replace-device dialog. It reads the first entry of the selection
 * map and turns it into a group index and an item index in the activity's adapter data. It then
 * asks the view model to switch to that device, but only when the device's running status is 0;
 * any other status shows a status tip instead.
 */
package com.hb.cloud_phone.mine.ui;

import android.util.Log;
import android.util.SparseIntArray;

import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.AppUtils2;
import com.hb.common.bean.DeviceTypeBean;

import app.dialog.CommonDialog;

import com.hjq.toast.ToastUtils;

public class ConfirmListener implements CommonDialog.CommonDialogListener {
    SparseIntArray array;
    SelectReplaceDeviceActivity activity;
    public ConfirmListener(SelectReplaceDeviceActivity activity, SparseIntArray selectedPositions){
        this.activity = activity;
        this.array = selectedPositions;
    }

    @Override
    public void onConfirm() {
        // keyAt(0) needs at least one entry, and the activity opens this dialog only when the map
        // is non-empty. The key is an adapter position that includes header rows, and the value is
        // the item index inside that group; a value of -1 is skipped.
        int key = array.keyAt(0);
        if (array.get(key) != -1) {
            // Subtracting the header count turns an adapter position into a data index, so key 1
            // with one header row gives group 0.
            int parentPos = key - activity.getAdapter().getHeaderLayoutCount();
            int childPos = array.get(key);
            // 根据位置查找子节点
            Log.d("tag","parentPos:"+parentPos+"    childPos:"+childPos);
            DeviceTypeBean parentNode = (DeviceTypeBean) activity.getAdapter().getData().get(parentPos);
            // Guards the item index against the size of the group's product list before reading
            // it.
            if (parentNode != null && parentNode.getUserProductList().size() > childPos) {
                DeviceTypeBean.UserProduct childNode = parentNode.getUserProductList().get(childPos);
                if (childNode != null) {
                    if( childNode.getDeviceRunningStatus() == 0){
                        //设备可用
                        ((MineViewModel)activity.getViewModel()).updateDevice(childNode.getId());
                    }else {
                        ToastUtils.show(AppUtils2.getStatusTips(activity.context,childNode.getDeviceRunningStatus()));
                    }
                }
            }
        }
    }

}
