package com.hb.cloud_phone.home;

import static com.hb.cloud_phone.home.HomeScreens.next;
import static com.hb.cloud_phone.home.HomeScreens.shows;
import static com.hb.cloud_phone.home.HomeScreens.tap;
import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.home.ui.HomeSearchActivity;
import com.hb.cloud_phone.home.ui.PhoneDetailSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SearchTest {

    private static void search(HomeSearchActivity screen, String words) {
        EditText edit = screen.findViewById(R.id.edSearch);
        edit.setText(words);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void findsDevicesByNameOrCode() {
        String mobile = "13500050020";
        HomeScreens.signedIn(mobile);
        TestApp.server.giveDevice(mobile, "Kitchen", 30 * 86400);
        String hall = TestApp.server.giveDevice(mobile, "Hall", 30 * 86400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> "/2".contentEquals(((TextView) main.findViewById(R.id.tvDeviceTotal)).getText()));
        main.findViewById(R.id.ivSearch).performClick();
        HomeSearchActivity screen = next(HomeSearchActivity.class);
        Screens.waitFor(() -> shows(screen, "Kitchen") && shows(screen, "Hall"));

        search(screen, "Kitch");
        Screens.waitFor(() -> shows(screen, "Kitchen") && !shows(screen, "Hall"));
        search(screen, hall);
        Screens.waitFor(() -> !shows(screen, "Kitchen") && shows(screen, "Hall"));

        tap(screen, "Hall");
        PhoneDetailSettingActivity detail = next(PhoneDetailSettingActivity.class);
        assertEquals("Hall", ((TextView) detail.findViewById(R.id.deviceName)).getText().toString());
    }
}
