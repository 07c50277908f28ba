/*
 * Lets the user pick how to change the password, then opens ModifyPwdActivity with the "type"
 * extra set to 1 (old password) or 2 (SMS code). It loads no data from the view model.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityModifyPwdTypeBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;

public class ModifyPwdTypeActivity extends BaseMVVMActivity<ActivityModifyPwdTypeBinding, MineViewModel> {

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityModifyPwdTypeBinding getViewBinding() {
        return ActivityModifyPwdTypeBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {


    }

    @Override
    public void initView() {

        // Change with the old password
        ((ActivityModifyPwdTypeBinding) mBinding).selectOldPwd.setOnClickListener(v -> {
            Intent intent = new Intent(ModifyPwdTypeActivity.this, ModifyPwdActivity.class);
            // ModifyPwdActivity reads this key and defaults to 1, so the value here must match its
            // branches.
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        // Reset with a phone verification code
        ((ActivityModifyPwdTypeBinding) mBinding).selectPhoneCode.setOnClickListener(v -> {
            Intent intent = new Intent(ModifyPwdTypeActivity.this, ModifyPwdActivity.class);
            // 2 selects the SMS code branch, which needs a bound mobile number from
            // UserDetailStore.
            intent.putExtra("type", 2);
            startActivity(intent);
        });
    }

    @Override
    public void observeData() {

    }
}
