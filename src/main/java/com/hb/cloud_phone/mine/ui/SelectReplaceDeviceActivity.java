/*
 * Lists the user's devices in groups below one header row, lets the user pick a device, and after
 * a confirm dialog asks the view model to switch to it. initView builds the adapter and the click
 * handling, and initData requests the device list. observeData fills the list, preselects the
 * device whose id came in with the launch intent, and after a successful update refreshes home,
 * opens the main screen and closes. The adapter and view model are public through getters so
 * ConfirmListener can read the selection and the data.
 */
package com.hb.cloud_phone.mine.ui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivitySelectReplaceDeviceBinding;
import com.hb.cloud_phone.mine.adapter.SelectReplaceDeviceAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.bean.DeviceTypeBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.RecyclerViewEmptyViewUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.dialog.CommonDialog;

import com.hjq.toast.ToastUtils;

public class SelectReplaceDeviceActivity extends BaseMVVMActivity<ActivitySelectReplaceDeviceBinding, MineViewModel> {
    public SelectReplaceDeviceAdapter adapter;
    /**
     * Id of the device to preselect, read from the "phoneId" extra; when it is empty or null,
     * nothing is preselected.
     */
    public String targetPhoneId = "";

    public SelectReplaceDeviceAdapter getAdapter() {
        return adapter;
    }

    public MineViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initData() {
        // The list comes back through deviceLiveData and is handled in observeData.
        viewModel.queryDeviceList();
    }

    @Override
    public void initView() {
        targetPhoneId = getIntent().getStringExtra("phoneId");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectReplaceDeviceAdapter(context);
        mBinding.recyclerView.setAdapter(adapter);
        // The single header row shifts every group down one adapter position, which is why
        // selection keys are offset elsewhere.
        adapter.addHeaderView(LayoutInflater.from(context).inflate(R.layout.layout_select_replace_device_header, null));
        mBinding.tvSure.setOnClickListener(v -> {
            SparseIntArray selectedPositions = adapter.getSelectedPositions();
            // An empty selection shows a tip instead of the dialog, so ConfirmListener never
            // receives an empty map.
            if (selectedPositions.size()==0){
                ToastUtils.show(getString(R.string.select_replace_device_tips));
            }else {
                CommonDialog commonDialog = new CommonDialog(this, getString(R.string.warm_hint),getString(R.string.change_device_tip), new ConfirmListener(this,selectedPositions));
                commonDialog.show();
            }
        });
    }

    @Override
    public void observeData() {
        viewModel.deviceLiveData.observe(this, deviceList -> {
                adapter.setList(deviceList);
                adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(context));
                // Each product whose id matches is selected at adapter position i+1, where the +1
                // skips the header row. For example, a match at the third product of the first
                // group calls selectPosition(1, 2), and every match triggers its own call.
                if (!TextUtils.isEmpty(targetPhoneId)){
                    List<DeviceTypeBean> deviceTypeBeans = adapter.getData();
                for (int i = 0; i < deviceTypeBeans.size(); i++) {
                        List<DeviceTypeBean.UserProduct> userProductList = deviceTypeBeans.get(i).getUserProductList();
                       for (int j = 0; j < userProductList.size(); j++) {
                           if (userProductList.get(j).getId().equals(targetPhoneId)){
                               adapter.selectPosition(i+1,j);
                           }
                   }
                }
                }
        });

        viewModel.deviceUpdateLiveData.observe(this, data -> {
                // After the device update succeeds, this records an analytics event, tells
                // listeners to refresh the home list, opens the main screen and finishes this one.
                MobclickAgent.onEvent(this, "genghuanyunji");
                    ToastUtils.show(getString(R.string.change_device_success_txt));
              EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
                    ARouter.getInstance().build("/app/ui/MainActivity").navigation();
              finish();
        });
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivitySelectReplaceDeviceBinding getViewBinding() {
        return ActivitySelectReplaceDeviceBinding.inflate(getLayoutInflater());
    }
}
