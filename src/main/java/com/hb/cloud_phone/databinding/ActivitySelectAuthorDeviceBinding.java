/*
 * Collects the views of the activity_select_author_device layout into final fields: a device-name
 * EditText, a search ImageView, a RecyclerView inside a SmartRefreshLayout list area, a nested
 * search ConstraintLayout with a plain search View, the TitleBar and an add-device TextView.
 * inflate builds the tree, and bind resolves the eight children by id before constructing the
 * holder. A binding is never produced with a missing child. The first absent id stops bind with a
 * NullPointerException naming it.
 */
package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectAuthorDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etDeviceName;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A second ConstraintLayout, separate from rootView. bind finds it among rootView's
     * descendants by its own id.
     */
    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * Held only as View; its concrete class is whatever the layout declares.
     */
    @NonNull
    public final View searchView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddDevice;

    /**
     * Fields are assigned one to one from the arguments. The constructor does no lookup or
     * validation, so it relies on bind to pass found views.
     */
    public ActivitySelectAuthorDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etDeviceName, @NonNull ImageView ivSearch,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ConstraintLayout searchLayout, @NonNull View searchView,
            @NonNull TitleBar titleBar, @NonNull TextView tvAddDevice) {
        this.rootView = rootView;
        this.etDeviceName = etDeviceName;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.tvAddDevice = tvAddDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectAuthorDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAuthorDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs for its
        // cast and search.
        View root = inflater.inflate(R.layout.activity_select_author_device, parent, false);
        // Attaching happens only after inflating. A true flag requires a non-null parent, because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectAuthorDeviceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Order matters for the error. If etDeviceName and recyclerView were both absent, the
            // break happens at et_device_name, and that is the only id reported.
            id = R.id.et_device_name;
            EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceName == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchView;
            View searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAddDevice;
            TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            // rootView is cast unchecked, so a non-ConstraintLayout root throws ClassCastException
            // here.
            return new ActivitySelectAuthorDeviceBinding((ConstraintLayout) rootView, etDeviceName,
                    ivSearch, recyclerView, refreshLayout, searchLayout, searchView, titleBar,
                    tvAddDevice);
        }
        // id holds the lookup that failed; getResourceName renders it as package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
