package com.hb.cloud_phone.cast_screen;

import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.cast_screen.ui.CastScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.PromptDialog;
import server.Cast;
import server.SignalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SideMenuTest {

    @Before
    public void online() throws Exception {
        new CastScreenTest().onlineWithCameraAndMicrophone();
    }

    static void clickFunction(CastScreenActivity cast, String name) {
        RecyclerView functions = cast.findViewById(R.id.functionRecycler);
        for (int i = 0; i < functions.getAdapter().getItemCount(); i++) {
            functions.scrollToPosition(i);
            int position = i;
            Screens.waitFor(() -> functions.findViewHolderForAdapterPosition(position) != null);
            View row = functions.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no function " + name);
    }

    @Test
    public void clipboardShakeAndRestartReachTheCloudPhone() {
        String mobile = "13500060006";
        TestApp.server.createAccount(mobile, "pw");
        String code = TestApp.server.giveDevice(mobile, "Phone K", 86400);
        CastScreenActivity cast = CastScreenTest.enter(mobile, "Phone K").get();
        Screens.waitFor(() -> CastScreenTest.streaming(code) != null);
        SignalServer.Session phone = CastScreenTest.streaming(code);

        // what the user copies goes to the cloud phone, what the cloud phone copies comes here
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "meet at noon"));
        CastScreenTest.waitForMessage(phone, m -> m.contains("ClipboardData") && m.contains("meet at noon"));
        CastScreenTest.cloud.sendClipboardToApp(phone, "order 42");
        Screens.waitFor(() -> "order 42".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));

        // the side menu
        CastScreenTest.openSidePanel(cast);
        clickFunction(cast, cast.getString(R.string.str_shake));
        Screens.waitFor(() -> Cast.shakes(TestApp.server, mobile).contains(code));
        assertTrue(Screens.shownDialog() instanceof PromptDialog);
        Screens.shownDialog().dismiss();
        clickFunction(cast, cast.getString(R.string.restart));
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> cast.getString(R.string.restarting_in_progress).contentEquals(((TextView) cast.findViewById(R.id.tv_tips)).getText()));
        // the app's SignOut goes out on the web socket's own writer thread, so it reaches the phone a moment later
        Screens.waitFor(phone::isSignedOut);
    }
}
