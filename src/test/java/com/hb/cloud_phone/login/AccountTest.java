package com.hb.cloud_phone.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityForgetPwdBinding;
import com.hb.cloud_phone.databinding.ActivityLoginBinding;
import com.hb.cloud_phone.databinding.ActivityRegisterBinding;
import com.hb.cloud_phone.login.ui.ForgetPwdActivity;
import com.hb.cloud_phone.login.ui.LoginActivity;
import com.hb.cloud_phone.login.ui.RegisterActivity;
import com.hb.cloud_phone.splash.SplashActivity;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountTest {

    private static View content(android.app.Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static boolean started(android.app.Activity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && screen.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void registeringWithTheSmsCodeOpensTheMainScreen() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = ActivityRegisterBinding.bind(content(activity));
        b.editPhone.setText("13900000001");
        b.tvSure.performClick();
        Screens.waitFor(() -> activity.getString(R.string.input_code_please).equals(ShadowToast.getTextOfLatestToast()));
        b.tvGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("register", "13900000001") != null);
        b.editCode.setText(TestApp.server.smsCode("register", "13900000001"));
        b.editNewPwd.setText("first-pass");
        b.tvSure.performClick();
        Screens.waitFor(() -> started(activity, MainActivity.class));
        assertTrue(!MMKVUtil.getString("access_token", "").isEmpty());
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndTheNewOneSignsIn() {
        TestApp.server.createAccount("13900000002", "old-pass");
        ForgetPwdActivity reset = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ActivityForgetPwdBinding b = ActivityForgetPwdBinding.bind(content(reset));
        b.editPhone.setText("13900000002");
        b.tvGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("reset", "13900000002") != null);
        b.editCode.setText(TestApp.server.smsCode("reset", "13900000002"));
        b.editNewPwd.setText("new-pass");
        b.tvSure.performClick();
        Screens.waitFor(reset::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding l = ActivityLoginBinding.bind(content(login));
        l.ivAgree.performClick();
        l.editUserName.setText("13900000002");
        l.editPwd.setText("old-pass");
        l.loginText.performClick();
        Screens.waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        l.editPwd.setText("new-pass");
        l.loginText.performClick();
        // the new password is right: this device only has to confirm by SMS first
        Screens.waitFor(() -> l.inputCodeLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void environmentSwitchStoresTheChoiceAndRestartsFromTheLauncher() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding.bind(content(login)).environmentText.performClick();
        View decor = login.getWindow().getDecorView();
        Screens.waitFor(() -> {
            RecyclerView list = decor.findViewById(R.id.controlRecyclerView);
            return list != null && list.findViewHolderForAdapterPosition(1) != null;
        });
        RecyclerView list = decor.findViewById(R.id.controlRecyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, MMKVUtil.getInt("environment", 2));
        Intent restart = shadowOf(login).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
