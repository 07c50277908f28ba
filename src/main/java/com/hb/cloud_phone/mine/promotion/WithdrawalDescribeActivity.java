/*
 * Screen shell that only connects the withdrawal description layout to the shared mine view model;
 * its init and observe hooks are empty, so all it shows comes from the inflated layout.
 */
package com.hb.cloud_phone.mine.promotion;

import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityWithdrawalDescribeBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;

public class WithdrawalDescribeActivity extends BaseMVVMActivity<ActivityWithdrawalDescribeBinding, MineViewModel> {


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void observeData() {

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityWithdrawalDescribeBinding getViewBinding() {
        // The binding is inflated with this activity's layout inflater and handed to the base
        // class.
        return ActivityWithdrawalDescribeBinding.inflate(getLayoutInflater());
    }
}
