/*
 * Shows the user's feedback as a paged list with pull-to-refresh and load-more. ListAdapterHelper
 * ties the adapter to the refresh layout and keeps the current page number. Refresh resets the
 * helper and requests its page, and load-more requests the helper's current page without
 * resetting. Both paths request pageSize items through the view model, and the single observer
 * hands every result to the helper.
 */
package com.hb.cloud_phone.mine.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityMyFeedbackBinding;
import com.hb.cloud_phone.mine.adapter.MyFeedbackAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.bean.FeedbackBean;
import com.hb.common.util.ListAdapterHelper;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

@Route(path = "/mine/ui/MyFeedbackActivity")
public class MyFeedbackActivity extends BaseMVVMActivity<ActivityMyFeedbackBinding, MineViewModel> {

    public ListAdapterHelper<FeedbackBean> listHelper;
    public MyFeedbackAdapter feedbackAdapter;

    /**
     * The number of items requested per page, in both refresh and load-more.
     */
    public int pageSize = 20;

    private void loadMore() {
        // Does not reset the helper, so it requests whatever page the helper currently reports.
        viewModel.queryFeedbackList(listHelper.page(), pageSize);
    }

    private void refresh2() {
        // Must run before the query so the request starts from the helper's first page.
        listHelper.reset();
        viewModel.queryFeedbackList(listHelper.page(), pageSize);
    }


    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityMyFeedbackBinding getViewBinding() {
        return ActivityMyFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {

        ((ActivityMyFeedbackBinding) mBinding).refreshLayout.setEnableRefresh(true);
        ((ActivityMyFeedbackBinding) mBinding).refreshLayout.setEnableLoadMore(true);
        ((ActivityMyFeedbackBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedbackAdapter = new MyFeedbackAdapter();
        // The helper is created before its refresh and load-more listeners are set on the next
        // lines.
        listHelper = new ListAdapterHelper<>(this, feedbackAdapter, ((ActivityMyFeedbackBinding) mBinding).refreshLayout);

        listHelper.setOnRefreshListener(refreshLayout -> refresh2());
        listHelper.setOnLoadMoreListener(refreshLayout -> loadMore());
        ((ActivityMyFeedbackBinding) mBinding).recyclerView.setAdapter(feedbackAdapter);

        feedbackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


            }
        });

        // The first load runs only after the helper, its listeners and the adapter are in place.
        refresh2();

    }

    @Override
    public void observeData() {
        viewModel.myFeedbackLiveData.observe(this, new Observer<List<FeedbackBean>>() {
            @Override
            public void onChanged(List<FeedbackBean> data) {
                // Refresh and load-more results take this same path into the helper.
                listHelper.addListData(data);
            }
        });

    }
}
