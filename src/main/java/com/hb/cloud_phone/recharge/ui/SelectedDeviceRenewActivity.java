/*
 * Builds the renewal screen, opened through an ARouter path. It creates one tab per stored
 * RechargeBean whose hide type does not contain "android". Each tab page is a
 * SelectedDeviceChildFragment given that bean's index in the full stored list. As on the
 * recommendation screen, pages change only by tapping tabs; the listener syncs the pager and tab
 * colours, and the mediator builds tab labels from titles.
 */
package com.hb.cloud_phone.recharge.ui;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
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
import com.hb.cloud_phone.databinding.ActivitySelectedDeviceRenewBinding;
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel;
import com.hb.cloud_phone.utils.RechargeDataStore;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.bean.RechargeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this activity when navigation targets this path string.
 */
@Route(path = "/home/ui/SelectedDeviceRenewActivity")
public class SelectedDeviceRenewActivity extends BaseMVVMActivity<ActivitySelectedDeviceRenewBinding, RechargeViewModel> {
    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentStateAdapter pagerAdapter;
    /**
     * The full stored list, hidden entries included; the indices given to child fragments point
     * into it.
     */
    public List<RechargeBean> rechargeBeans;

    @Override
    public RechargeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(RechargeViewModel.class);
    }

    @Override
    public ActivitySelectedDeviceRenewBinding getViewBinding() {
        return ActivitySelectedDeviceRenewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void observeData() {

    }

    @Override
    public void initView() {
        setupTabs();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Only defers to the base class; no listeners of its own are added here.
        super.initListener();
    }

    private void setupTabs() {
        // 初始化列表数据
       rechargeBeans = RechargeDataStore.getInstance().loadRechargeList(SelectedDeviceRenewActivity.this);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
       // If the store returns null, both lists stay empty, so the pager has no pages and no tabs
       // are created.
       if (rechargeBeans != null) {
           for (int i = 0; i < rechargeBeans.size(); i++) {  // size 属性用于获取列表中元素的数量
               // Beans whose hide type contains "android" are skipped. For example, [A, B
               // (hidden), C] gives tabs A and C with fragments for indices 0 and 2. A title and a
               // fragment are always appended together, so tab position p matches page p.
               if (rechargeBeans.get(i).getHideType().contains("android") == false) {
                   titles.add(rechargeBeans.get(i).getName());
                   Log.e("rechargeBeans", rechargeBeans.size() + "");
                   // Passes i, the index into rechargeBeans, not the tab position; the two differ
                   // once any bean is skipped.
                   fragments.add(SelectedDeviceChildFragment.newInstance(i));
               }
           }
       }

        // 初始化ViewPager适配器
        pagerAdapter = new FragmentStateAdapter(this, fragments);

        // 关联ViewPager2和适配器
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Swiping is off, so the page follows only tab taps handled in onTabSelected.
        mBinding.viewPager.setUserInputEnabled(false);
        // 监听TabLayout标签的选择事件，同步ViewPager2
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = mBinding.tabLayout.getSelectedTabPosition();
                mBinding.viewPager.setCurrentItem(position, false);
                //获取自定义标签布局
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvName);
                // The selected tab uses the theme's textColorPrimary, or black when the attribute
                // gives no colour.
                TypedArray typedArray = obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
                int textColor = typedArray.getColor(0, Color.BLACK);
                typedArray.recycle(); // 回收TypedArray
                tvTab.setTextColor(textColor);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //获取自定义标签布局
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvName);
                // Unselected tabs here use a lighter fixed grey than on the recommendation screen.
                tvTab.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 整合TabLayout和ViewPager2
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                //加载自定义标签布局
                View customView = LayoutInflater.from(SelectedDeviceRenewActivity.this).inflate(R.layout.tab_recharge_renew, null);
                // Each tab gets its own label view inflated from tab_recharge_renew, with its text
                // taken from titles at the same position.
                tab.setCustomView(customView);
                //获取自定义标签布局
                TextView tvTab = customView.findViewById(R.id.tvName);
                //设置文本
                tvTab.setText(titles.get(position));
            }

        }).attach();
    }
}
