/*
 * Shows one of two paged record lists, chosen by the "type" argument given to newInstance: "1"
 * loads transfer records and "2" loads shift-to records, both through the shared MineViewModel.
 * initView reads the argument, wires the RecyclerView to a ListAdapterHelper, then sends the first
 * query. Each load-more pull goes through queryRecords, and every list the view model publishes is
 * handed to the helper. Refresh is disabled, so reloadRecords runs only once, from initView.
 */
package com.hb.cloud_phone.mine.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.cloud_phone.databinding.FragmentTransferRecordBinding;
import com.hb.cloud_phone.mine.adapter.TransferRecordAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.TransferRecordBean;
import com.hb.common.util.ListAdapterHelper;

public class PhoneTransferRecordFragment extends BaseMVVMFragment<FragmentTransferRecordBinding, MineViewModel> {
    public TransferRecordAdapter adapter;
    /**
     * Replaced in initView by the fragment argument; a value other than "1" or "2" sends no query
     * at all.
     */
    public String recordType = "1";  // 1 转让记录  2移交记录
    public int pageSize = 20;
    public ListAdapterHelper<TransferRecordBean> listHelper;

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public FragmentTransferRecordBinding getViewBinding() {
        return FragmentTransferRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Must be read before the adapter is built, because the adapter receives this value in its
        // constructor.
        recordType = getArguments().getString("type");
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new TransferRecordAdapter(recordType);
        mBinding.recyclerView.setAdapter(adapter);
        // The helper links the adapter and refresh layout, and its page() supplies the page number
        // for every query below.
        listHelper   = new ListAdapterHelper<>(requireActivity(),adapter,mBinding.refreshLayout);
        listHelper.setOnLoadMoreListener(refreshLayout -> {
            queryRecords();
        });
        reloadRecords();
    }

    @Override
    public void initViewObservable() {
        // Each delivered list goes to the helper rather than the adapter directly, so paging state
        // and list contents stay together.
        mViewModel.transferRecordLiveData.observe(this, list -> {
            listHelper.addListData(list);
        });
    }

    /**
     * Used for load-more; it does not reset, so it asks for whatever page the helper currently
     * reports.
     */
    private void queryRecords() {
        if (recordType.equals("1")){
            mViewModel.queryTransferRecord(listHelper.page(),pageSize);
        } else if (recordType.equals("2")) {
            mViewModel.queryShiftToPageList(listHelper.page(),pageSize);
        }

    }

    private void reloadRecords() {
        // Reset comes before page() is read, so the first request starts from the helper's reset
        // page.
        listHelper.reset();
        if (recordType.equals("1")){
            mViewModel.queryTransferRecord(listHelper.page(),pageSize);
        } else if (recordType.equals("2")) {
            mViewModel.queryShiftToPageList(listHelper.page(),pageSize);
        }

    }

    @Override
    public void initData() {

    }

    /**
     * The type goes into the arguments bundle rather than a field, because Android restores
     * fragment arguments when it recreates the fragment.
     */
    public static PhoneTransferRecordFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        PhoneTransferRecordFragment fragment = new PhoneTransferRecordFragment();
        fragment.setArguments(bundle);  // 保存参数
        return fragment;

    }

}
