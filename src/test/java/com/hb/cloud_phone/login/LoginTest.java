package com.hb.cloud_phone.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityLoginBinding;
import com.hb.cloud_phone.login.ui.LoginActivity;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginTest {

    private static ActivityLoginBinding binding(LoginActivity activity) {
        return ActivityLoginBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static boolean started(LoginActivity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && screen.getName().equals(next.getComponent().getClassName());
    }

    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Asks for an SMS code on the login screen and signs in with it. */
    private static void smsLogin(LoginActivity activity, String mobile) {
        ActivityLoginBinding b = binding(activity);
        b.loginCodeText.performClick();
        assertFalse(b.editUserName.isShown() || b.editPwd.isShown());
        b.editPhone.setText(mobile);
        b.getCodeText.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("login", mobile) != null);
        b.editCode.setText(TestApp.server.smsCode("login", mobile));
        b.loginText.performClick();
    }

    private static LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding(activity).ivAgree.performClick();
        return activity;
    }

    @Test
    public void smsLoginOpensTheMainScreen() {
        TestApp.server.createAccount("13800000001", "secret1");
        LoginActivity activity = open();
        smsLogin(activity, "13800000001");
        Screens.waitFor(() -> started(activity, MainActivity.class));
        assertFalse(MMKVUtil.getString("access_token", "").isEmpty());
    }

    @Test
    public void passwordLoginNeedsAKnownDeviceAndTheRightPassword() {
        TestApp.server.createAccount("13800000002", "secret2");
        LoginActivity activity = open();
        ActivityLoginBinding b = binding(activity);
        b.loginPwdText.performClick();
        assertFalse(b.editPhone.isShown() || b.editCode.isShown());
        b.editUserName.setText("13800000002");
        b.editPwd.setText("secret2");
        b.loginText.performClick();
        // a device the account has not used must sign in by SMS first
        Screens.waitFor(() -> b.inputCodeLayout.getVisibility() == View.VISIBLE);
        assertTrue(toasted(activity.getString(R.string.new_device_login_requires_verification_code_login)));
        smsLogin(activity, "13800000002");
        Screens.waitFor(() -> started(activity, MainActivity.class));

        LoginActivity again = open();
        ActivityLoginBinding b2 = binding(again);
        b2.editUserName.setText("13800000002");
        b2.editPwd.setText("wrong");
        b2.loginText.performClick();
        Screens.waitFor(() -> toasted("wrong account or password"));
        // a wrong password opens no main screen
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
        b2.editPwd.setText("secret2");
        b2.loginText.performClick();
        Screens.waitFor(() -> started(again, MainActivity.class));
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = binding(activity);
        b.loginText.performClick();
        Screens.waitFor(() -> toasted(activity.getString(R.string.please_read_and_agree_user_agreement)));
        b.ivAgree.performClick();
        b.loginText.performClick();
        Screens.waitFor(() -> toasted(activity.getString(R.string.please_input_username)));
        b.getCodeText.performClick();
        Screens.waitFor(() -> toasted(activity.getString(R.string.please_input_phone)));
    }
}
