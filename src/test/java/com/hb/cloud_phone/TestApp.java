package com.hb.cloud_phone;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.hb.cloud_phone.app.CloudPhoneApplication;
import com.hb.common.net.RetrofitManager;
import com.hb.common.util.MMKVUtil;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import server.CloudServer;

/**
 * The application as the tests start it: the stand-in server runs on 127.0.0.1 and the code's own
 * environment switch (MMKV environment 0, RetrofitManager.url0) points the app at it before the
 * application starts.
 */
public class TestApp extends CloudPhoneApplication {
    /** One server for the whole run: RetrofitManager keeps its client across tests. */
    public static CloudServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = new CloudServer();
            try {
                RetrofitManager.url0 = server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (ARouter.debuggable()) {
            // ARouter keeps the first application it started with: each test's application starts it anew
            ARouter.getInstance().destroy();
        }
        try {
            // so does the view-model factory, which would give every later view model the first application
            java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            // the picture selector's double-tap guard keeps the last tap's clock, which a new test's clock starts below
            java.lang.reflect.Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // the utilities (cache cleaning...) keep the first application they found: each test's application replaces it
        Utils.init(this);
        MMKV.initialize(this);
        MMKVUtil.setInt("environment", 0);
        super.onCreate();
    }
}
