package com.hb.cloud_phone.mine.exchange;

import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.content;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.next;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.signIn;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.toasted;
import static org.junit.Assert.assertEquals;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.databinding.ActivityAddNewExchangeBinding;
import com.hb.cloud_phone.databinding.ActivityAddNewRecordBinding;
import com.hb.cloud_phone.databinding.ActivityExchangeManagementBinding;
import com.hb.cloud_phone.databinding.ActivityRenewCodeSelectedDeviceBinding;
import com.hb.cloud_phone.databinding.FragmentExchangeHistoryBinding;
import com.hb.cloud_phone.databinding.FragmentExchangeManagementBinding;
import com.hb.cloud_phone.mine.exchange_management.AddNewExchangeActivity;
import com.hb.cloud_phone.mine.exchange_management.AddNewRecordActivity;
import com.hb.cloud_phone.mine.exchange_management.ExchangeHistoryFragment;
import com.hb.cloud_phone.mine.exchange_management.ExchangeManagementActivity;
import com.hb.cloud_phone.mine.exchange_management.ExchangeManagementFragment;
import com.hb.cloud_phone.mine.exchange_management.RenewCodeSelectedDeviceActivity;
import com.hb.cloud_phone.mine.sharing.AuthorizeRecordsTest;
import com.hb.cloud_phone.mine.sharing.AuthorizeTest;
import com.hb.cloud_phone.mine.sharing.ReplaceDeviceTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Orders;
import server.Sharing;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ExchangeCodeTest {

    /** Types the code and the captcha the screen draws, and submits. */
    static void enter(ActivityAddNewExchangeBinding b, String code) {
        ShadowToast.reset();
        b.edExchangeCode.setText(code);
        b.editCode.setText(b.captchaView.getCaptchaText());
        b.tvExchange.performClick();
    }

    static ExchangeManagementActivity openExchange() {
        AuthorizeTest.mine().findViewById(R.id.tv_dhgl).performClick();
        return next(ExchangeManagementActivity.class);
    }

    static FragmentExchangeHistoryBinding firstTab(ExchangeManagementActivity screen) {
        return FragmentExchangeHistoryBinding.bind(AuthorizeRecordsTest.fragment(screen, ExchangeHistoryFragment.class).getView());
    }

    @Test
    public void redeemsANewDeviceCodeAndARenewalCodeAndListsBoth() {
        TestApp.server.createAccount("13500100041", "pw");
        String old = Orders.giveProductDevice(TestApp.server, "13500100041", "Old phone", "k111", 2 * 86400, "0");
        Sharing.addExchangeCode("NEW-0041", false, 30, "k111");
        Sharing.addExchangeCode("REN-0041", true, 7, "k111");
        signIn("13500100041");

        ExchangeManagementActivity screen = openExchange();
        FragmentExchangeHistoryBinding tab = firstTab(screen);
        tab.ivAdd.performClick();
        AddNewExchangeActivity add = next(AddNewExchangeActivity.class);
        enter(ActivityAddNewExchangeBinding.bind(content(add)), "NEW-0041");
        Screens.waitFor(() -> toasted(add.getString(R.string.exchange_successful)) && add.isFinishing());

        tab.ivRenew.performClick();
        AddNewRecordActivity renew = next(AddNewRecordActivity.class);
        ActivityAddNewRecordBinding r = ActivityAddNewRecordBinding.bind(content(renew));
        r.edExchangeCode.setText("REN-0041");
        r.editCode.setText(r.captchaView.getCaptchaText());
        r.tvExchange.performClick();
        RenewCodeSelectedDeviceActivity pick = next(RenewCodeSelectedDeviceActivity.class);
        ActivityRenewCodeSelectedDeviceBinding p = ActivityRenewCodeSelectedDeviceBinding.bind(content(pick));
        Screens.waitFor(() -> ReplaceDeviceTest.row(p.recyclerView, "Old phone") != null);
        ReplaceDeviceTest.row(p.recyclerView, "Old phone").performClick();
        p.tvSure.performClick();
        Screens.waitFor(() -> r.tvSelect.isShown() && r.tvSelect.getText().toString().contains("Old phone"));
        ShadowToast.reset();
        r.tvExchange.performClick();
        Screens.waitFor(() -> toasted(renew.getString(R.string.exchange_successful)) && renew.isFinishing());
        assertEquals(9 * 86400, Sharing.deviceSecondsLeft(TestApp.server, "13500100041", old), 60);

        // the record tab lists both redemptions
        ActivityExchangeManagementBinding m = ActivityExchangeManagementBinding.bind(content(screen));
        m.tabLayout.getTabAt(1).select();
        FragmentExchangeManagementBinding records = FragmentExchangeManagementBinding.bind(
                AuthorizeRecordsTest.fragment(screen, ExchangeManagementFragment.class).getView());
        // newest first: the renewal of the old device, then the new device
        Screens.waitFor(() -> Screens.texts(records.recordRecycler).containsAll(java.util.Arrays.asList("REN-0041", old)));
        records.recordRecycler.scrollToPosition(1);
        Screens.waitFor(() -> Screens.texts(records.recordRecycler).contains("NEW-0041"));
    }

    @Test
    public void emptyUnknownAndUsedCodesAreRefused() {
        TestApp.server.createAccount("13500100042", "pw");
        Sharing.addExchangeCode("NEW-0042", false, 30, "k111");
        signIn("13500100042");
        FragmentExchangeHistoryBinding tab = firstTab(openExchange());
        tab.ivAdd.performClick();
        AddNewExchangeActivity add = next(AddNewExchangeActivity.class);
        ActivityAddNewExchangeBinding b = ActivityAddNewExchangeBinding.bind(content(add));

        enter(b, "  ");
        Screens.waitFor(() -> toasted(add.getString(R.string.input_exchange_code_please)));
        enter(b, "NOPE-0042");
        Screens.waitFor(() -> toasted("exchange code NOPE-0042 does not exist"));
        enter(b, "NEW-0042");
        Screens.waitFor(() -> toasted(add.getString(R.string.exchange_successful)));
        enter(b, "NEW-0042");
        Screens.waitFor(() -> toasted("exchange code NEW-0042 has been used"));

        // a renewal lookup of a code that is no renewal code finds nothing to renew
        tab.ivRenew.performClick();
        AddNewRecordActivity renew = next(AddNewRecordActivity.class);
        ActivityAddNewRecordBinding r = ActivityAddNewRecordBinding.bind(content(renew));
        r.edExchangeCode.setText("NEW-0042");
        r.editCode.setText(r.captchaView.getCaptchaText());
        r.tvExchange.performClick();
        Screens.waitFor(() -> toasted(renew.getString(R.string.device_not_found)));
    }
}
