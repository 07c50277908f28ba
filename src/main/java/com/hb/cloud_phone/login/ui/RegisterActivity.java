/*
 * Registration screen: it checks that the phone is present and passes AppUtils2's format check,
 * then that the code and password are present, and then calls LoginViewModel.registerUser.
 * Get-code requests an SMS and, on success, starts a fixed 60-second countdown on the button.
 * After registerUser, the screen waits on loginByAccountLiveData, fetches the user detail, then
 * posts three EventBus keys so other screens refresh. Finally it opens MainActivity and finishes
 * itself.
 */
package com.hb.cloud_phone.login.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityRegisterBinding;
import com.hb.cloud_phone.login.viewmodel.LoginViewModel;
import com.hb.cloud_phone.utils.AppUtils2;
import com.hb.common.event.BaseEventBus;

import org.greenrobot.eventbus.EventBus;

import com.hjq.toast.ToastUtils;

public class RegisterActivity extends BaseMVVMActivity<ActivityRegisterBinding, LoginViewModel> {

    /**
     * Holds the running timer so onDestroy can cancel it; a new one replaces it on each successful
     * code request.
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
            if (TextUtils.isEmpty(mBinding.editPhone.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_phone_please));
                return;
            }
            // Both handlers repeat the empty and format checks, so an invalid number never reaches
            // either request.
            if (!AppUtils2.INSTANCE.isPhoneNumber(mBinding.editPhone.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_correct_phone_please));
                return;
            }
            viewModel.smsForRegisterUser(mBinding.editPhone.getText().toString().trim());
        });
        mBinding.tvSure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBinding.editPhone.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_phone_please));
                return;
            }
            if (!AppUtils2.INSTANCE.isPhoneNumber(mBinding.editPhone.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_correct_phone_please));
                return;
            }
            if (TextUtils.isEmpty(mBinding.editCode.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_code_please));
                return;
            }
            if (TextUtils.isEmpty(mBinding.editNewPwd.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_pwd_please));
                return;
            }
            // Passes phone, code, password in that order; the field named editNewPwd holds the
            // account password on this screen.
            viewModel.registerUser(mBinding.editPhone.getText().toString().trim(),
                    mBinding.editCode.getText().toString().trim(),
                    mBinding.editNewPwd.getText().toString().trim());
        });
    }

    @Override
    public void observeData() {
        // The returned string is ignored; unlike the reset screen, the countdown length here does
        // not come from the server.
        viewModel.smsForRegisterUserLiveData.observe(this, string -> {
            startCountdown(mBinding.tvGetCode);
        });
        // Registration completion is observed on the login LiveData, and the user detail is
        // fetched before leaving the screen.
        viewModel.loginByAccountLiveData.observe(this, string -> {
            viewModel.userDetail();
        });
        viewModel.userDetailLiveData.observe(this,detailBean->{
            // All three events are posted before navigation so the user center, home list and
            // header update from the new account.
            EventBus.getDefault().post(new BaseEventBus("fresh_user_center"));
            //注册成功，刷新列表
            EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
            EventBus.getDefault().post(new BaseEventBus("update_user_header"));

            goToMain();
        });
    }

    @Override
    public ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    private void startCountdown(TextView textView) {
        textView.setEnabled(false); // 禁用按钮，避免在倒计时期间多次点击
        // A fixed 60000 ms at 1000 ms steps; integer division of millisUntilFinished gives the
        // whole seconds shown on each tick.
        countDownTimer = new CountDownTimer(60000, 1000) { // 60秒倒计时，每秒更新一次
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format(getString(R.string.retrieve_verification_code_again),(millisUntilFinished / 1000)+""));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true); // 倒计时结束，启用按钮
                textView.setText(getText(R.string.get_verification_code));
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls on the button once the activity is
        // destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    private void goToMain() {
        // Finishing after starting MainActivity takes registration off the back stack, so pressing
        // back does not return to it.
        startActivity(new Intent(RegisterActivity.this, MainActivity.class));
        finish();
    }

}
