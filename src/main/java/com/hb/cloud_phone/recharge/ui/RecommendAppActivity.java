/*
 * Shows the recommendation screen for one device plan. It reads four app lists, a device config
 * and an optional recharge-list index from the launching Intent, then fills the header, the spec
 * labels and a four-column grid of supported parameter items. Three tabs (games, apps, unsupported
 * apps) each show a RecommendAppFragment built from one of the lists. Pages change only through
 * tab taps, because swiping is turned off. The tab listener keeps the pager page and the tab text
 * colours in step, and TabLayoutMediator builds each tab label from titles, so fragments and
 * titles must stay the same length and order.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityRecommendAppBinding;
import com.hb.cloud_phone.recharge.adapter.RecommendAppAdapter;
import com.hb.cloud_phone.recharge.adapter.RecommendFunctionAdapter;
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel;
import com.hb.cloud_phone.utils.RechargeDataStore;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.bean.RechargeBean;
import com.hb.common.bean.RechargeItem;
import com.hb.common.bean.SupportAppBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐应用
 */

public class RecommendAppActivity extends BaseMVVMActivity<ActivityRecommendAppBinding, RechargeViewModel> {
    /**
     * Filled from the Intent extras of the same names in initView. Each one is null when its extra
     * is absent. paramsSupportList feeds the function grid and the other three feed the tabs.
     */
    public List<SupportAppBean> paramsSupportList;
    public List<SupportAppBean> appSupportList;
    public List<SupportAppBean> gameSupportList;
    public List<SupportAppBean> appAndGameNoSupportList;
    public RecommendAppAdapter appAdapter;
    public RecommendFunctionAdapter functionAdapter;
    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentStateAdapter pagerAdapter;
    /**
     * Read from the "phoneConfig" extra; its core count, memory and disk size fill the spec
     * labels.
     */
    public RechargeItem phoneConfig;
    /**
     * Set to -1 when the "rechargeBeanIndex" extra is absent. Otherwise it is a position in the
     * list loaded from RechargeDataStore.
     */
    public int rechargeIndex;
    public RechargeBean rechargeBean;

    @Override
    public RechargeViewModel createViewModel(ViewModelProvider provider) {
        // The provider returns the same RechargeViewModel for this activity for as long as it
        // lives.
        return provider.get(RechargeViewModel.class);
    }

    @Override
    public ActivityRecommendAppBinding getViewBinding() {
        return ActivityRecommendAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        paramsSupportList = getIntent().getParcelableArrayListExtra("paramsSupportList");
        appSupportList = getIntent().getParcelableArrayListExtra("appSupportList");
        gameSupportList = getIntent().getParcelableArrayListExtra("gameSupportList");
        appAndGameNoSupportList = getIntent().getParcelableArrayListExtra("appAndGameNoSupportList");
        phoneConfig = (RechargeItem) getIntent().getSerializableExtra("phoneConfig");
        // -1 is the marker for "no plan given"; in that case the header views keep their layout
        // defaults.
        rechargeIndex = getIntent().getIntExtra("rechargeBeanIndex", -1);
        if (rechargeIndex != -1) {
            RechargeDataStore dataStore = RechargeDataStore.getInstance();
            // The index must lie within the stored list, and it refers to that list's order.
            List<RechargeBean> rechargeBeans = dataStore.loadRechargeList(this);
            rechargeBean = rechargeBeans.get(rechargeIndex);
            //显示图标
            Glide.with(this).load(rechargeBean.getOptImgUrl()).into(mBinding.ivLevel);
            mBinding.topTitle.setText(rechargeBean.getName());
            mBinding.topSecondTitle.setText(rechargeBean.getDescription());
        }

        // Labels are built by concatenation, e.g. core 8, memory 12 and disk 128 give "8核",
        // "12G内存" and "128G存储".
        mBinding.tvCore.setText(phoneConfig.getCoreNum() + "核");
        mBinding.tvMemory.setText(phoneConfig.getInternalStorage() + "G内存");
        mBinding.tvStorage.setText(phoneConfig.getHardDisk() + "G存储");

        functionAdapter = new RecommendFunctionAdapter();
        mBinding.functionRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.functionRecycler.setAdapter(functionAdapter);
        // Items are added after the adapter is attached, so the grid shows them directly.
        functionAdapter.addData(paramsSupportList);

        // Runs after the lists are read, because each tab fragment copies its list when it is
        // created.
        setupTabs();
    }

    @Override
    public void observeData() {

    }

    /**
     * Builds the three pages and their titles in matching order, attaches the pager adapter, adds
     * the selection listener, then binds tabs to pages with the mediator.
     */
    private void setupTabs() {
        fragments = new ArrayList<>();
        // List order fixes the tab order: index 0 is games, 1 is apps, 2 is unsupported, matching
        // titles.
        fragments.add(RecommendAppFragment.newInstance(gameSupportList));  // 第一个TAB用第一个Fragment
        fragments.add(RecommendAppFragment.newInstance(appSupportList));  // 第二个TAB用第二个Fragment
        fragments.add(RecommendAppFragment.newInstance(appAndGameNoSupportList));// 第三个TAB用第三个Fragment

        titles = new ArrayList<>();
        titles.add("游戏");
        titles.add("应用");
        titles.add("不适配应用");
        //初始化ViewPager适配器
        pagerAdapter = new FragmentStateAdapter(this, fragments);

        //接管ViewPager的滑动
        mBinding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, the page changes only in onTabSelected below.
        mBinding.viewPager.setUserInputEnabled(false);

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected position equals the position of the tab passed in, so the pager
                // jumps there without animation.
                int position = mBinding.tabLayout.getSelectedTabPosition();
                mBinding.viewPager.setCurrentItem(position, false);
                //获取自定义标签布局
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvName);
                // Resolves the theme's textColorPrimary on each selection and falls back to black
                // if the attribute gives no colour.
                TypedArray typedArray = obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
                int textColor = typedArray.getColor(0, Color.BLACK);
                typedArray.recycle(); // 回收TypedArray
                tvTab.setTextColor(textColor);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //获取自定义标签布局
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvName);
                // Unselected tabs get a fixed dark grey instead of a theme colour.
                tvTab.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 整合TabLayout和ViewPager2（构造函数传参即可，自动绑定到一起）
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab inflates its own label view with no parent, and its text comes from
                // titles at the same position.
                View customView = LayoutInflater.from(RecommendAppActivity.this).inflate(R.layout.tab_selected_device, null);
                tab.setCustomView(customView);
                //获取自定义标签布局
                TextView tvTab = customView.findViewById(R.id.tvName);
                //设置文本
                tvTab.setText(titles.get(position));
            }

        }).attach();
    }

}
