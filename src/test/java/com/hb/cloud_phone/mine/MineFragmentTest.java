package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.recharge.ui.OrderRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import server.Mine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MineFragmentTest {

    @After
    public void clear() {
    }

    @Test
    public void minePageShowsTheAccountItsUnreadCountAndTheKeyAccountManager() throws Exception {
        String mobile = Setup.signedIn("0001");
        Mine.sendMessage(TestApp.server, mobile, "USER_PRODUCT_PURCHASE", "Order paid", "Your cloud phone is ready");
        Mine.sendMessage(TestApp.server, mobile, "USER_PRODUCT_RENEW", "Renewed", "30 days added");
        Mine.files.put("/qr/manager1.png", Setup.png(0x2060C0));
        Mine.files.put("/avatar/a1.png", Setup.png(0xC02020));
        Mine.setProfile(TestApp.server, mobile, "userIcon", "/avatar/a1.png");
        java.util.Map<String, Object> manager = new java.util.HashMap<>();
        manager.put("name", "Manager Li");
        manager.put("qq", "800123");
        manager.put("mail", "li@service.example");
        manager.put("content", "Bulk orders and invoices");
        manager.put("weChatQrCode", "/qr/manager1.png");
        Mine.keyAccountManagers.add(manager);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.waitFor(() -> main.findViewById(R.id.tvID) != null
                && ((TextView) main.findViewById(R.id.tvID)).getText().toString().startsWith("ID:1"));
        TextView id = main.findViewById(R.id.tvID);
        ImageView avatar = main.findViewById(R.id.ivIcon);
        Screens.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(8, 8) == 0xFFC02020);
        assertEquals("135000**001", ((TextView) main.findViewById(R.id.tvPhone)).getText().toString());
        Screens.waitFor(() -> main.findViewById(R.id.tv_unread).getVisibility() == View.VISIBLE
                && "2".equals(((TextView) main.findViewById(R.id.tv_unread)).getText().toString()));

        id.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id.getText().toString().substring(3), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        main.findViewById(R.id.cl_key_account_manager).performClick();
        Screens.waitFor(() -> Screens.shownDialog() != null && Screens.texts(Screens.shownDialog().getWindow().getDecorView()).contains("Manager Li"));
        ImageView qr = Screens.shownDialog().findViewById(R.id.ivQrCode);
        Screens.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Screens.shownDialog().findViewById(R.id.qrCodeLayout).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "image.jpg");
        Screens.waitFor(saved::exists);

        main.findViewById(R.id.tvOrderRecord).performClick();
        assertEquals(OrderRecordActivity.class.getName(), Setup.started().getComponent().getClassName());
    }
}
