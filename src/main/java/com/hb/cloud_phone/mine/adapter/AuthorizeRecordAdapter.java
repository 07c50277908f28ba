/*
 * Lists authorization records, with at most one detail panel expanded at a time and an optional
 * selection mode. toggleExpanded keeps expandedPosition and each bean's expanded flag in step, and
 * convert reads that flag to show or hide the detail section and pick the arrow. The authType
 * string chooses the status text and whether the select icon appears selectable. Taps on that icon
 * arrive as child clicks, registered in the constructor.
 */
package com.hb.cloud_phone.mine.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.TimeUtil2;
import com.hb.common.bean.AuthorizeRecordBean;

public class AuthorizeRecordAdapter extends BaseQuickAdapter<AuthorizeRecordBean, BaseViewHolder> {

    public Context context;
    /**
     * Change it through setSelectMode, which rebinds every row so the select icons appear or hide
     * together.
     */
    public boolean selectMode =false;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public AuthorizeRecordAdapter(Context context) {
        super(R.layout.adapter_authorize_record);
        this.context = context;
        addChildClickViewIds(R.id.iv_device_select);
    }

    /**
     * -1 means no row is expanded.
     */
    public int expandedPosition = -1;

    public void toggleExpanded(int position) {
        int lastExpanded = expandedPosition;
        expandedPosition = position;
        // Tapping the expanded row again collapses it. Example: with expandedPosition 2,
        // toggleExpanded(2) sets it to -1, collapses row 2 and expands nothing; toggleExpanded(5)
        // instead collapses row 2 and expands row 5.
        if(lastExpanded==expandedPosition){
            expandedPosition=-1;
        }
        // 刷新上一个展开的收起
        if (lastExpanded >= 0) {
            // The size check covers a list that shrank after the row was expanded; in that case
            // the old position is still notified, but no bean is touched.
            if (lastExpanded < getData().size()) {
                getData().get(lastExpanded).setExpanded(false);
            }
            notifyItemChanged(lastExpanded);
        }
        // 刷新新的展开的
        if (expandedPosition >= 0&&expandedPosition<getData().size()) {
            getData().get(expandedPosition).setExpanded(true);
            notifyItemChanged(expandedPosition);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AuthorizeRecordBean item) {
        // When the authorized user's mobile is null, the row shows their user number instead; the
        // three durations are formatted by TimeUtil2.
        holder.setText(R.id.tv_device_name, item.getName())
                .setText(R.id.tv_mobile_type_txt, item.getSpuName())
                .setText(R.id.tv_authorize_id_txt, item.getAuthUserId())
                .setText(R.id.tv_has_authorize_mobile,item.getAuthUserMobile()==null?item.getAuthUserNo():item.getAuthUserMobile())
                .setText(R.id.tv_authorize_time_txt, TimeUtil2.getInstance().formatDuration(item.getAuthSeconds()))
                .setText(R.id.tv_authorize_remain_duration,TimeUtil2.getInstance().formatDuration(item.getAuthRemainingDuration()))
                .setText(R.id.tv_cloud_mobile_remain_duration,TimeUtil2.getInstance().formatDuration(item.getRemainingDuration()))
                .setText(R.id.tv_authorize_date, item.getSysCreateTime())
                .setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.ic_expand_arrow: R.drawable.ic_collpse_arrow)
                .setGone(R.id.cl_expand_content, !item.isExpanded());
        TextView tv_authorize_status = (TextView) holder.getView(R.id.tv_authorize_status);
        TextView tv_has_authorize_status = (TextView) holder.getView(R.id.tv_has_authorize_status);
        // authType "1", "2" and "3" map to three status strings written to both labels; any other
        // value, or null, blanks both.
        if("1".equals(item.getAuthType())){
            tv_authorize_status.setText(context.getResources().getString(R.string.authorized_txt));
            tv_has_authorize_status.setText(context.getResources().getString(R.string.authorized_txt));
        }else if("3".equals(item.getAuthType())){
            tv_authorize_status.setText(context.getResources().getString(R.string.has_revoke));
            tv_has_authorize_status.setText(context.getResources().getString(R.string.has_revoke));
        }else if("2".equals(item.getAuthType())){
            tv_authorize_status.setText(context.getResources().getString(R.string.haved_authorized));
            tv_has_authorize_status.setText(context.getResources().getString(R.string.haved_authorized));
        }else{
            tv_authorize_status.setText("");
            tv_has_authorize_status.setText("");
        }
        // Only rows with authType 1 or 2 are selectable. A selected row takes its drawable from
        // the theme attribute icSelectBackground, and the TypedArray is recycled right after it is
        // read.
        if("1".equals(item.getAuthType())||"2".equals(item.getAuthType())){
            TypedArray attrs = getContext().obtainStyledAttributes(new int[]{R.attr.icSelectBackground});
            Drawable selectdrawable=item.isSelected() ? attrs.getDrawable(0) : getContext().getDrawable(R.drawable.ic_device_unselect);
            holder.setImageDrawable(R.id.iv_device_select, selectdrawable);
            attrs.recycle();
        }else{
            holder.setImageDrawable(R.id.iv_device_select, getContext().getDrawable(R.drawable.ic_device_canot_select));
        }
        // Outside select mode the icon is hidden, whatever state it was given above.
        holder.setGone(R.id.iv_device_select, !selectMode);
    }
}
