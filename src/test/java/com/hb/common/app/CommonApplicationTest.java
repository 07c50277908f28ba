package com.hb.common.app;

import static org.junit.Assert.assertEquals;


import com.hb.common.net.RetrofitManager;
import com.hb.common.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CommonApplicationTest {

    @Test
    public void environmentChoosesTheServer() {
        CommonApplication app = (CommonApplication) RuntimeEnvironment.getApplication();
        // no stored environment: production
        assertEquals(RetrofitManager.url2, RetrofitManager.url);
        assertEquals(RetrofitManager.url3, RetrofitManager.imageUrl);

        MMKVUtil.setInt("environment", 0);
        app.onCreate();
        assertEquals(RetrofitManager.url0, RetrofitManager.url);
        assertEquals(RetrofitManager.socketUrl0, RetrofitManager.socketUrl);
    }
}
