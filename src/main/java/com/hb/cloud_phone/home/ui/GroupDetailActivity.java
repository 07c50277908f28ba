/*
 * Shows the devices of the group stored in GroupItemCache and lets the user move a device to
 * another group, add devices, or edit or delete the group. initView reads the cached group, sets
 * the title and asks HomeViewModel.selectList for its devices. observeData reacts to each LiveData
 * result. Moves go through GroupPickObserver and the title-bar menu through TitleBarClickListener;
 * both reach the ViewModel via viewModelOf and read the currentGroup or selectedItem this class
 * sets. After each change the screen posts refresh events, then reloads or closes.
 */
package com.hb.cloud_phone.home.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityGroupDetailBinding;
import com.hb.cloud_phone.home.adapter.GroupDetailAdapter;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;
import com.hb.cloud_phone.utils.GroupItemCache;
import com.hb.common.bean.GroupItem;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.HomeListItem;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.RecyclerViewEmptyViewUtil;

import org.greenrobot.eventbus.EventBus;

import com.hjq.toast.ToastUtils;

/**
 * 分组明细
 */
@Route(path = "/home/ui/GroupDetailActivity")
public class GroupDetailActivity extends BaseMVVMActivity<ActivityGroupDetailBinding, HomeViewModel> {

    public GroupDetailAdapter groupAdapter;
    /**
     * Used by TitleBarClickListener for edit and delete and by every reload; it stays null when
     * nothing is cached.
     */
    public GroupItem currentGroup;
    /**
     * Set when a row's change-group button is tapped, before the group list is requested, so
     * GroupPickObserver knows which device to move.
     */
    public HomeListItem selectedItem;

    // 供同包的监听类访问 ViewModel
    public static HomeViewModel viewModelOf(GroupDetailActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        currentGroup = GroupItemCache.getInstance().getGroupItem();
        if (currentGroup != null) {
            // A group whose isDefault is "0" gets no right title-bar action, so the edit and
            // delete menu cannot be opened for it.
            if ("0".equals(currentGroup.getIsDefault())) {
                mBinding.titleBar.getRightView().setVisibility(View.GONE);
            }
            mBinding.titleBar.setTitle(currentGroup.getName());
            // Loads only when a group is cached; with none, the title stays unset and the list
            // stays empty.
            viewModel.selectList(currentGroup.getId());
        }
        mBinding.titleBar.setOnTitleBarListener(new TitleBarClickListener(this));
        groupAdapter = new GroupDetailAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(groupAdapter);
        // selectedItem must be stored before allGroupAndProduct is called, because
        // GroupPickObserver reads it once the groups arrive.
        groupAdapter.setChangeGroupListener((changeBtnView, homeListItem) -> {
            selectedItem = homeListItem;
            viewModel.allGroupAndProduct();
        });
        mBinding.tvAddDevice.setOnClickListener(v -> {
            ARouter.getInstance().build("/home/ui/AddDeviceActivity").navigation();
        });
    }

    @Override
    public void observeData() {
        viewModel.selectListLiveData.observe(this, new Observer<HomeListData>() {
            @Override
            public void onChanged(HomeListData homeListData) {
                // Clearing and notifying before addData makes each reload replace the rows instead
                // of adding to them.
                groupAdapter.getData().clear();
                groupAdapter.notifyDataSetChanged();
                groupAdapter.addData(homeListData.getData());
                // The empty view is attached after the data, so it shows only when the result had
                // no rows.
                groupAdapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(GroupDetailActivity.this));
            }
        });
        viewModel.groupUpdateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getString(R.string.operation_successful));
                EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
                EventBus.getDefault().post(new BaseEventBus("refresh_group_list"));
                finish();
            }
        });
        viewModel.groupDeleteLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getString(R.string.operation_successful));
                EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
                EventBus.getDefault().post(new BaseEventBus("refresh_group_list"));
                finish();
            }
        });
        viewModel.allGroupAndProductLiveData.observe(this, new GroupPickObserver(this));
        // Fires after a move made through GroupPickObserver. Unlike AddDeviceActivity, this screen
        // stays open and reloads its own list.
        viewModel.addMobileLiveData.observe(this, v -> {
            EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
            EventBus.getDefault().post(new BaseEventBus("refresh_group_list"));
            viewModel.selectList(currentGroup.getId());
        });
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void postEvent(BaseEventBus baseEventBus) {
        super.postEvent(baseEventBus);
        // This screen posts refresh_group_list itself, so one move can call selectList twice: once
        // here and once in the addMobile observer. Both calls need currentGroup to be non-null.
        if (baseEventBus.key.equals("refresh_group_list")) {
            viewModel.selectList(currentGroup.getId());
        }
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityGroupDetailBinding getViewBinding() {
        return ActivityGroupDetailBinding.inflate(getLayoutInflater());
    }
}
