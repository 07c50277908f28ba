/*
 * Handles the outcome of CloudDriveActivity's permission request. A denial shows a toast asking
 * for the needed permissions. A grant calls goodsSpuList(1) on the activity's HomeViewModel, whose
 * LiveData observer in the activity then opens the add-file screen.
 */
package com.hb.cloud_phone.cast_screen.ui;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;

public class PermissionCallback implements OnPermissionCallback {
    private  final CloudDriveActivity activity;

    public PermissionCallback(CloudDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        ToastUtils.show(activity.getString(R.string.please_grant_the_necessary_permissions));
    }

    /**
     * The cast holds because the activity's createViewModel returns a HomeViewModel. The call runs
     * whatever the value of all is.
     */
    @Override
    public void onGranted(@NonNull List<String> granted, boolean all) {
        ((HomeViewModel) CloudDriveActivity.getActivityViewModel(activity)).goodsSpuList(1);

    }
}
