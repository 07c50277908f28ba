package com.hb.cloud_phone.mine.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityApplyProxyInfoBinding;
import com.hb.cloud_phone.databinding.ActivityPromotionAgencyBinding;
import com.hb.cloud_phone.splash.SplashActivity;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Promotion;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PromotionAgencyTest {

    /**
     * Starts the app signed in (the splash loads the platform config and opens the main screen),
     * opens the Mine tab and taps the promotion agency entry.
     */
    static ActivityController<PromotionAgencyActivity> openFromMineTab(String mobile) {
        MMKVUtil.setBoolean("first_opening", true);
        MMKVUtil.setString("access_token", TestApp.server.signIn(mobile));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.waitFor(() -> DictCacheManager.getInstance().getAppConfig() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(splash)).setup().get();
        Screens.waitFor(() -> UserDetailStore.getInstance().getUserDetail() != null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        String entry = main.getString(R.string.promotion_agency);
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains(entry));
        RecyclerView grid = main.findViewById(R.id.mineFunctionRecycler);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Screens.texts(grid.getChildAt(i)).contains(entry)) {
                grid.getChildAt(i).performClick();
            }
        }
        return Robolectric.buildActivity(PromotionAgencyActivity.class, started(main)).setup();
    }

    /** The next screen the activity (or a route without a context) started. */
    public static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue("no screen was started", next != null);
        return next;
    }

    static ActivityPromotionAgencyBinding binding(Activity activity) {
        return ActivityPromotionAgencyBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Leaves the screen and comes back to it, as returning from a page it opened does. */
    static void comeBack(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
    }

    public static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyingMakesAnAgentWhoSeesRevenueAndCopiesTheLink() {
        TestApp.server.createAccount("13500110001", "pw");
        ActivityController<PromotionAgencyActivity> controller = openFromMineTab("13500110001");
        PromotionAgencyActivity agency = controller.get();
        ActivityPromotionAgencyBinding b = binding(agency);
        Screens.waitFor(() -> "0".equals(agency.getAuditStatus()));
        assertEquals(View.GONE, b.tvWithdrawal.getVisibility());

        b.ivBecomeAgency.performClick();
        ApplyProxyInfoActivity apply = Robolectric.buildActivity(ApplyProxyInfoActivity.class, started(agency)).setup().get();
        ActivityApplyProxyInfoBinding form = ActivityApplyProxyInfoBinding.bind(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        form.accountInput.setText("agent@example.com");
        form.nameInput.setText("张三");
        form.phoneInput.setText("13500110001");
        form.sureButton.performClick();
        Screens.waitFor(apply::isFinishing);
        Screens.waitFor(() -> toasted(apply.getString(R.string.commit_success_txt)));

        comeBack(controller);
        Screens.waitFor(() -> agency.getString(R.string.review_txt).equals(b.ivBecomeAgency.getText().toString()));
        b.ivBecomeAgency.performClick();
        Screens.waitFor(() -> toasted(agency.getString(R.string.review_result)));

        Promotion.approve(TestApp.server, "13500110001");
        Promotion.rebate(TestApp.server, "13500110001", 120.5, "2024-05-01 10:00:00");
        comeBack(controller);
        Screens.waitFor(() -> "120.50".equals(b.tvPromotionTotal.getText().toString()));
        assertEquals("120.50", b.tvWithdrawableBalance.getText().toString());
        assertEquals(View.VISIBLE, b.tvWithdrawal.getVisibility());
        b.tvPromotionLink.performClick();
        String link = ((ClipboardManager) agency.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(TestApp.server.baseUrl() + "register?userId=" + UserDetailStore.getInstance().getUserDetail().getId() + "&tenant=T-SAMPLE", link);
    }

    @Test
    public void theApplicationChecksEachFieldBeforeSending() {
        TestApp.server.createAccount("13500110002", "pw");
        ActivityController<PromotionAgencyActivity> controller = openFromMineTab("13500110002");
        PromotionAgencyActivity agency = controller.get();
        Screens.waitFor(() -> "0".equals(agency.getAuditStatus()));
        binding(agency).ivBecomeAgency.performClick();
        ApplyProxyInfoActivity apply = Robolectric.buildActivity(ApplyProxyInfoActivity.class, started(agency)).setup().get();
        ActivityApplyProxyInfoBinding form = ActivityApplyProxyInfoBinding.bind(((ViewGroup) apply.findViewById(android.R.id.content)).getChildAt(0));
        form.sureButton.performClick();
        Screens.waitFor(() -> toasted(apply.getString(R.string.input_alipay_account)));
        form.accountInput.setText("agent2@example.com");
        form.nameInput.setText("Li Si");
        form.sureButton.performClick();
        Screens.waitFor(() -> toasted(apply.getString(R.string.input_correct_real_name_please)));
        form.nameInput.setText("李四");
        form.phoneInput.setText("12500110002");
        form.sureButton.performClick();
        Screens.waitFor(() -> toasted(apply.getString(R.string.input_correct_phone_please)));
        assertTrue(!apply.isFinishing());
        comeBack(controller);
        Screens.waitFor(() -> "0".equals(agency.getAuditStatus()));
    }
}
