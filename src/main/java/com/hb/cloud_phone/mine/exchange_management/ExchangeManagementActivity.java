/*
 * Two-tab screen that holds ExchangeHistoryFragment and ExchangeManagementFragment in a
 * ViewPager2, with a TabLayout kept in step by a TabLayoutMediator. setupTabs builds the fragments
 * list and the titles list in the same order. Index 0 pairs the history fragment with the
 * exchange_management title, and index 1 pairs the management fragment with exchange_record.
 * Swiping is turned off, so tab taps are the only way to change page. The selected tab's label
 * takes the theme's primary text color and the others a fixed grey.
 */
package com.hb.cloud_phone.mine.exchange_management;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityExchangeManagementBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/exchange_management/ExchangeManagementActivity")
public class ExchangeManagementActivity extends BaseMVVMActivity<ActivityExchangeManagementBinding, MineViewModel> {

    /**
     * Filled only in setupTabs; positions in fragments and titles must line up, because the
     * mediator labels tab n with titles.get(n).
     */
    public List<Fragment> fragments;
    public FragmentStateAdapter pagerAdapter;
    public List<String> titles;

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityExchangeManagementBinding getViewBinding() {
        return ActivityExchangeManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setupTabs();
    }

    @Override
    public void observeData() {

    }

    @Override
    public void initData() {

    }

    private void setupTabs() {
        fragments = new ArrayList<>();
        fragments.add(new ExchangeHistoryFragment());
        fragments.add(new ExchangeManagementFragment());
        titles = new ArrayList<>();
        titles.add(getString(R.string.exchange_management));
        titles.add(getString(R.string.exchange_record));
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // With user input off, the pager moves only through the setCurrentItem call in the tab
        // listener below.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                int currentPosition = mBinding.tabLayout.getSelectedTabPosition();
                // Passing false jumps straight to the page without the scroll animation.
                mBinding.viewPager.setCurrentItem(currentPosition, false);
                // The custom view is set in onConfigureTab, so this relies on the mediator having
                // configured the tab before it is selected.
                TextView textName = tab.getCustomView().findViewById(R.id.tvName);
                // Resolves textColorPrimary from the current theme and falls back to black if the
                // attribute is missing; recycle then releases the TypedArray.
                TypedArray a = obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
                textName.setTextColor(a.getColor(0, Color.BLACK));
                a.recycle();
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                TextView textName = tab.getCustomView().findViewById(R.id.tvName);
                // Unselected labels use this fixed grey whatever the theme.
                textName.setTextColor(Color.parseColor("#3d3d3d"));
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        // The mediator creates one tab for each adapter page, two here, and runs onConfigureTab
        // for each, which gives every tab its custom label view.
        com.google.android.material.tabs.TabLayoutMediator tabLayoutMediator = new com.google.android.material.tabs.TabLayoutMediator(
                mBinding.tabLayout,
                mBinding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Each tab gets its own inflated tab_order_record layout; with a null
                        // parent, the view takes its layout params from the tab.
                        View viewTab = LayoutInflater.from(ExchangeManagementActivity.this).inflate(R.layout.tab_order_record, null);
                        tab.setCustomView(viewTab);
                        TextView titleView = viewTab.findViewById(R.id.tvName);
                        titleView.setText(titles.get(position));
                    }
                }
        );
        // 别忘了调用attach方法
        tabLayoutMediator.attach();
    }
}
