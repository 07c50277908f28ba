package com.hb.cloud_phone.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.recharge.ui.ContinuePaymentActivity;
import com.hb.cloud_phone.recharge.ui.PayMoneyResultActivity;
import com.hb.cloud_phone.recharge.ui.PayMoneySuccessActivity;
import com.hb.cloud_phone.recharge.ui.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.dialog.OrderTipsDialog;
import app.dialog.OrderTipsDialog2;
import server.Orders;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PayTest {

    /** Each pay type leaves the order unpaid and the screens say so; once the server has it paid, the success screen and the new devices follow. */
    @Test
    public void payingLeavesTheOrderUnpaidUntilTheServerHasItPaid() {
        String mobile = "13500080002";
        Shop.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RechargeActivity recharge = Shop.openShop(main);
        Shop.order(recharge, 0);

        // aggregated pay: the payment app that would open the pay link is not installed
        ActivityController<PayMoneyResultActivity> shown = Robolectric.buildActivity(PayMoneyResultActivity.class,
                Shop.nextIntent(PayMoneyResultActivity.class)).setup();
        PayMoneyResultActivity result = shown.get();
        Map<String, Object> order = Shop.lastOrder(mobile);
        Screens.waitFor(() -> Shop.toasted(result.getString(R.string.install_tip)));
        assertEquals("1", order.get("payType"));
        // the screen reads the order's status again when the user comes back to it
        shown.pause().resume();
        Screens.waitFor(() -> result.getString(R.string.payment_in_progress).equals(Shop.text(result.getWindow().getDecorView(), R.id.tv1)));
        assertEquals(result.getString(R.string.to_pay), Shop.text(result.getWindow().getDecorView(), R.id.tv_back_home));
        // leaving an unpaid order asks first
        result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.waitFor(() -> Shop.dialog(OrderTipsDialog.class) != null);
        result.finish();

        // continue it from the products screen
        Shop.order(recharge, 0);
        Screens.waitFor(() -> Shop.dialog(OrderTipsDialog2.class) != null);
        Shop.dialog(OrderTipsDialog2.class).findViewById(R.id.tv_confirm).performClick();
        ActivityController<ContinuePaymentActivity> controller = Robolectric.buildActivity(ContinuePaymentActivity.class,
                Shop.nextIntent(ContinuePaymentActivity.class)).setup();
        ContinuePaymentActivity resume = controller.get();
        resume.findViewById(R.id.llAgreement).performClick();
        // WeChat Pay: no WeChat here to take the PayReq
        Shop.clickRow(resume.findViewById(R.id.payTypeRecycler), 1);
        resume.findViewById(R.id.tvContinuePayment).performClick();
        Screens.waitFor(() -> Shop.toasted(resume.getString(R.string.no_find_install_wx)));
        assertEquals("2", order.get("payType"));
        // Alipay: the pay task comes back without a payment
        Shop.later();
        Shop.clickRow(resume.findViewById(R.id.payTypeRecycler), 2);
        resume.findViewById(R.id.tvContinuePayment).performClick();
        Screens.waitFor(() -> "3".equals(order.get("payType")));
        controller.pause().resume();
        Screens.waitFor(() -> !resume.isFinishing() && Shop.noneStarted(PayMoneySuccessActivity.class));
        assertEquals("WAIT_BUYER_PAY", order.get("orderStatus"));

        // the payment arrives at the server; back on the screen the app reads it
        Orders.markPaid(TestApp.server, String.valueOf(order.get("orderNo")));
        controller.pause().resume();
        PayMoneySuccessActivity success = Shop.follow(PayMoneySuccessActivity.class);
        success.findViewById(R.id.tv_back_home).performClick();
        Shop.follow(MainActivity.class);
        // the home list that was open reloads and shows the five new phones
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains("Standard 1"));
        // and the buyer has a message about the purchase
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.waitFor(() -> main.findViewById(R.id.tv_unread) != null && main.findViewById(R.id.tv_unread).isShown()
                && "1".equals(Shop.text(main.getWindow().getDecorView(), R.id.tv_unread)));
    }

    /** An order revoked meanwhile is read back closed: the result screen calls it expired and pays nothing. */
    @Test
    public void aRevokedOrderIsNotPaidFromTheResultScreen() {
        String mobile = "13500080008";
        Shop.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RechargeActivity recharge = Shop.openShop(main);
        Shop.order(recharge, 1);
        ActivityController<PayMoneyResultActivity> controller = Robolectric.buildActivity(PayMoneyResultActivity.class,
                Shop.nextIntent(PayMoneyResultActivity.class)).setup();
        PayMoneyResultActivity result = controller.get();
        Map<String, Object> order = Shop.lastOrder(mobile);
        Screens.waitFor(() -> "2".equals(order.get("payType")));

        Shop.order(recharge, 0);
        Screens.waitFor(() -> Shop.dialog(OrderTipsDialog2.class) != null);
        Shop.dialog(OrderTipsDialog2.class).findViewById(R.id.tv_cancel).performClick();
        Screens.waitFor(() -> "TRADE_CLOSED".equals(order.get("orderStatus")));

        controller.pause().resume();
        Screens.waitFor(() -> Shop.toasted(result.getString(R.string.the_order_has_expired)));
        Shop.later();
        result.findViewById(R.id.tv_back_home).performClick();
        Shop.later();
        // no payment request went out (the server would have refused it)
        assertFalse(Shop.toasted("the order cannot be paid this way"));
        assertEquals("TRADE_CLOSED", order.get("orderStatus"));
        assertFalse(result.isFinishing());
    }
}
