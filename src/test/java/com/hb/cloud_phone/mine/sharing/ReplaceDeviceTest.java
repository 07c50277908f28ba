package com.hb.cloud_phone.mine.sharing;

import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.content;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.next;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.signIn;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivitySelectReplaceDeviceBinding;
import com.hb.cloud_phone.mine.ui.SelectReplaceDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Sharing;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ReplaceDeviceTest {

    /** The innermost row under root whose texts hold the text. */
    public static View row(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return root.getParent() instanceof androidx.recyclerview.widget.RecyclerView && Screens.texts(root).toString().contains(text) ? root : null;
    }

    /** The view under root showing exactly this text, or null. */
    public static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void replacesThePickedDeviceButNotAFrozenOne() {
        TestApp.server.createAccount("13500100031", "pw");
        String code = TestApp.server.giveDevice("13500100031", "Old phone", 5 * 86400);
        String frozen = TestApp.server.giveDevice("13500100031", "Cold phone", 5 * 86400);
        Sharing.setDeviceField(TestApp.server, "13500100031", frozen, "freezeStatus", "1");
        Object machine = Sharing.deviceField(TestApp.server, "13500100031", code, "cloudDeviceId");
        signIn("13500100031");

        AuthorizeTest.fromMine(R.string.cloud_phone_replace);
        SelectReplaceDeviceActivity screen = next(SelectReplaceDeviceActivity.class);
        ActivitySelectReplaceDeviceBinding b = ActivitySelectReplaceDeviceBinding.bind(content(screen));
        Screens.waitFor(() -> row(b.recyclerView, "Old phone") != null && row(b.recyclerView, "Cold phone") != null);
        row(b.recyclerView, "Cold phone").performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.str_freezeStatus_tips)));
        b.tvSure.performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.select_replace_device_tips)));

        row(b.recyclerView, "Old phone").performClick();
        b.tvSure.performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.change_device_success_txt)));
        next(MainActivity.class);
        assertNotEquals(machine, Sharing.deviceField(TestApp.server, "13500100031", code, "cloudDeviceId"));
        assertEquals(frozen, Sharing.deviceField(TestApp.server, "13500100031", frozen, "cloudDeviceId"));
    }
}
