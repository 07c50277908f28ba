package com.hb.cloud_phone.home;

import static com.hb.cloud_phone.home.HomeScreens.next;
import static com.hb.cloud_phone.home.HomeScreens.string;
import static com.hb.cloud_phone.home.HomeScreens.tap;
import static com.hb.cloud_phone.home.HomeScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.home.ui.OneKeyNewPhoneActivity;
import com.hb.cloud_phone.home.ui.ReplaceModelActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceActivity;
import com.hb.common.bean.PhoneBrandBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Home;
import server.Orders;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "h1600dp")
public class ModelChangeTest {

    @Before
    public void catalogue() {
        Home.models.add(model("m1", "Acme", "Acme One", "Android 12"));
        Home.models.add(model("m2", "Acme", "Acme Two", "Android 12"));
        Home.models.add(model("m3", "Zed", "Zed X", "Android 10"));
    }

    @After
    public void clear() {
        Home.models.clear();
    }

    private static Map<String, Object> model(String id, String brand, String name, String version) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("id", id);
        m.put("brandName", brand);
        m.put("brandVal", brand.toLowerCase());
        m.put("modelName", name);
        m.put("mirrorVersion", version);
        return m;
    }

    /** Bought devices of the Android 12 SKU, as a paid order leaves them. */
    private static List<Map<String, Object>> devices(String mobile, String... names) {
        HomeScreens.signedIn(mobile);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String name : names) {
            out.add(Home.device(TestApp.server, mobile, Orders.giveProductDevice(TestApp.server, mobile, name, "k121", 30 * 86400, "0")));
        }
        return out;
    }

    @Test
    public void replacesTheModelOfThePickedDevices() {
        List<Map<String, Object>> devices = devices("13500050060", "R1", "R2");
        MainActivity main = BatchRestartResetTest.home(2);
        SelectedDeviceActivity picker = BatchRestartResetTest.picker(main, R.string.str_batch_replace_model);
        tap(picker, "R1");
        tap(picker, "R2");
        picker.findViewById(R.id.tvSure).performClick();
        ReplaceModelActivity replace = next(ReplaceModelActivity.class);
        Spinner brands = replace.findViewById(R.id.phone_brand);
        Spinner models = replace.findViewById(R.id.phone_model);
        // only the models for the devices' system image are offered
        Screens.waitFor(() -> models.getAdapter() != null && models.getAdapter().getCount() == 2);
        assertEquals(1, brands.getAdapter().getCount());
        models.setSelection(1);
        assertEquals("Acme Two", ((PhoneBrandBean) models.getSelectedItem()).getModelName());
        replace.findViewById(R.id.btn_replace).performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> string(R.string.str_operation_tips1, 2, 0).equals(toast()));
        for (Map<String, Object> d : devices) {
            assertEquals("Acme Two", d.get("modelName"));
            assertEquals(3, d.get("deviceRunningStatus"));
        }
    }

    @Test
    public void makesThePickedDeviceANewPhone() {
        List<Map<String, Object>> devices = devices("13500050061", "N1", "N2");
        MainActivity main = BatchRestartResetTest.home(2);
        SelectedDeviceActivity picker = BatchRestartResetTest.picker(main, R.string.str_batch_one_key_new_phone);
        tap(picker, "N2");
        picker.findViewById(R.id.tvSure).performClick();
        OneKeyNewPhoneActivity newPhone = next(OneKeyNewPhoneActivity.class);
        Spinner models = newPhone.findViewById(R.id.phone_model);
        Screens.waitFor(() -> models.getAdapter() != null && models.getAdapter().getCount() == 2);
        newPhone.findViewById(R.id.btn_replace).performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> string(R.string.operation_successful).equals(toast()));
        assertEquals("Acme One", devices.get(1).get("modelName"));
        assertEquals(4, devices.get(1).get("deviceRunningStatus"));
        assertEquals(0, devices.get(0).get("deviceRunningStatus"));
    }

    @Test
    public void aNewPhoneTakesAtMostTwentyDevices() {
        String[] names = new String[21];
        for (int i = 0; i < names.length; i++) {
            names[i] = "Z" + i;
        }
        devices("13500050062", names);
        MainActivity main = BatchRestartResetTest.home(21);
        SelectedDeviceActivity picker = BatchRestartResetTest.picker(main, R.string.str_batch_one_key_new_phone);
        Screens.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) picker.findViewById(R.id.recyclerView)).getAdapter().getItemCount() >= 21);
        picker.findViewById(R.id.select_all_tv).performClick();
        picker.findViewById(R.id.tvSure).performClick();
        assertTrue(toast().contains("20"));
        Screens.waitFor(() -> true);
        android.content.Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(!started.getComponent().getClassName().endsWith("OneKeyNewPhoneActivity"));
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
