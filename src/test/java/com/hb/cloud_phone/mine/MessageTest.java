package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityMessageBinding;
import com.hb.cloud_phone.mine.ui.MessageActivity;
import com.hb.cloud_phone.recharge.ui.OrderRecordActivity;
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
        String mobile = Setup.signedIn("0009");
        Mine.sendMessage(TestApp.server, mobile, "USER_PRODUCT_RENEW", "Renewed", "30 days added");
        Mine.sendMessage(TestApp.server, mobile, "USER_PRODUCT_PURCHASE", "Order paid", "Your cloud phone is ready");
        Mine.sendMessage(TestApp.server, mobile, "SYSTEM", "Welcome", "Hello");
        MainActivity main = Setup.mineTab();
        Screens.waitFor(() -> main.findViewById(R.id.tv_unread).getVisibility() == View.VISIBLE);

        MessageActivity messages = Setup.click(main.findViewById(R.id.ivMsg));
        ActivityMessageBinding b = ActivityMessageBinding.bind(Setup.content(messages));
        Screens.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 3);
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter()).getData();
        assertEquals("Order paid", ((MessageBean) rows.get(1)).getTitle());

        Setup.forgetStarted();
        Setup.clickRow(b.recyclerView, 1);
        assertEquals(OrderRecordActivity.class.getName(), Setup.started().getComponent().getClassName());
        Screens.waitFor(() -> Mine.unread(TestApp.server, mobile) == 2);
        Screens.waitFor(() -> ((MessageBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter())
                .getData().get(1)).getIsRead() == 1);

        b.titleBar.getRightView().performClick();
        Screens.waitFor(() -> Mine.unread(TestApp.server, mobile) == 0);
    }
}
