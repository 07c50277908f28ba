/*
 * Binds each common-problem bean's title into the single text view of the adapter_common_problem
 * row; nothing else in the bean is shown.
 */
package com.hb.cloud_phone.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.CommonProblemBean;

public class CommonProblemAdapter extends BaseQuickAdapter<CommonProblemBean, BaseViewHolder> {

    public CommonProblemAdapter() {
        super(R.layout.adapter_common_problem);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommonProblemBean item) {
        holder.setText(R.id.tv_content, item.getTitle());
    }
}
