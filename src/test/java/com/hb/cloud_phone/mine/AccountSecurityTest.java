package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityBindingPhoneBinding;
import com.hb.cloud_phone.databinding.ActivityModifyPwdBinding;
import com.hb.cloud_phone.databinding.ActivityModifyPwdTypeBinding;
import com.hb.cloud_phone.databinding.ActivityRealNameAuthBinding;
import com.hb.cloud_phone.databinding.ActivitySecurityPasswordBinding;
import com.hb.cloud_phone.databinding.ActivityUserCenterBinding;
import com.hb.cloud_phone.login.ui.LoginActivity;
import com.hb.cloud_phone.mine.ui.BindingPhoneActivity;
import com.hb.cloud_phone.mine.ui.ModifyPwdActivity;
import com.hb.cloud_phone.mine.ui.ModifyPwdTypeActivity;
import com.hb.cloud_phone.mine.ui.RealNameAuthActivity;
import com.hb.cloud_phone.mine.ui.SecurityPasswordActivity;
import com.hb.cloud_phone.mine.ui.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Mine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountSecurityTest {

    private static boolean toast(android.app.Activity activity, int text) {
        return activity.getString(text).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordsSecurityPasswordRealNameAndBoundPhoneChangeFromTheUserCenter() throws Exception {
        String mobile = Setup.signedIn("0003");
        MainActivity main = Setup.mineTab();
        UserCenterActivity center = Setup.click(main.findViewById(R.id.userInfoLayout));
        ActivityUserCenterBinding uc = ActivityUserCenterBinding.bind(Setup.content(center));

        // change with the old password
        ModifyPwdTypeActivity type = Setup.click(uc.modifyPwd);
        ModifyPwdActivity change = Setup.click(ActivityModifyPwdTypeBinding.bind(Setup.content(type)).selectOldPwd);
        ActivityModifyPwdBinding c = ActivityModifyPwdBinding.bind(Setup.content(change));
        c.editOldPwd.setText("pass-0003");
        c.editNewPwd.setText("second-pass");
        c.editNewPwdAgain.setText("second-pass");
        c.tvSure.performClick();
        Screens.waitFor(() -> Mine.passwordIs(TestApp.server, mobile, "second-pass"));
        assertEquals(LoginActivity.class.getName(), Setup.started().getComponent().getClassName());

        // reset with an SMS code
        ModifyPwdActivity reset = Setup.click(ActivityModifyPwdTypeBinding.bind(Setup.content(type)).selectPhoneCode);
        ActivityModifyPwdBinding r = ActivityModifyPwdBinding.bind(Setup.content(reset));
        r.tvGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("reset", mobile) != null);
        r.editCode.setText(TestApp.server.smsCode("reset", mobile));
        r.editNewPwd.setText("third-pass");
        r.editNewPwdAgain.setText("third-pass");
        r.tvSure.performClick();
        Screens.waitFor(() -> Mine.passwordIs(TestApp.server, mobile, "third-pass"));

        // the security password
        SecurityPasswordActivity security = Setup.click(uc.securePwdManager);
        ActivitySecurityPasswordBinding sp = ActivitySecurityPasswordBinding.bind(Setup.content(security));
        sp.tvGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("security", mobile) != null);
        sp.editCode.setText(TestApp.server.smsCode("security", mobile));
        sp.editNewPwd.setText("246810");
        sp.editNewPwdAgain.setText("246810");
        sp.tvSure.performClick();
        Screens.waitFor(security::isFinishing);
        assertTrue(Mine.securityCodeIs(TestApp.server, mobile, "246810"));

        // real-name authentication checks the name and the id number before sending them
        RealNameAuthActivity realName = Setup.click(uc.realNameAuth);
        ActivityRealNameAuthBinding rn = ActivityRealNameAuthBinding.bind(Setup.content(realName));
        rn.editNewName.setText("L");
        rn.idCard.setText("110101199003077777");
        rn.tvNext.performClick();
        Screens.waitFor(() -> toast(realName, R.string.input_correct_real_name_please));
        rn.editNewName.setText("Li Lei");
        rn.idCard.setText("110101179003077777");
        rn.tvNext.performClick();
        Screens.waitFor(() -> toast(realName, R.string.input_correct_id_number_please));
        rn.idCard.setText("11010119900307777X");
        rn.tvNext.performClick();
        Screens.waitFor(realName::isFinishing);
        Screens.waitFor(() -> uc.realNameAuth.findViewById(R.id.tvRightStatus) != null
                && center.getString(R.string.certified).equals(((android.widget.TextView) uc.realNameAuth.findViewById(R.id.tvRightStatus)).getText().toString()));

        // a new phone: check the bound one by SMS, then the new one, and sign in again
        BindingPhoneActivity bind = Setup.click(uc.bindPhone);
        ActivityBindingPhoneBinding bp = ActivityBindingPhoneBinding.bind(Setup.content(bind));
        bp.tvGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("change-mobile", mobile) != null);
        bp.editCode.setText(TestApp.server.smsCode("change-mobile", mobile));
        bp.tvNext.performClick();
        Screens.waitFor(() -> bp.newPhoneLayout.getVisibility() == android.view.View.VISIBLE);
        bp.editNewPhoneNumber.setText("13500099003");
        bp.tvNewGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("bind-mobile", "13500099003") != null);
        bp.editNewCode.setText(TestApp.server.smsCode("bind-mobile", "13500099003"));
        bp.tvSure.performClick();
        Screens.waitFor(bind::isFinishing);
        assertEquals(LoginActivity.class.getName(), Setup.started().getComponent().getClassName());
        assertTrue(Mine.passwordIs(TestApp.server, "13500099003", "third-pass"));
    }
}
