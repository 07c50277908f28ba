/*
 * Shows a centered ad popup whose image comes from the operation's cover. Tapping the image passes
 * the click to the caller's listener and then closes the popup; the close icon only closes it.
 */
package com.hb.cloud_phone.dialog.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;
import com.hb.common.bean.OperationBean;
import com.lxj.xpopup.core.CenterPopupView;

public class HomeAdsPopup extends CenterPopupView {
    public OperationBean operation;
    public Context context;
    public View.OnClickListener clickListener;
    public HomeAdsPopup(@NonNull Context context, OperationBean operation, View.OnClickListener clickListener) {
        super(context);
        this.operation = operation;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();

        ImageView ivAds = findViewById(R.id.iv_ads);
        // operation is used here without a null check, so the popup needs a non-null
        // OperationBean.
        Glide.with(context).load(operation.getCover()).into(ivAds);
        ivAds.setOnClickListener((view)  ->  {
            // With a null listener, an image tap does nothing, not even dismiss. The listener runs
            // before dismiss, so it sees the popup still showing.
            if (clickListener != null) {
                clickListener.onClick(view);
                dismiss();
            }
        });

        findViewById(R.id.iv_close).setOnClickListener((view)  ->  {
           dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_main_ads;
    }

    @Override
    public int getPopupWidth() {
        // Width is 90% of ScreenUtils.getScreenWidth(), truncated; 1080 gives 972.
        return (int) (ScreenUtils.getScreenWidth() * 0.9);
    }
}
