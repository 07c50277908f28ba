package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.LocaleManager;
import android.util.TypedValue;
import android.widget.TextView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityAppSettingBinding;
import com.hb.cloud_phone.databinding.ActivityLanguageBinding;
import com.hb.cloud_phone.databinding.ActivityThemeBinding;
import com.hb.cloud_phone.mine.ui.AppSettingActivity;
import com.hb.cloud_phone.mine.ui.LanguageActivity;
import com.hb.cloud_phone.mine.ui.ThemeActivity;
import com.hb.cloud_phone.splash.SplashActivity;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LanguageThemeTest {

    private static int selectBackground(android.app.Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.selectBackground, value, true);
        return value.data;
    }

    /**
     * Starts the app again in the language it handed to LocaleManager, as Android gives a restarted
     * app's screens (Robolectric's LocaleManager only keeps it), and returns the Mine tab's label
     * and the Settings screen's title, which only its layout gives.
     */
    private static String mineTabLabelAndSettingsTitleAfterRestart(Activity activity) throws Exception {
        RuntimeEnvironment.setQualifiers("+" + activity.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        MainActivity main = Setup.mineTab();
        AppSettingActivity settings = Setup.click(main.findViewById(R.id.ivSetting));
        return ((TextView) ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout))
                .getTabAt(1).getCustomView().findViewById(R.id.tab_name)).getText() + " "
                + ActivityAppSettingBinding.bind(Setup.content(settings)).titleBar.getTitleView().getText();
    }

    @Test
    public void chosenLanguageAndThemeAreStoredAndAppliedFromTheSplash() throws Exception {
        Setup.signedIn("0008");
        AppSettingActivity settings = Setup.click(Setup.mineTab().findViewById(R.id.ivSetting));
        ActivityAppSettingBinding b = ActivityAppSettingBinding.bind(Setup.content(settings));

        LanguageActivity language = Setup.click(b.languageUpdate);
        ActivityLanguageBinding l = ActivityLanguageBinding.bind(Setup.content(language));
        Setup.clickRow(l.recyclerView, 1);
        l.saveButton.performClick();
        assertEquals("en", MMKVUtil.getString("app_language", ""));
        assertEquals("en", language.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
        SplashActivity splash = Setup.open(Setup.started());
        assertTrue(language.isFinishing());
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ActivityLanguageBinding.bind(Setup.content(again)).recyclerView.getAdapter()).getData();
        assertTrue(((LanguageActivity.Language) rows.get(1)).getSelect());
        assertEquals("Mine Settings", mineTabLabelAndSettingsTitleAfterRestart(language));

        assertEquals(0xFF6750A4, selectBackground(splash));
        ThemeActivity theme = Setup.click(b.themeUpdate);
        ActivityThemeBinding t = ActivityThemeBinding.bind(Setup.content(theme));
        Setup.clickRow(t.recyclerView, 1);
        t.btnSave.performClick();
        assertEquals("blue", MMKVUtil.getString("app_theme", ""));
        SplashActivity restarted = Setup.open(Setup.started());
        assertEquals(0xFF1E88E5, selectBackground(restarted));

        LanguageActivity chinese = Setup.click(b.languageUpdate);
        ActivityLanguageBinding c = ActivityLanguageBinding.bind(Setup.content(chinese));
        Setup.clickRow(c.recyclerView, 0);
        c.saveButton.performClick();
        assertEquals("我的 设置", mineTabLabelAndSettingsTitleAfterRestart(chinese));
    }
}
