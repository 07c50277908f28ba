/*
 * Lists novice-experience offers and turns a tap into either a free claim or a paid order.
 * initView sets up the RecyclerView adapters and asks the RechargeViewModel for the list.
 * observeData then reacts to the view model's LiveData. The list fills experienceAdapter, and a
 * completed claim shows a toast and posts "refresh_home_list" on EventBus. A created order code
 * opens RechargeOrderActivity. An existing order number is looked up so that a dialog backed by
 * NoviceExperienceCallback can offer to continue or revoke that order.
 */
package com.hb.cloud_phone.recharge.ui;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityNoviceExpertienceBinding;
import com.hb.cloud_phone.recharge.adapter.NoviceExperienceAdapter;
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel;
import com.hb.common.bean.NoviceExperienceBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.RecyclerViewEmptyViewUtil;
import com.hb.common.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.dialog.DialogManager;

import com.hjq.toast.ToastUtils;

@Route(path = "/recharge/ui/NoviceExperienceActivity")
public class NoviceExperienceActivity extends BaseMVVMActivity<ActivityNoviceExpertienceBinding, RechargeViewModel> {
    public NoviceExperienceAdapter experienceAdapter;
    public NoviceExperienceAdapter recommendAdapter;

    // Gives the dialog callback access to the protected view model
    public static BaseViewModel viewModelOf(NoviceExperienceActivity activity) {
        return activity.viewModel;
    }

    @Override
    public ActivityNoviceExpertienceBinding getViewBinding() {
        return ActivityNoviceExpertienceBinding.inflate(getLayoutInflater());
    }

    @Override
    public RechargeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RechargeViewModel.class);
    }

    @Override
    public void initView() {
        experienceAdapter = new NoviceExperienceAdapter();
        mBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.gameRecycler.setAdapter(experienceAdapter);

        recommendAdapter = new NoviceExperienceAdapter();
        mBinding.recreationRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recreationRecycler.setAdapter(recommendAdapter);

        //获取新手体验数据
        viewModel.noviceExperienceList();

        experienceAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoviceExperienceBean item = experienceAdapter.getItem(position);
            // Available stock is stock minus guardWire and must be at least 1. Stock 5 with
            // guardWire 5 leaves 0 and shows the sold-out toast, while stock 6 leaves 1 and
            // proceeds.
            if (item.getSku().getStock() - item.getSku().getGuardWire() < 1) {
                ToastUtils.showLong("当前套餐已卖爆，库存不足，如有需要，请联系客服人员，感谢！");
            } else {
                // equals is called on the classification itself, so it must be non-null. "0" marks
                // an offer claimed directly by SKU id; any other value goes through order
                // creation.
                if (item.getSku().getNoviceExperienceClassify().equals("0")) {
                    Log.e("NoviceExperience", "免费体验");
                    viewModel.noviceExperience(item.getSku().getId());
                } else {
                    String spuId = item.getSpu().getId();
                    String spuName = item.getSpu().getName();
                    String categoryId = item.getCategory().getId();
                    String categoryName = item.getCategory().getName();
                    String skuId = item.getSku().getId();
                    // Creates an order with the fixed arguments 1 and "4"; "4" is also the value
                    // OrderRecordActivity gives its purchase tab. The resulting code arrives
                    // through ordersCreateLiveData, which is observed below.
                    viewModel.ordersCreate(spuId, spuName, categoryId, categoryName, skuId, 1, "4");
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {
        // The payload is ignored; only the fact that a claim finished matters here, and the posted
        // event reaches any EventBus subscriber listening for "refresh_home_list".
        viewModel.getNoviceExperienceData().observe(this, data -> {
            ToastUtils.showShort(getString(R.string.operation_completed));
            EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
        });

        // LiveData hands its current value to a newly active observer. The list requested in
        // initView is therefore still delivered here, even if it arrived before this observer was
        // registered.
        viewModel.noviceExperienceLiveData.observe(this, new Observer<List<NoviceExperienceBean>>() {
            @Override
            public void onChanged(List<NoviceExperienceBean> data) {
                experienceAdapter.setList(data);
                // The empty view is set after setList on every update, so an empty list shows the
                // placeholder from RecyclerViewEmptyViewUtil.
                experienceAdapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(NoviceExperienceActivity.this));
            }
        });

        viewModel.ordersCreateLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // The order code and orderType "5" travel as string extras under these keys, which
                // the target screen must read by the same names.
                ARouter.getInstance().build("/recharge/ui/RechargeOrderActivity").withString("orderCode", data)
                        .withString("orderType", "5").navigation();
            }
        });

        // A reported order number does not open the dialog directly: its details are fetched
        // first, and the dialog appears only once getByOrderNoLiveData delivers them.
        viewModel.haveOrdersLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orderNo) {
                // 根据订单编号查询订单详情
                viewModel.getByOrderNo(orderNo);
            }
        });

        // The callback receives this activity and the fetched order, so confirming or cancelling
        // in the dialog acts on exactly that order.
        viewModel.getByOrderNoLiveData.observe(this, bean ->
                DialogManager.getInstance().showMessageDialog(this, getString(R.string.warm_hint),
                        getString(R.string.str_have_order_tips), new NoviceExperienceCallback(NoviceExperienceActivity.this, bean)));
    }

}
