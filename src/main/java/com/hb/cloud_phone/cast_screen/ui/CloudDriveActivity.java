/*
 * Hosts a cloud drive screen: a ViewPager2 of four CloudDriveFragment tabs driven by a
 * MagicIndicator tab strip, plus a storage-usage bar read from UserDetailStore. Adding a file runs
 * a chain. The add button requests permissions through PermissionCallback, a grant calls
 * HomeViewModel.goodsSpuList, and its LiveData observer opens AddFileActivity for a result. A
 * matching result calls refreshUserDetail, and the userDetailLiveData observer redraws the storage
 * views from the store. The page callback keeps currentPage in step, so the delete button acts on
 * the visible fragment.
 */
package com.hb.cloud_phone.cast_screen.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityCloudDriveBinding;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.cloud_phone.weight.tab.BoldPagerTitleView;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.adapter.ViewPagerHelper;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.hjq.permissions.XXPermissions;

@Route(path = "/cast_screen/ui/CloudDriveActivity")
public class CloudDriveActivity extends BaseMVVMActivity<ActivityCloudDriveBinding, HomeViewModel> {
    /**
     * These tab labels are handed by reference to CategoryNavigatorAdapter, whose getCount reads
     * their size. The list is cleared and refilled in initTabs so that its order matches
     * fragments.
     */
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * Pages are held in tab order; an index here must line up with titles and with currentPage.
     */
    public List<Fragment> fragments;
    public FragmentStateAdapter pagerAdapter;
    public UserDetailBean userDetail;
    /**
     * This value is used both as the request code when opening AddFileActivity and as the result
     * code that onActivityResult expects back.
     */
    public static final int ADD_FILE_REQUEST_CODE = 100010;
    /**
     * The flag is flipped on each delete-button click, alongside the visible fragment's delete
     * mode. It is one flag for the whole activity, not one per tab.
     */
    public boolean isEditMode=false;
    /**
     * Index of the page last reported by onPageScrolled; it starts at 0, the "all" tab.
     */
    public int currentPage=0;

