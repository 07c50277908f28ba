package com.hb.cloud_phone.mine.promotion;

import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.binding;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.openFromMineTab;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.started;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.databinding.ActivityExclusiveCopywriteBinding;
import com.hb.cloud_phone.databinding.ActivityExclusiveMaterialBinding;
import com.hb.cloud_phone.databinding.ActivityPromotionAgencyBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import server.Promotion;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ExclusiveMaterialTest {

    @After
    public void clearMaterials() {
        Promotion.materials.clear();
    }

    private static void material(String type, int itemType, String content, String image) {
        Map<String, Object> m = new HashMap<>();
        m.put("materialType", type);
        m.put("itemType", itemType);
        m.put("content", content);
        m.put("erectImg", image);
        m.put("acrossImg", image);
        Promotion.materials.add(m);
    }

    @Test
    public void copywritingIsCopiedAndPostersCarryTheAgentsLink() {
        TestApp.server.createAccount("13500110005", "pw");
        Promotion.agent(TestApp.server, "13500110005", "poster@example.com", "赵六");
        material("1", 0, "Cloud phones for every game", null);
        material("1", 0, "Try a cloud phone today", null);
        material("2", 0, null, TestApp.server.baseUrl() + "poster1.png");
        material("2", 1, null, TestApp.server.baseUrl() + "poster2.png");
        PromotionAgencyActivity agency = openFromMineTab("13500110005").get();
        ActivityPromotionAgencyBinding b = binding(agency);
        Screens.waitFor(() -> agency.getPromotionUrl() != null);

        b.tvPromotionCopywriting.performClick();
        ExclusiveCopyWriteActivity copy = Robolectric.buildActivity(ExclusiveCopyWriteActivity.class, started(agency)).setup().get();
        ActivityExclusiveCopywriteBinding c = ActivityExclusiveCopywriteBinding.bind(((ViewGroup) copy.findViewById(android.R.id.content)).getChildAt(0));
        Screens.waitFor(() -> "Try a cloud phone today".equals(c.tvCopywrite2.getText().toString()));
        assertEquals("Cloud phones for every game", c.tvCopywrite.getText().toString());
        c.tvCopy2.performClick();
        Screens.waitFor(() -> toasted(copy.getString(R.string.copy_success_txt)));
        assertEquals("Try a cloud phone today", ((ClipboardManager) copy.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        b.tvExclusivePosters.performClick();
        ExclusiveMaterialActivity posters = Robolectric.buildActivity(ExclusiveMaterialActivity.class, started(agency)).setup().get();
        ActivityExclusiveMaterialBinding m = ActivityExclusiveMaterialBinding.bind(((ViewGroup) posters.findViewById(android.R.id.content)).getChildAt(0));
        Screens.waitFor(() -> m.clMaterial.getVisibility() == View.VISIBLE);
        assertEquals(2, posters.adapter.getRealCount());
        // the poster shows the agent's masked mobile and a QR code of the agent's link
        Screens.waitFor(() -> Screens.texts(m.banner).contains("135****0005"));
        assertNotNull(((ImageView) m.banner.findViewById(R.id.iv_qrcode)).getDrawable());
        m.ivRight.performClick();
        assertEquals(1, m.banner.getCurrentItem());
        m.tvCopy.performClick();
        Intent share = shadowOf(posters).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(agency.getPromotionUrl(), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
