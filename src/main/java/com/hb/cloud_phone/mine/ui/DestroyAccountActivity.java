/*
 * Lets the user reach customer service for account cancellation only after confirming a check
 * mark. Tapping the confirm row flips agreeChecked and swaps the icon. The customer-service link
 * navigates only while that flag is set, and otherwise shows a toast asking for confirmation. No
 * view model data is requested or observed here.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.res.TypedArray;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityDestroyAccountBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.umeng.analytics.MobclickAgent;

import com.hjq.toast.ToastUtils;

public class DestroyAccountActivity extends BaseMVVMActivity<ActivityDestroyAccountBinding, MineViewModel> {

    /**
     * Starts unchecked, so the first tap on the confirm row checks it.
     */
    public boolean agreeChecked = false;


    @Override
    public void initView() {
        // Toggles the "cancellation rules confirmed" check mark
        mBinding.confirmLayout.setOnClickListener(v -> {
            agreeChecked = !agreeChecked;
            // The checked icon comes from the theme's selectBackground attribute. The TypedArray
            // is read before Glide loads it and recycled afterwards, as Android requires for
            // obtained attribute arrays.
            TypedArray a = obtainStyledAttributes(new int[]{R.attr.selectBackground});
            Glide.with(DestroyAccountActivity.this).load(this.agreeChecked ? a.getDrawable(0) : this.getDrawable(R.drawable.ic_login_select)).into(mBinding.ivAgree);
            a.recycle();
        });
        mBinding.tvCustomerService.setOnClickListener(v -> {
            if(agreeChecked) {
                // The analytics event is logged only on this confirmed path, before navigating.
                MobclickAgent.onEvent(DestroyAccountActivity.this, "wode_lianxikehu");
                ARouter.getInstance().build("/mine/ui/ContactCustomerServiceActivity")
                        .navigation();
            }else {
                ToastUtils.show(getString(R.string.please_confirm_the_cancellation_rules));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider factory) {
        return factory.get(MineViewModel.class);
    }

    @Override
    public ActivityDestroyAccountBinding getViewBinding() {
        return ActivityDestroyAccountBinding.inflate(getLayoutInflater());
    }
}
