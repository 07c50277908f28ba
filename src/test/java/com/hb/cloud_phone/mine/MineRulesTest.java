package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityBindingPhoneBinding;
import com.hb.cloud_phone.databinding.ActivityModifyPwdBinding;
import com.hb.cloud_phone.databinding.ActivitySecurityPasswordBinding;
import com.hb.cloud_phone.login.ui.LoginActivity;
import com.hb.cloud_phone.mine.ui.AccountManagerActivity;
import com.hb.cloud_phone.mine.ui.BindingPhoneActivity;
import com.hb.cloud_phone.mine.ui.ModifyPwdActivity;
import com.hb.cloud_phone.mine.ui.SecurityPasswordActivity;

import com.hb.common.bean.AccountManagerBean;
import com.hb.common.util.AccountListUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Mine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MineRulesTest {

    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordsShortSecurityPasswordAndWrongPhoneCodeChangeNothing() throws Exception {
        String mobile = Setup.signedIn("0012");
        Setup.mineTab();

        ModifyPwdActivity change = Robolectric.buildActivity(ModifyPwdActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ActivityModifyPwdBinding c = ActivityModifyPwdBinding.bind(Setup.content(change));
        c.editOldPwd.setText("not-the-password");
        c.editNewPwd.setText("new-pass");
        c.editNewPwdAgain.setText("other-pass");
        c.tvSure.performClick();
        Screens.waitFor(() -> toasted(change.getString(R.string.the_passwords_entered_twice_are_different)));
        c.editNewPwdAgain.setText("new-pass");
        c.tvSure.performClick();
        Screens.waitFor(() -> toasted("the old password is wrong"));
        assertFalse(change.isFinishing());
        assertTrue(Mine.passwordIs(TestApp.server, mobile, "pass-0012"));

        SecurityPasswordActivity security = Robolectric.buildActivity(SecurityPasswordActivity.class).setup().get();
        ActivitySecurityPasswordBinding s = ActivitySecurityPasswordBinding.bind(Setup.content(security));
        s.editCode.setText("123456");
        s.editNewPwd.setText("12345");
        s.editNewPwdAgain.setText("12345");
        s.tvSure.performClick();
        Screens.waitFor(() -> toasted(security.getString(R.string.input_new_security_pwd_please)));
        assertFalse(Mine.securityCodeIs(TestApp.server, mobile, "12345"));

        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ActivityBindingPhoneBinding b = ActivityBindingPhoneBinding.bind(Setup.content(bind));
        b.tvGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("change-mobile", mobile) != null);
        b.editCode.setText("000000".equals(TestApp.server.smsCode("change-mobile", mobile)) ? "111111" : "000000");
        b.tvNext.performClick();
        Screens.waitFor(() -> toasted(bind.getString(R.string.verification_code_error)));
        assertEquals(View.VISIBLE, b.codeLayout.getVisibility());
        assertEquals(View.GONE, b.newPhoneLayout.getVisibility());
    }

    @Test
    public void switchingToAnAccountWhoseStoredTokenExpiredOpensTheLogin() throws Exception {
        Setup.signedIn("0013");
        Setup.mineTab();
        String other = "13500090014";
        TestApp.server.createAccount(other, "pass-0014");
        // the token stored for it belongs to a session the server has since ended
        AccountListUtils.setAccountList(new AccountManagerBean(other, "", "", "2", "ended-session-0014", 1, false));

        AccountManagerActivity accounts = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        RecyclerView rows = accounts.findViewById(R.id.recyclerView);
        Setup.forgetStarted();
        Setup.clickRow(rows, 0);
        Screens.waitFor(() -> {
            Intent next = Setup.started();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(accounts.isFinishing());
    }

    @Test
    public void unreadBadgeShowsAtMost99AndHidesAtZero() throws Exception {
        String mobile = Setup.signedIn("0015");
        for (int i = 0; i < 150; i++) {
            Mine.sendMessage(TestApp.server, mobile, "SYSTEM", "Notice " + i, "Text");
        }
        MainActivity main = Setup.mineTab();
        TextView badge = main.findViewById(R.id.tv_unread);
        Screens.waitFor(() -> badge.getVisibility() == View.VISIBLE && "99".equals(badge.getText().toString()));

        Setup.signedIn("0016");
        MainActivity other = Setup.mineTab();
        Screens.waitFor(() -> "0".equals(((TextView) other.findViewById(R.id.tv_unread)).getText().toString()));
        assertEquals(View.GONE, other.findViewById(R.id.tv_unread).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.view_unread).getVisibility());
    }
}
