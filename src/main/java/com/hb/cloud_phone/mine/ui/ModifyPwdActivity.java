/*
 * Changes the account password in one of two modes, chosen by the "type" intent extra: 1 checks
 * the old password, and 2 resets it with an SMS code sent to the cached user's mobile number.
 * initView picks which fields are visible, reads the cached user detail once, and wires the code,
 * submit and show-password buttons. Submit checks the fields in a fixed order and stops at the
 * first failure with a toast, then calls the view model. Only a successful reset is observed, and
 * it sends the user to login. countDownTimer is shared between startCountDown and onDestroy.
 */
package com.hb.cloud_phone.mine.ui;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityModifyPwdBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.UserDetailBean;

import com.hjq.toast.ToastUtils;

@Route(path = "/mine/ui/ModifyPwdActivity")
public class ModifyPwdActivity extends BaseMVVMActivity<ActivityModifyPwdBinding, MineViewModel> {

    /**
     * Defaults to 1 when the extra is missing; ModifyPwdTypeActivity passes 1 or 2. Submit treats
     * every value except 2 as the old-password path.
     */
    public int modifyType;
    /**
     * Read once from UserDetailStore in initView and may be null, so both actions that need the
     * mobile number check it first.
     */
    public UserDetailBean userDetail;
    /**
     * The latest timer started by startCountDown, cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * True while editNewPwd is masked; each click on the eye icon flips it after changing the
     * input type.
     */
    public boolean passwordHidden = true;


    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityModifyPwdBinding getViewBinding() {
        return ActivityModifyPwdBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {


    }

    @Override
    public void initView() {

        // Type 1: change with the old password, type 2: reset with an SMS code
        modifyType = getIntent().getIntExtra("type", 1);
        // Type 1 hides the phone hint and code fields and shows the old password field. Any other
        // value shows the opposite set.
        if (modifyType == 1) {
            ((ActivityModifyPwdBinding) mBinding).tvPhone.setVisibility(View.GONE);
            ((ActivityModifyPwdBinding) mBinding).codeLayout.setVisibility(View.GONE);
            ((ActivityModifyPwdBinding) mBinding).oldPwdLayout.setVisibility(View.VISIBLE);
        } else {
            ((ActivityModifyPwdBinding) mBinding).tvPhone.setVisibility(View.VISIBLE);
            ((ActivityModifyPwdBinding) mBinding).codeLayout.setVisibility(View.VISIBLE);
            ((ActivityModifyPwdBinding) mBinding).oldPwdLayout.setVisibility(View.GONE);
        }

        // Not refreshed afterwards, so a number bound later is not seen until the screen is
        // reopened.
        userDetail = UserDetailStore.getInstance().getUserDetail();
        if (userDetail != null) {
            ((ActivityModifyPwdBinding) mBinding).tvPhone.setText(String.format(getString(R.string.binding_phone_hint), TextMasker.getInstance().maskPhone(userDetail.getMobile())));

        }

        // Request a verification code
        ((ActivityModifyPwdBinding) mBinding).tvGetCode.setOnClickListener(v -> {
            // With no bound mobile number, no code is requested and the countdown does not start.
            if (userDetail == null || TextUtils.isEmpty(userDetail.getMobile())) {
                ToastUtils.show(getString(R.string.unbound_mobile));
                return;
            }
            // The countdown starts right after the request, without waiting for its result. The
            // button stays disabled for 60 seconds, so no second timer can start meanwhile.
            viewModel.smsForResetPassword(userDetail.getMobile());
            startCountDown(((ActivityModifyPwdBinding) mBinding).tvGetCode);
        });

        // Submit
        ((ActivityModifyPwdBinding) mBinding).tvSure.setOnClickListener(v -> {
            // All three fields are trimmed, so leading or trailing spaces never reach the server.
            // The old password is read but unused in type 2.
            String oldPwd = ((ActivityModifyPwdBinding) mBinding).editOldPwd.getText().toString().trim();
            String newPwd = ((ActivityModifyPwdBinding) mBinding).editNewPwd.getText().toString().trim();
            String confirmPwd = ((ActivityModifyPwdBinding) mBinding).editNewPwdAgain.getText().toString().trim();

            // The reset branch always returns, so the old-password checks below run only for other
            // types.
            if (modifyType == 2) {
                if (userDetail == null || TextUtils.isEmpty(userDetail.getMobile())) {
                    ToastUtils.show(getString(R.string.unbound_mobile));
                    return;
                }

                String codeInput = ((ActivityModifyPwdBinding) mBinding).editCode.getText().toString().trim();
                if (TextUtils.isEmpty(codeInput)) {
                    ToastUtils.show(getString(R.string.input_code_please));
                    return;
                }

                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.show(getString(R.string.input_new_pwd_please));
                    return;
                }

                if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.show(getString(R.string.confirm_new_pwd_please));
                    return;
                }

                // Equality is tested only after both fields are non-empty. confirmPwd is sent,
                // which equals newPwd at this point, and the code is read again from editCode,
                // which gives the same text as codeInput.
                if (newPwd.equals(confirmPwd)) {
                    viewModel.resetPassword(((ActivityModifyPwdBinding) mBinding).editCode.getText().toString().trim(), confirmPwd, userDetail.getMobile());
                } else {
                    ToastUtils.show(getString(R.string.the_passwords_entered_twice_are_different));
                }

                return;
            }

            // Checks run in order (old, new, confirm, match), and only the first failing field's
            // toast is shown.
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtils.show(getString(R.string.input_old_pwd_please));
                return;
            }

            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.show(getString(R.string.input_new_pwd_please));
                return;
            }

