/*
 * Binds the activity_splash layout, finding the ll_blue and ll_yellow LinearLayouts under a
 * ConstraintLayout root. inflate builds the tree and bind resolves both children by id. The holder
 * is constructed only if both children exist; otherwise bind throws a NullPointerException naming
 * the first one missing.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;

/**
 * 启动页面
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llBlue;

    @NonNull
    public final LinearLayout llYellow;

    /**
     * Keeps the three references as given; bind is the route that ensures none is null.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBlue,
            @NonNull LinearLayout llYellow) {
        this.rootView = rootView;
        this.llBlue = llBlue;
        this.llYellow = llYellow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attaching to a non-null
        // parent happens just below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // If both layouts were missing, the break happens here, so the message names ll_blue
            // only.
            id = R.id.ll_blue;
            LinearLayout llBlue = ViewBindings.findChildViewById(rootView, id);
            if (llBlue == null) {
                break missingId;
            }

            id = R.id.ll_yellow;
            LinearLayout llYellow = ViewBindings.findChildViewById(rootView, id);
            if (llYellow == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
            return new ActivitySplashBinding((ConstraintLayout) rootView, llBlue, llYellow);
        }
        // id holds the failed lookup when a break lands here; its resource name becomes the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
