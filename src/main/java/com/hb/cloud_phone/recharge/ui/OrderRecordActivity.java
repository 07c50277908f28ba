/*
 * Shows order records as two pager pages, one per order type, switched only through a tab strip.
 * initTabs builds fragments for types "4" and "5" with titles at matching indexes and sets them on
 * a FragmentStateAdapter. It then disables swiping and registers a listener that recolours the
 * selected tab's label. Finally it attaches a TabLayoutMediator that creates one custom tab view
 * per page.
 */
package com.hb.cloud_phone.recharge.ui;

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
import com.hb.cloud_phone.databinding.ActivityOrderRecordBinding;
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel;
import com.hb.common.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/recharge/ui/OrderRecordActivity")
public class OrderRecordActivity extends BaseMVVMActivity<ActivityOrderRecordBinding, RechargeViewModel> {
    public FragmentStateAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<String> tabTitles;

    @Override
    public ActivityOrderRecordBinding getViewBinding() {
        return ActivityOrderRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public RechargeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RechargeViewModel.class);
    }

    @Override
    public void initView() {
        initTabs();
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {

    }

    private void initTabs() {
        // fragments and tabTitles are index-aligned: onConfigureTab reads tabTitles.get(position)
        // for each pager position, so every page needs a title at the same index.
        fragments = new ArrayList<>();
        fragments.add(OrderRecordChildFragment.createFragment("4"));
        fragments.add(OrderRecordChildFragment.createFragment("5"));

        tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.purchase));
        tabTitles.add(getString(R.string.renew));

        pagerAdapter = new FragmentStateAdapter(this, fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, pages change only when a tab is selected, and selection calls
        // setCurrentItem without animation.
        mBinding.viewPager.setUserInputEnabled(false);

        // The listener is registered before the mediator attaches, so it is already in place when
        // attach adds the tabs and selects the current one.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected position equals this tab's, so the pager follows the tapped tab;
                // passing false skips the smooth scroll through intermediate pages.
                int index = mBinding.tabLayout.getSelectedTabPosition();
                mBinding.viewPager.setCurrentItem(index, false);
                // 获取自定义视图中的 TextView
                TextView textView = tab.getCustomView().findViewById(R.id.tvName);
                // 设置选中状态下的文字颜色
                int[] attrs = new int[]{R.attr.textColorPrimary};
                // The selected colour comes from the theme's textColorPrimary attribute, with
                // black as the fallback when the attribute is unset. The TypedArray is recycled
                // right after this single read.
                TypedArray ta = obtainStyledAttributes(attrs);
                textView.setTextColor(ta.getColor(0, Color.BLACK));
                ta.recycle();
            }

            // Unselected labels get the fixed grey #3d3d3d rather than a theme colour, so unlike
            // the selected colour they ignore the theme.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 获取自定义视图中的 TextView
                TextView textView = tab.getCustomView().findViewById(R.id.tvName);
                // 设置未选中状态下的文字颜色
                textView.setTextColor(Color.parseColor("#3d3d3d"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // 设置自定义视图
                        View view = LayoutInflater.from(OrderRecordActivity.this).inflate(R.layout.tab_order_record, null);
                        // The mediator calls this before adding each tab, so getCustomView() in
                        // the selection listeners already returns this view and not null.
                        tab.setCustomView(view);

                        // 设置 TextView 中的文本内容
                        TextView textView = view.findViewById(R.id.tvName);
                        textView.setText(tabTitles.get(position));
                    }
                }).attach();
    }

}
