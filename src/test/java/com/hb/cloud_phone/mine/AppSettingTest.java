package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;
import android.webkit.WebView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.app.YJWebViewActivity;
import com.hb.cloud_phone.databinding.ActivityAboutMeBinding;
import com.hb.cloud_phone.databinding.ActivityAppSettingBinding;
import com.hb.cloud_phone.login.ui.LoginActivity;
import com.hb.cloud_phone.mine.ui.AboutMeActivity;
import com.hb.cloud_phone.mine.ui.AppSettingActivity;
import com.hb.cloud_phone.splash.SplashActivity;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.Mine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AppSettingTest {

    @Test
    public void settingsSwitchesCacheAboutRestartAndLogout() throws Exception {
        Setup.signedIn("0007");
        MainActivity main = Setup.mineTab();
        AppSettingActivity settings = Setup.click(main.findViewById(R.id.ivSetting));
        ActivityAppSettingBinding b = ActivityAppSettingBinding.bind(Setup.content(settings));

        b.newPush.binding.ivSwitch.performClick();
        assertFalse(MMKVUtil.getBoolean("app_push", true));
        assertEquals(0, settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        b.stopScreen.binding.ivSwitch.performClick();
        assertTrue(MMKVUtil.getBoolean("screenshot", false));
        Screens.waitFor(() -> settings.getString(R.string.effective_after_restarting_the_app).equals(ShadowToast.getTextOfLatestToast()));

        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        b.cleanCache.performClick();
        assertFalse(cached.exists());

        AboutMeActivity about = Setup.click(b.aboutMe);
        YJWebViewActivity page = Setup.click(ActivityAboutMeBinding.bind(Setup.content(about)).tvUserAgreement);
        WebView web = Setup.find(Setup.content(page), WebView.class);
        Screens.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/agreement/user.html"));

        // after the restart every screen keeps screenshots out
        SplashActivity splash = Setup.click(b.restartApp);
        assertTrue(settings.isFinishing());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        AppSettingActivity again = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        String token = MMKVUtil.getString("access_token", "");
        ActivityAppSettingBinding.bind(Setup.content(again)).logout.performClick();
        Screens.shownDialog().findViewById(R.id.tvComplete).performClick();
        Screens.waitFor(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), Setup.started().getComponent().getClassName());
        assertFalse(Mine.signedIn(TestApp.server, token));
        assertEquals("", MMKVUtil.getString("access_token", ""));
    }
}
