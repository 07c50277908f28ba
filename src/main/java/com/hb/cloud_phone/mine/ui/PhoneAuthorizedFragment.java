/*
 * Lists authorization records of type 2 from the shared MineViewModel, lets the user tick rows,
 * and revokes the ticked ones after a confirmation dialog. Both initData and pull-to-refresh call
 * queryAuthorizeRecord(authType), and the authorizeRecordLiveData observer replaces the adapter
 * data and recounts the selection. Each AuthorizeRecordBean holds its own selected flag.
 * selectedRecords is a snapshot that updateSelectedCount rebuilds after every change, and the
 * revoke button reads only that snapshot. A successful revoke shows a toast, posts
 * refresh_home_list on EventBus and reloads the list.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.databinding.FragmentPhoneAuthorizedBinding;
import com.hb.cloud_phone.mine.adapter.AuthorizeRecordAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.AuthorizeRecordBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.RecyclerViewEmptyViewUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

import com.hjq.toast.ToastUtils;

public class PhoneAuthorizedFragment extends BaseMVVMFragment<FragmentPhoneAuthorizedBinding, MineViewModel> {

    public AuthorizeRecordAdapter adapter;
    /**
     * Sent with every queryAuthorizeRecord call from this fragment; the revoked list uses 3
     * instead.
     */
    public int authType = 2;
    /**
     * Flips on each tap of the select-all label and sets both the label text and the value passed
     * to selectAllItems; it is not worked out from the rows' own flags.
     */
    public boolean allSelected = false;
    /**
     * Rows whose flag was set at the last updateSelectedCount call; the revoke handler and its
     * dialog callback read it at click or confirm time.
     */
    public final List<AuthorizeRecordBean> selectedRecords = new ArrayList<>();

    @Override
    public void initData() {
        mViewModel.queryAuthorizeRecord(authType);
    }

    @Override
    public void initView() {
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setOnRefreshListener(v -> mViewModel.queryAuthorizeRecord(authType));
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AuthorizeRecordAdapter(getContext());
        // A tap on the row body only expands or collapses it; selection changes only through the
        // iv_device_select child view.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.toggleExpanded(position);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            AuthorizeRecordBean bean = (AuthorizeRecordBean) adapter1.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_device_select) {
                // Flips the flag on the bean itself, redraws just that row, then rebuilds the
                // snapshot and count label from the adapter data.
                bean.setSelected(!bean.isSelected());
                adapter.notifyItemChanged(position);
                updateSelectedCount(getSelectedItems());
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.tvRevokeAuthorize.setOnClickListener(view -> {
            // With nothing selected only a toast is shown and no dialog opens.
            if (selectedRecords.isEmpty()) {
                ToastUtils.show(getResources().getString(R.string.please_selected_device));
            } else {
                DialogManager.getInstance().showTitledDialog(requireActivity(), getString(R.string.cxsq_txt), getString(R.string.cancel_authorize_tip), () -> {
                    // Runs only on confirm, collecting each selected record's userProductId in
                    // snapshot order for revokeAuthorize.
                    final List<String> objList = new ArrayList<>();
                    for (int i = 0; i < selectedRecords.size(); i++) {
                        AuthorizeRecordBean item = selectedRecords.get(i);
                        String id = item.getUserProductId();
                        objList.add(id);
                    }
                    mViewModel.revokeAuthorize(objList, true);
                });
            }
        });

        mBinding.tvSelectAll.setOnClickListener(view -> {
            allSelected = !allSelected;
            // While allSelected is true the label offers cancel-select-all; otherwise it offers
            // select-all.
            mBinding.tvSelectAll.setText(getString(allSelected ? R.string.cancel_select_all : R.string.select_all));
            selectAllItems(allSelected);
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.authorizeRecordLiveData.observe(this, dataList -> {
            // Called before the null check so the refresh spinner stops even when a null list
            // arrives.
            mBinding.refreshLayout.finishRefresh();
            if (dataList == null) {
                return;
            }
            // Replaces all rows, so selection now comes from the new beans' flags and the count is
            // recomputed below.
            adapter.setNewInstance(dataList);
            adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(getActivity()));
            // Turns the adapter's select mode on after every successful load.
            setAdapterLoadMore(true);
            updateSelectedCount(getSelectedItems());
        });
        mViewModel.authorizeAddOrdectLiveData.observe(this, statusBean -> {
            ToastUtils.show(getResources().getString(R.string.handler_success_txt));
            EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
            reloadRecords();
        });
    }

    /**
     * Despite its name, only forwards the flag to the adapter's setSelectMode.
     */
    public void setAdapterLoadMore(boolean isLoadMore) {
        adapter.setSelectMode(isLoadMore);
    }

    @Override
    public FragmentPhoneAuthorizedBinding getViewBinding() {
        return FragmentPhoneAuthorizedBinding.inflate(getLayoutInflater());
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    /**
     * Both branches clear the snapshot; a non-empty list is then copied in. The count is formatted
     * into have_selected_num and the theme's textColorPrimary colours it, with opaque black as the
     * fallback.
     */
    public void updateSelectedCount(List<AuthorizeRecordBean> selectedItem) {
        if (!selectedItem.isEmpty()) {
            selectedRecords.clear();
            selectedRecords.addAll(selectedItem);
        } else {
            selectedRecords.clear();
        }
        String str = String.format(getString(R.string.have_selected_num), "" + selectedItem.size());
        SpannableString spannableString = new SpannableString(str);
        TypedArray ta = requireActivity().obtainStyledAttributes(
                new int[]{R.attr.textColorPrimary});
        int colorPrimary = ta.getColor(0, 0xFF000000);
        // colour the selected count inside the label
        spannableString.setSpan(new ForegroundColorSpan(
                colorPrimary), 3, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvSelected.setText(spannableString);
        // The TypedArray is recycled only after the colour has been read from it.
        ta.recycle();
    }

    /**
     * Walks the adapter data in order and returns a new list, empty when no row is ticked.
     */
    public List<AuthorizeRecordBean> getSelectedItems() {
        List<AuthorizeRecordBean> selectedItems = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            AuthorizeRecordBean item = (AuthorizeRecordBean) adapter.getData().get(i);
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    public void selectAllItems(boolean isSelected) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            AuthorizeRecordBean item = (AuthorizeRecordBean) adapter.getData().get(i);
            // only records with auth type "2" take part in select-all
            if ("2".equals(item.getAuthType())) {
                item.setSelected(isSelected);
            }
        }
        // Several rows may change, so the whole list is redrawn before recounting.
        adapter.notifyDataSetChanged();
        updateSelectedCount(getSelectedItems());
    }

    /**
     * Sends the same query as initData.
     */
    public void reloadRecords() {
        mViewModel.queryAuthorizeRecord(authType);
    }
}
