/*
 * Supplies a list of string items that use the adapter_recommend_phone_deploy row layout.
 */
package com.hb.cloud_phone.recharge.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;

public class RecommendPhoneDeployAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecommendPhoneDeployAdapter() {
        super(R.layout.adapter_recommend_phone_deploy);
    }

    /**
     * convert writes nothing into the row, so each item shows the layout as inflated, whatever its
     * string holds.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String skuInfoBean) {

    }
}
