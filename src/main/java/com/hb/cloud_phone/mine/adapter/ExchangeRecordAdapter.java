/*
 * Fills one row per redemption record with its time, record id, code, cloud machine number,
 * validity, exchange type and redeemed status.
 */
package com.hb.cloud_phone.mine.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.ConversionRecordBean;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ConversionRecordBean, BaseViewHolder> {

    public ExchangeRecordAdapter() {
        super(R.layout.adapter_exchange_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConversionRecordBean data) {

        holder.setText(R.id.tvTime, data.getSysCreateTime());
        holder.setText(R.id.tvExchangeCodeNumber, data.getId());
        holder.setText(R.id.tvExchangeCode, data.getCode());
        holder.setText(R.id.tvPhoneNumber, data.getCloudMachineNumber());

        TextView exchangeTypeText = (TextView) holder.getView(R.id.tvExchangeTypeValue);

        // conversionType "0" shows the new-purchase label in the color_377ef7 colour resource. "1"
        // shows the renewal label in the theme's primary text colour. Any other value leaves the
        // label empty.
        if("0".equals(data.getConversionType())) {
            exchangeTypeText.setText("新购兑换");
            exchangeTypeText.setTextColor(getContext().getResources().getColor(com.hb.common.R.color.color_377ef7));
        }else if("1".equals(data.getConversionType())){
            exchangeTypeText.setText("续费兑换");
            TypedArray attrs = getContext().obtainStyledAttributes(new int[] { R.attr.textColorPrimary });
            // Black is the fallback when the theme does not define textColorPrimary.
            exchangeTypeText.setTextColor(attrs.getColor(0, Color.BLACK));
            attrs.recycle();
            // 回收资源
        }else{
            exchangeTypeText.setText("");
        }

        holder.setText(R.id.tvEffectiveDays, data.getValidity());
        // Only the exact value "Y" counts as redeemed; every other value shows the not-exchanged
        // string.
        holder.setText(R.id.tvStatus, data.getIsUsed().equals("Y") ? getContext().getString(R.string.already_redeemed) : getContext().getString(R.string.no_exchange));

    }
}
