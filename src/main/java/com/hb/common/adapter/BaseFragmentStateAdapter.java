/*
 * ViewPager2 adapter backed by a replaceable list of BaseFragment pages. createFragment hands back
 * the list's existing instance at each position, and removeAt deletes a page and notifies the
 * pager.
 */
package com.hb.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hb.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础列表的fragment适配器
 *
 */
public class BaseFragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    /**
     * Starts empty, so the pager shows no pages until setFragmentList is called.
     */
    private List<BaseFragment<?>> fragmentList = new ArrayList<>();

    public BaseFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }


    /**
     * With five pages, removeAt(2) reports item 2 as removed. It then marks the 3 pages now at
     * positions 2 through 4 as changed, so the pages that shifted are rebound.
     */
    public void removeAt(int position) {
        fragmentList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, fragmentList.size() - position);
    }

    /**
     * Only swaps the list reference. No change notification is sent here.
     */
    public void setFragmentList(List<BaseFragment<?>> fragmentList) {
        this.fragmentList = fragmentList;
    }
}