            if (TextUtils.isEmpty(confirmPwd)) {
                ToastUtils.show(getString(R.string.confirm_new_pwd_please));
                return;
            }

            if (newPwd.equals(confirmPwd)) {
                // Sends all three values once the two new entries match.
                viewModel.changePassword(oldPwd, newPwd, confirmPwd);
            } else {
                ToastUtils.show(getString(R.string.the_passwords_entered_twice_are_different));
            }
        });


        // Toggle visibility of the new password
        ((ActivityModifyPwdBinding) mBinding).ivHidePwd.setOnClickListener(v -> {

            // When the password is shown, it is masked again with the hide icon; otherwise it is
            // revealed with the show icon.
            if (!passwordHidden) {
                ((ActivityModifyPwdBinding) mBinding).editNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                ((ActivityModifyPwdBinding) mBinding).ivHidePwd.setImageResource(R.drawable.ic_edit_content_hide);
            } else {
                ((ActivityModifyPwdBinding) mBinding).editNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                ((ActivityModifyPwdBinding) mBinding).ivHidePwd.setImageResource(R.drawable.ic_edit_content_show);
            }

            ((ActivityModifyPwdBinding) mBinding).editNewPwd.setSelection(((ActivityModifyPwdBinding) mBinding).editNewPwd.getText().length());

            // Flipped after the input type changes; setting the type resets the cursor, so the
            // setSelection call before this moves it back to the end.
            passwordHidden = !passwordHidden;
        });


    }

    @Override
    public void observeData() {
        // On a successful reset, opens login, and finishAffinity closes this activity and those
        // below it in the task, so back does not return to the settings screens.
        viewModel.resetPasswordLiveData.observe(this, o -> {
            ToastUtils.show(getString(R.string.operation_successful));
            ARouter.getInstance().build("/login/ui/LoginActivity").navigation();
            finishAffinity();
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so onTick and onFinish don't touch the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Disables the button and counts down 60000 ms in 1000 ms steps. onTick gets the remaining
     * milliseconds and shows whole seconds by integer division; for example, 59400 shows as 59.
     * onFinish re-enables the button and restores the original label.
     */
    private void startCountDown(TextView textView) {
        textView.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {
                textView.setText(String.format(getString(R.string.retrieve_verification_code_again), "" + (l / 1000)));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(getText(R.string.get_verification_code));
            }
        };
        countDownTimer.start();
    }
}