    /**
     * Builds four fragments, each given a string argument, and four titles in the same order. The
     * empty argument sits under "all", and "2", "3" and "1" sit under document, image and
     * application. The indicator is bound to the pager before the adapter is set. Swiping is
     * switched off, so users change pages by tapping tabs.
     */
    private void initTabs() {
        fragments = new ArrayList<>();


        fragments.add(CloudDriveFragment.newInstance(""));
        fragments.add(CloudDriveFragment.newInstance("2"));
        fragments.add(CloudDriveFragment.newInstance("3"));
        fragments.add(CloudDriveFragment.newInstance("1"));
        titles.clear();
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.document));
        titles.add(getString(R.string.image));
        titles.add(getString(R.string.application));
        initIndicator(titles);
        ViewPagerHelper.bind(mBinding.miTabs, mBinding.viewPager);
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public ActivityCloudDriveBinding getViewBinding() {
        return ActivityCloudDriveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTabs();

        // The animated upload view reuses the add-file handler by simulating a click on
        // tvToAddFile.
        mBinding.lottieUpload.setOnClickListener(v -> {
            mBinding.tvToAddFile.performClick();

        });
        mBinding.tvToAddFile.setOnClickListener(v -> {
            // Requests the install-package, media-image and storage-write permissions. The outcome
            // goes to PermissionCallback, which on a grant starts the add-file chain through the
            // view model.
            XXPermissions.with(CloudDriveActivity.this).permission("android.permission.REQUEST_INSTALL_PACKAGES",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionCallback(CloudDriveActivity.this));
        });

        // The storage views are filled here from the cached user detail and again whenever
        // userDetailLiveData emits. If no detail is cached, they are left untouched.
        userDetail = UserDetailStore.getInstance().getUserDetail();
        if (userDetail != null) {
            mBinding.tvUseStorage.setText(TextMasker.getInstance().formatSize(userDetail.getUseredSpaceSize())+"/");
            mBinding.tvTotalStorage.setText(TextMasker.getInstance().formatSize(userDetail.getSumSpaceSize()));
            // This is the percentage of space used. The int cast drops any fraction, so a
            // progress1 of 37.9 shows as 37%.
            double progress1 = userDetail.getUseredSpaceSize() / userDetail.getSumSpaceSize() * 100;
            mBinding.progressBar.setProgress((int) progress1);
            mBinding.tvProgress.setText((int) progress1 + "%");
        }
        // Toggles delete mode on whichever page currentPage points to. The instanceof check skips
        // any page that is not a CloudDriveFragment.
        mBinding.ivDelete.setOnClickListener(v -> {
            isEditMode=!isEditMode;
            if(fragments.get(currentPage) instanceof CloudDriveFragment){
                ((CloudDriveFragment) fragments.get(currentPage)).toggleDeleteMode();
            }
        });
        mBinding.titleBar.getRightView().setOnClickListener(v -> {

            ARouter.getInstance().build("/cast_screen/ui/FilePushListActivity").navigation();

        });
    }

    @Override
    public void observeData() {
        // This fires after PermissionCallback's grant calls goodsSpuList. The emitted value is
        // ignored and serves only as the signal to open AddFileActivity with
        // ADD_FILE_REQUEST_CODE.
        viewModel.goodsSpuListLiveData.observe(this, stringDataEntity -> {
            ARouter.getInstance().build("/cast_screen/ui/AddFileActivity").navigation(CloudDriveActivity.this, ADD_FILE_REQUEST_CODE);
        });
        // Reads UserDetailStore rather than the emitted value, so the views show whatever the
        // store holds when the event arrives. The update logic matches the block in initView.
        viewModel.userDetailLiveData.observe(this, stringDataEntity -> {
            userDetail = UserDetailStore.getInstance().getUserDetail();
            if (userDetail != null) {
                mBinding.tvUseStorage.setText(TextMasker.getInstance().formatSize(userDetail.getUseredSpaceSize())+"/");
                mBinding.tvTotalStorage.setText(TextMasker.getInstance().formatSize(userDetail.getSumSpaceSize()));
                double progress = userDetail.getUseredSpaceSize() / userDetail.getSumSpaceSize() * 100;
                mBinding.progressBar.setProgress((int) progress);
                mBinding.tvProgress.setText((int) progress + "%");
            }
        });
    }

    /**
     * Builds the tab strip from titles, with sizes given in dp and converted to pixels. It also
     * registers the page callback that tracks currentPage.
     */
    public final void initIndicator(ArrayList<String> titles) {
        int normalColor = getResources().getColor(R.color.txt_unselected_color);
        int selectedColor = getResources().getColor(R.color.txt_selected_color);
        int padding = SizeUtils.dp2px(17);
        int lineHeight = SizeUtils.dp2px(3);
        int lineWidth = SizeUtils.dp2px(30);
        int roundRadius = SizeUtils.dp2px(2);
        CommonNavigator commonNavigator = new CommonNavigator(CloudDriveActivity.this);

        commonNavigator.setScrollPivotX(1);
        commonNavigator.setAdapter(new CategoryNavigatorAdapter(CloudDriveActivity.this, titles, padding,
                normalColor, selectedColor, lineHeight, lineWidth, roundRadius));
        mBinding.miTabs.setNavigator(commonNavigator);

        //记录当前页，供删除模式切换使用
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // currentPage follows each scroll callback rather than onPageSelected. During a
                // scroll, ViewPager2 reports as position the first page visible on screen.
                setCurrentPage(position);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

    }


    /**
     * Supplies MagicIndicator with its tab titles and underline. It keeps a reference to the
     * activity so that a tab click can move the activity's ViewPager2.
     */
    private static class CategoryNavigatorAdapter extends CommonNavigatorAdapter {
        int normalColor, selectedColor, lineWidth, lineHeight, roundRadius;
        /**
         * Raw list shared with the activity; entries are cast to String in getTitleView.
         */
        private ArrayList titles;
        private CloudDriveActivity activity;

        private int padding;

        /**
         * The lineHeights argument is stored in lineHeight. The caller passes line height before
         * line width, which matches this parameter order.
         */
        public CategoryNavigatorAdapter(CloudDriveActivity activity, ArrayList titles, int padding, int normalColor, int selectedColor, int lineHeights, int lineWidth, int roundRadius) {
            this.titles = titles;
            this.activity = activity;

            this.padding = padding;

            this.normalColor = normalColor;
            this.selectedColor = selectedColor;

            this.lineWidth = lineWidth;
            this.lineHeight = lineHeights;
            this.roundRadius = roundRadius;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(lineHeight);
            indicator.setLineWidth(lineWidth);
            indicator.setRoundRadius(roundRadius);
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            TypedArray attrTextColor = context.obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
            Integer color = attrTextColor.getColor(0, Color.BLACK);
            indicator.setColors(color);
            attrTextColor.recycle();
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int i) {
            BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(context,0.8f);
            simplePagerTitleView.setText((String) titles.get(i));
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setPadding(padding, 0, padding, 0);
            simplePagerTitleView.setNormalColor(normalColor);
            simplePagerTitleView.setSelectedColor(selectedColor);
            simplePagerTitleView.setOnClickListener(v -> {
                activity.mBinding.viewPager.setCurrentItem(i, false);
            });
            return simplePagerTitleView;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Storage is refreshed only when both the request code and the result code equal
        // ADD_FILE_REQUEST_CODE, so AddFileActivity must return that value as its result. Any
        // other result simply passes to super.
        if (requestCode == ADD_FILE_REQUEST_CODE && resultCode == ADD_FILE_REQUEST_CODE) {
            refreshUserDetail();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setCurrentPage(int currentPage) {
        this.currentPage=currentPage;

    }

    /**
     * Static accessor that lets PermissionCallback reach the view model. The object returned is
     * the HomeViewModel created by createViewModel.
     */
    public static BaseViewModel getActivityViewModel(CloudDriveActivity activity) {
        return activity.viewModel;
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    /**
     * Asks the view model to reload user detail. The redraw itself happens in the
     * userDetailLiveData observer.
     */
    public void refreshUserDetail() {
        viewModel.userDetail();

    }

}
