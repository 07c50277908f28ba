/*
 * Shows a searchable list of help questions and opens a tapped one in a web view. initView wires
 * the search button, the list and item taps, then asks MineViewModel for the full list.
 * observeData replaces the adapter's contents each time helpInfoListLiveData emits. That LiveData
 * is the only way data reaches this list.
 */
package com.hb.cloud_phone.mine.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityCommonProblemBinding;
import com.hb.cloud_phone.mine.adapter.CommonProblemAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.DividerItemDecoration;
import com.hb.common.bean.CommonProblemBean;
import com.hb.common.util.ColorUtils;
import com.hb.common.util.RecyclerViewEmptyViewUtil;

@Route(path = "/mine/ui/DeviceManagerActivity")
public class CommonProblemActivity extends BaseMVVMActivity<ActivityCommonProblemBinding, MineViewModel> {

    public CommonProblemAdapter problemAdapter;

    @Override
    public void initView() {
        // An empty search box reloads the full help list
        mBinding.searchIv.setOnClickListener(v -> {
            if (mBinding.searchEt.getText().toString().isEmpty()) {
                viewModel.helpInfoList();
            } else {
                viewModel.findByQueryDtoHelp(mBinding.searchEt.getText().toString());
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Dividers are 0.5dp thick, converted to pixels for the screen density, and drawn in a
        // light grey.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, ConvertUtils.dp2px(0.5f), ColorUtils.parseColor("#FFF5F5F5")));
        problemAdapter = new CommonProblemAdapter();
        mBinding.recyclerView.setAdapter(problemAdapter);
        // The empty view shows while the adapter holds no items, for example before the first
        // response arrives.
        problemAdapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(this));

        problemAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonProblemBean data = problemAdapter.getItem(position);
            // The tapped question's contentUrl gets "?client=mobile" appended as plain text before
            // it is handed to the web view screen as the "url" extra.
            ARouter.getInstance().build("/mine/ui/TencentWebViewActivity")
                    .withString("url", data.getContentUrl() + "?client=mobile")
                    .navigation();
        });
        // The first load uses no filter, the same request the search button makes when the box is
        // empty.
        viewModel.helpInfoList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {
        viewModel.helpInfoListLiveData.observe(this, data -> {
            // Clearing before adding replaces the list on each emission instead of appending, so
            // repeated searches don't pile up rows.
            problemAdapter.getData().clear();
            problemAdapter.getData().addAll(data);
            problemAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider factory) {
        return factory.get(MineViewModel.class);
    }

    @Override
    public ActivityCommonProblemBinding getViewBinding() {
        return ActivityCommonProblemBinding.inflate(getLayoutInflater());
    }
}
