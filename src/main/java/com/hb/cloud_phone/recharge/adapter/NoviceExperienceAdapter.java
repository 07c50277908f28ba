/*
 * Binds each novice-experience offer to a row: the goods name from the SKU, the category name, a
 * price label, a spec line built from the category, and the SPU image loaded by Glide.
 */
package com.hb.cloud_phone.recharge.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.NoviceExperienceBean;

public class NoviceExperienceAdapter extends BaseQuickAdapter<NoviceExperienceBean, BaseViewHolder> {
    public NoviceExperienceAdapter() {
        super(R.layout.adapter_novice_experience);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NoviceExperienceBean item) {
        baseViewHolder.setText(R.id.tvGoodName, item.getSku().getGoodsName());
        baseViewHolder.setText(R.id.tvSkuName, item.getCategory().getName());
        // Classify "0" shows the free-to-receive text instead of a price; any other value shows
        // the SKU's low price followed by the currency string.
        if (item.getSku().getNoviceExperienceClassify().equals("0")) {
            baseViewHolder.setText(R.id.tvAmount, getContext().getString(R.string.free_to_receive));
        } else {
            baseViewHolder.setText(R.id.tvAmount, item.getSku().getLowPrice() + getContext().getString(R.string.rmb));
        }
        // Core count, memory and disk are passed as strings, in that order, to fill the format
        // placeholders.
        String str = String.format(getContext().getString(R.string.recharge_system_select_text), item.getCategory().getCoreNum() + "", item.getCategory().getInternalStorage() + "", item.getCategory().getHardDisk() + "");

        baseViewHolder.setText(R.id.tvCategory, str);
        ImageView ivVip = baseViewHolder.findView(R.id.ivVip);
        Glide.with(getContext()).load(item.getSpu().getOptImgUrl()).into(ivVip);
    }
}
