package com.hb.cloud_phone.home;

import static com.hb.cloud_phone.home.HomeScreens.shows;
import static com.hb.cloud_phone.home.HomeScreens.string;
import static com.hb.cloud_phone.home.HomeScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;

import com.hb.cloud_phone.home.ui.HomeFragment;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.Home;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DeviceListTest {


    @Test
    public void listsTheDevicesInTheChosenModeAndOrder() {
        HomeScreens.signedIn("13500050001");
        TestApp.server.giveDevice("13500050001", "Beta", 30 * 86400);
        TestApp.server.giveDevice("13500050001", "Alpha", 2 * 86400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView total = main.findViewById(R.id.tvDeviceTotal);
        Screens.waitFor(() -> "/2".contentEquals(total.getText()));

        // display mode: three columns
        main.findViewById(R.id.ivMore).performClick();
        tap(main, string(R.string.display_mode));
        tap(main, string(R.string.three_sort_mode));
        RecyclerView grid = main.findViewById(R.id.verticalRecycler);
        Screens.waitFor(() -> grid.getVisibility() == View.VISIBLE && shows(main, "Alpha") && shows(main, "Beta"));

        // sort by name: Alpha first
        main.findViewById(R.id.iv_sort).performClick();
        tap(main, string(R.string.name_ascending));
        Screens.waitFor(() -> grid.getChildCount() == 2 && "Alpha".contentEquals(((TextView) grid.getChildAt(0).findViewById(R.id.tvName)).getText()));
        // the one ending within three days offers renewal, the other doesn't
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.renewLayout).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.renewLayout).getVisibility());
        assertTrue(shows(main, string(R.string.str_cloud_phone_status0)));
    }

    @Test
    public void aLaterPageIsAddedToTheCardsShown() {
        HomeScreens.signedIn("13500050004");
        for (int i = 0; i < 61; i++) {
            TestApp.server.giveDevice("13500050004", "Phone " + i, 30 * 86400);
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView cards = main.get().findViewById(R.id.horizontalRecycler);
        Screens.waitFor(() -> cards.getAdapter().getItemCount() == 60);
        // the card third from the end of the full first page asks for page 2
        cards.scrollToPosition(57);
        Screens.waitFor(() -> cards.getAdapter().getItemCount() == 61);
        // its timers keep refreshing all 61 cards until the screen is gone
        main.pause().stop().destroy();
    }

    @Test
    public void aFrozenDeviceRefusesItsActionsAndAnExpiredOneCannotBeEntered() {
        HomeScreens.signedIn("13500050002");
        String frozen = TestApp.server.giveDevice("13500050002", "Frozen", 30 * 86400);
        TestApp.server.giveDevice("13500050002", "Expired", 0);
        Home.device(TestApp.server, "13500050002", frozen).put("freezeStatus", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.horizontalRecycler);
        Screens.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null && shows(main, "Frozen"));
        // entering a device reads the user's details, which the main screen loads as it starts
        HomeScreens.userLoaded();
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.ivBg).performClick();
        assertEquals(string(R.string.str_freezeStatus_tips), HomeScreens.toast());
        ShadowToast.reset();
        card.findViewById(R.id.tvTime).performClick();
        assertEquals(string(R.string.str_freezeStatus_tips), HomeScreens.toast());

        cards.scrollToPosition(1);
        Screens.waitFor(() -> cards.findViewHolderForAdapterPosition(1) != null);
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivBg).performClick();
        Screens.waitFor(() -> true);
        assertEquals(string(R.string.cloud_phone_expired), HomeScreens.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theStatusRefreshShowsARestartedDeviceRunningAgain() throws Exception {
        HomeScreens.signedIn("13500050003");
        String code = TestApp.server.giveDevice("13500050003", "Gamma", 30 * 86400);
        Home.device(TestApp.server, "13500050003", code).put("deviceRunningStatus", 1);
        Home.device(TestApp.server, "13500050003", code).put("busyUntil", System.currentTimeMillis() + 1500);
        MMKVUtil.setInt("home_sort_type", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> shows(main, string(R.string.str_cloud_phone_status3)));
        Thread.sleep(1600);
        // what the fragment's 20 s timer runs
        HomeFragment home = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        Field task = HomeFragment.class.getDeclaredField("statusTask");
        task.setAccessible(true);
        ((Runnable) task.get(home)).run();
        Screens.waitFor(() -> shows(main, string(R.string.str_cloud_phone_status0)));
    }
}
