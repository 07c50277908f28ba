package com.hb.cloud_phone.home;

import static com.hb.cloud_phone.home.HomeScreens.shows;
import static com.hb.cloud_phone.home.HomeScreens.string;
import static com.hb.cloud_phone.home.HomeScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
