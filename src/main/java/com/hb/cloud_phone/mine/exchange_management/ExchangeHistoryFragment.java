/*
 * Fragment on the first tab of ExchangeManagementActivity; its only behaviour is two buttons that
 * open other screens through ARouter path routes.
 */
package com.hb.cloud_phone.mine.exchange_management;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.databinding.FragmentExchangeHistoryBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.base.BaseMVVMFragment;

public class ExchangeHistoryFragment extends BaseMVVMFragment<FragmentExchangeHistoryBinding, MineViewModel> {
    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public FragmentExchangeHistoryBinding getViewBinding() {
        return FragmentExchangeHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // ARouter resolves these path strings at run time, so each must exactly match the path
        // declared in the @Route annotation of its target activity.
        mBinding.ivAdd.setOnClickListener(v -> ARouter.getInstance().build("/mine/exchange_management/AddNewExchangeActivity").navigation());
        mBinding.ivRenew.setOnClickListener(v -> ARouter.getInstance().build("/mine/exchange_management/AddNewRecordActivity").navigation());
    }
}
