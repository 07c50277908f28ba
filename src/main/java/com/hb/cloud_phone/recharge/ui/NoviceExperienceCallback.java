/*
 * Handles the two buttons of the existing-order dialog shown by NoviceExperienceActivity. Confirm
 * continues payment only while the order is still waiting for payment, and cancel revokes the
 * order through the activity's view model, passing the activity's context.
 */
package com.hb.cloud_phone.recharge.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel;
import com.hb.common.bean.GetByOrderNoBean;

import app.dialog.OrderTipsDialog2;

import com.hjq.toast.ToastUtils;

public class NoviceExperienceCallback implements OrderTipsDialog2.OrderTipsListener {
    public final NoviceExperienceActivity activity;
    public final GetByOrderNoBean bean;

    public NoviceExperienceCallback(NoviceExperienceActivity activity, GetByOrderNoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        // Only the status "WAIT_BUYER_PAY" opens ContinuePaymentActivity with the whole bean as
        // "data"; any other status just shows the expired-order toast. getOrderStatus must be
        // non-null because equals is called on it.
        if (bean.getOrderStatus().equals("WAIT_BUYER_PAY")) {
            ARouter.getInstance().build("/recharge/ui/ContinuePaymentActivity").withSerializable("data", bean).navigation();
        } else {
            ToastUtils.showShort(activity.getString(R.string.the_order_has_expired));
        }
    }

    @Override
    public void onCancel() {
        ((RechargeViewModel) NoviceExperienceActivity.viewModelOf(activity)).ordersRevocation(bean.getId(), activity.context);
    }

}
