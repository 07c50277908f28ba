package com.hb.cloud_phone.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.recharge.ui.PhoneRenewActivity;
import com.hb.cloud_phone.recharge.ui.RechargeOrderActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceRenewActivity;
import com.hb.common.bean.HomeListItem;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import server.Orders;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RenewTest {

    /** Devices chosen per product and system, a period chosen, a renewal order with their codes; a device authorized out is refused. */
    @Test
    public void renewingChosenDevicesOrdersThemAndAnAuthorizedOutDeviceIsRefused() {
        String mobile = "13500080004";
        Shop.signIn(mobile);
        String one = Orders.giveProductDevice(TestApp.server, mobile, "Phone R1", "k111", 20 * 86400, "0");
        String two = Orders.giveProductDevice(TestApp.server, mobile, "Phone R2", "k111", 20 * 86400, "0");
        Orders.giveProductDevice(TestApp.server, mobile, "Phone R3", "k121", 20 * 86400, "0");
        Orders.giveProductDevice(TestApp.server, mobile, "Phone R4", "k111", 2 * 86400, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> main.findViewById(R.id.horizontalRecycler) != null
                && Shop.size(main.findViewById(R.id.horizontalRecycler)) == 4);
        main.findViewById(R.id.ivToRenew).performClick();

        SelectedDeviceRenewActivity choose = Shop.follow(SelectedDeviceRenewActivity.class);
        View page = Shop.page(choose);
        RecyclerView systems = page.findViewById(R.id.systemRecycler);
        RecyclerView devices = page.findViewById(R.id.deviceRecycler);
        // the products' systems; the devices of the chosen one
        Screens.waitFor(() -> systems.getAdapter().getItemCount() == 2);
        Shop.clickRow(systems, 0);
        Screens.waitFor(() -> devices.getAdapter().getItemCount() == 3);
        assertEquals("Phone R1", Shop.text(Shop.row(devices, 0), R.id.tvDeviceName));
        Shop.clickRow(devices, 0);
        Shop.clickRow(devices, 1);
        page.findViewById(R.id.tvSure).performClick();

        PhoneRenewActivity renew = Shop.follow(PhoneRenewActivity.class);
        assertEquals("Phone R1、Phone R2", Shop.text(renew.getWindow().getDecorView(), R.id.etvDeviceName));
        RecyclerView periods = renew.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() == 2);
        // the total under the list (the rows have price views of the same id)
        ViewGroup root = (ViewGroup) periods.getParent();
        TextView total = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.tvAmount) {
                total = (TextView) root.getChildAt(i);
            }
        }
        assertEquals("60.00", total.getText().toString());
        Shop.clickRow(periods, 1);
        assertEquals("18.00", total.getText().toString());
        renew.findViewById(R.id.tvRenew).performClick();

        RechargeOrderActivity confirm = Shop.follow(RechargeOrderActivity.class);
        assertEquals(confirm.getString(R.string.renew), Shop.text(confirm.getWindow().getDecorView(), R.id.tvAdd));
        Map<String, Object> order = Shop.lastOrder(mobile);
        assertEquals("5", order.get("orderType"));
        assertEquals(one + "," + two, order.get("codeList"));
        assertEquals(2, order.get("number"));
        assertEquals(18.0, order.get("totalPrice"));
        assertEquals("WAIT_BUYER_PAY", order.get("orderStatus"));

        // the renew button of a device authorized to another account
        RecyclerView cards = main.findViewById(R.id.horizontalRecycler);
        List<?> shown = ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData();
        int at = -1;
        for (int i = 0; i < shown.size(); i++) {
            if ("Phone R4".equals(((HomeListItem) shown.get(i)).getName())) {
                at = i;
            }
        }
        View card = Shop.row(cards, at);
        assertEquals("Phone R4", Shop.text(card, R.id.tvDeviceName));
        card.findViewById(R.id.tvRenew).performClick();
        Screens.waitFor(() -> Shop.toasted(main.getString(R.string.str_authorized_device_not_renew)));
        assertFalse(Shop.started(PhoneRenewActivity.class));
        assertEquals(1, Orders.ordersOf(TestApp.server, mobile).size());
    }

    /** With the pay types not yet loaded, renewing fetches them first and still orders the chosen device. */
    @Test
    public void renewingBeforeThePayTypesAreLoadedOrdersTheChosenDevice() {
        String mobile = "13500080007";
        Shop.signIn(mobile);
        MMKVUtil.setString("ANDROID_PAY_TYPE", "");
        String code = Orders.giveProductDevice(TestApp.server, mobile, "Phone S1", "k121", 2 * 86400, "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> main.findViewById(R.id.horizontalRecycler) != null
                && Shop.size(main.findViewById(R.id.horizontalRecycler)) == 1);
        RecyclerView cards = main.findViewById(R.id.horizontalRecycler);
        Shop.row(cards, 0).findViewById(R.id.tvRenew).performClick();

        PhoneRenewActivity renew = Shop.follow(PhoneRenewActivity.class);
        RecyclerView periods = renew.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Shop.size(periods) == 1);
        renew.findViewById(R.id.tvRenew).performClick();
        Shop.follow(RechargeOrderActivity.class);
        Map<String, Object> order = Shop.lastOrder(mobile);
        assertEquals(code, order.get("codeList"));
        assertEquals(1, order.get("number"));
        assertEquals(40.0, order.get("totalPrice"));
    }
}
