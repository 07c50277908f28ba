/*
 * Lists the account's logged-in devices and lets the user remove one. initView sets up the list,
 * single-selection taps and a title-bar toggle for remove mode, then requests the device list.
 * observeData filters that list, marks the device the app is running on and fills the adapter. The
 * confirm button sends the selected id to removeToken, and any result on removeTokenLiveData
 * requests the list again, which comes back through the same observer. isRemoveMode is shared
 * state: it controls the confirm button and is copied onto every bean, both on toggle and on each
 * reload.
 */
package com.hb.cloud_phone.mine.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityLoginDeviceManagerBinding;
import com.hb.cloud_phone.mine.adapter.LoginDeviceManagerAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.DeviceInfo;
import com.hb.common.bean.MyDeviceBean;
import com.hb.common.util.MMKVUtil;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import com.hjq.bar.OnTitleBarListener;

import com.hjq.toast.ToastUtils;

public class LoginDeviceManagerActivity extends BaseMVVMActivity<ActivityLoginDeviceManagerBinding, MineViewModel> {

    public LoginDeviceManagerAdapter deviceAdapter;
    /**
     * Defaults to false, so the confirm button starts hidden and items start without the remove
     * marker.
     */
    public boolean isRemoveMode;

    @Override
    public void initView() {
        deviceAdapter = new LoginDeviceManagerAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(deviceAdapter);

        // Single selection: only the tapped device stays selected
        deviceAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) -> {
            // Clearing every flag first keeps at most one item selected, which findSelectedDevice
            // relies on. For example, tapping position 2 after position 0 leaves only position 2
            // selected.
            for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                deviceAdapter.getData().get(i).setSelected(false);
            }
            deviceAdapter.getData().get(position).setSelected(true);
            deviceAdapter.notifyDataSetChanged();
        });
        // The result arrives asynchronously through myDeviceListLiveData in observeData.
        viewModel.myDeviceList();

        mBinding.titleBar.setRightTitle(getString(R.string.remove));
        mBinding.titleBar.setRightTitleColor(Color.parseColor("#FF1414"));
        mBinding.sureButton.setVisibility(isRemoveMode ? View.VISIBLE : View.GONE);
        mBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                // Each tap flips the mode. The confirm button's visibility and every item's
                // showRemove flag follow it, and notifyDataSetChanged redraws all rows.
                isRemoveMode = !isRemoveMode;
                mBinding.sureButton.setVisibility(isRemoveMode ? View.VISIBLE : View.GONE);
                for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                    deviceAdapter.getData().get(i).setShowRemove(isRemoveMode);
                }
                deviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mBinding.sureButton.setOnClickListener(v -> {
            // There are three outcomes: with no selection a prompt appears, the current device is
            // refused, and otherwise only the one selected id is wrapped in a list for
            // removeToken.
            MyDeviceBean myDeviceBean = findSelectedDevice(deviceAdapter.getData());
            if (myDeviceBean == null) {
                ToastUtils.show(getString(R.string.select_device_please));
            } else if (myDeviceBean.isCurrent()) {
                ToastUtils.show(getString(R.string.current_device_not_remove));
            } else {
                List<String> deviceIds = new ArrayList<>();
                deviceIds.add(myDeviceBean.getId());
                viewModel.removeToken(deviceIds);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {
        viewModel.myDeviceListLiveData.observe(this, myDeviceBeans -> {
            // Clearing before addData makes each emission replace the rows, so a reload after a
            // removal doesn't duplicate entries.
            deviceAdapter.getData().clear();
            // Only devices with status 0 are listed
            List<MyDeviceBean> list = new ArrayList<>();
            for (int i = 0; i < myDeviceBeans.size(); i++) {
                // Beans whose status is anything other than 0 are dropped before display.
                if (myDeviceBeans.get(i).getStatus() == 0) {
                    list.add(myDeviceBeans.get(i));
                }
            }
            // Mark this device, falling back to a computed id when none is stored
            String deviceId = MMKVUtil.getString("DeviceId", null);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DeviceInfo.getInstance().getDeviceId(this);
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDeviceId().equals(deviceId)) {
                    list.get(i).setCurrent(true);
                }
                // Reapplying the current mode keeps the remove markers shown when the list reloads
                // while remove mode is on.
                list.get(i).setShowRemove(isRemoveMode);
            }
            deviceAdapter.addData(list);
        });
        // The emitted value is ignored; any removal result simply reloads the device list.
        viewModel.removeTokenLiveData.observe(this, s -> viewModel.myDeviceList());
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider factory) {
        return factory.get(MineViewModel.class);
    }

    /**
     * Returns the first selected bean in list order, or null when nothing is selected or the list
     * is empty.
     */
    public final MyDeviceBean findSelectedDevice(List<MyDeviceBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                return list.get(i);
            }
        }
        return null;
    }

    @Override
    public ActivityLoginDeviceManagerBinding getViewBinding() {
        return ActivityLoginDeviceManagerBinding.inflate(getLayoutInflater());
    }
}
