/*
 * Lets the user pick cloud-phone devices for authorization from a paged, searchable list. authType
 * from the intent filters the view model's pageList query. For types "1" and "2", devices chosen
 * earlier (read from HomeListCache) are re-checked as each page arrives. Typing in the name field
 * restarts paging with the new keyword, and scrolling loads more pages. A row can be toggled only
 * if it has at least a day remaining and an authType that is non-empty and neither "1" nor "2".
 * The add button saves the checked rows to SelectedDeviceStore and HomeListCache, posts
 * "author_select_device" and finishes.
 */
package com.hb.cloud_phone.mine.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivitySelectAuthorDeviceBinding;
import com.hb.cloud_phone.home.adapter.AddDeviceAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.SelectedDeviceStore;
import com.hb.cloud_phone.utils.HomeListCache;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.HomeListItem;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.ListAdapterHelper;
import com.hb.common.util.RecyclerViewEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

import com.hjq.toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/ui/SelectAuthorDeviceActivity")
public class SelectAuthorDeviceActivity extends BaseMVVMActivity<ActivitySelectAuthorDeviceBinding, MineViewModel> {

    public ListAdapterHelper<HomeListItem> listHelper;
    public AddDeviceAdapter deviceAdapter;

    public int pageSize = 20;
    public String keyword;
    public String authType;
    /**
     * Stays null unless authType is "1" or "2"; when null, observeData skips the re-checking pass.
     */
    public List<HomeListItem> selectedDevices;//已选择的设备

    /**
     * Filled with four labels in initData: duration ascending/descending and name
     * ascending/descending.
     */
    public List<String> sortOptions = new ArrayList<>(); // 排序


    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivitySelectAuthorDeviceBinding getViewBinding() {
        return ActivitySelectAuthorDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        sortOptions.add("设备时长升序");
        sortOptions.add("设备时长降序");
        sortOptions.add("设备名称升序");
        sortOptions.add("设备名称降序");
    }

    @Override
    public void initView() {
        authType = getIntent().getStringExtra("authType");
        // Only these two types restore the earlier selection, so other types start with nothing
        // checked.
        if ("1".equals(authType) || "2".equals(authType))
            selectedDevices = HomeListCache.getInstance().getHomeList();

        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        deviceAdapter = new AddDeviceAdapter(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(deviceAdapter);
        listHelper = new ListAdapterHelper<>(this, deviceAdapter, mBinding.refreshLayout);
        listHelper.setOnLoadMoreListener(refreshLayout -> {
            loadMoreDevices();
        });

        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                HomeListItem item = deviceAdapter.getItem(position);
                // 24*60*60 is 86,400, so an item with 86,399 remaining is refused with a toast and
                // its check state is left unchanged.
                if (item.getRemainingDuration() < 24 * 60 * 60) {
                    ToastUtils.show(getString(R.string.less_than_one_day_not_authorize));
                    return;
                }

                // An empty authType returns silently, with no toast and no toggle.
                if (TextUtils.isEmpty(item.getAuthType()))return;
                if (item.getAuthType().equals("1")) {
                    ToastUtils.show(getString(R.string.have_authorized_device_not_authorize));
                    return;
                }
                if (item.getAuthType().equals("2")) {
                    ToastUtils.show(getString(R.string.authorized_device_not_authorize));
                    return;
                }
                // The flag lives on the adapter's item, which getCheckedItems later reads;
                // notifyItemChanged redraws only that row.
                deviceAdapter.getItem(position).setChecked(!deviceAdapter.getItem(position).isChecked());
                deviceAdapter.notifyItemChanged(position);
            }
        });

        mBinding.tvAddDevice.setOnClickListener(v -> {
            // Only rows already loaded into the adapter can be collected; pages not yet loaded are
            // not included.
            List<HomeListItem> selectedList = getCheckedItems(deviceAdapter.getData());
            if (selectedList.size() < 1) {
                ToastUtils.show(getString(R.string.select_device_please));
                return;
            }
            // The checked list is built a second time here; both lists contain the same items
            // because nothing changes in between.
            SelectedDeviceStore.getInstance().saveSelectedDevices(this,getCheckedItems(deviceAdapter.getData()));
            HomeListCache.getInstance().setHomeList(selectedList);
            // Posted after both stores are written, so listeners reading them get the new
            // selection.
            EventBus.getDefault().post(new BaseEventBus("author_select_device"));
            finish();

        });

        mBinding.etDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke resets paging and sends a fresh query with the current text.
                keyword = s.toString();
                reloadDevices();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Initial load, run after all listeners are attached; keyword is still null at this point.
        reloadDevices();

    }

    @Override
    public void observeData() {
        viewModel.pageListLiveData.observe(this, new Observer<HomeListData>() {
            @Override
            public void onChanged(HomeListData homeListData) {
                // Matches by id, comparing each earlier selection against each row on the page,
                // and sets checked before the helper receives the page, so those rows display as
                // selected.
                if (selectedDevices != null && selectedDevices.size() > 0
                        && homeListData.getData() != null && homeListData.getData().size() > 0) {

                    for (HomeListItem selecteddevice : selectedDevices) {
                        for (int i = 0; i < homeListData.getData().size(); i++) {
                            if (selecteddevice.getId().equals(homeListData.getData().get(i).getId())) {
                                homeListData.getData().get(i).setChecked(true);

                            }
                        }

                    }
                }

                listHelper.addListData(homeListData.getData());

                // The empty view is set again on every delivery, so it is in place whenever the
                // list turns out empty.
                deviceAdapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(SelectAuthorDeviceActivity.this,getResources().getString(R.string.no_cloud_mobile_tip)));

                // The add button is hidden only when the helper reports page 1 and the delivered
                // list is empty, such as a keyword that matches nothing; any other result shows
                // it.
                if (listHelper.page() == 1 && homeListData.getData() != null && homeListData.getData().size() == 0){
                    mBinding.tvAddDevice.setVisibility(View.GONE);
                }else {
                    mBinding.tvAddDevice.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void reloadDevices() {
        // Reset comes before page() is read, so the query starts from the helper's first page.
        listHelper.reset();
        viewModel.pageList(listHelper.page(), pageSize, authType,keyword);
    }

    private void loadMoreDevices() {
        // Unlike reloadDevices, this does not reset, so it continues from the helper's current
        // page with the same authType and keyword.
        viewModel.pageList(listHelper.page(), pageSize, authType,keyword);
    }


    /**
     * Builds a new list of the checked items in adapter order; an empty input gives an empty list.
     */
    public final List<HomeListItem> getCheckedItems(List<HomeListItem> allItems) {
        List<HomeListItem> checkedItems = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            if (allItems.get(i).isChecked()) {
                checkedItems.add(allItems.get(i));
            }
        }
        return checkedItems;
    }
}
