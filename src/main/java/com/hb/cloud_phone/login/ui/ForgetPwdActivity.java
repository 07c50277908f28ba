/*
 * Password-reset screen: it requests an SMS code for a phone number, then submits the phone, code
 * and new password through LoginViewModel. Each click handler checks its fields in order and stops
 * at the first empty one with a toast. When the code request succeeds, smsForResetPasswordLiveData
 * emits a number of seconds, which runs a CountDownTimer that disables the get-code button. When
 * the reset succeeds, a toast is shown and the screen closes. onDestroy cancels any running timer.
 */
package com.hb.cloud_phone.login.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityForgetPwdBinding;
import com.hb.cloud_phone.login.viewmodel.LoginViewModel;

import com.hjq.toast.ToastUtils;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseMVVMActivity<ActivityForgetPwdBinding, LoginViewModel> {

    /**
     * Holds the most recent timer so onDestroy can cancel it; each successful code request
     * replaces it.
     */
    public CountDownTimer countDownTimer;


    @Override
    public void initData() {

    }

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvGetCode.setOnClickListener(v -> {
            String phone = mBinding.editPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(getString(R.string.input_phone_please));
                return;
            }
            // Only checks that the phone is not empty; unlike registration, its format is not
            // checked here.
            viewModel.smsForResetPassword(phone);
        });
        mBinding.tvSure.setOnClickListener(v -> {
            String phone = mBinding.editPhone.getText().toString().trim();
            String code = mBinding.editCode.getText().toString().trim();
            String newPwd = mBinding.editNewPwd.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(getString(R.string.input_phone_please));
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(getString(R.string.input_code_please));
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.show(getString(R.string.input_new_pwd_please));
                return;
            }
            // The argument order is phone, new password, code, which differs from registerUser's
            // phone, code, password.
            viewModel.resetPassword(phone, newPwd, code);
        });

    }

    @Override
    public void observeData() {
        // The emitted Integer is taken as the countdown length in seconds, so the server decides
        // how long the button stays disabled.
        viewModel.smsForResetPasswordLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                //请求成功，开启倒计时
                startCountdown(mBinding.tvGetCode, integer);
            }
        });
        viewModel.resetPasswordLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getString(R.string.operation_successful));
                finish();
            }
        });
    }

    @Override
    public ActivityForgetPwdBinding getViewBinding() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops onTick and onFinish from writing to the button
        // after the screen is gone; nulling the field drops the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public final void startCountdown(TextView textView, int seconds) {
        textView.setEnabled(false); // 禁用按钮，避免在倒计时期间多次点击
        // The duration is int arithmetic in milliseconds; for example, 60 seconds gives 60000 ms
        // with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) { // seconds秒倒计时，每秒更新一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,400 ms left shows as 59; the count is passed
                // to the format placeholder as a string.
                textView.setText(String.format(getString(R.string.retrieve_verification_code_again),(millisUntilFinished / 1000)+""));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true); // 倒计时结束，启用按钮
                textView.setText(getText(R.string.get_verification_code));
            }
        }.start();
    }


}
