/*
 * Turns scroll stops in a grid list into load-more and refresh calls, using the direction of the
 * latest scroll step to tell them apart.
 */
package com.hb.cloud_phone.weight;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    public LoadMoreListener listener;

    public RecyclerViewOnScrollListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean scrolledDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast means the list must use a GridLayoutManager.
        GridLayoutManager lm = (GridLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int total = lm.getItemCount();
            // With 20 items, load-more fires when item 19 is fully visible and the last step
            // scrolled down; refresh fires when item 0 is fully visible and it did not, which
            // includes a step with zero dy.
            if (lm.findLastCompletelyVisibleItemPosition() == total - 1 && scrolledDown) {
                listener.onLoadMore();
            }
            if (lm.findFirstCompletelyVisibleItemPosition() == 0 && !scrolledDown) {
                listener.onRefresh();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        scrolledDown = dy > 0;
    }

    public interface LoadMoreListener {
        void onLoadMore();

        void onRefresh();
    }

}
