/*
 * Renders each SKU as a plan card with a background that reflects selection, a name with the plan
 * length in days, the price, an optional description tag and a price per day. The day count from
 * TimeUtil.getDayForSeconds is used both in the name and as the divisor for the daily price.
 */
package com.hb.cloud_phone.recharge.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.GoodsSkuBean;
import com.hb.common.util.TimeUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class SetMenuAdapter extends BaseQuickAdapter<GoodsSkuBean, BaseViewHolder> {
    public SetMenuAdapter() {
        super(R.layout.adapter_set_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoodsSkuBean item) {
        TextView tvTitle = baseViewHolder.findView(R.id.tvTitle);
        ConstraintLayout menuLayout = baseViewHolder.findView(R.id.menuLayout);
        // Both branches set a background, so a recycled card never keeps the previous item's
        // selected look.
        if(item.isSelected()){
            menuLayout.setBackground(getContext().getDrawable(R.drawable.shape_set_menu_bg_selected));

        }else{
            menuLayout.setBackground(getContext().getDrawable(R.drawable.shape_set_menu_bg_unselect));

        }
        // The name is the nick name followed by the day count and the day suffix; for example,
        // "Plan" with 30 days gives "Plan30天".
        baseViewHolder.setText(R.id.tvName, item.getNickName()+ TimeUtil.getInstance().getDayForSeconds(item.getSeconds()) +"天");
        baseViewHolder.setText(R.id.tvSetMenuAmount, item.getLowPrice()+"");
        // An empty or null description hides the tag with INVISIBLE, which, unlike GONE, keeps its
        // space in the layout.
        if(TextUtils.isEmpty(item.getDescription())){
            tvTitle.setVisibility(View.INVISIBLE);
        }else{
            tvTitle.setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tvTitle,  item.getDescription());

        // The unit price is the low price divided by the day count; for example, 30 over 30 days
        // gives 1, printed as "1.00元/1天". The "#.00" pattern has no leading-zero digit, so 0.5
        // prints as ".50".
        double unitPrice = item.getLowPrice()/TimeUtil.getInstance().getDayForSeconds(item.getSeconds());
        // 格式化 double 数值，保留两位小数
        NumberFormat formatter = new DecimalFormat("#.00");
        baseViewHolder.setText(R.id.tvSetMenuUnitPrice,formatter.format(unitPrice)+"元/1天");

    }
}
