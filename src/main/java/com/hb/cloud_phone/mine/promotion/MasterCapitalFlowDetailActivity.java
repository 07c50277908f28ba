/*
 * Lists capital flow records in pages, filtered by start date, end date and operation type. Each
 * filter change stores the new value in a field and calls resetAndQuery, which resets the
 * ListAdapterHelper and queries its first page. Scrolling to the end calls loadNextPage with the
 * helper's current page and the same filters. Results arrive through findByQueryDtoLiveData and
 * are handed to the helper. The filter fields and listHelper are therefore the shared state that
 * keeps each page consistent with the filters in effect.
 */
package com.hb.cloud_phone.mine.promotion;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityMasterCapitalFlowDetailBinding;
import com.hb.cloud_phone.mine.adapter.MasterCapitalFlowDetailAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.ResultCallback;
import com.hb.common.bean.FindByCategoryDataItem;
import com.hb.common.bean.FindByQueryDtoBean;
import com.hb.common.bean.FindByQueryDtoResult;
import com.hb.common.util.ListAdapterHelper;
import com.hb.common.util.RecyclerViewEmptyViewUtil;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;

import java.util.ArrayList;
import java.util.List;

import com.hjq.toast.ToastUtils;

/**
 * 大师版代理-资金流水明细
 */
@Route(path = "/mine/promotion/MasterCapitalFlowDetailActivity")
public class MasterCapitalFlowDetailActivity extends BaseMVVMActivity<ActivityMasterCapitalFlowDetailBinding, MineViewModel> {

    public MasterCapitalFlowDetailAdapter adapter;

    /**
     * Owns the paging state: page() supplies the page number for every query, and reset() is
     * called before each filter change.
     */
    public ListAdapterHelper<FindByQueryDtoBean> listHelper;
    /**
     * All three are null until chosen, so the first query runs without filters. startDate and
     * endDate hold unpadded year-month-day text, and category holds the dictionary value rather
     * than the label.
     */
    public String startDate, endDate, category;
    /**
     * Every query, whether a first page or the next one, asks for pageSize records.
     */
    public int pageIndex = 1, pageSize = 15;


    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityMasterCapitalFlowDetailBinding getViewBinding() {
        return ActivityMasterCapitalFlowDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {

    }


    @Override
    public void initView() {

        // The total comes from the launching Intent and is inserted into the buy_device_amount
        // format string.
        String amount = getIntent().getStringExtra("amount");
        //更新买设备总金额
        mBinding.tvAmount.setText(String.format(getString(R.string.buy_device_amount), amount));

        adapter = new MasterCapitalFlowDetailAdapter();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);

        // The helper is bound to the refresh layout, and its load-more event fetches the next page
        // with the current filters.
        listHelper = new ListAdapterHelper<>(this, adapter, mBinding.refreshLayout);
        listHelper.setOnLoadMoreListener(refreshLayout -> loadNextPage());


        //选择日期
        mBinding.tvStartTime.setOnClickListener(v -> {
            // Each picked date replaces the stored date, shows it on the field and restarts the
            // list from the first page.
            pickDate(mBinding.tvStartTime, new ResultCallback<String>() {
                @Override
                public void onResult(String data) {
                    startDate = data;
                    mBinding.tvStartTime.setText(startDate);
                    resetAndQuery();
                }
            });
        });
        mBinding.tvEndTime.setOnClickListener(v -> {
            pickDate(mBinding.tvEndTime, new ResultCallback<String>() {
                @Override
                public void onResult(String data) {
                    endDate = data;
                    mBinding.tvEndTime.setText(endDate);
                    resetAndQuery();
                }
            });
        });

        //选择操作类型
        mBinding.tvOperationType.setOnClickListener(v -> {
            pickCategory(mBinding.tvOperationType, new ResultCallback<FindByCategoryDataItem>() {
                @Override
                public void onResult(FindByCategoryDataItem data) {
                    // The dictionary value is stored and its label is shown on the field.
                    category = data.getDictValue();
                    mBinding.tvOperationType.setText(data.getDictLabel());
                    resetAndQuery();
                }
            });
        });




        // The initial load runs with all filters unset.
        resetAndQuery();

    }

    /**
     * Uses the helper's page number without resetting, so it continues from the helper's current
     * page rather than starting over.
     */
    private void loadNextPage() {
        viewModel.findByQueryDto(listHelper.page(), pageSize, startDate, endDate, category);
    }

    /**
     * The reset must come first so that page() returns the helper's starting page for the new
     * filters.
     */
    private void resetAndQuery() {
        listHelper.reset();

        //搜索大师版代理-资金流水明细
        viewModel.findByQueryDto(listHelper.page(), pageSize, startDate, endDate, category);

    }


