package com.hb.cloud_phone.mine.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.cast_screen.ui.CastScreenActivity;
import com.hb.cloud_phone.databinding.ActivitySecurityPasswordBinding;
import com.hb.cloud_phone.databinding.ActivityDevcieRenewSelectBinding;
import com.hb.cloud_phone.databinding.ActivityPhoneAuthorizeBinding;
import com.hb.cloud_phone.mine.ui.PhoneAuthorizeActivity;
import com.hb.cloud_phone.mine.ui.SecurityPasswordActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceActivity;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Sharing;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AuthorizeTest {

    /** The next screen the app started, built and shown. */
    public static <T extends Activity> T next(Class<T> type) {
        Screens.waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && type.getName().equals(i.getComponent().getClassName());
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The main screen on its Mine tab. */
    public static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.waitFor(() -> main.findViewById(R.id.tv_dhgl) != null && main.findViewById(R.id.tv_dhgl).isShown());
        return main;
    }

    /** Opens the Mine tab of the main screen and taps the shortcut with this title. */
    public static void fromMine(int title) {
        MainActivity main = mine();
        String text = main.getString(title);
        Screens.waitFor(() -> ReplaceDeviceTest.find(main.getWindow().getDecorView(), text) != null);
        View entry = ReplaceDeviceTest.find(main.getWindow().getDecorView(), text);
        while (!entry.hasOnClickListeners() && !(entry.getParent() instanceof RecyclerView)) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
    }

    /** Picks the devices with these names in the picker and confirms. */
    static void pick(String... names) {
        SelectedDeviceActivity picker = next(SelectedDeviceActivity.class);
        ActivityDevcieRenewSelectBinding b = ActivityDevcieRenewSelectBinding.bind(content(picker));
        RecyclerView list = b.recyclerView;
        Screens.waitFor(() -> Screens.texts(list).containsAll(java.util.Arrays.asList(names)));
        for (String name : names) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.texts(list.getChildAt(i)).contains(name)) {
                    list.getChildAt(i).performClick();
                }
            }
        }
        b.tvSure.performClick();
    }

    /**
     * Signs the account in and loads the platform settings, as the splash does.
     */
    public static void signIn(String mobile) {
        MMKVUtil.setString("access_token", TestApp.server.signIn(mobile));
        new MineViewModel(RuntimeEnvironment.getApplication()).getConfig();
        Screens.waitFor(() -> DictCacheManager.getInstance().getAppConfig() != null);
    }

    /** Sets the signed-in account's security password on the app's security password screen, with the SMS code sent to it. */
    public static void securityPassword(String mobile, String password) {
        new MineViewModel(RuntimeEnvironment.getApplication()).userDetail();
        Screens.waitFor(() -> UserDetailStore.getInstance().getUserDetail() != null
                && mobile.equals(UserDetailStore.getInstance().getUserDetail().getMobile()));
        SecurityPasswordActivity screen = Robolectric.buildActivity(SecurityPasswordActivity.class).setup().get();
        ActivitySecurityPasswordBinding b = ActivitySecurityPasswordBinding.bind(content(screen));
        b.tvGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("security", mobile) != null);
        b.editCode.setText(TestApp.server.smsCode("security", mobile));
        b.editNewPwd.setText(password);
        b.editNewPwdAgain.setText(password);
        b.tvSure.performClick();
        Screens.waitFor(screen::isFinishing);
    }

    /** From the Mine tab, authorizes the device with this name to the account for 3 days, with the security password. */
    public static void authorize(String device, String to, String password) {
        fromMine(R.string.cloud_phone_authorize);
        PhoneAuthorizeActivity screen = next(PhoneAuthorizeActivity.class);
        ActivityPhoneAuthorizeBinding b = ActivityPhoneAuthorizeBinding.bind(content(screen));
        b.rlSelect.performClick();
        pick(device);
        Screens.waitFor(() -> b.tvSelectDeviceNumber.getText().toString().contains("1"));
        b.edAccount.setText(to);
        b.editSecurityPwd.setText(password);
        b.edDay.setText("3");
        b.tvSure.performClick();
        // the agreement is not ticked: the confirmation dialog asks first
        Screens.shownDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.authorize_success_txt)));
        next(MainActivity.class);
    }

    @Test
    public void authorizesPickedDevicesToAnotherAccount() {
        TestApp.server.createAccount("13500100001", "pw");
        TestApp.server.createAccount("13500100002", "pw");
        String code = TestApp.server.giveDevice("13500100001", "Lent phone", 10 * 86400);
        signIn("13500100001");
        securityPassword("13500100001", "246800");

        authorize("Lent phone", "13500100002", "246800");

        assertEquals("2", Sharing.deviceField(TestApp.server, "13500100001", code, "authType"));
        assertEquals("1", Sharing.deviceField(TestApp.server, "13500100002", code, "authType"));
        long left = Sharing.deviceSecondsLeft(TestApp.server, "13500100002", code);
        assertEquals(3 * 86400, left, 5);

        // the receiver sees the time lent on the device's card and opens the device
        signIn("13500100002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        String lent = home.getString(R.string.authorized_txt) + "： 2天 23小时";
        Screens.waitFor(() -> UserDetailStore.getInstance().getUserDetail() != null && home.findViewById(R.id.horizontalRecycler) != null
                && Screens.texts(home.findViewById(R.id.horizontalRecycler)).stream().anyMatch(t -> t.startsWith(lent)));
        ((RecyclerView) home.findViewById(R.id.horizontalRecycler)).getChildAt(0).findViewById(R.id.ivBg).performClick();
        Screens.waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i != null && CastScreenActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void durationsAndTheSecurityPasswordAreChecked() {
        TestApp.server.createAccount("13500100003", "pw");
        TestApp.server.createAccount("13500100004", "pw");
        String code = TestApp.server.giveDevice("13500100003", "Short phone", 2 * 86400);
        signIn("13500100003");
        securityPassword("13500100003", "111111");

        // from the device's detail screen, which hands the device over
        ReplaceDeviceTest.fromDetail("Short phone", R.string.cloud_phone_authorize);
        PhoneAuthorizeActivity screen = next(PhoneAuthorizeActivity.class);
        ActivityPhoneAuthorizeBinding b = ActivityPhoneAuthorizeBinding.bind(content(screen));
        assertTrue(b.tvSelectDeviceNumber.getText().toString().contains("1"));
        b.tvAuthorizeRule.performClick();
        assertEquals(screen.getString(R.string.cloud_phone_authorize_rule_text),
                ((android.widget.TextView) Screens.shownDialog().findViewById(R.id.tv_rule)).getText().toString());
        Screens.shownDialog().findViewById(R.id.ivCLose).performClick();
        b.edAccount.setText("13500100004");
        b.editSecurityPwd.setText("999999");
        // with the agreement ticked the request goes without asking
        b.ivCheck.performClick();
        b.edHour.setText("23");
        b.tvSure.performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.the_authorization_duration_cannot_be_less_than_one_day)));
        b.edHour.setText("");
        b.edDay.setText("3");
        b.tvSure.performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.authorization_duration_cannot_exceed_the_remaining_duration)));
        b.edDay.setText("1");
        b.tvSure.performClick();
        Screens.waitFor(() -> toasted("wrong security password"));
        assertEquals("0", Sharing.deviceField(TestApp.server, "13500100003", code, "authType"));
        assertEquals(null, Sharing.deviceField(TestApp.server, "13500100004", code, "authType"));
    }
}
