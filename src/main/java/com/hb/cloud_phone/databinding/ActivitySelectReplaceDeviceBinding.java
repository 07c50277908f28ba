/*
 * Maps the activity_select_replace_device layout onto final fields: a ShadowLayout bottom area, a
 * RecyclerView, the TitleBar, the tvSure text and a plain View. inflate creates the tree, and bind
 * finds the five children by id in a fixed order. bind then passes them to the constructor
 * together with the root cast to ConstraintLayout. Any absent child ends bind with a
 * NullPointerException naming the missing resource, so no partial binding is returned.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hb.common.view.shadow.ShadowLayout;
import com.hjq.bar.TitleBar;

public final class ActivitySelectReplaceDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowLayout btmLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvSure;

    /**
     * The field is named view but is bound from R.id.view_line, so searching the layout for an id
     * named view will not find it.
     */
    @NonNull
    public final View view;

    /**
     * Assigns each argument to its final field without checks; bind supplies only views it
     * actually found.
     */
    public ActivitySelectReplaceDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowLayout btmLayout, @NonNull RecyclerView recyclerView,
            @NonNull TitleBar titleBar, @NonNull TextView tvSure, @NonNull View view) {
        this.rootView = rootView;
        this.btmLayout = btmLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvSure = tvSure;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectReplaceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectReplaceDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent, which
        // bind requires.
        View root = inflater.inflate(R.layout.activity_select_replace_device, parent, false);
        // Attaching is done manually and needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectReplaceDeviceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.btmLayout;
            ShadowLayout btmLayout = ViewBindings.findChildViewById(rootView, id);
            if (btmLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // When this lookup fails, the message names view_line, the resource id, not the field
            // name view.
            id = R.id.view_line;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast unchecked to ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivitySelectReplaceDeviceBinding((ConstraintLayout) rootView, btmLayout,
                    recyclerView, titleBar, tvSure, view);
        }
        // id still holds the failed lookup; getResourceName gives its package:id/entry form for
        // the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