    public void pickDate(View textView, ResultCallback<String> callback) {
        DatePicker picker = new DatePicker(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        // 设置最小年份为2022
        wheelLayout.setRange(DateEntity.target(2022, 1, 1), DateEntity.today(), DateEntity.today());
        wheelLayout.setCurtainEnabled(true);  // 显示幕帘
        wheelLayout.setCurtainColor(Color.parseColor("#FBF8F6"));  // 幕帘颜色
        wheelLayout.setIndicatorEnabled(true);  // 显示指示器
        wheelLayout.setIndicatorColor(Color.parseColor("#FBF8F6"));  // 指示器颜色

        // The indicator thickness is 2 dp converted to pixels; for example, a density of 3 gives 6
        // px.
        float lineHight = 2 * textView.getResources().getDisplayMetrics().density;
        wheelLayout.setIndicatorSize(lineHight); // 指示器尺寸

        wheelLayout.setTextColor(Color.parseColor("#999999"));  // 文本颜色
        // The text size is 14 sp converted to pixels with the font scale; for example, a scaled
        // density of 3 gives 42 px.
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);  // 文本字体大小
        wheelLayout.setSelectedTextColor(Color.parseColor("#000000"));  // 选中文本颜色

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // The parts are joined without zero padding, so month 5 and day 7 yield "-5-7"
                // after the year. This is the form stored in startDate and endDate and sent to the
                // query.
                String date = year + "-" + month + "-" + day;
                callback.onResult(date);
            }
        });

        DateWheelLayout layout = picker.getWheelLayout();
        layout.setResetWhenLinkage(false);

        picker.show();
    }


    public void pickCategory(View textView, ResultCallback<FindByCategoryDataItem> callback) {

        // Operation types come from the dictionary cache. If none are loaded, the picker is not
        // shown and a toast reports the error.
        List<FindByCategoryDataItem> recordTypes = DictCacheManager.getInstance().getRecordTypes();
        List<String> labels = new ArrayList<>();
        if (recordTypes == null) {
            ToastUtils.show(getString(R.string.data_error));
            return;
        }
        for (int index = 0; index < recordTypes.size(); index++) {
            labels.add(recordTypes.get(index).getDictLabel());
        }

        OptionPicker picker = new OptionPicker(this);
        int lineSpacingMultiplier = 140;
        picker.setBodyWidth(lineSpacingMultiplier);

        // The default is the last entry whose isDefault is "0", or the first entry when none
        // matches. For example, flags "1", "0", "0" select index 2.
        int index = 0;
        for (int i = 0; i < recordTypes.size(); i++) {
            String isDefault = recordTypes.get(i).getIsDefault();
            if (isDefault.equals("0")) {
                index = i;
            }

        }

        picker.setData(labels);
        // The title starts as the default label and is then updated by the selection listener
        // below as the wheel scrolls.
        picker.setTitle(recordTypes.get(index).getDictLabel());
        picker.setDefaultPosition(index);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // The position indexes recordTypes directly, since labels was built from it in the
                // same order.
                callback.onResult(recordTypes.get(position));

            }
        });

        OptionWheelLayout wheelLayout = picker.getWheelLayout();
        // Indicator, text colour and text size are each set more than once in this block. The
        // calls run in sequence, so the later grey 12 sp text and the enabled indicator are what
        // the wheel ends up with.
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setTextColor(Color.parseColor("#000000"));  // 文本颜色
        wheelLayout.setTextSize(15 * textView.getResources().getDisplayMetrics().scaledDensity);  // 文本字体大小

        wheelLayout.setCurtainEnabled(true);  // 显示幕帘
        wheelLayout.setCurtainColor(Color.parseColor("#FBF8F6"));  // 幕帘颜色
        wheelLayout.setIndicatorEnabled(true);  // 显示指示器
        wheelLayout.setIndicatorColor(Color.parseColor("#FBF8F6"));  // 指示器颜色

        float lineHight = 2 * textView.getResources().getDisplayMetrics().density;
        wheelLayout.setIndicatorSize(lineHight); // 指示器尺寸


        wheelLayout.setTextColor(Color.parseColor("#999999"));  // 文本颜色
        wheelLayout.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);  // 文本字体大小

        wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // Keeps the title showing the label under the wheel while scrolling, before a
                // choice is confirmed.
                picker.getTitleView().setText(recordTypes.get(position).getDictLabel());
            }
        });

        picker.show();
    }


    @Override
    public void observeData() {
        viewModel.findByQueryDtoLiveData.observe(this, new Observer<FindByQueryDtoResult>() {
            @Override
            public void onChanged(FindByQueryDtoResult result) {

                // Every response goes through the helper, which holds the paging state that
                // reset() clears.
                listHelper.addListData(result.getData());
                // The empty view is attached again on every response.
                adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(MasterCapitalFlowDetailActivity.this));
            }
        });
    }
}
