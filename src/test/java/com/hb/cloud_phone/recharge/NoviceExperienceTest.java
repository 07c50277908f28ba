package com.hb.cloud_phone.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.recharge.ui.ContinuePaymentActivity;
import com.hb.cloud_phone.recharge.ui.NoviceExperienceActivity;
import com.hb.cloud_phone.recharge.ui.RechargeOrderActivity;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.event.BaseEventBus;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import server.Orders;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class NoviceExperienceTest {

    /** From the novice card of an empty home list: a sold-out SKU is refused, the free claim gives a trial phone, a paid trial is an unpaid order. */
    @Test
    public void theFreeClaimGivesATrialPhoneAndAPaidTrialStaysUnpaid() {
        String mobile = "13500080003";
        Shop.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> main.findViewById(R.id.horizontalRecycler) != null);
        RecyclerView cards = main.findViewById(R.id.horizontalRecycler);
        // a new user without devices sees the novice card before the add-device card
        Screens.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        // so it does when the list comes before the user's details, which the app holds once they arrive
        UserDetailStore.getInstance().clear();
        EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
        Screens.waitFor(() -> UserDetailStore.getInstance().getUserDetail() != null && cards.getAdapter().getItemCount() == 2);
        Shop.row(cards, 0).findViewById(R.id.ivBg).performClick();

        NoviceExperienceActivity novice = Shop.follow(NoviceExperienceActivity.class);
        RecyclerView offers = novice.findViewById(R.id.gameRecycler);
        Screens.waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 3);
        assertEquals(novice.getString(R.string.free_to_receive), Shop.text(Shop.row(offers, 0), R.id.tvAmount));
        Shop.clickRow(offers, 2);
        Screens.waitFor(() -> Shop.toasted("当前套餐已卖爆，库存不足，如有需要，请联系客服人员，感谢！"));
        assertTrue(Orders.devicesOf(TestApp.server, mobile).isEmpty());

        Shop.clickRow(offers, 0);
        Screens.waitFor(() -> Shop.toasted(novice.getString(R.string.operation_completed)));
        List<Object> devices = Orders.devicesOf(TestApp.server, mobile);
        assertEquals(1, devices.size());
        long left = (Long) ((Map<?, ?>) devices.get(0)).get("remainingDuration");
        // the SKU names two hours
        assertTrue(left > 7100 && left <= 7200);
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains("Trial 1"));

        Shop.clickRow(offers, 1);
        ActivityController<RechargeOrderActivity> controller = Robolectric.buildActivity(RechargeOrderActivity.class,
                Shop.nextIntent(RechargeOrderActivity.class)).setup();
        RechargeOrderActivity confirm = controller.get();
        Map<String, Object> order = Shop.lastOrder(mobile);
        assertEquals("4", order.get("orderType"));
        assertEquals("n2", order.get("skuId"));
        Screens.waitFor(() -> "1-day trial".equals(Shop.text(confirm.getWindow().getDecorView(), R.id.tvVipName)));
        assertEquals("￥1.0", Shop.text(confirm.getWindow().getDecorView(), R.id.tvActualAmount));
        confirm.findViewById(R.id.iv_select).performClick();
        Shop.clickRow(confirm.findViewById(R.id.payTypeRecycler), 2);
        confirm.findViewById(R.id.tvRenew).performClick();
        Screens.waitFor(() -> "3".equals(order.get("payType")));
        // back from the pay task the order is read again: still unpaid, so it goes on to the continue-payment screen
        controller.pause().resume();
        Shop.follow(ContinuePaymentActivity.class);
        assertEquals("WAIT_BUYER_PAY", order.get("orderStatus"));
        assertEquals(1, Orders.devicesOf(TestApp.server, mobile).size());
    }
}
