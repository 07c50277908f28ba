/*
 * Inflates empty-state views for list adapters. The default layout can show a tip text and
 * forwards taps on its container to a single static listener.
 */
package com.hb.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hb.common.R;

public class RecyclerViewEmptyViewUtil {

    public interface OnClickListener {
        void onClick();
    }

    /**
     * One static listener for all views: setOnClickListener, though an instance method, replaces
     * it for every empty view, even ones already built, because the lambda reads the field at tap
     * time.
     */
    static OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClick) {
        onClickListener = onClick;
    }

    public static View getEmptyView(Context ctx) {
        return getEmptyView(ctx, "");
    }

    public static View getEmptyView(Context ctx, String tips) {

        View view = LayoutInflater.from(ctx).inflate(R.layout.layout_recyclerview_empty, null);
        // A null or empty tip leaves the layout's own text untouched.
        if (!TextUtils.isEmpty(tips)) {
            TextView tvTips = view.findViewById(R.id.tv_empty_tips);
            tvTips.setText(tips);
        }

        ConstraintLayout cl = view.findViewById(R.id.flEmptyContainer);
        cl.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        return view;
    }

    /**
     * Inflates the custom layout as is, with no tip text and no click forwarding.
     */
    public static View getEmptyView(Context ctx, @LayoutRes int layoutId) {
        return LayoutInflater.from(ctx).inflate(layoutId, null);
    }
}
