/*
 * Device-management fragment that only supplies its view binding and the shared MineViewModel to
 * BaseMVVMFragment. Its view, data and observer hooks are empty, so it shows the inflated layout
 * with no behaviour of its own.
 */
package com.hb.cloud_phone.mine.ui;

import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.databinding.FragmentDeviceManagerBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.base.BaseMVVMFragment;

public class DeviceManagerFragment extends BaseMVVMFragment<FragmentDeviceManagerBinding, MineViewModel> {
    @Override
    public MineViewModel createViewModel(ViewModelProvider factory) {
        return factory.get(MineViewModel.class);
    }

    @Override
    public FragmentDeviceManagerBinding getViewBinding() {
        return FragmentDeviceManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}
