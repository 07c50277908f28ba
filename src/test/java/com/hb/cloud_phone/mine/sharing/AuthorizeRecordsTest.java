package com.hb.cloud_phone.mine.sharing;

import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.signIn;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.databinding.ActivityPhoneAuthorizeRecordBinding;
import com.hb.cloud_phone.databinding.FragmentPhoneAuthorizeRecordBinding;
import com.hb.cloud_phone.databinding.FragmentPhoneAuthorizedBinding;
import com.hb.cloud_phone.databinding.FragmentPhoneRevokedBinding;
import com.hb.cloud_phone.mine.ui.PhoneAuthorizeRecordActivity;
import com.hb.cloud_phone.mine.ui.PhoneAuthorizeRecordFragment;
import com.hb.cloud_phone.mine.ui.PhoneAuthorizedFragment;
import com.hb.cloud_phone.mine.ui.PhoneRevokedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Sharing;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AuthorizeRecordsTest {

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Screens.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Ticks the first row's select box, which must be showing, once the list has laid out its latest data. */
    static void tick(androidx.recyclerview.widget.RecyclerView list) {
        Screens.waitFor(() -> !list.hasPendingAdapterUpdates() && !list.isLayoutRequested() && list.getChildCount() > 0);
        android.view.View box = list.getChildAt(0).findViewById(R.id.iv_device_select);
        assertTrue(box.isShown());
        box.performClick();
    }

    /** Opens the add or deduct dialog with the button and confirms the hours. */
    static void changeBy(android.view.View button, String hours) {
        ShadowToast.reset();
        button.performClick();
        ((EditText) Screens.shownDialog().findViewById(R.id.et_hour)).setText(hours);
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void addsDeductsAndRevokesAnAuthorization() {
        TestApp.server.createAccount("13500100011", "pw");
        TestApp.server.createAccount("13500100012", "pw");
        String code = TestApp.server.giveDevice("13500100011", "Shared phone", 10 * 86400);
        Sharing.authorize(TestApp.server, "13500100011", "13500100012", code, 3 * 86400);
        signIn("13500100011");

        AuthorizeTest.fromMine(R.string.str_cloud_phone_management);
        PhoneAuthorizeRecordActivity screen = AuthorizeTest.next(PhoneAuthorizeRecordActivity.class);
        PhoneAuthorizeRecordFragment records = fragment(screen, PhoneAuthorizeRecordFragment.class);
        FragmentPhoneAuthorizeRecordBinding b = FragmentPhoneAuthorizeRecordBinding.bind(records.getView());
        Screens.waitFor(() -> Screens.texts(b.recyclerView).contains("Shared phone"));
        tick(b.recyclerView);

        Object shown = records.recordAdapter.getData();
        changeBy(b.tvAddDuration, "24");
        Screens.waitFor(() -> toasted(screen.getString(R.string.handler_success_txt)));
        assertEquals(4 * 86400, Sharing.deviceSecondsLeft(TestApp.server, "13500100012", code), 60);

        // the list reloads after each change, unticked
        Screens.waitFor(() -> records.recordAdapter.getData() != shown && b.recyclerView.getChildCount() == 1);
        Object reloaded = records.recordAdapter.getData();
        tick(b.recyclerView);
        changeBy(b.tvDudectDuration, "48");
        Screens.waitFor(() -> toasted(screen.getString(R.string.handler_success_txt)));
        assertEquals(2 * 86400, Sharing.deviceSecondsLeft(TestApp.server, "13500100012", code), 60);

        Screens.waitFor(() -> records.recordAdapter.getData() != reloaded && b.recyclerView.getChildCount() == 1);
        tick(b.recyclerView);
        ShadowToast.reset();
        b.tvRevokeAuthorize.performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.handler_success_txt)));
        assertNull(Sharing.deviceField(TestApp.server, "13500100012", code, "authType"));
        assertEquals("0", Sharing.deviceField(TestApp.server, "13500100011", code, "authType"));
        Screens.waitFor(() -> !Screens.texts(b.recyclerView).contains("Shared phone"));
    }

    /** Clicks the record screen's tab with this title. */
    static void tab(PhoneAuthorizeRecordActivity screen, int title) {
        ActivityPhoneAuthorizeRecordBinding b = ActivityPhoneAuthorizeRecordBinding.bind(AuthorizeTest.content(screen));
        ReplaceDeviceTest.find(b.miTabs, screen.getString(title)).performClick();
    }

    @Test
    public void theBorrowerGivesADeviceBackAndBothSeeItRevoked() {
        TestApp.server.createAccount("13500100013", "pw");
        TestApp.server.createAccount("13500100014", "pw");
        String code = TestApp.server.giveDevice("13500100013", "Borrowed phone", 10 * 86400);
        Sharing.authorize(TestApp.server, "13500100013", "13500100014", code, 2 * 86400);
        signIn("13500100014");

        PhoneAuthorizeRecordActivity screen = Robolectric.buildActivity(PhoneAuthorizeRecordActivity.class).setup().get();
        tab(screen, R.string.has_authorized);
        FragmentPhoneAuthorizedBinding b = FragmentPhoneAuthorizedBinding.bind(fragment(screen, PhoneAuthorizedFragment.class).getView());
        Screens.waitFor(() -> Screens.texts(b.recyclerView).contains("Borrowed phone"));
        tick(b.recyclerView);
        ShadowToast.reset();
        b.tvRevokeAuthorize.performClick();
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.handler_success_txt)));
        assertNull(Sharing.deviceField(TestApp.server, "13500100014", code, "authType"));
        assertEquals("0", Sharing.deviceField(TestApp.server, "13500100013", code, "authType"));

        // the owner finds it among the revoked ones
        signIn("13500100013");
        PhoneAuthorizeRecordActivity owner = Robolectric.buildActivity(PhoneAuthorizeRecordActivity.class).setup().get();
        tab(owner, R.string.has_revoke);
        FragmentPhoneRevokedBinding revoked = FragmentPhoneRevokedBinding.bind(fragment(owner, PhoneRevokedFragment.class).getView());
        Screens.waitFor(() -> Screens.texts(revoked.recyclerView).contains("Borrowed phone"));
    }

    @Test
    public void durationChangesStayWithinTheAuthorizationAndTheDevice() {
        TestApp.server.createAccount("13500100015", "pw");
        TestApp.server.createAccount("13500100016", "pw");
        String code = TestApp.server.giveDevice("13500100015", "Timed phone", 5 * 86400);
        Sharing.authorize(TestApp.server, "13500100015", "13500100016", code, 2 * 86400);
        signIn("13500100015");

        PhoneAuthorizeRecordActivity screen = Robolectric.buildActivity(PhoneAuthorizeRecordActivity.class).setup().get();
        FragmentPhoneAuthorizeRecordBinding b = FragmentPhoneAuthorizeRecordBinding.bind(fragment(screen, PhoneAuthorizeRecordFragment.class).getView());
        b.tvAddDuration.performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.please_selected_device)));
        Screens.waitFor(() -> Screens.texts(b.recyclerView).contains("Timed phone"));
        tick(b.recyclerView);
        // more than the device itself has left
        changeBy(b.tvDudectDuration, "121");
        Screens.waitFor(() -> toasted(screen.getString(R.string.authorization_duration_cannot_exceed_the_remaining_duration)));
        // more than the authorization has left
        changeBy(b.tvDudectDuration, "48");
        Screens.waitFor(() -> toasted("can't deduct more than the authorization has left"));
        // beyond the device's own time
        changeBy(b.tvAddDuration, "73");
        Screens.waitFor(() -> toasted("the authorization can't outlast the device"));
        assertEquals(2 * 86400, Sharing.deviceSecondsLeft(TestApp.server, "13500100016", code), 60);
    }
}
