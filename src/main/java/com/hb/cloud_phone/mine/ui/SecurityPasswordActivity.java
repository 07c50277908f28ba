/*
 * Sets a security password after SMS verification of the mobile number in the stored user detail.
 * The get-code button starts a 60-second countdown and asks the view model to send a code. The
 * confirm button validates the code and both password entries, then calls setSecurityCode. On
 * success the screen requests the user detail again and finishes once a non-null detail arrives.
 * The eye icon switches the new-password field between masked and visible, and onDestroy cancels
 * any running countdown.
 */
package com.hb.cloud_phone.mine.ui;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivitySecurityPasswordBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.UserDetailBean;

import com.hjq.toast.ToastUtils;

@Route(path = "/home/ui/SecurityPasswordActivity")
public class SecurityPasswordActivity extends BaseMVVMActivity<ActivitySecurityPasswordBinding, MineViewModel> {

    /**
     * Kept in a field so onDestroy can cancel it; the button stays disabled while it runs, so
     * normally only one is active.
     */
    public CountDownTimer countDownTimer;
    /**
     * Records the field's current display state and is flipped after every toggle, so each tap
     * switches to the other state.
     */
    public boolean passwordVisible = true;


    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivitySecurityPasswordBinding getViewBinding() {
        return ActivitySecurityPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        UserDetailBean bean = UserDetailStore.getInstance().getUserDetail();
        //构建富文本
        String phoneText = "<font color='#666666'>" + getString(R.string.binding_phone_title) + "</font> " + "<font color='#0000000'>"+ (bean != null ? TextMasker.getInstance().maskShortId(bean.getMobile()) : "") + "</font>";
        mBinding.tvPhone.setText(Html.fromHtml(phoneText));

        mBinding.tvGetCode.setOnClickListener(v -> {
            // The countdown starts before the request is sent, so the button is locked even if
            // sending fails.
            if (bean != null && !TextUtils.isEmpty(bean.getMobile())) {
                startCountDown(mBinding.tvGetCode);
                viewModel.smsForSetSecurityCode(bean.getMobile());

            } else {
                ToastUtils.show(getString(R.string.unbound_mobile));
            }
        });

        mBinding.tvSure.setOnClickListener(v -> {
            String code = mBinding.editCode.getText().toString().trim();
            String pwd = mBinding.editNewPwd.getText().toString().trim();
            String pwdAgain = mBinding.editNewPwdAgain.getText().toString().trim();

            // Checks run in a fixed order and stop at the first failure, so only one toast
            // appears: code, password, password length, confirmation, confirmation length, then
            // equality.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(getString(R.string.input_code_please));
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show(getString(R.string.input_pwd_please));
                return;
            }
            // Passwords shorter than six characters are rejected; for example "12345" stops here
            // even though it is not empty.
            if (pwd.length() < 6) {
                ToastUtils.show(getString(R.string.input_new_security_pwd_please));
                return;
            }
            if (TextUtils.isEmpty(pwdAgain)) {
                ToastUtils.show(getString(R.string.input_pwd_again_please));
                return;
            }

            if (pwdAgain.length() < 6) {
                ToastUtils.show(getString(R.string.input_correct_password_please));
                return;
            }

            if (!pwd.equals(pwdAgain)) {
                ToastUtils.show(getString(R.string.the_passwords_entered_twice_are_different));
                return;
            }

            // The mobile number comes from the stored detail, not from user input, so the code is
            // checked against the number it was sent to.
            viewModel.setSecurityCode(code,pwd,bean.getMobile());
        });

        mBinding.ivHidePwd.setOnClickListener(v -> {
            // Hidden and visible states use different password input variations, and the icon is
            // changed to match.
            if (!passwordVisible) {
                mBinding.editNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.ivHidePwd.setImageResource(R.drawable.ic_edit_content_hide);
            } else {
                mBinding.editNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivHidePwd.setImageResource(R.drawable.ic_edit_content_show);
            }
            // 移动光标到文本末尾
            mBinding.editNewPwd.setSelection(mBinding.editNewPwd.getText().length());
            passwordVisible = !passwordVisible;
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {
        viewModel.setSecurityCodeLiveData.observe(this, s -> {
            ToastUtils.show(getString(R.string.operation_successful));
            // The detail is fetched again so the stored data is current before the screen closes.
            viewModel.userDetail();
        });

        viewModel.userDetailLiveData.observe(this, userDetailBean -> {
            // A null detail leaves the screen open.
            if (userDetailBean != null)
                finish();
        });
    }

    private void startCountDown(TextView textView) {
        textView.setEnabled(false);
        // 开始倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format(getString(R.string.retrieve_verification_code_again), millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // Re-enables the button and restores its original label so another code can be
                // requested.
                textView.setEnabled(true);
                textView.setText(getText(R.string.get_verification_code));
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no later tick or finish callback writes to the
        // destroyed views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
