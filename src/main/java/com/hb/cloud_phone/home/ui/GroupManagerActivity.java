/*
 * Lists the user's groups in a RecyclerView backed by HomeViewModel and lets the user open a group
 * or create one. initView sets up the adapter and click handling, then asks the view model for the
 * list. observeData rebuilds the adapter each time allGroupAndProductLiveData emits, and reloads
 * after a successful insert or a "refresh_group_list" event. Tapping a row stores that item in the
 * GroupItemCache singleton before routing to the detail screen. TitleBarListener reaches the view
 * model through the static getViewModel accessor.
 */
package com.hb.cloud_phone.home.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityGroupManagerBinding;
import com.hb.cloud_phone.home.adapter.GroupManagerAdapter;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;
import com.hb.cloud_phone.utils.GroupItemCache;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.RecyclerViewEmptyViewUtil;
import com.hb.common.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/home/ui/GroupManagerActivity")
public class GroupManagerActivity extends BaseMVVMActivity<ActivityGroupManagerBinding, HomeViewModel> {

    public GroupManagerAdapter adapter;

    /**
     * Lets TitleBarListener, which only holds the activity, reach the view model; the result is
     * typed as BaseViewModel, so callers cast it to HomeViewModel.
     */
    public static BaseViewModel getViewModel(GroupManagerActivity activity) {
        return activity.viewModel;
    }

    @Override
    public void initData() {

    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        adapter = new GroupManagerAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        //列表点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's own adapter parameter shadows the field, so this.adapter is used; the
            // item is cached before navigation because the route is built without extras.
            GroupItemCache.getInstance().saveGroupItem(this.adapter.getItem(position));
            ARouter.getInstance().build("/home/ui/GroupDetailActivity").navigation();
        });
        mBinding.titleBar.setOnTitleBarListener(new TitleBarListener(this));
        // Starts the first load; the result arrives later through allGroupAndProductLiveData in
        // observeData.
        viewModel.allGroupAndProduct();
        adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(this));
    }

    @Override
    public void observeData() {
        viewModel.groupInsertLiveData.observe(this, s -> {
            // A successful insert triggers a full reload rather than appending the new group
            // locally.
            viewModel.allGroupAndProduct();
        } );
        viewModel.allGroupAndProductLiveData.observe(this, list -> {
            //分组列表有变化时，刷新主页列表
            EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
            // Clearing first makes addData replace the rows; without it each reload would append
            // duplicates.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.addData(list);
        });
    }

    @Override
    public void postEvent(BaseEventBus bus) {
        super.postEvent(bus);
        // Only this exact key reloads the list; every other key is left to the superclass handler.
        if (bus.key.equals("refresh_group_list")) {
            viewModel.allGroupAndProduct();
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public ActivityGroupManagerBinding getViewBinding() {
        return ActivityGroupManagerBinding.inflate(getLayoutInflater());
    }
}
