/*
 * Couples a BaseQuickAdapter, an optional SmartRefreshLayout and a PageInfo counter to drive a
 * paged list. The refresh listener resets the counter and the load-more listener advances it, each
 * before the caller's own listener runs. The caller then fetches data for page() and hands it to
 * addListData. On the first page the data replaces the list; on later pages it is appended. In
 * both cases addListData ends the matching refresh or load-more animation.
 */
package com.hb.common.util;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.bean.PageInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ListAdapterHelper<T> {

    private final BaseQuickAdapter mAdapter;
    private SmartRefreshLayout mSwipeLayout;
    private final Context mContext;
    private final PageInfo pageInfo;


    public ListAdapterHelper(Context context, BaseQuickAdapter adapter) {
        mAdapter = adapter;
        mContext = context;
        pageInfo = new PageInfo();
    }

    public ListAdapterHelper(Context context, BaseQuickAdapter adapter, SmartRefreshLayout swipeLayout) {
        mAdapter = adapter;
        this.mSwipeLayout = swipeLayout;
        mContext = context;
        pageInfo = new PageInfo();

    }

    /**
     * Builds a fresh default empty view on every call and installs it on first-page loads.
     */
    public void addListData(Collection<T> beans) {
        addListData(beans, RecyclerViewEmptyViewUtil.getEmptyView(mContext));
    }

    public void addListData(Collection<T> beans, Boolean isAdd) {
        addListData(beans, RecyclerViewEmptyViewUtil.getEmptyView(mContext), isAdd);
    }

    public void addListData(Collection<T> beans, View emptyView) {
        addListData(beans, emptyView, true);
    }

    /**
     * isAdd only decides whether emptyView is installed on a first-page load; on later pages
     * emptyView is ignored and a null batch is skipped rather than appended.
     */
    public void addListData(Collection<T> beans, View emptyView, Boolean isAdd) {
        if (pageInfo.isFirstPage()) {
            if (mSwipeLayout != null) mSwipeLayout.finishRefresh();
            if (mAdapter != null) {
                mAdapter.setList(beans);
                if (isAdd) {
                    mAdapter.setEmptyView(emptyView);
                }
            }
        } else {
            if (mSwipeLayout != null) mSwipeLayout.finishLoadMore();
            if (null != beans && null != mAdapter) {
                mAdapter.addData(beans);
            }
        }
        // A null or empty batch on any page calls fallbackPage and, below, switches the layout to
        // no-more-data; a non-empty batch clears that state again.
        if (null == beans || beans.size() == 0) {
            pageInfo.fallbackPage();
        }
        if (mSwipeLayout != null) {
            mSwipeLayout.setNoMoreData(null == beans || beans.size() == 0);
        }
    }


    public boolean isFirstPage() {
        return pageInfo.isFirstPage();
    }

    public void nextPage() {
        pageInfo.nextPage();
    }

    public int page() {
        return pageInfo.getPage();
    }

    public void reset() {
        pageInfo.reset();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        if (mSwipeLayout != null) {
            // nextPage runs before the caller's listener, so page() already returns the advanced
            // value when the caller fetches.
            mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
                nextPage();
                if (listener != null) {
                    listener.onLoadMore(refreshLayout);
                }
            });
            // Load-more is not offered while the list is shorter than the screen, and starts by
            // itself when scrolling reaches the end.
            mSwipeLayout.setEnableLoadMoreWhenContentNotFull(false);
            mSwipeLayout.setEnableAutoLoadMore(true);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        if (mSwipeLayout != null) {
            // reset runs before the caller's listener, so the counter is back at its start when
            // the caller reloads.
            mSwipeLayout.setOnRefreshListener(refreshLayout -> {
                reset();
                if (listener != null) {
                    listener.onRefresh(refreshLayout);
                }
            });
        }
    }

    /**
     * Listeners attach only to the layout held when setOnRefreshListener or setOnLoadMoreListener
     * is called, so set the layout first.
     */
    public void setSwipeLayout(SmartRefreshLayout mSwipeLayout) {
        this.mSwipeLayout = mSwipeLayout;
    }
}
