/*
 * Shows one list of SupportAppBean items in a four-column grid, with an empty-state view when
 * there are none. newInstance stores a copy of the list in the arguments under "data", and
 * initView reads it back and loads the adapter.
 */
package com.hb.cloud_phone.recharge.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hb.cloud_phone.databinding.FragmentRecommendAppBinding;
import com.hb.cloud_phone.recharge.adapter.RecommendAppAdapter;
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.SupportAppBean;
import com.hb.common.util.RecyclerViewEmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendAppFragment extends BaseMVVMFragment<FragmentRecommendAppBinding, RechargeViewModel> {
    public RecommendAppAdapter adapter;
    public List<SupportAppBean> data;

    @Override
    public RechargeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(RechargeViewModel.class);
    }

    @Override
    public FragmentRecommendAppBinding getViewBinding() {
        return FragmentRecommendAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The cast is unchecked; the value is the ArrayList stored by newInstance, or null if the
        // arguments lack "data".
        data = (List<SupportAppBean>) getArguments().getSerializable("data");
        adapter = new RecommendAppAdapter();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mBinding.recyclerView.setAdapter(adapter);
        if (data != null) {
            adapter.addData(data);
        }
        //设置空数据时布局
        adapter.setEmptyView(RecyclerViewEmptyViewUtil.getEmptyView(getActivity()));
    }

    @Override
    public void initViewObservable() {

    }

    public static RecommendAppFragment newInstance(List<SupportAppBean> data) {
        Bundle args = new Bundle();
        // Copying into an ArrayList gives Bundle a Serializable value. It also means later changes
        // to the caller's list do not reach this fragment.
        args.putSerializable("data", new ArrayList<>(data));
        RecommendAppFragment fragment = new RecommendAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
