package com.hb.cloud_phone.cast_screen.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.cast_screen.ui.CloudDriveActivity;
import com.hb.cloud_phone.cast_screen.ui.FilePushDetailsActivity;
import com.hb.cloud_phone.cast_screen.ui.FilePushListActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Drive;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FilePushTest {

    @Test
    public void pushesADriveFileToTheChosenDevicesAndListsTheTaskAndItsDetails() throws Exception {
        CloudDriveTest.signIn("13500070021");
        TestApp.server.giveDevice("13500070021", "Phone P1", 30 * 86400);
        TestApp.server.giveDevice("13500070021", "Phone P2", 30 * 86400);
        Drive.putFile(TestApp.server, "13500070021", "notes.txt", "2", new byte[4096]);
        CloudDriveActivity drive = CloudDriveTest.openDriveFromMain();
        View screen = drive.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).contains("notes.txt"));

        // the file's push button opens the device picker for a push
        CloudDriveTest.withText(screen, "Push").performClick();
        Intent pick = shadowOf(drive).getNextStartedActivity();
        assertEquals(SelectedDeviceActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(6, pick.getIntExtra("authType", 0));
        SelectedDeviceActivity picker = Robolectric.buildActivity(SelectedDeviceActivity.class, pick).setup().get();
        View pickerScreen = picker.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(pickerScreen).containsAll(List.of("Phone P1", "Phone P2")));
        AddFileTest.row(CloudDriveTest.withText(pickerScreen, "Phone P2")).performClick();
        picker.findViewById(R.id.tvSure).performClick();
        Screens.waitFor(picker::isFinishing);
        assertEquals("Operation successful", ShadowToast.getTextOfLatestToast());

        // the title bar's right item lists the push tasks
        ((com.hjq.bar.TitleBar) drive.findViewById(R.id.title_bar)).getRightView().performClick();
        Intent tasks = shadowOf(drive).getNextStartedActivity();
        FilePushListActivity list = Robolectric.buildActivity(FilePushListActivity.class, tasks).setup().get();
        View listScreen = list.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(listScreen).containsAll(List.of("notes.txt", "成功：1个，失败：0个")));

        AddFileTest.row(CloudDriveTest.withText(listScreen, "notes.txt")).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        FilePushDetailsActivity task = Robolectric.buildActivity(FilePushDetailsActivity.class, details).setup().get();
        View taskScreen = task.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(taskScreen).contains("Phone P2"));
        assertTrue(Screens.texts(taskScreen).contains("notes.txt"));
        assertTrue(!Screens.texts(taskScreen).contains("Phone P1"));
    }
}
