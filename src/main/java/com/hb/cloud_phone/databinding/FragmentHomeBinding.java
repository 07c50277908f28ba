package com.hb.cloud_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hb.cloud_phone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_home that HomeFragment uses: the top bar with its buttons, the
 * single-card pager with its position label, and the refreshable grid.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout horizontalLayout;

    @NonNull
    public final RecyclerView horizontalRecycler;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final ImageView ivToBuy;

    @NonNull
    public final ImageView ivToRenew;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView tvDeviceCurrent;

    @NonNull
    public final TextView tvDeviceTotal;

    @NonNull
    public final TextView tvGroupManager;

    @NonNull
    public final RecyclerView verticalRecycler;

    public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout horizontalLayout,
            @NonNull RecyclerView horizontalRecycler,
            @NonNull ImageView ivMore,
            @NonNull ImageView ivRefresh,
            @NonNull ImageView ivSearch,
            @NonNull ImageView ivSort,
            @NonNull ImageView ivToBuy,
            @NonNull ImageView ivToRenew,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ConstraintLayout topLayout,
            @NonNull TextView tvDeviceCurrent,
            @NonNull TextView tvDeviceTotal,
            @NonNull TextView tvGroupManager,
            @NonNull RecyclerView verticalRecycler) {
        this.rootView = rootView;
        this.horizontalLayout = horizontalLayout;
        this.horizontalRecycler = horizontalRecycler;
        this.ivMore = ivMore;
        this.ivRefresh = ivRefresh;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.ivToBuy = ivToBuy;
        this.ivToRenew = ivToRenew;
        this.refreshLayout = refreshLayout;
        this.topLayout = topLayout;
        this.tvDeviceCurrent = tvDeviceCurrent;
        this.tvDeviceTotal = tvDeviceTotal;
        this.tvGroupManager = tvGroupManager;
        this.verticalRecycler = verticalRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.horizontalLayout;
            ConstraintLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLayout == null) {
                break missingId;
            }

            id = R.id.horizontalRecycler;
            RecyclerView horizontalRecycler = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecycler == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.ivToBuy;
            ImageView ivToBuy = ViewBindings.findChildViewById(rootView, id);
            if (ivToBuy == null) {
                break missingId;
            }

            id = R.id.ivToRenew;
            ImageView ivToRenew = ViewBindings.findChildViewById(rootView, id);
            if (ivToRenew == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvDeviceCurrent;
            TextView tvDeviceCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCurrent == null) {
                break missingId;
            }

            id = R.id.tvDeviceTotal;
            TextView tvDeviceTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTotal == null) {
                break missingId;
            }

            id = R.id.tvGroupManager;
            TextView tvGroupManager = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupManager == null) {
                break missingId;
            }

            id = R.id.verticalRecycler;
            RecyclerView verticalRecycler = ViewBindings.findChildViewById(rootView, id);
            if (verticalRecycler == null) {
                break missingId;
            }

            return new FragmentHomeBinding((ConstraintLayout) rootView, horizontalLayout, horizontalRecycler, ivMore, ivRefresh, ivSearch, ivSort, ivToBuy, ivToRenew, refreshLayout, topLayout, tvDeviceCurrent, tvDeviceTotal, tvGroupManager, verticalRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
