/*
 * ViewPager2 adapter over a fragment list supplied in the constructor. It returns the stored
 * fragment for each position, and a null list counts as zero pages.
 */
package com.hb.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * 基础列表的fragment适配器
 *
 */
public class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    /**
     * Package-private and not copied, so changes made through the caller's list reference are seen
     * by the adapter.
     */
    List<Fragment> fragmentList;

    public FragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so createFragment is never reached with nothing to
        // index.
        if (fragmentList == null) {
            return 0;
        }
        return fragmentList.size();
    }

}
