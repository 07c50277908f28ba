/*
 * Exposes the TabLayout, TitleBar and ViewPager2 of the activity_selected_device_renew layout as
 * final fields under a ConstraintLayout root. inflate builds the tree from that layout, and bind
 * finds the three children by id before constructing the holder. Any wiring between the tabs and
 * the pager is left to callers, since this class only stores the references.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;

public final class ActivitySelectedDeviceRenewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * A ViewPager2 from AndroidX, not the older ViewPager; callers must use its API, such as
     * setAdapter with a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public ActivitySelectedDeviceRenewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectedDeviceRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectedDeviceRenewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout root itself, the view
        // bind searches and casts.
        View root = inflater.inflate(R.layout.activity_selected_device_renew, parent, false);
        // The flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectedDeviceRenewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // tabLayout is looked up first. If it and viewPager were both missing, only tabLayout
            // is reported, since the block exits before the later lookups.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // An unchecked cast: a root other than ConstraintLayout throws ClassCastException
            // here.
            return new ActivitySelectedDeviceRenewBinding((ConstraintLayout) rootView, tabLayout,
                    titleBar, viewPager);
        }
        // Reached only through a break; the failed id is turned into package:id/entry text for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
