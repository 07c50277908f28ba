package com.hb.cloud_phone.mine.promotion;

import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.binding;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.comeBack;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.openFromMineTab;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.started;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.toasted;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.HtmlWebViewActivity;
import com.hb.cloud_phone.databinding.ActivityHtmlWebviewBinding;
import com.hb.cloud_phone.databinding.ActivityPromotionAgencyBinding;
import com.hb.cloud_phone.databinding.ActivitySubmitWithdrawalDocumentsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.Promotion;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WithdrawalTest {

    private static SubmitWithdrawalDocumentsActivity openWithdrawal(PromotionAgencyActivity agency) {
        binding(agency).tvWithdrawal.performClick();
        return Robolectric.buildActivity(SubmitWithdrawalDocumentsActivity.class, started(agency)).setup().get();
    }

    private static ActivitySubmitWithdrawalDocumentsBinding form(SubmitWithdrawalDocumentsActivity activity) {
        return ActivitySubmitWithdrawalDocumentsBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Enters the amount and taps submit, a second after the last tap (the button ignores quicker taps). */
    private static void submit(ActivitySubmitWithdrawalDocumentsBinding f, String amount) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        f.etMoney.setText(amount);
        f.tvSure.performClick();
    }

    @Test
    public void withdrawingAboveTheBalanceIsRefusedAndAWithdrawalIsRecorded() {
        TestApp.server.createAccount("13500110004", "pw");
        Promotion.agent(TestApp.server, "13500110004", "payee@example.com", "钱七");
        Promotion.rebate(TestApp.server, "13500110004", 100, "2024-06-01 12:00:00");
        ActivityController<PromotionAgencyActivity> controller = openFromMineTab("13500110004");
        PromotionAgencyActivity agency = controller.get();
        ActivityPromotionAgencyBinding b = binding(agency);
        Screens.waitFor(() -> "100.00".equals(b.tvWithdrawableBalance.getText().toString()));

        SubmitWithdrawalDocumentsActivity withdraw = openWithdrawal(agency);
        ActivitySubmitWithdrawalDocumentsBinding f = form(withdraw);
        Screens.waitFor(() -> "100.00".equals(f.tvWithdrawalMoney.getText().toString()));
        submit(f, "150");
        Screens.waitFor(() -> toasted("the amount is above the withdrawable balance"));
        assertFalse(withdraw.isFinishing());
        submit(f, "60");
        Screens.waitFor(withdraw::isFinishing);
        Screens.waitFor(() -> toasted(withdraw.getString(R.string.apply_withdrawal_success)));

        comeBack(controller);
        Screens.waitFor(() -> "40.00".equals(b.tvWithdrawableBalance.getText().toString()));
        b.tvWithdrawalRecord.performClick();
        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class, started(agency)).setup().get();
        Screens.waitFor(() -> Screens.texts(records.getWindow().getDecorView()).containsAll(java.util.List.of(
                records.getString(R.string.str_share_withdrawal), records.getString(R.string.str_withdraw_status0))));

        b.tvWithdrawalInstructions.performClick();
        HtmlWebViewActivity page = Robolectric.buildActivity(HtmlWebViewActivity.class, started(agency)).setup().get();
        ActivityHtmlWebviewBinding w = ActivityHtmlWebviewBinding.bind(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        String html = shadowOf((WebView) w.webView.getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("smallest amount you can withdraw is " + Promotion.withdrawalInitAmount + " yuan"));
        assertTrue(html, html.contains("up to " + Promotion.withdrawalTotal + " times a day"));
    }

    @Test
    public void theFormKeepsTheAmountWithinTheLimits() {
        TestApp.server.createAccount("13500110006", "pw");
        Promotion.agent(TestApp.server, "13500110006", "limits@example.com", "孙八");
        Promotion.rebate(TestApp.server, "13500110006", 1000, "2024-06-01 12:00:00");
        PromotionAgencyActivity agency = openFromMineTab("13500110006").get();
        Screens.waitFor(() -> "1000.00".equals(binding(agency).tvWithdrawableBalance.getText().toString()));
        SubmitWithdrawalDocumentsActivity withdraw = openWithdrawal(agency);
        ActivitySubmitWithdrawalDocumentsBinding f = form(withdraw);
        submit(f, "");
        Screens.waitFor(() -> toasted(withdraw.getString(R.string.input_drawal_money_tip)));
        submit(f, "0");
        Screens.waitFor(() -> toasted(withdraw.getString(R.string.input_drawal_money_tip1)));
        submit(f, "600");
        Screens.waitFor(() -> toasted(withdraw.getString(R.string.limit_commit_txt, "500.0")));
        submit(f, "5");
        Screens.waitFor(() -> toasted(withdraw.getString(R.string.min_commit_txt, "10.0")));
        assertFalse(withdraw.isFinishing());
    }
}
