package com.hb.cloud_phone.mine.sharing;

import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.content;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.next;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.signIn;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivitySelectReplaceDeviceBinding;
import com.hb.cloud_phone.home.ui.PhoneDetailSettingActivity;
import com.hb.cloud_phone.mine.ui.SelectReplaceDeviceActivity;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.common.bean.HomeListItem;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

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

    /** The user's device with this name as the home list hands it to the detail screen. */
    static HomeListItem listed(String name) {
        MineViewModel model = new MineViewModel(RuntimeEnvironment.getApplication());
        List<HomeListItem> found = new ArrayList<>();
        model.pageListLiveData.observeForever(data -> {
            for (HomeListItem item : data.getData()) {
                if (name.equals(item.getName())) {
                    found.add(item);
                }
            }
        });
        model.pageList(1, 60, null, name);
        Screens.waitFor(() -> !found.isEmpty());
        return found.get(0);
    }

    /** Opens the detail screen of the user's device with this name and taps the action with this title. */
    public static void fromDetail(String name, int action) {
        MMKVUtil.setBoolean("first_click", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneDetailSettingActivity.class);
        intent.putExtra("data", (java.io.Serializable) listed(name));
        PhoneDetailSettingActivity detail = Robolectric.buildActivity(PhoneDetailSettingActivity.class, intent).setup().get();
        String item = detail.getString(action);
        Screens.waitFor(() -> find(detail.getWindow().getDecorView(), item) != null);
        row(detail.getWindow().getDecorView(), item).performClick();
    }

    @Test
    public void theDeviceDetailScreenReplacesItsOwnDevice() {
        TestApp.server.createAccount("13500100032", "pw");
        String first = TestApp.server.giveDevice("13500100032", "First phone", 5 * 86400);
        String second = TestApp.server.giveDevice("13500100032", "Second phone", 5 * 86400);
        Object firstMachine = Sharing.deviceField(TestApp.server, "13500100032", first, "cloudDeviceId");
        Object secondMachine = Sharing.deviceField(TestApp.server, "13500100032", second, "cloudDeviceId");
        signIn("13500100032");

        fromDetail("Second phone", R.string.change_device);

        // the detail screen's device comes preselected
        SelectReplaceDeviceActivity screen = next(SelectReplaceDeviceActivity.class);
        ActivitySelectReplaceDeviceBinding b = ActivitySelectReplaceDeviceBinding.bind(content(screen));
        Screens.waitFor(() -> row(b.recyclerView, "Second phone") != null);
        b.tvSure.performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.change_device_success_txt)));
        assertNotEquals(secondMachine, Sharing.deviceField(TestApp.server, "13500100032", second, "cloudDeviceId"));
        assertEquals(firstMachine, Sharing.deviceField(TestApp.server, "13500100032", first, "cloudDeviceId"));
    }
}
