package com.hb.cloud_phone.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.common.bean.MessageBean;

/**
 * Message list row: title, content and time, with the unread dot shown while isRead is 0. Views
 * the row layout does not have are skipped.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.adapter_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageBean item) {
        setText(holder, R.id.tvTitle, item.getTitle());
        setText(holder, R.id.tvContent, item.getContent());
        setText(holder, R.id.tvTime, item.getSysCreateTime());
        View unread = holder.getViewOrNull(R.id.view_unread);
        if (unread != null) {
            unread.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void setText(BaseViewHolder holder, int id, String text) {
        TextView view = holder.getViewOrNull(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
