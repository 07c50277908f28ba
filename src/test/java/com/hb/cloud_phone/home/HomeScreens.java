package com.hb.cloud_phone.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.util.MMKVUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home area's test helpers: sign a user in, find and tap what a person sees. */
final class HomeScreens {
    private HomeScreens() {
    }

    /** Opens the account and signs it in, as the app holds a token after login. */
    static void signedIn(String mobile) {
        TestApp.server.createAccount(mobile, "pw");
        MMKVUtil.setString("access_token", TestApp.server.signIn(mobile));
    }

    /** Waits until the app holds the signed-in user's details, which the main screen asks for as it starts. */
    static void userLoaded() {
        Screens.waitFor(() -> UserDetailStore.getInstance().getUserDetail() != null);
    }

    /** The visible text view showing exactly that text under root, or null. */
    static TextView find(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, String text, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** The text view showing that text in the showing dialogs (latest first), else in the activity. */
    static TextView onScreen(Activity activity, String text) {
        List<android.app.Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(dialogs);
        for (android.app.Dialog dialog : dialogs) {
            TextView found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the text on screen and taps it (or the row holding it). */
    static void tap(Activity activity, String text) {
        Screens.waitFor(() -> onScreen(activity, text) != null);
        View view = onScreen(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.waitFor(() -> true);
    }

    static boolean shows(Activity activity, String text) {
        return onScreen(activity, text) != null;
    }

    /** The activity the app started last, built from its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The toast shown last, once the main looper has run what was posted to it. */
    static String toast() {
        Screens.waitFor(() -> true);
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
