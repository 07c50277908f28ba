package com.hb.cloud_phone.home;

import static com.hb.cloud_phone.home.HomeScreens.next;
import static com.hb.cloud_phone.home.HomeScreens.shows;
import static com.hb.cloud_phone.home.HomeScreens.string;
import static com.hb.cloud_phone.home.HomeScreens.tap;
import static com.hb.cloud_phone.home.HomeScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Map;

import server.Home;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "h1600dp")
public class BatchRestartResetTest {

    /**
     * Opens the picker from the Home tab's control menu entry and waits until its rows can be ticked: it loads
     * the devices as it opens and loads them again once the user's groups arrive, each load replacing the rows
     * (and their ticks), so both must have been shown and laid out.
     */
    static SelectedDeviceActivity picker(MainActivity main, int entry) {
        main.findViewById(R.id.ivMore).performClick();
        tap(main, string(entry));
        SelectedDeviceActivity picker = next(SelectedDeviceActivity.class);
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> !picker.groupAdapter.getData().isEmpty() && listsShown(picker) >= 2
                && !rows.hasPendingAdapterUpdates() && !rows.isLayoutRequested());
        return picker;
    }

    /** How many device lists the picker's view model has handed to the screen. */
    private static int listsShown(SelectedDeviceActivity picker) {
        try {
            Method version = LiveData.class.getDeclaredMethod("getVersion");
            version.setAccessible(true);
            return (Integer) version.invoke(picker.viewModel.pageListLiveData) + 1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the main screen and waits for its device list and the user's details (the picker needs both). */
    static MainActivity home(int devices) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> ("/" + devices).contentEquals(((TextView) main.findViewById(R.id.tvDeviceTotal)).getText()));
        HomeScreens.userLoaded();
        return main;
    }

    @Test
    public void restartsThePickedDevicesThenResetsAllThatAreIdle() {
        String mobile = "13500050040";
        HomeScreens.signedIn(mobile);
        Map<String, Object> one = Home.device(TestApp.server, mobile, TestApp.server.giveDevice(mobile, "One", 30 * 86400));
        Map<String, Object> two = Home.device(TestApp.server, mobile, TestApp.server.giveDevice(mobile, "Two", 30 * 86400));
        Map<String, Object> three = Home.device(TestApp.server, mobile, TestApp.server.giveDevice(mobile, "Three", 30 * 86400));
        Map<String, Object> lent = Home.device(TestApp.server, mobile, TestApp.server.giveDevice(mobile, "Lent", 30 * 86400));
        lent.put("authType", "1");
        MainActivity main = home(4);

        SelectedDeviceActivity restart = picker(main, R.string.str_batch_restart);
        Screens.waitFor(() -> shows(restart, "One") && shows(restart, "Three"));
        // a device lent to this account is not offered
        assertFalse(shows(restart, "Lent"));
        tap(restart, "One");
        tap(restart, "Two");
        assertEquals(string(R.string.have_selected_mobile, "2"), ((TextView) restart.findViewById(R.id.select_tv)).getText().toString());
        restart.findViewById(R.id.tvSure).performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> string(R.string.str_operation_tips1, 2, 0).equals(toast()));
        assertEquals(1, one.get("deviceRunningStatus"));
        assertEquals(1, two.get("deviceRunningStatus"));
        assertEquals(0, three.get("deviceRunningStatus"));
        restart.finish();

        // reset everything offered: only the idle one can be
        SelectedDeviceActivity reset = picker(main, R.string.str_batch_reset);
        Screens.waitFor(() -> shows(reset, "Three"));
        reset.findViewById(R.id.select_all_tv).performClick();
        reset.findViewById(R.id.tvSure).performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> string(R.string.str_operation_tips1, 1, 2).equals(toast()));
        assertEquals(2, three.get("deviceRunningStatus"));
        assertEquals(1, one.get("deviceRunningStatus"));
        assertEquals("0", String.valueOf(lent.get("deviceRunningStatus")));
    }

    @Test
    public void thePickerRefusesFrozenDevicesAndAnEmptyChoice() {
        String mobile = "13500050041";
        HomeScreens.signedIn(mobile);
        Map<String, Object> ice = Home.device(TestApp.server, mobile, TestApp.server.giveDevice(mobile, "Ice", 30 * 86400));
        ice.put("freezeStatus", "1");
        TestApp.server.giveDevice(mobile, "Warm", 30 * 86400);
        MainActivity main = home(2);
        SelectedDeviceActivity restart = picker(main, R.string.str_batch_restart);
        Screens.waitFor(() -> shows(restart, "Ice"));
        tap(restart, "Ice");
        assertEquals(string(R.string.str_freezeStatus_tips), toast());
        restart.findViewById(R.id.tvSure).performClick();
        assertEquals(string(R.string.select_device_please), toast());
        // picked all at once, the frozen one is left out
        restart.findViewById(R.id.select_all_tv).performClick();
        restart.findViewById(R.id.tvSure).performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> string(R.string.operation_successful).equals(toast()));
        assertEquals("0", String.valueOf(ice.get("deviceRunningStatus")));
    }
}
