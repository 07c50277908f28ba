/*
 * Validates an agent application form of account, real name and phone number, then submits it
 * through the shared MineViewModel. The checks run in a fixed order when the confirm button is
 * pressed. The first failing check shows a toast and stops, so commitAgentInfo is reached only
 * when every field passes. The screen closes itself once commitAgentInfoLiveData emits.
 */
package com.hb.cloud_phone.mine.promotion;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityApplyProxyInfoBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.AppUtils2;

import com.hjq.toast.ToastUtils;

/**
 *
 * 申请代理
 */
@Route(path = "/mine/promotion/ApplyProxyInfoActivity")
public class ApplyProxyInfoActivity extends BaseMVVMActivity<ActivityApplyProxyInfoBinding, MineViewModel> {


    /**
     * Nothing is loaded up front; the form starts empty.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.sureButton.setOnClickListener(v -> {
            if (StringUtils.isEmpty(mBinding.accountInput.getText().toString())) {
                ToastUtils.show(getString(R.string.input_alipay_account));
                return;
            }
            if (StringUtils.isEmpty(mBinding.nameInput.getText().toString())) {
                ToastUtils.show(getString(R.string.input_alipay_name));
                return;
            }
            // The name must pass isChinese and contain no digit. Both checks use the untrimmed
            // text, and the name is also submitted untrimmed.
            if (!AppUtils2.INSTANCE.isChinese(mBinding.nameInput.getText().toString()) || AppUtils2.INSTANCE.containsDigit(mBinding.nameInput.getText().toString())) {
                ToastUtils.show(getString(R.string.input_correct_real_name_please));
                return;
            }

            if (StringUtils.isEmpty(mBinding.phoneInput.getText().toString())) {
                ToastUtils.show(getString(R.string.input_alipay_phone));
                return;
            }
            // Only the phone number is trimmed, both here and when submitted, so leading or
            // trailing spaces do not fail the format check.
            if (!AppUtils2.INSTANCE.isPhoneNumber(mBinding.phoneInput.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_correct_phone_please));
                return;
            }


            viewModel.commitAgentInfo(mBinding.accountInput.getText().toString(), mBinding.nameInput.getText().toString(), mBinding.phoneInput.getText().toString().trim());


        });

    }

    @Override
    public void observeData() {
        // The emitted value is ignored: any emission is treated as a successful submission, so it
        // shows the toast and closes the screen.
        viewModel.commitAgentInfoLiveData.observe(this, unused -> {
            ToastUtils.show(getString(R.string.commit_success_txt));
            finish();
        });
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityApplyProxyInfoBinding getViewBinding() {
        return ActivityApplyProxyInfoBinding.inflate(getLayoutInflater());
    }


}
