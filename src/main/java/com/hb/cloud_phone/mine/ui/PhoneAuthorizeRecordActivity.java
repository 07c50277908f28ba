/*
 * Hosts three record pages, PhoneAuthorizeRecordFragment, PhoneAuthorizedFragment and
 * PhoneRevokedFragment, in a ViewPager under a MagicIndicator tab strip. initView fills the
 * fragment and title lists in matching order, so title i labels fragment i, and TabTitleAdapter
 * switches pages when a tab is tapped because swiping is turned off.
 */
package com.hb.cloud_phone.mine.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ConvertUtils;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityPhoneAuthorizeRecordBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.adapter.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class PhoneAuthorizeRecordActivity extends BaseMVVMActivity<ActivityPhoneAuthorizeRecordBinding, MineViewModel> {

    /**
     * Kept parallel to fragments by index; cleared before filling so a repeated initView does not
     * duplicate tabs.
     */
    public ArrayList<String> titles=new ArrayList<>();
    public List<Fragment> fragments;
    public FragmentStateAdapter pagerAdapter;

    // Binding access for the tab title adapter
    public static ViewBinding getBindingForPager(PhoneAuthorizeRecordActivity activity) {
        return activity.mBinding;
    }

    /**
     * Returns the same binding as getBindingForPager; TabTitleAdapter casts either result to
     * ActivityPhoneAuthorizeRecordBinding.
     */
    public static ViewBinding getBindingForTitles(PhoneAuthorizeRecordActivity activity) {
        return activity.mBinding;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        fragments=new ArrayList<>();
        fragments.add(new PhoneAuthorizeRecordFragment());
        fragments.add(new PhoneAuthorizedFragment());
        fragments.add(new PhoneRevokedFragment());

        titles.clear();
        titles.add(getString(R.string.authorized_txt));
        titles.add(getString(R.string.has_authorized));
        titles.add(getString(R.string.has_revoke));

        // The navigator is installed on miTabs before ViewPagerHelper links miTabs to the pager.
        setupNavigator(titles);
        ViewPagerHelper.bind(mBinding.miTabs, mBinding.viewPager);

        pagerAdapter=new FragmentStateAdapter(this, fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Page changes come only from tab taps handled in TabTitleAdapter.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void observeData() {

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityPhoneAuthorizeRecordBinding getViewBinding() {
        return ActivityPhoneAuthorizeRecordBinding.inflate(getLayoutInflater());
    }
    private void setupNavigator(ArrayList<String> titles) {
        int normalColor=getResources().getColor(R.color.text_unselected_color);

        // Sizes are converted from dp to pixels here: 42dp horizontal padding per title, a 57dp by
        // 3dp indicator line and 2dp corner radius.
        int padding = ConvertUtils.dp2px(42.0f);
        int lineHeight = ConvertUtils.dp2px(3.0f);
        int lineWidth = ConvertUtils.dp2px(57.0f);
        int radius = ConvertUtils.dp2px(2.0f);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(1.0f);
        commonNavigator.setAdapter(new TabTitleAdapter(this,titles,padding, normalColor, lineHeight, lineWidth,radius));

        mBinding.miTabs.setNavigator(commonNavigator);
    }
}
