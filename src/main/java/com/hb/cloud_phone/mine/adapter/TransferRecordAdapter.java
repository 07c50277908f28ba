/*
 * Lists device transfer records from one of two sides, fixed at construction by mode. The side
 * decides which account the row shows and which label it gets.
 */
package com.hb.cloud_phone.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.TransferRecordBean;

public class TransferRecordAdapter extends BaseQuickAdapter<TransferRecordBean, BaseViewHolder> {

    public String mode;

    public TransferRecordAdapter(String mode) {
        super(R.layout.adapter_transfer_record);
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TransferRecordBean item) {
        // In mode "1" the row shows the receiving account. The mobile number is used and
        // shiftUserNo stands in when it is empty.
        if (mode.equals("1")) {
            String account = item.getShiftUserMobile();
            if (TextUtils.isEmpty(account)) {
                account = item.getShiftUserNo();
            }
            helper.setText(R.id.tv_receive_account_txt, getContext().getString(R.string.receiver_account));
            helper.setText(R.id.tv_receive_account, account);
        } else {
            // Any other mode shows the transferring account, with the same fallback from mobile
            // number to userNo.
            String account = item.getUserMobile();
            if (TextUtils.isEmpty(account)) {
                account = item.getUserNo();
            }
            helper.setText(R.id.tv_receive_account_txt, getContext().getString(R.string.transfer_account));
            helper.setText(R.id.tv_receive_account, account);
        }

        // The device count is followed by the unit "台", and the order number and creation time
        // come after it.
        helper.setText(R.id.tv_transfer_device_no, item.getCloudCount() + "台")
                .setText(R.id.tv_order_no, item.getShiftNo())
                .setText(R.id.tv_transfer_date, item.getSysCreateTime());

    }
}
