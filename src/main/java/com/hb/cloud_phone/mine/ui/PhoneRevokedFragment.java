/*
 * Read-only list of authorization records of type 3 from the shared MineViewModel. It loads once
 * in initData and again on each pull-to-refresh, and a tap on a row expands or collapses it.
 * Unlike the authorized list, there is no selection or revoke action here.
 */
package com.hb.cloud_phone.mine.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.cloud_phone.databinding.FragmentPhoneRevokedBinding;
import com.hb.cloud_phone.mine.adapter.AuthorizeRecordAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.util.RecyclerViewEmptyViewUtil;

public class PhoneRevokedFragment extends BaseMVVMFragment<FragmentPhoneRevokedBinding, MineViewModel> {

    public AuthorizeRecordAdapter adapter;
    /**
     * Sent with every queryAuthorizeRecord call from this fragment.
     */
    public int authType = 3;

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public FragmentPhoneRevokedBinding getViewBinding() {
        return FragmentPhoneRevokedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        mViewModel.queryAuthorizeRecord(authType);
    }

    @Override
    public void initView() {
        mBinding.refreshLayout.setEnableRefresh(true);
        // Load-more is off, so each refresh fetches the whole list again.
        mBinding.refreshLayout.setOnRefreshListener(v -> mViewModel.queryAuthorizeRecord(authType));
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AuthorizeRecordAdapter(getContext());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.toggleExpanded(position);
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        mViewModel.authorizeRecordLiveData.observe(this, dataList -> {
            // Stops the refresh spinner before the null check so it ends even when no list
            // arrives.
            mBinding.refreshLayout.finishRefresh();
            if (dataList == null) {
                return;
            }

            // Replaces all rows. The empty view is set on each update and shows when the list is
            // empty.
            adapter.setNewInstance(dataList);
            adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(getActivity()));
        });
    }
}
