/*
 * Lists scheduled-restart configurations, showing for each its id, done and remaining run counts,
 * restart time, device count and a time-limit string. selectMode switches every row between a
 * selection icon and a pause text, and setSelectMode rebinds all rows so the switch shows. Taps go
 * to OnRestartItemListener with action 1 for the pause text and 2 for the whole row, along with
 * the item's position at tap time.
 */
package com.hb.cloud_phone.home.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.TimeUtil2;
import com.hb.cloud_phone.utils.AppUtils2;
import com.hb.common.bean.RestartConfigBean;

public class ScheduledRestartListAdapter extends BaseQuickAdapter<RestartConfigBean, BaseViewHolder> {

    /**
     * Writing this public field directly changes nothing on screen until the rows are rebound;
     * setSelectMode does that rebind.
     */
    public boolean selectMode;
    public OnRestartItemListener itemListener;

    public ScheduledRestartListAdapter() {
        super(R.layout.adapter_scheduled_restart_list_item);
    }

    /**
     * scheduledTime and scheduledRuns must hold numeric strings, or parseLong and parseInt throw
     * NumberFormatException, and getCloudDeviceList() must not be null.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, RestartConfigBean bean) {


        String scheduledTime = bean.getScheduledTime();

        String time = TimeUtil2.getInstance().formatSecondsChinese(Long.parseLong(scheduledTime));

        ((TextView) holder.findView(R.id.text_item1)).setText(bean.getId());


        TextView textItem2 = holder.findView(R.id.text_item2);

        Long endTime = Long.parseLong(scheduledTime);

        // num is the number of elapsed units between the update time and the scheduled time, as
        // computed by AppUtils2, and expireNum is the rest of the total runs.
        Long num = AppUtils2.elapsedUnits(bean.getUpdateTime(), endTime);

        Long totalNum = Long.parseLong(bean.getScheduledRuns());

        Long expireNum = totalNum - num;


        // Clamps the elapsed count to the total: with total 5 and elapsed 7 the row shows 5 done
        // and 0 left, while elapsed 3 gives 3 done and 2 left.
        if (num > totalNum) {
            num = totalNum;
            expireNum = 0L;
        }

        // Reads the theme's primary text colour, falling back to black, and recycles the
        // TypedArray straight after reading it.
        int[] attrs = {R.attr.textColorPrimary};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        int color = ta.getColor(0, Color.BLACK);
        ta.recycle();
        // The colour int is written into the font tags as its decimal value; the two counts use
        // it, and the label strings use a fixed grey.
        String coloredText = "<font color='" + color + "'>" + num + "</font>" + "<font color='#3d3d3d'>" + getContext().getString(R.string.str_select_tips1) + "</font>"
                + "<font color='" + color + "'>" + expireNum + "</font>" + "<font color='#3d3d3d'>" + getContext().getString(R.string.str_select_tips3) + "</font>";
        Spanned spanned = Html.fromHtml(coloredText);
        textItem2.setText(spanned);

        ((TextView) holder.findView(R.id.text_item3)).setText(time);//定时重启
        ((TextView) holder.findView(R.id.text_item4)).setText(getContext().getString(R.string.str_select_tips2, bean.getCloudDeviceList().size()));
        ((TextView) holder.findView(R.id.text_item5)).setText(AppUtils2.formatTimeLimited(bean.getUpdateTime(), Integer.parseInt(bean.getScheduledRuns()), Long.parseLong(scheduledTime)));

        TextView pauseText = holder.findView(R.id.text_item6);
        pauseText.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onRestartItemAction(1, getItemPosition(bean), bean);
            }
        });

        // The selected icon comes from the theme attribute icSelectBackground and the unselected
        // one from a fixed drawable; both cases are set on every bind because rows are recycled.
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.icSelectBackground});
        holder.setImageDrawable(R.id.iv_select, bean.isSelect() ? typedArray.getDrawable(0) : getContext().getDrawable(R.drawable.ic_device_unselect));
        typedArray.recycle();
        // In select mode the icon shows and the pause text is hidden; outside select mode it is
        // the reverse.
        holder.setGone(R.id.iv_select, !selectMode);
        holder.setGone(R.id.text_item6, selectMode);
        // Action 2 is a tap anywhere on the row, sent in either mode.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onRestartItemAction(2, getItemPosition(bean), bean);
                }
            }
        });


    }

    public interface OnRestartItemListener{
        void onRestartItemAction(int type, int pos, RestartConfigBean data);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setItemListener(OnRestartItemListener listener) {
        this.itemListener = listener;
    }
}
