/*
 * Receives the photo returned through the picker library and uploads its compressed path as the
 * user's photo through the user center's view model. Unlike the album callback, it has no fallback
 * path and no failure toast.
 */
package com.hb.cloud_phone.mine.ui;

import android.util.Log;

import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PhotoTakenCallback implements OnResultCallbackListener<LocalMedia> {
    final UserCenterActivity activity;
    public PhotoTakenCallback(UserCenterActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first item is used, and a null or empty result is ignored.
        if (result != null && result.size() > 0){
            LocalMedia localMedia = result.get(0);
            Log.d("tag","拍照图片路径："+localMedia.getCompressPath());
            ((MineViewModel)activity.getViewModel()).uploadUserPhoto(localMedia.getCompressPath());
        }

    }

    @Override
    public void onCancel() {

    }
}
