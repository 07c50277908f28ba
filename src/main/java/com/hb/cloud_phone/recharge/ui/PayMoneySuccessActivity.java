/*
 * Shows the payment-success screen, whose only action sends the user home. The back-home click
 * posts a "refresh_home_list" event on EventBus, opens the "/app/ui/MainActivity" route and
 * finishes this activity.
 */
package com.hb.cloud_phone.recharge.ui;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityPayMoneySuccessBinding;
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel;
import com.hb.common.event.BaseEventBus;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/recharge/ui/PayMoneySuccessActivity")
public class PayMoneySuccessActivity extends BaseMVVMActivity<ActivityPayMoneySuccessBinding, RechargeViewModel> {

    @Override
    public ActivityPayMoneySuccessBinding getViewBinding() {
        return ActivityPayMoneySuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public RechargeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RechargeViewModel.class);
    }

    @Override
    public void initView() {
        mBinding.tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("postEvent", "发送通知");
                // This is the same event name NoviceExperienceActivity posts after a claim, so
                // both paths reach the same subscribers.
                EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
                ARouter.getInstance().build("/app/ui/MainActivity").navigation();
                // finish removes this screen, so pressing back from the main screen does not
                // return to the success page.
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {

    }

}
