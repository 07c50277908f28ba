/*
 * Shows a fixed version label and three links: user agreement, privacy policy and platform
 * disclaimer. Each link opens the in-app web view on the host from Constant.getHostUrlOss()
 * followed by a path taken from the cached app config.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.app.YJWebViewActivity;
import com.hb.cloud_phone.databinding.ActivityAboutMeBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.common.constant.Constant;

/**
 * 关于我们
 */
@Route(path = "/mine/ui/AboutMeActivity")
public class AboutMeActivity extends BaseMVVMActivity<ActivityAboutMeBinding, MineViewModel> {


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The version text is a literal here and is not read from package info.
        mBinding.tvVersion.setText("v1.0.1");

        // The paths are read once, when the view is built. The click handlers capture these
        // values, so config changes after this point are not picked up.
        String userAgreementUrl = DictCacheManager.getInstance().getAppConfig().getUserAgreementUrl();
        String privacyPolicyUrl = DictCacheManager.getInstance().getAppConfig().getPrivacyPolicyUrl();
        String disclaimerUrl = DictCacheManager.getInstance().getAppConfig().getDisclaimerUrl();

        //用户协议
        mBinding.tvUserAgreement.setOnClickListener(view->{
            Intent intent = new Intent(context, YJWebViewActivity.class);
            // The web view gets the full address under the "url" extra, built by putting the
            // Constant host in front of the configured path; the other two links follow the same
            // pattern.
            intent.putExtra("url", Constant.getHostUrlOss()+userAgreementUrl);
            startActivity(intent);
        });
        //隐私政策
        mBinding.tvPrivacyPolicy.setOnClickListener(view->{
            Intent intent = new Intent(context, YJWebViewActivity.class);
            intent.putExtra("url", Constant.getHostUrlOss()+privacyPolicyUrl);
            startActivity(intent);
        });
        //平台免责
        mBinding.tvPlatformDisclaimer.setOnClickListener(view->{
            Intent intent = new Intent(context, YJWebViewActivity.class);
            intent.putExtra("url", Constant.getHostUrlOss()+disclaimerUrl);
            startActivity(intent);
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
    public ActivityAboutMeBinding getViewBinding() {
        return ActivityAboutMeBinding.inflate(getLayoutInflater());
    }
}
