/*
 * Lets the user submit a real name and ID card number once. If the stored user detail already has
 * an ID card number, both fields show masked values and are disabled, and the Next button returns
 * without doing anything. Otherwise Next validates the input in order (name present, at least two
 * characters, ID present, ID matches the pattern), then calls updateUserIdentity. On success the
 * view model's result shows a toast, posts a "fresh_user_center" event and closes the screen.
 */
package com.hb.cloud_phone.mine.ui;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityRealNameAuthBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.event.BaseEventBus;

import org.greenrobot.eventbus.EventBus;

import com.hjq.toast.ToastUtils;

public class RealNameAuthActivity extends BaseMVVMActivity<ActivityRealNameAuthBinding, MineViewModel> {


    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityRealNameAuthBinding getViewBinding() {
        return ActivityRealNameAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // When no stored detail exists, both fields keep their layout defaults and input is
        // validated as for a new user.
        UserDetailBean bean = UserDetailStore.getInstance().getUserDetail();
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getIdCardNo())) {
                mBinding.editNewName.setText(TextMasker.getInstance().maskName(bean.getRealName()));
                // The ID number is masked with maskPhone, not a dedicated ID mask.
                mBinding.idCard.setText(TextMasker.getInstance().maskPhone(bean.getIdCardNo()));
                mBinding.editNewName.setEnabled(false);
                mBinding.idCard.setEnabled(false);

            } else {
                mBinding.editNewName.setEnabled(true);
                mBinding.idCard.setEnabled(true);
            }

        }

        mBinding.tvNext.setOnClickListener(v -> {
            // Repeats the initView test so an already verified user cannot resubmit by tapping
            // Next while the fields are locked.
            if (bean != null && !TextUtils.isEmpty(bean.getIdCardNo()))
                return;

            String newName = mBinding.editNewName.getText().toString().trim();
            String idCard = mBinding.idCard.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                ToastUtils.show(getString(R.string.input_real_name_please));
                return;
            }

            // A one-character name such as "A" passes the empty check but fails here.
            if (!TextUtils.isEmpty(newName) && newName.length() < 2) {
                ToastUtils.show(getString(R.string.input_correct_real_name_please));
                return;
            }

            if (TextUtils.isEmpty(idCard)) {
                ToastUtils.show(getString(R.string.input_id_number_please));
                return;
            }

            if (!isValidIdCard(idCard)) {
                ToastUtils.show(getString(R.string.input_correct_id_number_please));
                return;
            }

            // Reached only when all four checks pass; the reply arrives through
            // updateUserIdentityLiveData in observeData.
            viewModel.updateUserIdentity(newName,idCard);
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public void observeData() {
        viewModel.updateUserIdentityLiveData.observe(this, s -> {
            ToastUtils.show(getString(R.string.operation_successful));
            // Posted before finish so listeners for "fresh_user_center" can refresh the user data
            // while this screen closes.
            EventBus.getDefault().post(new BaseEventBus("fresh_user_center"));
            finish();
        });


    }
    /**
     * Accepts exactly 18 characters: six digits not starting with 0, a year 18xx–20xx, month
     * 01–12, day 01–31, three digits, then a digit or X/x. For example "110101199001011234" splits
     * as 110101, 1990, 01, 01, 123, 4 and matches; null returns false.
     */
    public static boolean isValidIdCard(String idCard) {
        String regex = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";
        return idCard != null && idCard.matches(regex);
    }
}
