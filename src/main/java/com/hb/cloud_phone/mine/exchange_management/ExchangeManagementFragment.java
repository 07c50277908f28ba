/*
 * Paged, pull-to-refresh list of conversion records. refresh resets the ListAdapterHelper and then
 * requests the helper's page from MineViewModel, while loadMore requests the helper's page without
 * a reset. Each result that arrives on recordPageListLiveData is handed to listHelper.addListData.
 * An event bus event with the key "refresh_exchange_record_list" triggers the same refresh as
 * pulling down.
 */
package com.hb.cloud_phone.mine.exchange_management;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.cloud_phone.databinding.FragmentExchangeManagementBinding;
import com.hb.cloud_phone.mine.adapter.ExchangeRecordAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.ConversionRecordBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.ListAdapterHelper;

public class ExchangeManagementFragment extends BaseMVVMFragment<FragmentExchangeManagementBinding, MineViewModel> {

    public ExchangeRecordAdapter recordAdapter;

    public ListAdapterHelper<ConversionRecordBean> listHelper;
    /**
     * Rows asked for per request; the same value is sent on refresh and on load-more.
     */
    public int pageSize = 15;

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // The observer uses listHelper, which initView creates, so listHelper has to exist before
        // the first result arrives.
        mViewModel.recordPageListLiveData.observe(this, conversionRecordResult -> listHelper.addListData(conversionRecordResult.getData()));
    }

    @Override
    public FragmentExchangeManagementBinding getViewBinding() {
        return FragmentExchangeManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void postEvent(BaseEventBus event) {
        super.postEvent(event);
        // Events with any other key are only passed to super.
        if (event.key.equals("refresh_exchange_record_list")) {
            refresh();
        }
    }

    @Override
    public void initView() {
        recordAdapter = new ExchangeRecordAdapter();
        mBinding.recordRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recordRecycler.setAdapter(recordAdapter);
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        // The helper ties the adapter to the refresh layout and supplies the page number that
        // refresh and loadMore send.
        listHelper = new ListAdapterHelper<>(requireActivity(), recordAdapter, mBinding.refreshLayout);
        listHelper.setOnRefreshListener(l -> refresh());
        listHelper.setOnLoadMoreListener(l -> loadMore());

        // The first load starts here, once the helper and its listeners exist.
        refresh();
    }

    private void refresh() {
        // The reset runs before page() is read, so a refresh asks for the page the helper starts
        // from.
        listHelper.reset();
        mViewModel.recordPageList(listHelper.page(), pageSize);
    }

    private void loadMore() {
        mViewModel.recordPageList(listHelper.page(), pageSize);
    }
}
