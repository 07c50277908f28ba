package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.app.TencentWebViewActivity;
import com.hb.cloud_phone.databinding.ActivityCommonProblemBinding;
import com.hb.cloud_phone.mine.ui.CommonProblemActivity;
import com.hb.cloud_phone.mine.ui.ContactCustomerServiceActivity;
import com.hb.common.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import server.Mine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HelpAndServiceTest {

    @After
    public void clear() {
        Mine.helpInfo.clear();
    }

    private static Map<String, Object> entry(String title, String url) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("title", title);
        entry.put("contentUrl", url);
        return entry;
    }

    @Test
    public void customerServiceClosesWhenTheChatIsUnavailableAndHelpEntriesAreSearchedAndOpened() throws Exception {
        Setup.signedIn("0011");
        Mine.helpInfo.add(entry("How to renew a phone", "https://help.example/renew"));
        Mine.helpInfo.add(entry("How to transfer a phone", "https://help.example/transfer"));
        Mine.helpInfo.add(entry("Refunds", "https://help.example/refunds"));
        MainActivity main = Setup.mineTab();

        // the chat stand-in answers that the service is unavailable, and the page closes
        ContactCustomerServiceActivity service = Setup.click(main.findViewById(R.id.sl_service));
        Screens.waitFor(service::isFinishing);

        Setup.forgetStarted();
        ARouter.getInstance().build(Router.Frequently_Asked_Questions).navigation();
        CommonProblemActivity help = Setup.open(Setup.started());
        ActivityCommonProblemBinding b = ActivityCommonProblemBinding.bind(Setup.content(help));
        Screens.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 3);
        b.searchEt.setText("transfer");
        b.searchIv.performClick();
        Screens.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 1);
        Setup.forgetStarted();
        Setup.clickRow(b.recyclerView, 0);
        TencentWebViewActivity page = Setup.open(Setup.started());
        WebView web = Setup.find(Setup.content(page), WebView.class);
        Screens.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://help.example/transfer?client=mobile", shadowOf(web).getLastLoadedUrl());
        b.searchEt.setText("");
        b.searchIv.performClick();
        Screens.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 3);
        assertTrue(Screens.texts(b.recyclerView).contains("How to renew a phone"));
    }
}
