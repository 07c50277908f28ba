package com.hb.cloud_phone.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.login.ui.LoginActivity;
import com.hb.common.net.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CloudPhoneApplicationTest {

    @Test
    public void startsFromTheManifestWithRoutesAndProductionServer() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CloudPhoneApplication);
        // no stored environment: the production server
        assertEquals(RetrofitManager.url2, RetrofitManager.url);
        assertEquals(RetrofitManager.url3, RetrofitManager.imageUrl);
        Postcard card = ARouter.getInstance().build("/login/ui/LoginActivity");
        LogisticsCenter.completion(card);
        assertEquals(LoginActivity.class, card.getDestination());
    }

    @Test
    @Config(application = TestApp.class)
    public void environmentZeroChoosesUrl0() {
        assertEquals(RetrofitManager.url0, RetrofitManager.url);
        assertEquals(TestApp.server.baseUrl(), RetrofitManager.url);
    }
}
