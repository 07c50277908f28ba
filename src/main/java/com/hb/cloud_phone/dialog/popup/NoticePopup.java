/*
 * Shows a centered notice built from a NoticeBean, with a title, a scrollable body and a confirm
 * button. The button passes its click to the caller's listener and then closes the popup.
 */
package com.hb.cloud_phone.dialog.popup;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.hb.cloud_phone.R;
import com.hb.common.bean.NoticeBean;
import com.lxj.xpopup.core.CenterPopupView;

public class NoticePopup extends CenterPopupView {
    /**
     * Read in beforeShow without a null check, so it must be set before the popup is shown.
     */
    public NoticeBean notice;
    public Context context;
    public View.OnClickListener clickListener;
    public NoticePopup(@NonNull Context context, NoticeBean notice, View.OnClickListener clickListener) {
        super(context);
        this.notice = notice;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();

        // A null or empty title or content leaves the layout's own text in place instead of
        // clearing it.
        if (!TextUtils.isEmpty(notice.getNoticeTitle())) {
            TextView titleTv = findViewById(R.id.title_tv);
            titleTv.setText(notice.getNoticeTitle());
        }

        if (!TextUtils.isEmpty(notice.getNoticeContent())) {
            TextView contentTv = findViewById(R.id.content_tv);
            contentTv.setText(notice.getNoticeContent());
            // Lets the TextView scroll a body that is longer than its visible height.
            contentTv.setMovementMethod(new ScrollingMovementMethod());
        }

        findViewById(R.id.btn_submit).setOnClickListener((view)  -> {
            // With a null listener the button does nothing. Otherwise the listener runs first and
            // the popup is dismissed after it.
            if (clickListener != null) {
                clickListener.onClick(view);
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_style_item;
    }

    @Override
    public int getPopupWidth() {
        // Width is 90% of ScreenUtils.getScreenWidth(), truncated; 1080 gives 972.
        return (int) (ScreenUtils.getScreenWidth() * 0.9);
    }
}
