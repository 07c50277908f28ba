/*
 * Renders order history rows and passes the row button's taps back to the host through
 * OrderActionListener. convert sets the order number, which copies itself to the clipboard when
 * tapped, then a status label and colour for each order status. It also sets a button whose look
 * and action depend on whether the order still awaits payment. Taps on the button do nothing until
 * a listener is set with setActionListener.
 */
package com.hb.cloud_phone.recharge.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.OrderRecordItem;

import com.hjq.toast.ToastUtils;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecordItem, BaseViewHolder> {

    /**
     * Callback for the row button; position is looked up when the tap happens, not when the row is
     * bound.
     */
    public interface OrderActionListener {
        /**
         * @param actionId 1: 立即支付  2：再次购买
         */
        void onAction(int actionId, int position, OrderRecordItem item);
    }

    /**
     * Null until setActionListener is called; it is read at click time, so it can be set or
     * replaced after rows are bound.
     */
    public OrderActionListener actionListener;

    public void setActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public OrderRecordAdapter() {
        super(R.layout.adapter_order_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, OrderRecordItem item) {
        TextView tvOrderNum = baseViewHolder.findView(R.id.tvOrderNum);
        tvOrderNum.setText(getContext().getString(R.string.order_number_title) + item.getOrderNo());
        // Copies only the raw order number, without the title prefix shown in the text, then shows
        // a confirmation toast.
        tvOrderNum.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里
            cmb.setPrimaryClip(ClipData.newPlainText("label", item.getOrderNo()));
            ToastUtils.show(getContext().getString(R.string.copy_success));
        });

        TextView tvOrderStatus = baseViewHolder.findView(R.id.tvOrderStatus);
        // Five status strings are handled; any other value matches no case and leaves the view's
        // text and colour as they were.
        switch (item.getOrderStatus()) {
            case "TRADE_CLOSED":
                tvOrderStatus.setText(getContext().getString(R.string.order_closed));
                tvOrderStatus.setTextColor(Color.parseColor("#FF2727"));
                break;
            case "TRADE_SUCCESS":
                tvOrderStatus.setText(getContext().getString(R.string.pay_success));
                tvOrderStatus.setTextColor(Color.parseColor("#37B93D"));
                break;
            case "WAIT_BUYER_PAY":
                tvOrderStatus.setText(getContext().getString(R.string.obligation));
                // Pending payment uses the theme's primary text colour, or black if the attribute
                // is missing; the TypedArray is recycled once the colour is read.
                TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
                tvOrderStatus.setTextColor(typedArray.getColor(0, Color.BLACK));
                typedArray.recycle();
                break;
            case "REFUNDS_SUCCESS":
                tvOrderStatus.setText(getContext().getString(R.string.refunds_success));
                tvOrderStatus.setTextColor(Color.parseColor("#666666"));
                break;

            case "REFUNDS_FAIL":
                tvOrderStatus.setText(getContext().getString(R.string.refunds_fail));
                tvOrderStatus.setTextColor(Color.parseColor("#666666"));
                break;
        }

        TextView tvStatusBtn = baseViewHolder.findView(R.id.tvStatusBtn);

        // Orders awaiting payment get a filled background, white text and the pay label. Every
        // other status gets an outlined background, the theme text colour and the buy-again label.
        if (item.getOrderStatus().equals("WAIT_BUYER_PAY")) {
            tvStatusBtn.setBackground(getContext().getDrawable(R.drawable.shape_ffa104_radius_15));
            tvStatusBtn.setTextColor(Color.parseColor("#ffffff"));
            tvStatusBtn.setText(getContext().getString(R.string.to_pay));
        } else {
            tvStatusBtn.setBackground(getContext().getDrawable(R.drawable.shape_ffa104_ffffff_radius_15));
            TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
            tvStatusBtn.setTextColor(typedArray.getColor(0, Color.BLACK));
            typedArray.recycle();
            tvStatusBtn.setText(getContext().getString(R.string.buy_another_order));
        }

        baseViewHolder.setText(R.id.vipType, item.getSpuName() + " | " + item.getSkuName());
        baseViewHolder.setText(R.id.tvSys, item.getCategoryName());
        baseViewHolder.setText(R.id.tvTotal, item.getTotalPrice() + "");
        baseViewHolder.setText(R.id.tvTime, item.getSysCreateTime());

        // The status is checked again at click time on the same item: action 1 goes with
        // WAIT_BUYER_PAY and action 2 with every other status.
        tvStatusBtn.setOnClickListener(v -> {
            if (actionListener == null) return;
            if (item.getOrderStatus().equals("WAIT_BUYER_PAY")) {
                // getItemPosition searches the adapter's current data for the item, so the
                // position reflects any rows added or removed since binding.
                actionListener.onAction(1, getItemPosition(item), item);
            } else {
                actionListener.onAction(2, getItemPosition(item), item);
            }
        });
    }
}
