package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityDestroyAccountBinding;
import com.hb.cloud_phone.databinding.ActivityLoginBinding;
import com.hb.cloud_phone.databinding.ActivityLoginDeviceManagerBinding;
import com.hb.cloud_phone.databinding.ActivityRegisterBinding;
import com.hb.cloud_phone.databinding.ActivityUserCenterBinding;
import com.hb.cloud_phone.login.ui.LoginActivity;
import com.hb.cloud_phone.login.ui.RegisterActivity;
import com.hb.cloud_phone.mine.ui.AccountManagerActivity;
import com.hb.cloud_phone.mine.ui.ContactCustomerServiceActivity;
import com.hb.cloud_phone.mine.ui.DestroyAccountActivity;
import com.hb.cloud_phone.mine.ui.LoginDeviceManagerActivity;
import com.hb.cloud_phone.mine.ui.UserCenterActivity;
import com.hb.cloud_phone.utils.DeviceInfo;
import com.hb.common.bean.AccountManagerBean;
import com.hb.common.util.AccountListUtils;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Mine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AccountsTest {

    /** Signs in on the login screen by SMS code. */
    private static void login(LoginActivity activity, String mobile) {
        ActivityLoginBinding b = ActivityLoginBinding.bind(Setup.content(activity));
        b.ivAgree.performClick();
        b.loginCodeText.performClick();
        b.editPhone.setText(mobile);
        b.getCodeText.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("login", mobile) != null);
        b.editCode.setText(TestApp.server.smsCode("login", mobile));
        b.loginText.performClick();
        Screens.waitFor(() -> mobile.equals(MMKVUtil.getString("login_account", "")) && stored(mobile) != null);
    }

    private static AccountManagerBean stored(String mobile) {
        List<AccountManagerBean> accounts = AccountListUtils.getAccountList();
        for (int i = 0; accounts != null && i < accounts.size(); i++) {
            if (mobile.equals(accounts.get(i).getAccountMobile())) {
                return accounts.get(i);
            }
        }
        return null;
    }

    private static int rowOf(AccountManagerActivity screen, String mobile) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (mobile.equals(((AccountManagerBean) rows.get(i)).getAccountMobile())) {
                return i;
            }
        }
        throw new AssertionError("no row for " + mobile);
    }

    @Test
    public void accountsAreAddedAndSwitchedAndOtherLoginDevicesRemoved() throws Exception {
        String a = "13500090004";
        String b = "13500090005";
        TestApp.server.createAccount(b, "pass-b");
        // the first account is registered on this phone
        ActivityRegisterBinding r = ActivityRegisterBinding.bind(Setup.content(Robolectric.buildActivity(RegisterActivity.class).setup().get()));
        r.editPhone.setText(a);
        r.tvGetCode.performClick();
        Screens.waitFor(() -> TestApp.server.smsCode("register", a) != null);
        r.editCode.setText(TestApp.server.smsCode("register", a));
        r.editNewPwd.setText("pass-a");
        r.tvSure.performClick();
        Screens.waitFor(() -> stored(a) != null);

        // add an account through the list's blank row
        UserCenterActivity center = Setup.click(Setup.mineTab().findViewById(R.id.userInfoLayout));
        ActivityUserCenterBinding uc = ActivityUserCenterBinding.bind(Setup.content(center));
        AccountManagerActivity accounts = Setup.click(uc.accountManager);
        RecyclerView rows = accounts.findViewById(R.id.recyclerView);
        Setup.clickRow(rows, rows.getAdapter().getItemCount() - 1);
        login(Setup.open(Setup.started()), b);

        // back to the registered one with its stored password, then to the second with its stored token
        AccountManagerActivity again = Setup.click(uc.accountManager);
        Setup.clickRow(again.findViewById(R.id.recyclerView), rowOf(again, a));
        Screens.waitFor(() -> again.isFinishing() && a.equals(MMKVUtil.getString("login_account", "")));
        AccountManagerActivity third = Setup.click(uc.accountManager);
        Setup.clickRow(third.findViewById(R.id.recyclerView), rowOf(third, b));
        Screens.waitFor(() -> third.isFinishing() && b.equals(MMKVUtil.getString("login_account", "")));

        // login devices: this phone is marked and cannot be removed; another one is signed out
        String c = Setup.signedIn("0006");
        String here = DeviceInfo.getInstance().getDeviceId(RuntimeEnvironment.getApplication());
        MMKVUtil.setString("access_token", Mine.signInFrom(TestApp.server, c, here));
        String tablet = Mine.signInFrom(TestApp.server, c, "Tablet-2");
        MainActivity main = Setup.mineTab();
        UserCenterActivity center2 = Setup.click(main.findViewById(R.id.userInfoLayout));
        LoginDeviceManagerActivity devices = Setup.click(ActivityUserCenterBinding.bind(Setup.content(center2)).loginDeviceManager);
        ActivityLoginDeviceManagerBinding d = ActivityLoginDeviceManagerBinding.bind(Setup.content(devices));
        Screens.waitFor(() -> d.recyclerView.getAdapter().getItemCount() == 2);
        assertTrue(Screens.texts(d.recyclerView).contains(devices.getString(R.string.current_device)));
        d.titleBar.getRightView().performClick();
        assertEquals(View.VISIBLE, d.sureButton.getVisibility());
        List<?> rows2 = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) d.recyclerView.getAdapter()).getData();
        int herePosition = "Tablet-2".equals(((com.hb.common.bean.MyDeviceBean) rows2.get(0)).getDeviceId()) ? 1 : 0;
        Setup.clickRow(d.recyclerView, herePosition);
        d.sureButton.performClick();
        Screens.waitFor(() -> devices.getString(R.string.current_device_not_remove).equals(ShadowToast.getTextOfLatestToast()));
        Setup.clickRow(d.recyclerView, 1 - herePosition);
        d.sureButton.performClick();
        Screens.waitFor(() -> d.recyclerView.getAdapter().getItemCount() == 1);
        assertFalse(Mine.signedIn(TestApp.server, tablet));
        assertTrue(Mine.signedIn(TestApp.server, MMKVUtil.getString("access_token", "")));

        // destroying the account is done by customer service once its rules are confirmed
        DestroyAccountActivity destroy = Setup.click(ActivityUserCenterBinding.bind(Setup.content(center2)).destroyAccount);
        ActivityDestroyAccountBinding da = ActivityDestroyAccountBinding.bind(Setup.content(destroy));
        da.tvCustomerService.performClick();
        Screens.waitFor(() -> destroy.getString(R.string.please_confirm_the_cancellation_rules).equals(ShadowToast.getTextOfLatestToast()));
        da.confirmLayout.performClick();
        da.tvCustomerService.performClick();
        assertEquals(ContactCustomerServiceActivity.class.getName(), Setup.started().getComponent().getClassName());
    }
}
