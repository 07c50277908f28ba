/*
 * Binds a plain list of strings into cells, setting each string as-is on tvResolution. The adapter
 * keeps no selection state of its own.
 */
package com.hb.cloud_phone.cast_screen.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;

public class CastScreenResolutionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CastScreenResolutionAdapter() {
        super(R.layout.adapter_cast_screen_resolutio);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tvResolution = helper.findView(R.id.tvResolution);
        tvResolution.setText(item);


    }

}
