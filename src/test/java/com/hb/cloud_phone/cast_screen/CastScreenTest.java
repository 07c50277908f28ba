package com.hb.cloud_phone.cast_screen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.Gson;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.cast_screen.ui.CastScreenActivity;
import com.hb.common.bean.ConnectConfigBean;
import com.hb.common.bean.HomeListItem;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.SignalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CastScreenTest {

    @Test
    public void connectsAndTheKeysReachTheDevice() throws Exception {
        // the phone is on a network with internet access
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        SignalServer device = new SignalServer();
        String url = device.start();
        try {
            TestApp.server.createAccount("13700000001", "pw");
            TestApp.server.giveDevice("13700000001", "Phone C", 86400);
            MMKVUtil.setString("access_token", TestApp.server.signIn("13700000001"));
            ConnectConfigBean config = new ConnectConfigBean();
            config.setSignalServerUrl(url);
            config.setRoomId("room-1");
            config.setToken("device-token");
            config.setHostTurn(new ArrayList<>(Collections.singletonList("turn:127.0.0.1:3478")));
            HomeListItem item = new HomeListItem();
            item.setName("Phone C");
            item.setRemainingDuration(86400);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastScreenActivity.class)
                    .putExtra("connectConfig", new Gson().toJson(config))
                    .putExtra("data", new Gson().toJson(item));
            CastScreenActivity cast = Robolectric.buildActivity(CastScreenActivity.class, intent).setup().get();
            Screens.waitFor(() -> !device.sessions().isEmpty() && device.sessions().get(0).videoTrack != null);
            cast.findViewById(R.id.ivHome).performClick();
            cast.findViewById(R.id.ivBack).performClick();
            cast.findViewById(R.id.ivTask).performClick();
            cast.findViewById(R.id.tvVolumeUp).performClick();
            cast.findViewById(R.id.tvVolumeDown).performClick();
            List<String> sent = new ArrayList<>();
            for (int keyCode : new int[] {3, 4, 187, 24, 25}) {
                Screens.waitFor(() -> {
                    device.channelMessages().drainTo(sent);
                    return sent.stream().anyMatch(m -> m.contains("ActionInput") && m.contains("keyCode\\\":" + keyCode + ","));
                });
            }
        } finally {
            device.stop();
        }
    }
}
