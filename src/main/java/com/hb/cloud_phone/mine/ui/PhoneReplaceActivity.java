/*
 * Lets the user choose between an out-of-sync and a sync mode, shown as the selected state of two
 * labels where only one is selected at a time. The choice is held in replaceMode. The reason
 * selector opens a dialog and the back icon closes the screen.
 */
package com.hb.cloud_phone.mine.ui;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityPhoneReplaceBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;

import app.dialog.DialogManager;

@Route(path = "/mine/ui/PhoneReplaceActivity")
public class PhoneReplaceActivity extends BaseMVVMActivity<ActivityPhoneReplaceBinding, MineViewModel> {

    /**
     * false matches the out-of-sync label, which initView marks selected at start.
     */
    public boolean replaceMode = false;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.tvRecord.setOnClickListener(v -> {

        });

        mBinding.selectReason.setOnClickListener(v -> {
            DialogManager.getInstance().showEmptyDialog(this);
        });

        // Each mode handler sets the flag and the selected state of both labels, so exactly one
        // label stays selected.
        mBinding.tvOutOfSync.setOnClickListener(v -> {
            replaceMode = false;
            mBinding.tvOutOfSync.setSelected(true);
            mBinding.tvSync.setSelected(false);
        });

        mBinding.tvSync.setOnClickListener(v -> {
            replaceMode = true;
            mBinding.tvSync.setSelected(true);
            mBinding.tvOutOfSync.setSelected(false);
        });

        // Initial state that matches replaceMode's default of false.
        mBinding.tvOutOfSync.setSelected(true);

    }

    @Override
    public void observeData() {

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityPhoneReplaceBinding getViewBinding() {
        return ActivityPhoneReplaceBinding.inflate(getLayoutInflater());
    }
}
