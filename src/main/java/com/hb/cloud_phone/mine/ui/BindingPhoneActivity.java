/*
 * Changes the bound phone number in up to two stages, chosen by the "type" extra. Type 1 first
 * checks an SMS code sent to the current mobile and then reveals the new-number form; other types
 * open on the new-number form directly. Click handlers validate input and call the view model.
 * Observers respond to its LiveData by starting countdowns and swapping layouts; after a
 * successful binding they log out and return to login with the task cleared. Countdowns run on the
 * shared countDownTimer field, which is cancelled when the activity is destroyed.
 */
package com.hb.cloud_phone.mine.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityBindingPhoneBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.UserDetailBean;

import com.hjq.toast.ToastUtils;

public class BindingPhoneActivity extends BaseMVVMActivity<ActivityBindingPhoneBinding, MineViewModel> {
    public int bindingType = 1; //1 需要输验证码，2 不需要验证码
    /**
     * Holds the most recently started countdown so that onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Current user details from the store. They supply the masked phone label and the mobile that
     * the first SMS code is sent to.
     */
    public UserDetailBean userDetail;

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityBindingPhoneBinding getViewBinding() {
        return ActivityBindingPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initClickListeners();
        // Reloads the same store value that initClickListeners has just read.
        userDetail = UserDetailStore.getInstance().getUserDetail();
    }

    @Override
    public void observeData() {
        viewModel.smsForValidatingChangeUserMobileLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The published integer is the countdown length in seconds for the first get-code
                // button.
                startCountDown(mBinding.tvGetCode,integer);
            }
        });

        viewModel.validatingChangeUserMobileverifyCodeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                 // A correct code switches to the new-number form. A wrong code keeps the code
                 // form and shows an error toast.
                 if (aBoolean){
                     mBinding.newPhoneLayout.setVisibility(View.VISIBLE);
                     mBinding.tvSure.setVisibility(View.VISIBLE);
                     mBinding.tvNext.setVisibility(View.GONE);
                     mBinding.codeLayout.setVisibility(View.GONE);
                 }else {
                     mBinding.newPhoneLayout.setVisibility(View.GONE);
                     mBinding.tvSure.setVisibility(View.GONE);
                     mBinding.tvNext.setVisibility(View.VISIBLE);
                     mBinding.codeLayout.setVisibility(View.VISIBLE);
                     ToastUtils.show(getText(R.string.verification_code_error));
                 }

            }
        });

        viewModel.smsForBindingNewUserMobileLiveData.observe(BindingPhoneActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Same countdown, but on the new-number get-code button, so the two buttons are
                // timed separately.
                startCountDown(mBinding.tvNewGetCode,integer);
            }
        });

        viewModel.bindingNewMobileLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //绑定成功
                ToastUtils.show(getString(R.string.operation_successful));
                // A successful binding triggers logout, and the logout observer then handles
                // navigation.
                viewModel.logout();
            }
        });

        viewModel.logoutLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //绑定成功后登出
                ARouter.getInstance().build("/login/ui/LoginActivity").navigation();
                // finishAffinity closes this activity and those below it in the task, so back
                // cannot return to screens from the old session.
                finishAffinity();
            }
        });

    }

    public final void initClickListeners(){
        // A missing extra defaults to 1. Any value other than 1 shows the new-number form, the
        // same as type 2.
        bindingType = getIntent().getIntExtra("type",1);

        mBinding.tvPhone.setVisibility(bindingType==1?View.VISIBLE:View.GONE);
        mBinding.codeLayout.setVisibility(bindingType==1?View.VISIBLE:View.GONE);
        mBinding.tvNext.setVisibility(bindingType==1?View.VISIBLE:View.GONE);

        mBinding.newPhoneLayout.setVisibility(bindingType==1?View.GONE:View.VISIBLE);
        mBinding.tvSure.setVisibility(bindingType==1?View.GONE:View.VISIBLE);

        userDetail = UserDetailStore.getInstance().getUserDetail();
        if (userDetail!=null){
            mBinding.tvPhone.setText(String.format(getString(R.string.binding_phone_hint),
                    TextMasker.getInstance().maskShortId(userDetail.getMobile())));
        }

        //获取验证码
        mBinding.tvGetCode.setOnClickListener(v->{
            // Without user details or a mobile, no code is requested and a toast explains why.
            if (userDetail!=null && !TextUtils.isEmpty(userDetail.getMobile())){
                viewModel.smsForValidatingChangeUserMobile(userDetail.getMobile());
            }else {
                ToastUtils.show(getString(R.string.unbound_mobile));
            }
        });

        //下一步
        mBinding.tvNext.setOnClickListener(v->{
            // The code is trimmed, and blank input stops here without calling the view model.
            String code = mBinding.editCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(getString(R.string.input_code_please));
                return;
            }
            viewModel.validatingChangeUserMobileverifyCode(code);
        });

        //获取新手机的验证码
        mBinding.tvNewGetCode.setOnClickListener(v->{
            String newPhoneNumber = mBinding.editNewPhoneNumber.getText().toString().trim();
            if (TextUtils.isEmpty(newPhoneNumber)) {
                ToastUtils.show(getString(R.string.input_new_phone_number_please));
                return;
            }

            viewModel.smsForBindingNewUserMobile(newPhoneNumber);
        });

        //修改新手机的确定
        mBinding.tvSure.setOnClickListener(v->{
            // The new number and its code are both trimmed and must both be non-empty, with the
            // number checked first, before binding is requested.
            String newPhoneNumber = mBinding.editNewPhoneNumber.getText().toString().trim();
            String newCode = mBinding.editNewCode.getText().toString().trim();

            if (TextUtils.isEmpty(newPhoneNumber)) {
                ToastUtils.show(getString(R.string.input_new_phone_number_please));
                return;
            }

            if (TextUtils.isEmpty(newCode)) {
                ToastUtils.show(getString(R.string.input_code_please));
                return;
            }

            viewModel.bindingNewMobile(newPhoneNumber,newCode);

        });



    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // 启动倒计时
    private void startCountDown(TextView getCode,int countdown) {
        // The button stays disabled until onFinish enables it again.
        getCode.setEnabled(false);
        // Seconds are turned into milliseconds, with one tick per second; for 60, the timer runs
        // 60000 ms.
        countDownTimer = new CountDownTimer(countdown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds the remaining time down: 59400 ms shows as 59.
                long seconds = millisUntilFinished / 1000;
                getCode.setText(String.format(getString(R.string.retrieve_verification_code_again),""+seconds));
            }

            @Override
            public void onFinish() {
                getCode.setEnabled(true);
                getCode.setText(getText(R.string.get_verification_code));
            }
        }.start();
    }

}
