/*
 * Two-tab screen of transfer records. Position 0 holds a PhoneTransferRecordFragment made with "1"
 * under the transfer-out title, and position 1 one made with "2" under the transfer-to title.
 * Swiping is off, so the tab strip alone moves the pager. TabLayoutMediator gives each tab a
 * custom view with a name label, and the tab listener recolours that label on selection changes.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityPhoneTransferRecordBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhoneTransferRecordActivity extends BaseMVVMActivity<ActivityPhoneTransferRecordBinding, MineViewModel> {

    /**
     * Built in initTabs from the fragments list.
     */
    public FragmentStateAdapter pagerAdapter;
    /**
     * Parallel to tabTitles: index i holds the page shown at tab position i.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // All screen setup happens in initTabs; the activity has no data or observers of its own.
        initTabs();
    }

    @Override
    public void observeData() {

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityPhoneTransferRecordBinding getViewBinding() {
        return ActivityPhoneTransferRecordBinding.inflate(getLayoutInflater());
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        fragments.add(PhoneTransferRecordFragment.newInstance("1"));
        fragments.add(PhoneTransferRecordFragment.newInstance("2"));
        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.str_transfer_record_out));
        tabTitles.add(getString(R.string.transfer_record_to));

        pagerAdapter = new FragmentStateAdapter(this, fragments);

        mBinding.viewPager.setAdapter(pagerAdapter);
        // With user input off, pages change only through setCurrentItem in the tab listener.
        mBinding.viewPager.setUserInputEnabled(false);

        // The listener is registered before the mediator attaches, so the first tab selected on
        // attach also gets the primary text colour.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = mBinding.tabLayout.getSelectedTabPosition();
                // false jumps straight to the page with no scroll animation.
                mBinding.viewPager.setCurrentItem(index, false);
                // Depends on the custom view set in onConfigureTab; a tab without it has no tvName
                // to find.
                TextView nameTextView = (TextView) tab.getCustomView().findViewById(R.id.tvName);
                TypedArray ta = obtainStyledAttributes(
                        new int[]{R.attr.textColorPrimary});
                // Selected tabs take the theme's textColorPrimary, or opaque black if it is not
                // set.
                int colorPrimary = ta.getColor(0, 0xFF000000);
                nameTextView.setTextColor(colorPrimary);
                ta.recycle();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView nameTextView = (TextView) tab.getCustomView().findViewById(R.id.tvName);
                // Unselected tabs use a fixed colour rather than a theme attribute.
                nameTextView.setTextColor(Color.parseColor("#3d3d3d"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Inflated with no parent; setCustomView then adds it to the tab.
                View customView = LayoutInflater.from(PhoneTransferRecordActivity.this).inflate(R.layout.tab_order_record, null);
                tab.setCustomView(customView);
                TextView tvName = (TextView) customView.findViewById(R.id.tvName);
                // The title comes from tabTitles at the same position as its fragment.
                tvName.setText(tabTitles.get(position));
            }
        }).attach();
    }
}
