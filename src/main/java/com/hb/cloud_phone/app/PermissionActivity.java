/*
 * Shows a consent screen whose agree button requests fine location and external storage access,
 * then routes by login state: a missing token leads to the login screen, otherwise to the main
 * screen.
 */
package com.hb.cloud_phone.app;

import android.Manifest;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.databinding.ActivityPermissionBinding;
import com.hb.common.base.BaseActivity;
import com.hb.common.util.MMKVUtil;

import com.hjq.permissions.XXPermissions;

public class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.tvAgree.setOnClickListener(view -> {

            XXPermissions.with(PermissionActivity.this)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    //权限监听器
                    .request((permissions, all) -> {
                        // The grant callback ignores the all flag, so routing happens even when
                        // only some permissions were granted; a null or empty access_token counts
                        // as logged out.
                        if (TextUtils.isEmpty(MMKVUtil.getString("access_token",null))){
                            ARouter.getInstance().build("/login/ui/LoginActivity").navigation();
                            // Each branch finishes this activity so back does not return to the
                            // consent screen.
                            finish();
                        }else {
                            ARouter.getInstance().build("/app/ui/MainActivity").navigation();
                            finish();
                        }
                    });
        });
    }

    @Override
    public ActivityPermissionBinding getViewBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }


}
