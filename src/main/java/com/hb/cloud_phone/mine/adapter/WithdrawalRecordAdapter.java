/*
 * Lists withdrawal records with a type title, creation time and a money column. The money column
 * shows either the amount or a status text.
 */
package com.hb.cloud_phone.mine.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.AppUtils2;
import com.hb.common.bean.WithdrawalRecordBean;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean, BaseViewHolder> {

    public Context context;

    public WithdrawalRecordAdapter(Context context) {
        super(R.layout.adapter_withdrawal_record);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WithdrawalRecordBean item) {
        // A withdrawalType of "0" gets the share-withdrawal title and any other type gets
        // str_other.
        if (item.getWithdrawalType().equals("0")) {
            helper.setText(R.id.tv_title, context.getString(R.string.str_share_withdrawal));
        } else {
            helper.setText(R.id.tv_title, context.getString(R.string.str_other));
        }
        helper.setText(R.id.tv_content, item.getCreateTime());

        // The status is compared by its resolved label. Only the status that maps to
        // str_withdraw_status5 shows "+amount", and every other status shows its label in place of
        // the amount.
        String withdrawStatus = AppUtils2.getWithdrawStatus(context, item.getStatus());
        if (context.getString(R.string.str_withdraw_status5).equals(withdrawStatus)) {
            helper.setText(R.id.tv_money, "+" + item.getWithdrawalAmount());
        } else {
            helper.setText(R.id.tv_money, withdrawStatus);
        }

    }
}
