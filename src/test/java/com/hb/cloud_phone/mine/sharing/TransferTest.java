package com.hb.cloud_phone.mine.sharing;

import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.content;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.next;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.pick;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.signIn;
import static com.hb.cloud_phone.mine.sharing.AuthorizeTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityPhoneTransferBinding;
import com.hb.cloud_phone.databinding.ActivityPhoneTransferRecordBinding;
import com.hb.cloud_phone.mine.ui.PhoneTransferActivity;
import com.hb.cloud_phone.mine.ui.PhoneTransferRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Sharing;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TransferTest {

    /** The transfer records screen on the given tab, once it lists the account. */
    static void recordsShow(int tab, String account) {
        PhoneTransferRecordActivity records = Robolectric.buildActivity(PhoneTransferRecordActivity.class).setup().get();
        ActivityPhoneTransferRecordBinding b = ActivityPhoneTransferRecordBinding.bind(content(records));
        b.tabLayout.getTabAt(tab).select();
        Screens.waitFor(() -> Screens.texts(b.viewPager).contains(account));
    }

    /** From the Mine tab, transfers the device with this name to the account, with the security password; returns the transfer number shown. */
    public static String transfer(String device, String to, String password) {
        AuthorizeTest.fromMine(R.string.cloud_phone_transfer);
        PhoneTransferActivity screen = next(PhoneTransferActivity.class);
        ActivityPhoneTransferBinding b = ActivityPhoneTransferBinding.bind(content(screen));
        b.rlSelectCloudPhone.performClick();
        pick(device);
        Screens.waitFor(() -> b.tvSelectDeviceNumber.getText().toString().contains("1"));
        b.etAccount.setText(to);
        b.editSecurityPwd.setText(password);
        b.tvSure.performClick();
        // the safety reminder names the receiver and wants its agreement ticked
        assertTrue(Screens.texts(Screens.shownDialog().getWindow().getDecorView()).toString().contains(to));
        Screens.shownDialog().findViewById(R.id.ivCheck).performClick();
        Screens.shownDialog().findViewById(R.id.tv_transfer_confirm).performClick();
        Screens.waitFor(() -> Screens.shownDialog() != null && Screens.shownDialog().findViewById(R.id.tv_back_to_home) != null);
        String shown = ((TextView) Screens.shownDialog().findViewById(R.id.tv_transfer_No)).getText().toString();
        Screens.shownDialog().findViewById(R.id.tv_back_to_home).performClick();
        next(MainActivity.class);
        return shown;
    }

    @Test
    public void transfersPickedDevicesAndBothSidesSeeTheRecord() {
        TestApp.server.createAccount("13500100021", "pw");
        TestApp.server.createAccount("13500100022", "pw");
        String code = TestApp.server.giveDevice("13500100021", "Gift phone", 10 * 86400);
        signIn("13500100021");
        AuthorizeTest.securityPassword("13500100021", "135700");

        String shown = transfer("Gift phone", "13500100022", "135700");

        assertEquals(-1, Sharing.deviceSecondsLeft(TestApp.server, "13500100021", code));
        assertEquals("0", Sharing.deviceField(TestApp.server, "13500100022", code, "authType"));
        assertTrue(shown.contains("ZR"));
        recordsShow(0, "13500100022");
        signIn("13500100022");
        recordsShow(1, "13500100021");
    }

    @Test
    public void theAgreementThePasswordAndTheReceiverAreChecked() {
        TestApp.server.createAccount("13500100023", "pw");
        String code = TestApp.server.giveDevice("13500100023", "Kept phone", 10 * 86400);
        signIn("13500100023");
        AuthorizeTest.securityPassword("13500100023", "222222");

        // from the device's detail screen, which hands the device over
        ReplaceDeviceTest.fromDetail("Kept phone", R.string.cloud_phone_transfer);
        PhoneTransferActivity screen = next(PhoneTransferActivity.class);
        ActivityPhoneTransferBinding b = ActivityPhoneTransferBinding.bind(content(screen));
        assertTrue(b.tvSelectDeviceNumber.getText().toString().contains("1"));
        b.tvTransferRule.performClick();
        assertEquals(screen.getString(R.string.cloud_phone_transfer_rule_text),
                ((TextView) Screens.shownDialog().findViewById(R.id.tv_rule)).getText().toString());
        Screens.shownDialog().findViewById(R.id.ivCLose).performClick();
        b.tvSure.performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.transfer_input_tip)));
        b.etAccount.setText("13500100029");
        b.editSecurityPwd.setText("222222");
        b.tvSure.performClick();
        Screens.shownDialog().findViewById(R.id.tv_transfer_confirm).performClick();
        Screens.waitFor(() -> toasted(screen.getString(R.string.please_read_and_agree) + screen.getString(R.string.phone_transfer_xy)));
        Screens.shownDialog().findViewById(R.id.ivCheck).performClick();
        Screens.shownDialog().findViewById(R.id.tv_transfer_confirm).performClick();
        Screens.waitFor(() -> toasted("no such account to transfer to"));

        TestApp.server.createAccount("13500100024", "pw");
        b.etAccount.setText("13500100024");
        b.editSecurityPwd.setText("222333");
        b.tvSure.performClick();
        Screens.shownDialog().findViewById(R.id.ivCheck).performClick();
        Screens.shownDialog().findViewById(R.id.tv_transfer_confirm).performClick();
        Screens.waitFor(() -> toasted("wrong security password"));
        assertEquals("0", Sharing.deviceField(TestApp.server, "13500100023", code, "authType"));
    }
}
