package com.hb.cloud_phone.cast_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.cast_screen.ui.CastScreenActivity;
import com.hb.cloud_phone.home.ui.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import server.Cast;
import server.Home;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SwitchDeviceTest {

    @Before
    public void online() throws Exception {
        new CastScreenTest().onlineWithCameraAndMicrophone();
    }

    private static String shownDevice(Activity cast) {
        return ((TextView) cast.findViewById(R.id.tvDeviceName1)).getText().toString();
    }

    private static RecyclerView deviceList(Activity cast) {
        return cast.findViewById(R.id.deviceRecycler);
    }

    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void switchesPreviousNextFromTheListAndByGroupButNotToAnExpiredDevice() {
        String mobile = "13500060002";
        TestApp.server.createAccount(mobile, "pw");
        String a = TestApp.server.giveDevice(mobile, "Phone A", 86400);
        String b = TestApp.server.giveDevice(mobile, "Phone B", 86400);
        TestApp.server.giveDevice(mobile, "Phone E", 0);
        String g = TestApp.server.giveDevice(mobile, "Phone G", 86400);
        Cast.group(TestApp.server, mobile, "Work", g);
        CastScreenActivity cast = CastScreenTest.enter(mobile, "Phone A").get();
        Screens.waitFor(() -> CastScreenTest.streaming(a) != null && deviceList(cast).getAdapter().getItemCount() == 4);

        cast.findViewById(R.id.ivNext).performClick();
        Screens.waitFor(() -> CastScreenTest.streaming(b) != null);
        assertEquals("Phone B", shownDevice(cast));
        cast.findViewById(R.id.ivLast).performClick();
        Screens.waitFor(() -> CastScreenTest.streaming(a) != null);
        assertEquals("Phone A", shownDevice(cast));

        // the expired one is refused, the one in the group taken
        CastScreenTest.openSidePanel(cast);
        clickRow(deviceList(cast), 2);
        Screens.waitFor(() -> cast.getString(R.string.cloud_phone_expired).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Phone A", shownDevice(cast));
        clickRow(deviceList(cast), 3);
        Screens.waitFor(() -> CastScreenTest.streaming(g) != null);
        assertEquals("Phone G", shownDevice(cast));

        // the group filter lists only the group's devices
        CastScreenTest.openSidePanel(cast);
        cast.findViewById(R.id.ivSelectGroup).performClick();
        RecyclerView[] groups = new RecyclerView[1];
        Screens.waitFor(() -> (groups[0] = cast.getWindow().getDecorView().findViewById(R.id.controlRecyclerView)) != null);
        clickRow(groups[0], 1);
        Screens.waitFor(() -> deviceList(cast).getAdapter().getItemCount() == 1);
        assertEquals("Work", ((TextView) cast.findViewById(R.id.tvSelectDevicesTitle)).getText().toString());
    }

    @Test
    public void aDeviceRestartedAfterASwitchReconnectsToItsOwnRoom() throws Exception {
        String mobile = "13500060008";
        TestApp.server.createAccount(mobile, "pw");
        String a = TestApp.server.giveDevice(mobile, "Phone A", 86400);
        String b = TestApp.server.giveDevice(mobile, "Phone B", 86400);
        CastScreenActivity cast = CastScreenTest.enter(mobile, "Phone A").get();
        Screens.waitFor(() -> CastScreenTest.streaming(a) != null && deviceList(cast).getAdapter().getItemCount() == 2);
        cast.findViewById(R.id.ivNext).performClick();
        Screens.waitFor(() -> CastScreenTest.streaming(b) != null);

        CastScreenTest.openSidePanel(cast);
        SideMenuTest.clickFunction(cast, cast.getString(R.string.restart));
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> CastScreenTest.streaming(b) == null);
        // the restart is done; the Home tab's status poll (its 20 s timer) sees the device running again
        Home.device(TestApp.server, mobile, b).put("busyUntil", System.currentTimeMillis());
        CastScreenTest.cloud.setReady(b, true);
        HomeFragment home = (HomeFragment) CastScreenTest.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        Field task = HomeFragment.class.getDeclaredField("statusTask");
        task.setAccessible(true);
        ((Runnable) task.get(home)).run();
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return CastScreenTest.streaming(b) != null;
        });
        assertEquals("Phone B", shownDevice(cast));
    }

    @Test
    public void theMinutelyCheckReturnsToTheMainScreenOnceTheDeviceExpired() {
        String mobile = "13500060003";
        TestApp.server.createAccount(mobile, "pw");
        String code = TestApp.server.giveDevice(mobile, "Phone S", 86400);
        CastScreenActivity cast = CastScreenTest.enter(mobile, "Phone S").get();
        Screens.waitFor(() -> CastScreenTest.streaming(code) != null);
        Cast.expire(TestApp.server, mobile, code);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        Screens.waitFor(() -> Screens.shownDialog() != null
                && Screens.texts(Screens.screen(cast)).contains(cast.getString(R.string.cloud_phone_expired)));
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(cast.isFinishing());
    }
}
