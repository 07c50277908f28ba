package com.hb.cloud_phone.recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.recharge.ui.ContinuePaymentActivity;
import com.hb.cloud_phone.recharge.ui.OrderRecordActivity;
import com.hb.cloud_phone.recharge.ui.PayMoneyResultActivity;
import com.hb.cloud_phone.recharge.ui.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import app.dialog.OrderTipsDialog2;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class OrderRecordTest {

    private static OrderRecordActivity openRecords(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Screens.waitFor(() -> main.findViewById(R.id.tvOrderRecord) != null);
        main.findViewById(R.id.tvOrderRecord).performClick();
        return Shop.follow(OrderRecordActivity.class);
    }

    /** The Mine page's order records: purchases and renewals apart, an unpaid order continued, a revoked one bought again. */
    @Test
    public void recordsContinueAnUnpaidOrderAndBuyARevokedOneAgain() {
        String mobile = "13500080005";
        Shop.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RechargeActivity recharge = Shop.openShop(main);
        Shop.order(recharge, 0);
        Shop.follow(PayMoneyResultActivity.class).finish();
        Map<String, Object> order = Shop.lastOrder(mobile);

        OrderRecordActivity records = openRecords(main);
        RecyclerView purchases = Shop.page(records).findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Shop.size(purchases) == 1);
        View row = Shop.row(purchases, 0);
        assertEquals(records.getString(R.string.obligation), Shop.text(row, R.id.tvOrderStatus));
        assertEquals(records.getString(R.string.to_pay), Shop.text(row, R.id.tvStatusBtn));
        // the renewals tab lists none of it
        ((TabLayout) records.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Fragment[] tab = new Fragment[1];
        Screens.waitFor(() -> {
            for (Fragment f : records.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && "5".equals(f.getArguments().getString("type")) && f.getView() != null) {
                    tab[0] = f;
                }
            }
            return tab[0] != null;
        });
        RecyclerView renewals = tab[0].getView().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> renewals.getAdapter().getItemCount() > 0);
        assertEquals(0, Shop.size(renewals));

        row.findViewById(R.id.tvStatusBtn).performClick();
        ContinuePaymentActivity resume = Shop.follow(ContinuePaymentActivity.class);
        assertEquals(String.valueOf(order.get("orderNo")), Shop.text(resume.getWindow().getDecorView(), R.id.tvOrderNumber));
        resume.finish();
        records.finish();

        // revoked from the products screen, the record is closed and offers to buy the same again
        Shop.order(recharge, 0);
        Screens.waitFor(() -> Shop.dialog(OrderTipsDialog2.class) != null);
        Shop.dialog(OrderTipsDialog2.class).findViewById(R.id.tv_cancel).performClick();
        Screens.waitFor(() -> "TRADE_CLOSED".equals(order.get("orderStatus")));
        OrderRecordActivity again = openRecords(main);
        RecyclerView closed = Shop.page(again).findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Shop.size(closed) == 1);
        View closedRow = Shop.row(closed, 0);
        assertEquals(again.getString(R.string.order_closed), Shop.text(closedRow, R.id.tvOrderStatus));
        assertEquals(again.getString(R.string.buy_another_order), Shop.text(closedRow, R.id.tvStatusBtn));
        closedRow.findViewById(R.id.tvStatusBtn).performClick();
        Intent buy = Shop.nextIntent(RechargeActivity.class);
        assertEquals("k111", buy.getStringExtra("selectSkuId"));
        assertEquals("11", buy.getStringExtra("selectedCategoryId"));
        assertEquals(0, buy.getIntExtra("position", -1));
    }
}
