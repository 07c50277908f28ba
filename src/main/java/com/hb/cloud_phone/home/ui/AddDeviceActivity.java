/*
 * Lists the devices returned by defaultGroupProduct and lets the user tick some and add them to
 * the group held in GroupItemCache. initView starts the load, and observeData appends the rows
 * when they arrive. Tapping a row flips its checked flag. The add button turns the checked rows
 * into AddDevicePostBean entries and sends them with addMobile. On success the screen posts
 * refresh_home_list and refresh_group_list, then closes.
 */
package com.hb.cloud_phone.home.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityAddDeviceBinding;
import com.hb.cloud_phone.home.adapter.AddDeviceAdapter;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;
import com.hb.cloud_phone.utils.GroupItemCache;
import com.hb.common.bean.AddDevicePostBean;
import com.hb.common.bean.GroupItem;
import com.hb.common.bean.HomeListItem;
import com.hb.common.event.BaseEventBus;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.hjq.toast.ToastUtils;

@Route(path = "/home/ui/AddDeviceActivity")
public class AddDeviceActivity extends BaseMVVMActivity<ActivityAddDeviceBinding, HomeViewModel> {

    public AddDeviceAdapter deviceAdapter;
    public int pageNum = 1;
    public int pageSize = 15;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        deviceAdapter = new AddDeviceAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            // The checked state is kept on the HomeListItem itself, so buildPostBeans can read it
            // later without a separate selection set; notifyItemChanged redraws only that row.
            deviceAdapter.getItem(itemPosition).setChecked(!deviceAdapter.getItem(itemPosition).isChecked());
            deviceAdapter.notifyItemChanged(itemPosition);
        });
        mBinding.tvAddDevice.setOnClickListener(v -> {
            // buildPostBeans runs here and again on the next line, and each pass reads the current
            // flags. If none are checked, a toast is shown and nothing is sent.
            if (buildPostBeans(deviceAdapter.getData()).size() < 1) {
                ToastUtils.show(getString(R.string.select_device_please));
                return;
            }
            viewModel.addMobile(buildPostBeans(deviceAdapter.getData()));
        });
        viewModel.defaultGroupProduct();
    }

    @Override
    public void observeData() {
        viewModel.addMobileLiveData.observe(this, v -> {
            ToastUtils.show(getString(R.string.operation_successful));
            // Both events are posted before finish so the list screens reload with the new
            // members; GroupDetailActivity reloads its devices on refresh_group_list.
            EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
            EventBus.getDefault().post(new BaseEventBus("refresh_group_list"));
            finish();
        });
        // addData appends, so each emission adds to the rows already shown rather than replacing
        // them.
        viewModel.defaultGroupProductLiveData.observe(this, v -> deviceAdapter.addData(v));
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    public final List<AddDevicePostBean> buildPostBeans(List<HomeListItem> list) {
        List<AddDevicePostBean> beans = new ArrayList<>();
        // A group must already be cached before this screen is used, because getId is called on it
        // for every checked row.
        GroupItem groupItem = GroupItemCache.getInstance().getGroupItem();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                // sysVersion is made into text by appending an empty string, so a value of 3 is
                // sent as "3".
                beans.add(new AddDevicePostBean(groupItem.getId(), list.get(i).getId(), list.get(i).getSysVersion() + ""));
            }
        }
        return beans;
    }

    @Override
    public ActivityAddDeviceBinding getViewBinding() {
        return ActivityAddDeviceBinding.inflate(getLayoutInflater());
    }
}
