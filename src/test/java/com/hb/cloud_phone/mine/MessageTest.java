package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityMessageBinding;
import com.hb.cloud_phone.mine.ui.MessageActivity;
import com.hb.cloud_phone.mine.sharing.AuthorizeTest;
import com.hb.cloud_phone.mine.sharing.TransferTest;
import com.hb.cloud_phone.mine.ui.PhoneAuthorizeRecordActivity;
import com.hb.common.bean.MessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.Mine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MessageTest {

    @Test
    public void messagesAreListedOpenTheirScreenAndAreMarkedRead() throws Exception {
        // another account authorizes one phone to this one and transfers another, on its own app
        String owner = "13500090019";
        TestApp.server.createAccount(owner, "pw");
        TestApp.server.giveDevice(owner, "Lent phone", 10 * 86400);
        TestApp.server.giveDevice(owner, "Gift phone", 10 * 86400);
        String mobile = Setup.signedIn("0009");
        AuthorizeTest.signIn(owner);
        AuthorizeTest.securityPassword(owner, "135790");
        AuthorizeTest.authorize("Lent phone", mobile, "135790");
        TransferTest.transfer("Gift phone", mobile, "135790");
        AuthorizeTest.signIn(mobile);
        MainActivity main = Setup.mineTab();
        Screens.waitFor(() -> main.findViewById(R.id.tv_unread).getVisibility() == View.VISIBLE);

        MessageActivity messages = Setup.click(main.findViewById(R.id.ivMsg));
        ActivityMessageBinding b = ActivityMessageBinding.bind(Setup.content(messages));
        Screens.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 2);
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter()).getData();
        assertEquals("USER_PRODUCT_TRANSFER", ((MessageBean) rows.get(0)).getMsgType());

        Setup.forgetStarted();
        Setup.clickRow(b.recyclerView, 1);
        assertEquals(PhoneAuthorizeRecordActivity.class.getName(), Setup.started().getComponent().getClassName());
        Screens.waitFor(() -> Mine.unread(TestApp.server, mobile) == 1);
        Screens.waitFor(() -> ((MessageBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter())
                .getData().get(1)).getIsRead() == 1);

        b.titleBar.getRightView().performClick();
        Screens.waitFor(() -> Mine.unread(TestApp.server, mobile) == 0);
    }
}
