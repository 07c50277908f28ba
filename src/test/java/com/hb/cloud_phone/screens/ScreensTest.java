package com.hb.cloud_phone.screens;

import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.started;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.app.PermissionActivity;
import com.hb.cloud_phone.databinding.ActivityPermissionBinding;
import com.hb.cloud_phone.databinding.ActivityPhoneReplaceBinding;
import com.hb.cloud_phone.databinding.ActivitySelectAuthorDeviceBinding;
import com.hb.cloud_phone.databinding.ActivitySelectCloudPhoneListBinding;
import com.hb.cloud_phone.databinding.ActivityUrlBinding;
import com.hb.cloud_phone.home.ui.SelectCloudPhoneActivity;
import com.hb.cloud_phone.login.ui.LoginActivity;
import com.hb.cloud_phone.mine.customer_service.CustomerServiceActivity;
import com.hb.cloud_phone.mine.promotion.WithdrawalDescribeActivity;
import com.hb.cloud_phone.mine.ui.DeviceManagerFragment;
import com.hb.cloud_phone.mine.ui.PhoneReplaceActivity;
import com.hb.cloud_phone.mine.ui.SelectAuthorDeviceActivity;
import com.hb.cloud_phone.mine.ui.UrlActivity;
import com.hb.cloud_phone.splash.SplashActivity;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.SelectedDeviceStore;
import com.hb.common.bean.HomeListItem;
import com.hb.common.util.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.dialog.ChangeReasonDialog;

/** The screens no navigation reaches, opened by their routes or where their classes are meant to be shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ScreensTest {

    @Before
    public void routes() {
    }

    private static <T extends Activity> T open(Class<T> type, String route) {
        ARouter.getInstance().build(route).navigation();
        return Robolectric.buildActivity(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void agreeingToThePermissionsOpensLoginOrTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionActivity first = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ActivityPermissionBinding.bind(content(first)).tvAgree.performClick();
        assertEquals(LoginActivity.class.getName(), started(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        MMKVUtil.setString("access_token", "a-token");
        PermissionActivity later = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ActivityPermissionBinding.bind(content(later)).tvAgree.performClick();
        assertEquals(MainActivity.class.getName(), started(later).getComponent().getClassName());
    }

    @Test
    public void devicesPickedForAuthorizationAreStoredAndListed() {
        TestApp.server.createAccount("13500110101", "pw");
        TestApp.server.giveDevice("13500110101", "Long one", 30 * 86400);
        TestApp.server.giveDevice("13500110101", "Short one", 3600);
        MMKVUtil.setString("access_token", TestApp.server.signIn("13500110101"));
        SelectAuthorDeviceActivity picker = open(SelectAuthorDeviceActivity.class, "/mine/ui/SelectAuthorDeviceActivity");
        ActivitySelectAuthorDeviceBinding b = ActivitySelectAuthorDeviceBinding.bind(content(picker));
        Screens.waitFor(() -> Screens.texts(b.recyclerView).contains("Short one"));
        b.tvAddDevice.performClick();
        Screens.waitFor(() -> toasted(picker.getString(R.string.select_device_please)));
        tapRow(b.recyclerView, "Short one");
        Screens.waitFor(() -> toasted(picker.getString(R.string.less_than_one_day_not_authorize)));
        tapRow(b.recyclerView, "Long one");
        b.tvAddDevice.performClick();
        assertTrue(picker.isFinishing());
        List<HomeListItem> stored = SelectedDeviceStore.getInstance().loadSelectedDevices(picker);
        assertEquals(1, stored.size());
        assertEquals("Long one", stored.get(0).getName());

        SelectCloudPhoneActivity chosen = open(SelectCloudPhoneActivity.class, "/home/ui/SelectCloudPhoneActivity");
        assertEquals("Long one", ActivitySelectCloudPhoneListBinding.bind(content(chosen)).tvCloudPhone.getText().toString());
    }

    @Test
    public void phoneReplaceKeepsOneSyncModeAndAsksForTheReason() {
        PhoneReplaceActivity replace = open(PhoneReplaceActivity.class, "/mine/ui/PhoneReplaceActivity");
        ActivityPhoneReplaceBinding b = ActivityPhoneReplaceBinding.bind(content(replace));
        assertTrue(b.tvOutOfSync.isSelected());
        b.tvSync.performClick();
        assertTrue(replace.replaceMode && b.tvSync.isSelected() && !b.tvOutOfSync.isSelected());
        b.selectReason.performClick();
        assertTrue(Screens.shownDialog() instanceof ChangeReasonDialog);
        Screens.shownDialog().dismiss();
        b.ivBack.performClick();
        assertTrue(replace.isFinishing());
    }

    @Test
    public void customerServicePagesOpenTheConfiguredChat() {
        MMKVUtil.setBoolean("first_opening", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.waitFor(() -> DictCacheManager.getInstance().getAppConfig() != null);
        UrlActivity url = open(UrlActivity.class, "/mine/ui/UrlActivity");
        WebView page = (WebView) ActivityUrlBinding.bind(content(url)).webView.getView();
        assertEquals(DictCacheManager.getInstance().getAppConfig().getCustomerServiceLink() + "?device=android", shadowOf(page).getLastLoadedUrl());

        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        assertEquals(service.serviceUrl + "?device=android", shadowOf((WebView) service.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void screensWithoutAJobOpen() {
        WithdrawalDescribeActivity describe = Robolectric.buildActivity(WithdrawalDescribeActivity.class).setup().get();
        assertFalse(describe.isFinishing());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceManagerFragment fragment = new DeviceManagerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.isResumed() && fragment.getView() != null);
    }

    @Test
    public void testScreenListsTheUsersMessages() {
        TestApp.server.createAccount("13500110301", "pw");
        server.Mine.sendMessage(TestApp.server, "13500110301", "USER_PRODUCT_PURCHASE", "Order paid", "Your cloud phone is ready");
        server.Mine.sendMessage(TestApp.server, "13500110301", "USER_PRODUCT_RENEW", "Renewed", "30 days added");
        MMKVUtil.setString("access_token", TestApp.server.signIn("13500110301"));
        com.hb.cloud_phone.app.TestActivity screen = Robolectric.buildActivity(com.hb.cloud_phone.app.TestActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }
}
