/*
 * Lets the user pick one device for a renewal code and hands the choice back to the caller.
 * initView reads a RenewCodeBean from the intent and, when it is present, asks MineViewModel for
 * devices matching its spu and category ids. Each result from pageListLiveData is appended to the
 * adapter. Tapping a row makes it the only checked one. The confirm button saves the checked
 * device as JSON in MMKV under "renewDevice", posts a "renew_exchange_select_list" event and
 * closes the screen, or shows a toast if no device is checked.
 */
package com.hb.cloud_phone.mine.exchange_management;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityRenewCodeSelectedDeviceBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.recharge.adapter.SelectedDeviceAdapter;
import com.hb.common.bean.HomeListData;
import com.hb.common.bean.HomeListItem;
import com.hb.common.bean.RenewCodeBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.MMKVUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.hjq.toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

@Route(path = "/mine/exchange_management/RenewCodeSelectedDeviceActivity")
public class RenewCodeSelectedDeviceActivity extends BaseMVVMActivity<ActivityRenewCodeSelectedDeviceBinding, MineViewModel> {

    public SelectedDeviceAdapter deviceAdapter;

    public RenewCodeBean renewCode;

    /**
     * Only the first page is requested; nothing in this class changes pageNum.
     */
    public int pageNum = 1;
    public int pageSize = 15;

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityRenewCodeSelectedDeviceBinding getViewBinding() {
        return ActivityRenewCodeSelectedDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Null when the intent lacks this extra; in that case no device list is requested.
        renewCode = (RenewCodeBean) getIntent().getSerializableExtra("RenewCodeBean");
        deviceAdapter = new SelectedDeviceAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clearing every row first keeps at most one device checked.
                for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                    deviceAdapter.getData().get(i).setChecked(false);
                }
                deviceAdapter.getData().get(position).setChecked(true);
                // A full refresh, since the row that was checked before may be anywhere in the
                // list and needs redrawing.
                deviceAdapter.notifyDataSetChanged();
            }
        });
        mBinding.tvSure.setOnClickListener(v -> {
            if (getCheckedDevice(deviceAdapter.getData()) != null) {
                // The device is passed through MMKV, not through the event, which carries only its
                // key.
                MMKVUtil.setString("renewDevice", new Gson().toJson(getCheckedDevice(deviceAdapter.getData())));
                EventBus.getDefault().post(new BaseEventBus("renew_exchange_select_list"));
                finish();
            } else {
                ToastUtils.show(getString(R.string.select_device_please));
            }
        });
        if (renewCode != null) {
            viewModel.renewPageList(pageNum, pageSize, renewCode.getSpuId(), renewCode.getCategoryId());
        }
    }

    @Override
    public void observeData() {
        viewModel.pageListLiveData.observe(this, new Observer<HomeListData>() {
            @Override
            public void onChanged(HomeListData homeListData) {
                // addData appends, so each new emission adds rows to those already shown.
                deviceAdapter.addData(homeListData.getData());
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Returns the first checked item, or null when none is checked or the list is empty; the click
     * handler keeps at most one item checked.
     */
    public final HomeListItem getCheckedDevice(List<HomeListItem> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isChecked()) {
                return datas.get(i);
            }
        }
        return null;
    }
}
