package com.hb.cloud_phone.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.recharge.ui.ContinuePaymentActivity;
import com.hb.cloud_phone.recharge.ui.PayMoneyResultActivity;
import com.hb.cloud_phone.recharge.ui.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.dialog.OrderTipsDialog2;
import app.dialog.TransactionProtectionDialog;
import server.Orders;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BuyTest {

    /** From the Home tab's buy button to an order of five cloud phones at the tier price, paid with Alipay. */
    @Test
    public void buyingCreatesAnUnpaidOrderAndAnotherOneOffersToContinueOrRevokeIt() {
        String mobile = "13500080001";
        Shop.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> main.findViewById(R.id.ivToBuy) != null);
        main.findViewById(R.id.ivToBuy).performClick();

        RechargeActivity recharge = Shop.follow(RechargeActivity.class);
        TabLayout tabs = recharge.findViewById(R.id.tabLayout);
        // the product hidden from Android gets no tab
        assertEquals(2, tabs.getTabCount());
        assertEquals("Premium", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tvName)).getText().toString());
        View page = Shop.page(recharge);
        // the system chooser names each category by the system image it runs
        assertEquals("Android 10", Shop.text(Shop.row(page.findViewById(R.id.systemRecycler), 0), R.id.tvName));
        RecyclerView amounts = page.findViewById(R.id.amountRecycler);
        Screens.waitFor(() -> amounts.getAdapter() != null && amounts.getAdapter().getItemCount() == 2);
        // the sold-out SKU can't be chosen
        Shop.clickRow(amounts, 1);
        Screens.waitFor(() -> Shop.toasted("当前套餐已卖爆，库存不足，如有需要，请联系客服人员，感谢！"));

        recharge.findViewById(R.id.tvRecharge).performClick();
        View sheet = Shop.sheet(recharge, "CustomBottomSheetDialogFragment").getView();
        for (int i = 0; i < 4; i++) {
            sheet.findViewById(R.id.tvNumberAdd).performClick();
        }
        // five at the tier price 25.00 of the app's tier for 5 or more
        assertEquals("125.00", Shop.text(sheet, R.id.tvAmount));
        sheet.findViewById(R.id.tvRecharge).performClick();
        Screens.waitFor(() -> Shop.toasted(recharge.getString(R.string.agree_read_before_purchasing_agreement_please)));
        sheet.findViewById(R.id.iv_select).performClick();
        Shop.clickRow(sheet.findViewById(R.id.payTypeRecycler), 2);
        Shop.later();
        sheet.findViewById(R.id.tvRecharge).performClick();

        PayMoneyResultActivity pay = Shop.follow(PayMoneyResultActivity.class);
        Map<String, Object> order = Shop.lastOrder(mobile);
        assertEquals("4", order.get("orderType"));
        assertEquals(5, order.get("number"));
        assertEquals(125.0, order.get("totalPrice"));
        assertEquals("k111", order.get("skuId"));
        Screens.waitFor(() -> "3".equals(order.get("payType")));
        assertEquals("WAIT_BUYER_PAY", order.get("orderStatus"));
        pay.finish();

        Shop.later();
        // a second purchase, confirmed through the transaction protection dialog, meets the unpaid order
        recharge.findViewById(R.id.tvRecharge).performClick();
        View sheet2 = Shop.sheet(recharge, "CustomBottomSheetDialogFragment").getView();
        sheet2.findViewById(R.id.tvTransactionProtection).performClick();
        TransactionProtectionDialog protection = Shop.dialog(TransactionProtectionDialog.class);
        assertNotNull(protection);
        protection.findViewById(R.id.tvPayment).performClick();
        Screens.waitFor(() -> Shop.dialog(OrderTipsDialog2.class) != null);
        Shop.dialog(OrderTipsDialog2.class).findViewById(R.id.tv_confirm).performClick();
        ContinuePaymentActivity resume = Shop.follow(ContinuePaymentActivity.class);
        assertEquals(String.valueOf(order.get("orderNo")), Shop.text(resume.getWindow().getDecorView(), R.id.tvOrderNumber));
        resume.finish();

        Shop.later();
        // and the one after that revokes it
        recharge.findViewById(R.id.tvRecharge).performClick();
        View sheet3 = Shop.sheet(recharge, "CustomBottomSheetDialogFragment").getView();
        sheet3.findViewById(R.id.tvTransactionProtection).performClick();
        Shop.dialog(TransactionProtectionDialog.class).findViewById(R.id.tvPayment).performClick();
        Screens.waitFor(() -> Shop.dialog(OrderTipsDialog2.class) != null);
        Shop.dialog(OrderTipsDialog2.class).findViewById(R.id.tv_cancel).performClick();
        Screens.waitFor(() -> "TRADE_CLOSED".equals(order.get("orderStatus")));
        assertEquals(1, Orders.ordersOf(TestApp.server, mobile).size());
    }
}
