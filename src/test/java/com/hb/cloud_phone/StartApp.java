package com.hb.cloud_phone;

import android.app.Activity;
import android.view.View;

import com.hb.cloud_phone.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (not a test; run it by name, see the README): launches the app from its launcher
 * activity with the stand-in server running, leaves a screenshot of the screen it shows in
 * target/start.png and prints that screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.waitFor(() -> Screens.shownDialog() != null || splash.isFinishing());
        View screen = Screens.screen(splash);
        Screens.screenshot(screen, new File("target/start.png"));
        System.out.println("Screen texts: " + Screens.texts(screen));
    }
}
