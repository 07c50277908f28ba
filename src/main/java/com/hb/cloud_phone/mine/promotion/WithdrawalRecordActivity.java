/*
 * Paged list of withdrawal records. The view model is asked for one page at a time, and each
 * result it publishes goes to the list helper, which works with the adapter and the refresh
 * layout. Pull-to-refresh resets paging before requesting. Load-more requests whatever page the
 * helper currently reports.
 */
package com.hb.cloud_phone.mine.promotion;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityWithdrawalRecordBinding;
import com.hb.cloud_phone.mine.adapter.WithdrawalRecordAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.bean.WithdrawalRecordBean;
import com.hb.common.util.ListAdapterHelper;

public class WithdrawalRecordActivity extends BaseMVVMActivity<ActivityWithdrawalRecordBinding, MineViewModel> {
    public WithdrawalRecordAdapter adapter;
    public ListAdapterHelper<WithdrawalRecordBean> listHelper;
    /**
     * Number of records requested per page, sent with every request.
     */
    public int pageSize = 15;//设置分页大小

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WithdrawalRecordAdapter(this);

        listHelper = new ListAdapterHelper<WithdrawalRecordBean>(this, adapter, mBinding.refreshLayout);
        listHelper.setOnRefreshListener(refreshLayout -> refreshList());
        listHelper.setOnLoadMoreListener(refreshLayout -> loadNextPage());
        mBinding.recyclerView.setAdapter(adapter);
        // The first load runs only after the listeners and adapter are attached, so its result has
        // a helper to receive it.
        refreshList();
    }

    /**
     * 刷新处理
     */
    private void refreshList() {
        // 重置分页状态并重新拉取数据
        listHelper.reset();
        // The reset has to come before page() so that this request uses the restarted page number.
        viewModel.withdrawalRecord( listHelper.page(), pageSize);
    }
    /**
     * 加载下一页
     */
    private void loadNextPage() {
        viewModel.withdrawalRecord( listHelper.page(), pageSize);
    }

    @Override
    public void observeData() {
        viewModel.withdrawalLiveData.observe(this, result -> {
            // Results from refresh and from load-more both arrive through this one observer and go
            // to the same helper call.
            listHelper.addListData(result);
        });

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityWithdrawalRecordBinding getViewBinding() {
        return ActivityWithdrawalRecordBinding.inflate(getLayoutInflater());
    }
}
