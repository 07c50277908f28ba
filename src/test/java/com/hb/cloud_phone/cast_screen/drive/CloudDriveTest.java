package com.hb.cloud_phone.cast_screen.drive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.google.gson.Gson;
import com.hb.cloud_phone.cast_screen.ui.CastScreenActivity;
import com.hb.cloud_phone.cast_screen.ui.CloudDriveActivity;
import com.hb.common.bean.ConnectConfigBean;
import com.hb.common.bean.HomeListItem;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.Drive;
import server.SignalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CloudDriveTest {

    static void signIn(String mobile) throws Exception {
        TestApp.server.createAccount(mobile, "pw");
        MMKVUtil.setString("access_token", TestApp.server.signIn(mobile));
    }

    /** The main screen's floating upload button opens the drive; the main screen has stored the user by then. */
    static CloudDriveActivity openDriveFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> UserDetailStore.getInstance().getUserDetail() != null);
        main.findViewById(android.R.id.icon).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CloudDriveActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CloudDriveActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheDriveByTypeWithTheSpaceUsedAndDeletesByMd5() throws Exception {
        signIn("13500070001");
        Drive.putFile(TestApp.server, "13500070001", "notes.txt", "2", new byte[3 * 1024 * 1024]);
        Drive.putFile(TestApp.server, "13500070001", "game.apk", "1", new byte[1024 * 1024]);
        CloudDriveActivity drive = openDriveFromMain();

        assertEquals("4.00 M/", ((TextView) drive.findViewById(R.id.tvUseStorage)).getText().toString());
        View screen = drive.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).containsAll(List.of("notes.txt", "game.apk")));

        withText(screen, "Document").performClick();
        Screens.waitFor(() -> Screens.texts(screen).contains("notes.txt") && !Screens.texts(screen).contains("game.apk"));
        withText(screen, "Application").performClick();
        Screens.waitFor(() -> Screens.texts(screen).contains("game.apk") && !Screens.texts(screen).contains("notes.txt"));

        drive.findViewById(R.id.ivDelete).performClick();
        AddFileTest.row(withText(screen, "game.apk")).performClick();
        visible(screen, R.id.tvDelete).performClick();
        // the space used comes back from the server, which no longer holds the file in this drive
        Screens.waitFor(() -> !Screens.texts(screen).contains("game.apk")
                && "3.00 M/".equals(((TextView) drive.findViewById(R.id.tvUseStorage)).getText().toString()));
    }

    @Test
    public void theDriveLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        signIn("13500070003");
        for (int i = 1; i <= 20; i++) {
            Drive.putFile(TestApp.server, "13500070003", "file" + i + ".txt", "2", ("text " + i).getBytes());
        }
        CloudDriveActivity drive = openDriveFromMain();
        View screen = drive.getWindow().getDecorView();
        Screens.waitFor(() -> AddFileTest.names(screen).size() == 15);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) visible(screen, R.id.recyclerView);
        // the user drags the list up past its end
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 290; y >= -3000; y -= 10) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300 - y / 10, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, 100, -3000, 0));
        Screens.waitFor(() -> AddFileTest.names(screen).size() == 20 && AddFileTest.names(screen).get(19).equals("file1.txt"));
    }

    @Test
    public void theCastScreensUploadItemOpensTheDrive() throws Exception {
        signIn("13500070002");
        TestApp.server.giveDevice("13500070002", "Phone U", 86400);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        SignalServer phone = new SignalServer();
        try {
            ConnectConfigBean config = new ConnectConfigBean();
            config.setSignalServerUrl(phone.start());
            config.setRoomId("room-7");
            config.setToken("device-token");
            HomeListItem item = new HomeListItem();
            item.setName("Phone U");
            item.setRemainingDuration(86400);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastScreenActivity.class)
                    .putExtra("connectConfig", new Gson().toJson(config))
                    .putExtra("data", new Gson().toJson(item));
            CastScreenActivity cast = Robolectric.buildActivity(CastScreenActivity.class, intent).setup().get();
            // the side panel starts hidden; the floating button opens it and its function list lays out its rows
            cast.findViewById(R.id.myDragFloatActionButton).performClick();
            assertEquals(View.VISIBLE, cast.findViewById(R.id.leftLayout).getVisibility());
            Screens.waitFor(() -> Screens.texts(cast.getWindow().getDecorView()).contains("Upload file"));
            AddFileTest.row(withText(cast.getWindow().getDecorView(), "Upload file")).performClick();
            Intent[] opened = new Intent[1];
            Screens.waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(CloudDriveActivity.class.getName(), opened[0].getComponent().getClassName());
        } finally {
            phone.stop();
        }
    }

    /** The visible text view showing the text. */
    static TextView withText(View root, String text) {
        java.util.ArrayList<View> views = new java.util.ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : views) {
            if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The shown view with the id (pages of a pager share ids). */
    static View visible(View root, int id) {
        java.util.ArrayList<View> all = new java.util.ArrayList<>();
        collect(root, id, all);
        for (View v : all) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no shown view " + id);
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
