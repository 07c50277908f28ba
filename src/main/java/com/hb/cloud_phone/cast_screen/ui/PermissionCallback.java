package com.hb.cloud_phone.cast_screen.ui;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;

import java.util.List;

import q3.h;

import r3.q_2;

/**
 * Handles the outcome of CloudDriveActivity's add-file permission request.
 */
public class PermissionCallback implements h {
    private  final CloudDriveActivity activity;

    public PermissionCallback(CloudDriveActivity activity) {
        this.activity = activity;
    }

    /**
     * On denial, asks the user to grant the required permissions.
     */
    @Override
    public void a(@NonNull List<String> permissions, boolean never) {
        h.super.a(permissions, never);
        q_2.B(activity.getString(R.string.please_grant_the_necessary_permissions));
    }

    /**
     * Loads goods page 1 even when only some permissions were granted.
     */
    @Override
    public void b(@NonNull List<String> granted, boolean all) {
        ((HomeViewModel) CloudDriveActivity.getActivityViewModel(activity)).goodsSpuList(1);

    }
}
