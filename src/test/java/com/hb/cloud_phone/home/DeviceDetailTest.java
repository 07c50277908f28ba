package com.hb.cloud_phone.home;

import static com.hb.cloud_phone.home.HomeScreens.next;
import static com.hb.cloud_phone.home.HomeScreens.shows;
import static com.hb.cloud_phone.home.HomeScreens.string;
import static com.hb.cloud_phone.home.HomeScreens.tap;
import static com.hb.cloud_phone.home.HomeScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.home.ui.PhoneDetailSettingActivity;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import server.Home;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DeviceDetailTest {

    /** Opens the device's detail from the Home tab's grid. */
    static PhoneDetailSettingActivity detail(MainActivity main, String name) {
        tap(main, name);
        PhoneDetailSettingActivity detail = next(PhoneDetailSettingActivity.class);
        MMKVUtil.setBoolean("first_click", true);
        Screens.waitFor(() -> true);
        if (Screens.shownDialog() != null) {
            Screens.shownDialog().dismiss();
        }
        return detail;
    }

    static MainActivity home(String mobile, int devices) {
        MMKVUtil.setInt("home_sort_type", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> ("/" + devices).contentEquals(((TextView) main.findViewById(R.id.tvDeviceTotal)).getText()));
        return main;
    }

    @Test
    public void renamesCopiesTheIdRestartsAndResets() {
        String mobile = "13500050030";
        HomeScreens.signedIn(mobile);
        String studio = TestApp.server.giveDevice(mobile, "Studio", 30 * 86400);
        String garage = TestApp.server.giveDevice(mobile, "Garage", 30 * 86400);
        MainActivity main = home(mobile, 2);
        PhoneDetailSettingActivity detail = detail(main, "Studio");

        detail.findViewById(R.id.tvEditDevice).performClick();
        Dialog rename = Screens.shownDialog();
        ((EditText) rename.findViewById(R.id.edit)).setText("Office");
        rename.findViewById(R.id.tvComplete).performClick();
        Screens.waitFor(() -> "Office".contentEquals(((TextView) detail.findViewById(R.id.deviceName)).getText()));
        assertEquals("Office", Home.device(TestApp.server, mobile, studio).get("nickName"));
        // the rename reloads the Home tab's list; a reload landing after the restart would show the old status again
        Screens.waitFor(() -> shows(main, "Office"));

        detail.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Home.device(TestApp.server, mobile, studio).get("id"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(detail, string(R.string.restart));
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> string(R.string.str_cloud_phone_status3).contentEquals(((TextView) detail.findViewById(R.id.cloud_phone_status)).getText()));
        assertEquals(1, Home.device(TestApp.server, mobile, studio).get("deviceRunningStatus"));
        detail.finish();

        // the list shows the new name and the restart
        Screens.waitFor(() -> shows(main, "Office") && shows(main, string(R.string.str_cloud_phone_status3)));
        PhoneDetailSettingActivity other = detail(main, "Garage");
        tap(other, string(R.string.reset));
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> string(R.string.str_cloud_phone_status5).contentEquals(((TextView) other.findViewById(R.id.cloud_phone_status)).getText()));
        assertEquals(2, Home.device(TestApp.server, mobile, garage).get("deviceRunningStatus"));
    }

    @Test
    public void authorizedDevicesAndBusyOnesRefuseWhatTheyMayNotDo() {
        String mobile = "13500050031";
        HomeScreens.signedIn(mobile);
        Map<String, Object> lent = Home.device(TestApp.server, mobile, TestApp.server.giveDevice(mobile, "Lent", 30 * 86400));
        lent.put("authType", "1");
        Map<String, Object> given = Home.device(TestApp.server, mobile, TestApp.server.giveDevice(mobile, "Given", 30 * 86400));
        given.put("authType", "2");
        MainActivity main = home(mobile, 2);

        PhoneDetailSettingActivity detail = detail(main, "Lent");
        for (int action : new int[] {R.string.restart, R.string.reset, R.string.enter_device}) {
            tap(detail, string(action));
            assertEquals(string(R.string.str_authorize_tips), toast());
        }
        detail.findViewById(R.id.tvEditDevice).performClick();
        assertEquals(string(R.string.str_authorize_tips), toast());
        detail.finish();

        PhoneDetailSettingActivity second = detail(main, "Given");
        tap(second, string(R.string.renew));
        assertEquals(string(R.string.str_authorized_device_not_renew), toast());
        tap(second, string(R.string.cloud_phone_transfer));
        assertEquals(string(R.string.str_authorized_device_not_transfer), toast());
        // it may restart; while it does, a reset waits
        tap(second, string(R.string.restart));
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> string(R.string.str_cloud_phone_status3).contentEquals(((TextView) second.findViewById(R.id.cloud_phone_status)).getText()));
        tap(second, string(R.string.reset));
        assertEquals(string(R.string.str_status_tips1), toast());
        assertEquals("0", String.valueOf(lent.get("deviceRunningStatus")));
        assertEquals(1, given.get("deviceRunningStatus"));
    }

    @Test
    public void savesTheShownScreenshotToTheGallery() {
        String mobile = "13500050032";
        HomeScreens.signedIn(mobile);
        TestApp.server.giveDevice(mobile, "Shot", 30 * 86400);
        MainActivity main = home(mobile, 1);
        PhoneDetailSettingActivity detail = detail(main, "Shot");
        android.widget.ImageView screen = detail.findViewById(R.id.ivCastScreen);
        Screens.waitFor(() -> screen.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        // the gallery's storage, as the media provider hands it out
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        shadowOf(detail.getContentResolver()).registerOutputStream(
                android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        tap(detail, string(R.string.screenshot));
        assertTrue(saved.size() > 0);
        java.util.List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts =
                shadowOf(detail.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertTrue(inserts.get(0).getContentValues().getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME).startsWith("image"));
    }
}
