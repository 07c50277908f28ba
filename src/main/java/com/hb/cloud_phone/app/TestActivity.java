/*
 * Shows a paged, pull-to-refresh list of messages backed by MineViewModel. Refresh and load-more
 * both ask the view model for the current page, and each batch it publishes is appended to the
 * list adapter the base class manages.
 */
package com.hb.cloud_phone.app;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.cloud_phone.databinding.ActivityTestBinding;
import com.hb.cloud_phone.mine.adapter.MessageAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TestActivity extends BaseMVVMActivity<ActivityTestBinding,MineViewModel> {
    /**
     * Number of items asked for per page; refresh and load-more both send it together with page().
     */
    public int pageSize = 10;

    @Override
    public RecyclerView getRecycler() {
        return  mBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getSwipeLayout() {
        return  mBinding.refreshLayout;
    }


    @Override
    public void initData() {

    }



    @Override
    public void initView() {
        // Triggers the first load; this needs viewModel, which is created in initParam.
        refresh();

    }

    @Override
    public void observeData() {

        viewModel.messageLiveData.observe(this,messages -> {
            addListData(messages);
        });


    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }


    @Override
    public boolean isListModel() {
        return true;
    }

    @Override
    public BaseQuickAdapter initListAdapter() {
        return new MessageAdapter();
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        viewModel.queryNewsList(page(),pageSize);
    }

    @Override
    public ActivityTestBinding getViewBinding() {
        return ActivityTestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void refresh() {
        // super runs first, so page() is read after the base class has handled the refresh; then
        // the same query as load-more is issued.
        super.refresh();
        viewModel.queryNewsList(page(),pageSize);
    }
}
