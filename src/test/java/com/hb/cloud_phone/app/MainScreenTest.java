package com.hb.cloud_phone.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.dialog.popup.HomeAdsPopup;
import com.hb.cloud_phone.dialog.popup.NoticePopup;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.MMKVUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.dialog.AppUpdateDialog;
import app.dialog.CloudPhoneExpireDialog;
import server.Platform;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MainScreenTest {

    @After
    public void clearPlatform() {
        Platform.versions.clear();
        Platform.ads.clear();
        Platform.notices.clear();
    }

    private static boolean shown(Class<?> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && (type.isInstance(dialog) || dialog.findViewById(android.R.id.content) != null
                    && type.isInstance(((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startUpChecksShowTheirDialogsAndTokenExpiryCloses() throws Exception {
        TestApp.server.createAccount("13800000010", "pw");
        TestApp.server.giveDevice("13800000010", "Phone A", 2 * 86400);
        MMKVUtil.setString("access_token", TestApp.server.signIn("13800000010"));
        Map<String, Object> version = new HashMap<>();
        version.put("versionCode", 999);
        version.put("versionName", "9.9.9");
        version.put("status", 0);
        // the download host is out of reach: the update reports the failure
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        version.put("url", TestApp.server.baseUrl().replaceFirst(":\\d+/", ":" + closedPort + "/") + "app.apk");
        Platform.versions.add(version);
        Map<String, Object> ad = new HashMap<>();
        ad.put("cover", TestApp.server.baseUrl() + "ad.png");
        Platform.ads.add(ad);
        Map<String, Object> notice = new HashMap<>();
        notice.put("noticeTitle", "Maintenance");
        notice.put("noticeContent", "Tonight");
        Platform.notices.add(notice);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, main.findViewById(R.id.tabLayout) == null ? 0 : ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());
        Screens.waitFor(() -> shown(AppUpdateDialog.class) && shown(CloudPhoneExpireDialog.class)
                && shown(HomeAdsPopup.class) && shown(NoticePopup.class));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AppUpdateDialog) {
                dialog.findViewById(R.id.tvUpdate).performClick();
            }
        }
        Screens.waitFor(() -> main.getString(R.string.str_operate_fail).equals(ShadowToast.getTextOfLatestToast()));

        EventBus.getDefault().post(new BaseEventBus("token_expire"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTabListsTheUsersDevices() {
        TestApp.server.createAccount("13800000012", "pw");
        TestApp.server.giveDevice("13800000012", "Phone B", 30 * 86400);
        MMKVUtil.setString("access_token", TestApp.server.signIn("13800000012"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains("Phone B"));
    }
}
