package com.hb.cloud_phone.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.splash.SplashActivity;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.hb.common.net.RetrofitManager;
import com.hb.common.util.MMKVUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Setup the Mine tab's tests share: signed-in accounts in this area's number range, screens started as the app starts them. */
final class Setup {
    private Setup() {
    }

    /** Opens the account 1350009xxxx (given its last four digits) and signs it in on this app. */
    static String signedIn(String last4) {
        String mobile = "1350009" + last4;
        TestApp.server.createAccount(mobile, "pass-" + last4);
        MMKVUtil.setString("access_token", TestApp.server.signIn(mobile));
        // pictures load from the stand-in server, as the environment switch points the API at it
        RetrofitManager.imageUrl = TestApp.server.baseUrl() + "oss";
        return mobile;
    }

    /** Starts the app from its splash (which loads the platform config), opens the Mine tab and waits for the account's details. */
    static MainActivity mineTab() throws ClassNotFoundException {
        MMKVUtil.setBoolean("first_opening", true);
        forgetStarted();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.waitFor(() -> DictCacheManager.getInstance().getAppConfig() != null);
        MainActivity main = open(started());
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.waitFor(() -> main.findViewById(R.id.tvID) != null
                && ((TextView) main.findViewById(R.id.tvID)).getText().toString().startsWith("ID:1"));
        return main;
    }

    /** Clicks the view and starts the screen it asks for. */
    static <T extends Activity> T click(View view) throws ClassNotFoundException {
        forgetStarted();
        view.performClick();
        return open(started());
    }

    /** Clicks the row of the list whose item the test picks. */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // let the frames pass that lay the scrolled list out
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Hands the picker a picture from the device, as its album screen returns the user's choice. */
    static void pickPicture(Activity activity, int rgb) throws Exception {
        // a device has been up for a while: the picker ignores taps within 600 ms of its last one (or
        // of boot) as double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        com.hb.cloud_phone.Screens.shownDialog().findViewById(R.id.tvAlbum).performClick();
        Screens.waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);
        java.io.File picked = java.io.File.createTempFile("picked", ".png");
        java.nio.file.Files.write(picked.toPath(), png(rgb));
        LocalMedia media = LocalMedia.generateLocalMedia(activity, picked.getAbsolutePath());
        media.setRealPath(picked.getAbsolutePath());
        java.util.ArrayList<LocalMedia> result = new java.util.ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** The first view of the type under root. */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The screen the app asked to start last (by an activity or through ARouter), or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drops the screens asked for so far, so the next one read is the one an action asks for. */
    static void forgetStarted() {
        while (started() != null) {
            // each call takes one
        }
    }

    /** Starts the screen the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A small PNG picture of one colour. */
    static byte[] png(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
