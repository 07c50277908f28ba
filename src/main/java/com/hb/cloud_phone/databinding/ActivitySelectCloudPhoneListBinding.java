/*
 * Gives typed access to the two required views of the activity_select_cloud_phone_list layout, a
 * TitleBar and the tvCloudPhone text, under a ConstraintLayout root. inflate builds the tree and
 * bind finds both children by id. The holder is constructed only when both lookups succeed.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivitySelectCloudPhoneListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCloudPhone;

    /**
     * Takes the root and both children exactly as bind found them; no checks happen here.
     */
    public ActivitySelectCloudPhoneListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar titleBar, @NonNull TextView tvCloudPhone) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvCloudPhone = tvCloudPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCloudPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCloudPhoneListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, the view bind searches and
        // casts.
        View root = inflater.inflate(R.layout.activity_select_cloud_phone_list, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCloudPhoneListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // title_bar is checked first. If both views were missing, the message names title_bar
            // and tv_cloud_phone is never looked up.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_cloud_phone;
            TextView tvCloudPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudPhone == null) {
                break missingId;
            }

            // Cast without a check, so a layout with a different top view fails with
            // ClassCastException.
            return new ActivitySelectCloudPhoneListBinding((ConstraintLayout) rootView, titleBar,
                    tvCloudPhone);
        }
        // Reached only by a break; id is then the failed lookup, rendered as package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
