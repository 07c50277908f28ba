/*
 * Lists authorization records, lets the user select some of them and add duration to, deduct
 * duration from or revoke authorization for the selected ones. Selection lives on each
 * AuthorizeRecordBean's selected flag in the adapter data; updateSelectedCount copies the selected
 * beans into selectedRecords, and the action buttons read only that copy. Every query passes
 * pageNum, and after an add or deduct succeeds the fragment posts "refresh_home_list" and queries
 * again.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.databinding.FragmentPhoneAuthorizeRecordBinding;
import com.hb.cloud_phone.mine.adapter.AuthorizeRecordAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.TimeUtil2;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.AuthorizeRecordBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.RecyclerViewEmptyViewUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

import com.hjq.toast.ToastUtils;

public class PhoneAuthorizeRecordFragment extends BaseMVVMFragment<FragmentPhoneAuthorizeRecordBinding, MineViewModel> {

    /**
     * Passed to every query; load-more is disabled, so only this page is requested.
     */
    public int pageNum = 1;
    public AuthorizeRecordAdapter recordAdapter;
    public boolean selectAll = false;
    /**
     * Replaced in place by updateSelectedCount; it must be refreshed after any change to the
     * beans' selected flags, because the action buttons read this list, not the adapter.
     */
    public final List<AuthorizeRecordBean> selectedRecords = new ArrayList<>();

    @Override
    public void initData() {
        mViewModel.queryAuthorizeRecord(pageNum);
    }

    @Override
    public void initView() {
        mBinding.refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh repeats the same page query; finishRefresh is called when the result
        // arrives.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.queryAuthorizeRecord(pageNum));
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recordAdapter = new AuthorizeRecordAdapter(getContext());
        // Tapping a row only expands or collapses it; selection changes only through the
        // iv_device_select child view.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            recordAdapter.toggleExpanded(position);
        });
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AuthorizeRecordBean recordBean = recordAdapter.getItem(position);
            if (view.getId() == R.id.iv_device_select) {
                // Flips the bean's flag, redraws that row, then rebuilds the selection from the
                // whole adapter data.
                recordBean.setSelected(!recordBean.isSelected());
                recordAdapter.notifyItemChanged(position);
                updateSelectedCount(getSelectedRecords());
            }
        });

        mBinding.recyclerView.setAdapter(recordAdapter);

        mBinding.tvDudectDuration.setOnClickListener(view -> {
            if (selectedRecords.isEmpty()) {
                ToastUtils.show(getResources().getString(R.string.please_selected_device));
                return;
            }
            // Dialog mode 1 is the deduct flow; intervalTime is not used. Every selected record's
            // remaining duration is checked against the hours in seconds, and a single record that
            // would go below zero aborts the request with a toast before anything is sent.
            DialogManager.getInstance().showAuthorizeRecords(requireActivity(), 1, selectedRecords, (type, hour, intervalTime) -> {
                List<String> list = new ArrayList<>();

                for (int i = 0; i < selectedRecords.size(); i++) {
                    long hourToSeconds =TimeUtil2.getInstance().hoursToSeconds(hour);
                    if (hourToSeconds > selectedRecords.get(i).getRemainingDuration()) {
                        ToastUtils.show(getString(R.string.authorization_duration_cannot_exceed_the_remaining_duration));
                        return;
                    }
                    list.add(selectedRecords.get(i).getUserProductId());
                }

                mViewModel.addOrDudectAuthorizeDuration(list, TimeUtil2.getInstance().hoursToSeconds(hour), type);
            });
        });

        mBinding.tvAddDuration.setOnClickListener(view -> {
            if (selectedRecords.isEmpty()) {
                ToastUtils.show(getResources().getString(R.string.please_selected_device));
                return;
            }
            // Dialog mode 2 is the add flow; no remaining-duration check is made, so every
            // selected record's id is sent.
            DialogManager.getInstance().showAuthorizeRecords(requireActivity(), 2, selectedRecords, (type, hour, intervalTime) -> {
                List<String> list = new ArrayList<>();

                for (int i = 0; i < selectedRecords.size(); i++) {
                    list.add(selectedRecords.get(i).getUserProductId());
                }
                mViewModel.addOrDudectAuthorizeDuration(list, TimeUtil2.getInstance().hoursToSeconds(hour), type);
            });
        });

        mBinding.tvRevokeAuthorize.setOnClickListener(view -> {
            if (selectedRecords.isEmpty()) {
                ToastUtils.show(getResources().getString(R.string.please_selected_device));
                return;
            }
            // Revoking needs a confirmation dialog; the id list is built only after the user
            // confirms.
            DialogManager.getInstance().showTitledDialog(PhoneAuthorizeRecordFragment.this.requireActivity(), getString(R.string.cxsq_txt), getString(R.string.cancel_authorize_tip), () -> {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < selectedRecords.size(); i++) {
                    list.add(selectedRecords.get(i).getUserProductId());
                }
                mViewModel.revokeAuthorize(list, false);
            });
        });

        // Flips the select-all state and its button label, then applies it to the eligible
        // records.
        mBinding.tvSelectAll.setOnClickListener(view -> {
            selectAll = !selectAll;
            mBinding.tvSelectAll.setText(getString(selectAll ? R.string.cancel_select_all : R.string.select_all));
            selectAllRecords(selectAll);
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.authorizeRecordLiveData.observe(this, authorizeRecordBeans -> {
            // The refresh spinner is stopped before the null check, so it also stops when no data
            // arrives.
            mBinding.refreshLayout.finishRefresh();
            if (authorizeRecordBeans == null)
                return;
            // New beans bring their own selected flags, so the selection count is recomputed from
            // them right after the data is replaced.
            recordAdapter.setNewInstance(authorizeRecordBeans);
            recordAdapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(this.getActivity()));
            setLoadMoreEnabled(true);
            updateSelectedCount(getSelectedRecords());
        });

        // Any emission counts as success; the home list is asked to refresh and the records are
        // queried again.
        mViewModel.authorizeAddOrdectLiveData.observe(this, object -> {
            ToastUtils.show(getResources().getString(R.string.handler_success_txt));
            EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
            refreshRecords();
        });
    }

    /**
     * Despite the name, this switches the adapter's select mode, as in PhoneAuthorizedFragment.
     */
    public void setLoadMoreEnabled(boolean isEnabled) {
        recordAdapter.setSelectMode(isEnabled);
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    public void updateSelectedCount(List<AuthorizeRecordBean> list) {
        // Both branches clear first, so afterwards selectedRecords holds exactly the items of
        // list.
        if (!list.isEmpty()) {
            selectedRecords.clear();
            selectedRecords.addAll(list);
        } else {
            selectedRecords.clear();
        }

        // Builds the "selected" label with the count and colors from the fourth character up to,
        // but not including, the last, so the formatted string needs at least four characters.
        String str = String.format(getString(R.string.have_selected_num), list.size() + "");
        SpannableString spannableString = new SpannableString(str);

        TypedArray typedArray = requireActivity().obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
        int textColorPrimaryColor = typedArray.getColor(0, Color.BLACK);
        spannableString.setSpan(new ForegroundColorSpan(textColorPrimaryColor), 3, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvSelected.setText(spannableString);
        typedArray.recycle();
    }

    public List<AuthorizeRecordBean> getSelectedRecords() {
        // This local list shadows the field; it returns the selected beans in adapter order
        // without touching selectedRecords.
        List<AuthorizeRecordBean> selectedRecords = new ArrayList<>();
        for (int i = 0; i < recordAdapter.getData().size(); i++) {
            AuthorizeRecordBean recordBean = recordAdapter.getData().get(i);
            if (recordBean.isSelected()) {
                selectedRecords.add(recordBean);
            }
        }
        return selectedRecords;
    }

    @Override
    public FragmentPhoneAuthorizeRecordBinding getViewBinding() {
        return FragmentPhoneAuthorizeRecordBinding.inflate(getLayoutInflater());
    }

    public void selectAllRecords(boolean isSelectedAll) {
        for (int i = 0; i < recordAdapter.getData().size(); i++) {
            AuthorizeRecordBean recordBean = recordAdapter.getData().get(i);
            // Only records whose authType is "1" are changed; with authTypes "1", "2", "1", select
            // all marks two records and leaves the second one as it was.
            if ("1".equals(recordBean.getAuthType())) {
                recordBean.setSelected(isSelectedAll);
            }
        }
        // Redraws every row, then recounts so selectedRecords and the label match the new flags.
        recordAdapter.notifyDataSetChanged();
        updateSelectedCount(getSelectedRecords());
    }

    public void refreshRecords() {
        mViewModel.queryAuthorizeRecord(pageNum);
    }
}
