package com.hb.cloud_phone.cast_screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.cast_screen.ui.CastScreenActivity;
import com.hb.cloud_phone.home.ui.PhoneDetailSettingActivity;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.util.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.Predicate;

import org.webrtc.VideoFrame;

import server.Cast;
import server.SignalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CastScreenTest {
    static final SignalServer cloud = Cast.signalServer();

    @Before
    public void onlineWithCameraAndMicrophone() throws Exception {
        // the phone is on a network with internet access, and the user allowed camera and microphone
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The main screen enter opened last. */
    static MainActivity main;

    /** Signs in, opens the main screen and taps the device's card on the Home tab; returns the cast screen it opens. */
    static ActivityController<CastScreenActivity> enter(String mobile, String deviceName) {
        MMKVUtil.setString("access_token", TestApp.server.signIn(mobile));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen has the user's details (as after a sign-in) and shows the device
        Screens.waitFor(() -> card(main, deviceName) != null && UserDetailStore.getInstance().getUserDetail() != null);
        card(main, deviceName).findViewById(R.id.ivBg).performClick();
        return Robolectric.buildActivity(CastScreenActivity.class, started(CastScreenActivity.class)).setup();
    }

    /** The intent of the next screen the app opens that is of the given class. */
    static Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The device's card on the Home tab, or null while it is not shown. */
    private static View card(Activity main, String deviceName) {
        RecyclerView cards = main.findViewById(R.id.horizontalRecycler);
        for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
            TextView name = cards.getChildAt(i).findViewById(R.id.tvDeviceName);
            if (name != null && deviceName.contentEquals(name.getText())) {
                return cards.getChildAt(i);
            }
        }
        return null;
    }

    /** The cloud phone's side of the app's stream in the room, once its video is sent. */
    static SignalServer.Session streaming(String room) {
        for (SignalServer.Session session : cloud.sessions()) {
            if (room.equals(session.roomId) && session.videoTrack != null && !session.isSignedOut()) {
                return session;
            }
        }
        return null;
    }

    /** Opens the side panel with its floating button, as the user does. */
    static void openSidePanel(Activity cast) {
        if (cast.findViewById(R.id.leftLayout).getVisibility() != View.VISIBLE) {
            cast.findViewById(R.id.myDragFloatActionButton).performClick();
        }
        assertEquals(View.VISIBLE, cast.findViewById(R.id.leftLayout).getVisibility());
    }

    static void waitForMessage(SignalServer.Session session, Predicate<String> message) {
        Screens.waitFor(() -> session.received.stream().anyMatch(message));
    }

    static Predicate<String> key(int keyCode) {
        return m -> m.contains("ActionInput") && m.contains("keyCode\\\":" + keyCode + ",");
    }

    @Test
    public void entersFromHomeAndControlsTheCloudPhone() {
        TestApp.server.createAccount("13500060001", "pw");
        String code = TestApp.server.giveDevice("13500060001", "Phone C", 86400);
        CastScreenActivity cast = enter("13500060001", "Phone C").get();
        Screens.waitFor(() -> streaming(code) != null);
        SignalServer.Session phone = streaming(code);
        assertEquals("Phone C", ((TextView) cast.findViewById(R.id.tvDeviceName1)).getText().toString());

        // keys of the bottom bar and the side panel
        cast.findViewById(R.id.ivHome).performClick();
        cast.findViewById(R.id.ivBack).performClick();
        cast.findViewById(R.id.ivTask).performClick();
        openSidePanel(cast);
        cast.findViewById(R.id.tvVolumeUp).performClick();
        cast.findViewById(R.id.tvVolumeDown).performClick();
        for (int keyCode : new int[] {3, 4, 187, 24, 25}) {
            waitForMessage(phone, key(keyCode));
        }

        // a tap on the video, once a frame has come
        phone.videoTrack.deliverFrame(new VideoFrame(new Size(1080, 2340), 0, 0));
        ViewGroup container = cast.findViewById(R.id.castContainer);
        Screens.waitFor(() -> container.getChildCount() > 0 && container.getChildAt(0).getVisibility() == View.VISIBLE
                && cast.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        View video = container.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        float x = video.getWidth() / 2f;
        float y = video.getHeight() / 2f;
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        waitForMessage(phone, m -> m.contains("ClickData") && m.contains("action\\\":0,"));
        waitForMessage(phone, m -> m.contains("ClickData") && m.contains("action\\\":1,"));

        // clarity: 高清 from the resolution list
        cast.findViewById(R.id.tvResolution).performClick();
        RecyclerView[] levels = new RecyclerView[1];
        Screens.waitFor(() -> (levels[0] = cast.getWindow().getDecorView().findViewById(R.id.controlRecyclerView)) != null
                && levels[0].findViewHolderForAdapterPosition(2) != null);
        levels[0].findViewHolderForAdapterPosition(2).itemView.performClick();
        waitForMessage(phone, m -> m.contains("ActionClarity") && m.contains("level\\\":3"));
        assertEquals("高清", ((TextView) cast.findViewById(R.id.tvResolution)).getText().toString());
    }

    @Test
    public void entersFromTheDeviceDetailScreen() {
        TestApp.server.createAccount("13500060007", "pw");
        String code = TestApp.server.giveDevice("13500060007", "Phone D", 86400);
        MMKVUtil.setString("access_token", TestApp.server.signIn("13500060007"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> card(main, "Phone D") != null && UserDetailStore.getInstance().getUserDetail() != null);
        // the card's time opens the device's detail screen, whose cast button opens the cast screen
        card(main, "Phone D").findViewById(R.id.tvTime).performClick();
        PhoneDetailSettingActivity detail = Robolectric.buildActivity(PhoneDetailSettingActivity.class, started(PhoneDetailSettingActivity.class)).setup().get();
        detail.findViewById(R.id.ivCastScreen).performClick();
        Robolectric.buildActivity(CastScreenActivity.class, started(CastScreenActivity.class)).setup();
        Screens.waitFor(() -> streaming(code) != null);
    }

    static class Size implements VideoFrame.Buffer {
        final int width;
        final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }
}
