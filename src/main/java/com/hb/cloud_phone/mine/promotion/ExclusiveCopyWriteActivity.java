/*
 * Fetches text material from the shared MineViewModel and shows up to two text blocks, each with
 * its own copy button. initData starts the query, and observeData fills the blocks when
 * materialLiveData emits. The copy buttons read whatever text the blocks hold at the moment of the
 * click.
 */
package com.hb.cloud_phone.mine.promotion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityExclusiveCopywriteBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;

import com.hjq.toast.ToastUtils;

/**
 * Description: 推广中心/专属文案
 */
public class ExclusiveCopyWriteActivity extends BaseMVVMActivity<ActivityExclusiveCopywriteBinding, MineViewModel> {


    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityExclusiveCopywriteBinding getViewBinding() {
        return ActivityExclusiveCopywriteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Material type "1" requests text entries; the image material screen calls the same method
        // with "2".
        viewModel.queryAgentMaterial("1");
    }

    @Override
    public void initView() {

        // Puts the first block's displayed text on the system clipboard as plain text, then
        // confirms with a toast; the second button does the same for the second block.
        mBinding.tvCopy.setOnClickListener(v -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData
                    .newPlainText("专属文案", mBinding.tvCopywrite.getText()));
            ToastUtils.show(getString(R.string.copy_success_txt));
        });

        mBinding.tvCopy2.setOnClickListener(v -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData
                    .newPlainText("专属文案", mBinding.tvCopywrite2.getText()));
            ToastUtils.show(getString(R.string.copy_success_txt));
        });
    }


    @Override
    public void observeData() {
        viewModel.materialLiveData.observe(this, data -> {
            if (data != null) {
                // Only lists of exactly one or two entries change the screen. One entry fills and
                // shows the first block, and two fill both. Null, empty or longer lists set no
                // text and no visibility.
                if (data.size() > 0) {
                    if (data.size() == 1) {
                        mBinding.copywriteLayout1.setVisibility(View.VISIBLE);
                        mBinding.tvCopywrite.setText(data.get(0).getContent());
                    } else if (data.size() == 2) {
                        mBinding.copywriteLayout1.setVisibility(View.VISIBLE);
                        mBinding.copywriteLayout2.setVisibility(View.VISIBLE);
                        mBinding.tvCopywrite.setText(data.get(0).getContent());
                        mBinding.tvCopywrite2.setText(data.get(1).getContent());
                    }
                }
            }
        });
    }
}
