package com.hb.cloud_phone.recharge;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.recharge.ui.RechargeActivity;
import com.hb.cloud_phone.recharge.ui.RecommendAppActivity;
import com.hb.cloud_phone.recharge.ui.RecommendAppFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RecommendAppTest {

    private static RecyclerView tabList(RecommendAppActivity apps, int tab) {
        ((TabLayout) apps.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        RecyclerView[] found = new RecyclerView[1];
        Screens.waitFor(() -> {
            for (Fragment f : apps.getSupportFragmentManager().getFragments()) {
                if (f instanceof RecommendAppFragment && f.isResumed() && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The products page's banner opens what the chosen system runs: its functions, games, apps and the apps it can't run. */
    @Test
    public void theBannerShowsTheAppsOfTheChosenSystem() {
        Shop.signIn("13500080006");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RechargeActivity recharge = Shop.openShop(main);
        Shop.page(recharge).findViewById(R.id.ivTopBg).performClick();

        RecommendAppActivity apps = Shop.follow(RecommendAppActivity.class);
        assertEquals("Standard", Shop.text(apps.getWindow().getDecorView(), R.id.topTitle));
        assertEquals("4核", Shop.text(apps.getWindow().getDecorView(), R.id.tvCore));
        RecyclerView functions = apps.findViewById(R.id.functionRecycler);
        assertEquals(2, Shop.size(functions));
        assertEquals("Root", Shop.text(Shop.row(functions, 0), R.id.tv));
        assertEquals("Chess on Android 10", Shop.text(Shop.row(tabList(apps, 0), 0), R.id.tv));
        RecyclerView supported = tabList(apps, 1);
        assertEquals(2, Shop.size(supported));
        assertEquals("Mail on Android 10", Shop.text(Shop.row(supported, 1), R.id.tv));
        assertEquals("Banking on Android 10", Shop.text(Shop.row(tabList(apps, 2), 0), R.id.tv));
    }
}
