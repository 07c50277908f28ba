package com.hb.cloud_phone.cast_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.cast_screen.ui.CastScreenActivity;
import com.hb.common.bean.ConnectConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import server.SignalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ReconnectTest {
    static final SignalServer cloud = CastScreenTest.cloud;

    @Before
    public void online() throws Exception {
        new CastScreenTest().onlineWithCameraAndMicrophone();
    }

    private static void waitForToast(String start) {
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(start));
    }

    /** Opens the cast screen again with the entry's extras, its connect config changed. */
    private static ActivityController<CastScreenActivity> reopen(Intent entry, Consumer<ConnectConfigBean> change) {
        ConnectConfigBean config = new Gson().fromJson(entry.getStringExtra("connectConfig"), ConnectConfigBean.class);
        change.accept(config);
        Intent intent = new Intent(entry).putExtra("connectConfig", new Gson().toJson(config));
        return Robolectric.buildActivity(CastScreenActivity.class, intent).setup();
    }

    @Test
    public void aDroppedSocketReconnects() {
        TestApp.server.createAccount("13500060004", "pw");
        String code = TestApp.server.giveDevice("13500060004", "Phone R", 86400);
        CastScreenActivity cast = CastScreenTest.enter("13500060004", "Phone R").get();
        Screens.waitFor(() -> CastScreenTest.streaming(code) != null);
        SignalServer.Session first = CastScreenTest.streaming(code);

        cloud.drop(first);
        waitForToast("连接已断开");
        assertEquals("连接已断开", ((TextView) cast.findViewById(R.id.tv_tips)).getText().toString());
        Screens.waitFor(() -> CastScreenTest.streaming(code) != null);
        SignalServer.Session second = CastScreenTest.streaming(code);
        assertNotSame(first, second);
        cast.findViewById(R.id.ivHome).performClick();
        CastScreenTest.waitForMessage(second, CastScreenTest.key(3));
    }

    @Test
    public void signallingFailuresReportTheirCodes() {
        TestApp.server.createAccount("13500060005", "pw");
        String code = TestApp.server.giveDevice("13500060005", "Phone F", 86400);

        // the cloud phone is not ready (restarting)
        cloud.setReady(code, false);
        ActivityController<CastScreenActivity> entered = CastScreenTest.enter("13500060005", "Phone F");
        waitForToast("错误: 10004 当前云机不可用");
        entered.pause().stop().destroy();
        cloud.setReady(code, true);
        Intent entry = entered.getIntent();

        // a token the signalling server did not hand out
        ActivityController<CastScreenActivity> cast = reopen(entry, config -> config.setToken("stale"));
        waitForToast("错误: 10006 token 验证失败");
        cast.pause().stop().destroy();

        // the signalling server refuses the upgrade (status 2)
        cast = reopen(entry, config -> config.setSignalServerUrl(config.getSignalServerUrl().replace("/signal", "/nowhere")));
        waitForToast("错误: 10001 ");
        cast.pause().stop().destroy();
        ShadowToast.reset();

        // a message the app cannot read
        cast = reopen(entry, config -> { });
        Screens.waitFor(() -> CastScreenTest.streaming(code) != null);
        cloud.sendRaw(CastScreenTest.streaming(code), "{\"type\":");
        waitForToast("错误: 10001 ");
        // one of a type it does not know is passed over
        int toasts = ShadowToast.shownToastCount();
        cloud.sendRaw(CastScreenTest.streaming(code), "{\"type\":\"Unheard\"}");

        // the server puts the app out of the room
        cloud.kickOut(CastScreenTest.streaming(code));
        waitForToast("错误: 10005 已被踢出房间");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        cast.pause().stop().destroy();
    }
}
