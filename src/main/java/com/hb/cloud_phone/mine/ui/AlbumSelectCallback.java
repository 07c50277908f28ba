/*
 * Receives the image chosen from the album through the picker library and passes its file path to
 * the user center's view model to upload as the user's photo. The compressed path is used first
 * and the real path second, and a failure toast is shown when neither is present.
 */
package com.hb.cloud_phone.mine.ui;

import android.util.Log;

import com.google.gson.Gson;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import com.hjq.toast.ToastUtils;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class AlbumSelectCallback implements OnResultCallbackListener<LocalMedia> {
    final UserCenterActivity activity;

    public AlbumSelectCallback(UserCenterActivity activity) {
         this.activity =activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first picked item is used, and a null or empty result does nothing.
        if(result!=null && result.size()>0){
            LocalMedia localMedia = result.get(0);
            String path = localMedia.getCompressPath();
            Log.d("tag",new Gson().toJson(result).toString()+"相册选择图片路径："+path);
            if (path != null) {
                ((MineViewModel) activity.getViewModel()).uploadUserPhoto(localMedia.getCompressPath());
            } else if (localMedia.getRealPath() != null) {
                ((MineViewModel) activity.getViewModel()).uploadUserPhoto(localMedia.getRealPath());
            } else {
                ToastUtils.show(activity.getString(R.string.select_fail_tips));
            }
        }
    }

    /**
     * Cancelling the album picker is ignored, so no upload starts.
     */
    @Override
    public void onCancel() {

    }
}
