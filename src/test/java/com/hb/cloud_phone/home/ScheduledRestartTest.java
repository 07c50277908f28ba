package com.hb.cloud_phone.home;

import static com.hb.cloud_phone.home.HomeScreens.next;
import static com.hb.cloud_phone.home.HomeScreens.shows;
import static com.hb.cloud_phone.home.HomeScreens.string;
import static com.hb.cloud_phone.home.HomeScreens.tap;
import static com.hb.cloud_phone.home.HomeScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.home.ui.ScheduledRestartListActivity;
import com.hb.cloud_phone.home.ui.ScheduledRestartSettingActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceActivity;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import server.Home;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "h1600dp")
public class ScheduledRestartTest {

    /** Fills runs, hours, minutes and seconds into the fields under the activity or dialog. */
    private static void fill(android.view.View root, String runs, String h, String m, String s) {
        ((EditText) root.findViewById(R.id.ed_cycle)).setText(runs);
        ((EditText) root.findViewById(R.id.edHour)).setText(h);
        ((EditText) root.findViewById(R.id.ed_minute)).setText(m);
        ((EditText) root.findViewById(R.id.ed_second)).setText(s);
    }

    private static List<Map<String, Object>> plans(String mobile) {
        return Home.plans(TestApp.server, mobile);
    }

    @Test
    public void createsListsEditsAndDeletesAPlan() {
        String mobile = "13500050050";
        HomeScreens.signedIn(mobile);
        TestApp.server.giveDevice(mobile, "P1", 30 * 86400);
        TestApp.server.giveDevice(mobile, "P2", 30 * 86400);
        MainActivity main = BatchRestartResetTest.home(2);

        SelectedDeviceActivity picker = BatchRestartResetTest.picker(main, R.string.str_batch_scheduled_restart);
        tap(picker, "P1");
        tap(picker, "P2");
        picker.findViewById(R.id.tvSure).performClick();
        ScheduledRestartSettingActivity setting = next(ScheduledRestartSettingActivity.class);
        fill(setting.getWindow().getDecorView(), "5", "", "2", "59");
        setting.findViewById(R.id.tvSure).performClick();
        assertEquals(string(R.string.str_input_tips2), toast());
        fill(setting.getWindow().getDecorView(), "5", "", "10", "");
        setting.findViewById(R.id.tvSure).performClick();
        Screens.waitFor(setting::isFinishing);
        Map<String, Object> plan = plans(mobile).get(0);
        assertEquals("600", plan.get("scheduledTime"));
        assertEquals(2, ((List<?>) plan.get("cloudDeviceList")).size());
        picker.finish();

        main.findViewById(R.id.ivMore).performClick();
        tap(main, string(R.string.str_scheduled_restart_list));
        ScheduledRestartListActivity list = next(ScheduledRestartListActivity.class);
        String id = (String) plan.get("id");
        Screens.waitFor(() -> shows(list, id));
        // edit: a too short interval is refused and nothing is sent
        String interval = ((TextView) list.findViewById(R.id.text_item3)).getText().toString();
        list.findViewById(R.id.text_item6).performClick();
        Dialog edit = Screens.shownDialog();
        fill(edit.getWindow().getDecorView(), "3", "", "1", "");
        edit.findViewById(R.id.tvSure).performClick();
        assertEquals(string(R.string.str_input_tips2), toast());
        assertTrue(edit.isShowing());
        fill(edit.getWindow().getDecorView(), "3", "1", "", "");
        edit.findViewById(R.id.tvSure).performClick();
        Screens.waitFor(() -> "3600".equals(plan.get("scheduledTime")) && "3".equals(plan.get("scheduledRuns"))
                && !interval.contentEquals(((TextView) list.findViewById(R.id.text_item3)).getText()));

        // delete it
        ((TitleBar) list.findViewById(R.id.title_bar)).getRightView().performClick();
        tap(list, id);
        list.findViewById(R.id.tv_del).performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> plans(mobile).isEmpty() && !shows(list, id));
    }
}
