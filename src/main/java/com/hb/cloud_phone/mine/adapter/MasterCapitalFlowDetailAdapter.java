/*
 * Lists capital-flow records with a title, time and signed amount. The title comes from the record
 * type, translated through the cached dictionary held by DictCacheManager.
 */
package com.hb.cloud_phone.mine.adapter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.common.bean.FindByCategoryDataItem;
import com.hb.common.bean.FindByQueryDtoBean;

import java.util.List;

public class MasterCapitalFlowDetailAdapter extends BaseQuickAdapter<FindByQueryDtoBean, BaseViewHolder> {

    public MasterCapitalFlowDetailAdapter() {
        super(R.layout.adapter_master_capital_flow_detail);
    }

    /**
     * Scans the cached record-type dictionary and returns the label of the first entry whose
     * dictValue equals value. A null list or no match returns value itself, so raw codes still
     * show.
     */
    public final String getRecordTypeLabel(String value) {
        List<FindByCategoryDataItem> recordTypes = DictCacheManager.getInstance().getRecordTypes();
        if (recordTypes != null) {
            for (int i = 0; i < recordTypes.size(); i++) {
                Log.e("getTitle", recordTypes.get(i).getDictLabel() + "");
                if (recordTypes.get(i).getDictValue().equals(value)) {
                    return recordTypes.get(i).getDictLabel();
                }
            }
        }
        return value;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, FindByQueryDtoBean item) {

        helper.setText(R.id.tvTitle, getRecordTypeLabel(item.getRecordType()));
        helper.setText(R.id.tvTime, item.getSysCreateTime());
        // A balanceType of "1" prefixes "+" and any other value prefixes "-". For example, an
        // amount of 50 shows as "+50" or "-50".
        helper.setText(R.id.tvAmount, (item.getBalanceType().equals("1") ? "+" : "-") + item.getWithdrawalAmount());
    }


}
