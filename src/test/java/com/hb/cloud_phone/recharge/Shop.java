package com.hb.cloud_phone.recharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.splash.SplashActivity;
import com.hb.common.key.AppKey;
import com.hb.common.util.MMKVUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Orders;

/** Test helpers for the recharge screens: sign in as the app does, follow its navigation, read the server's orders. */
final class Shop {
    private Shop() {
    }

    /** Opens an account, signs it in and lets the splash screen load the settings and dictionaries, as a start does. */
    static void signIn(String mobile) {
        TestApp.server.createAccount(mobile, "pw");
        MMKVUtil.setString("access_token", TestApp.server.signIn(mobile));
        MMKVUtil.setBoolean(AppKey.FIRST_OPENING, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.waitFor(() -> MMKVUtil.getString("ANDROID_APP_CONFIG", null) != null
                && MMKVUtil.getString("ANDROID_PAY_TYPE", null) != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the splash's own navigation is not followed
        }
    }

    /** Waits until the app starts the screen, then brings it up with the intent the app sent. */
    static <T extends Activity> T follow(Class<T> screen) {
        return Robolectric.buildActivity(screen, nextIntent(screen)).setup().get();
    }

    /** Waits until the app starts the screen and returns the intent it sent. */
    static Intent nextIntent(Class<?> screen) {
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Whether the app has started no such screen (consuming the started intents). */
    static boolean noneStarted(Class<?> screen) {
        return !started(screen);
    }

    /** Whether the app started the screen (consuming the started intents up to it). */
    static boolean started(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Taps the Home tab's buy button and waits for the products screen with its first page loaded. */
    static com.hb.cloud_phone.recharge.ui.RechargeActivity openShop(Activity main) {
        Screens.waitFor(() -> main.findViewById(com.hb.cloud_phone.R.id.ivToBuy) != null);
        main.findViewById(com.hb.cloud_phone.R.id.ivToBuy).performClick();
        com.hb.cloud_phone.recharge.ui.RechargeActivity recharge = follow(com.hb.cloud_phone.recharge.ui.RechargeActivity.class);
        RecyclerView amounts = page(recharge).findViewById(com.hb.cloud_phone.R.id.amountRecycler);
        Screens.waitFor(() -> amounts.getAdapter() != null && amounts.getAdapter().getItemCount() > 0);
        return recharge;
    }

    /** Orders the chosen SKU in the confirmation sheet: agrees to the terms, picks the pay type at the row, confirms. */
    static void order(FragmentActivity recharge, int payTypeRow) {
        later();
        recharge.findViewById(com.hb.cloud_phone.R.id.tvRecharge).performClick();
        View sheet = sheet(recharge, "CustomBottomSheetDialogFragment").getView();
        sheet.findViewById(com.hb.cloud_phone.R.id.iv_select).performClick();
        clickRow(sheet.findViewById(com.hb.cloud_phone.R.id.payTypeRecycler), payTypeRow);
        sheet.findViewById(com.hb.cloud_phone.R.id.tvRecharge).performClick();
    }

    /** Lets a second pass, so buttons that ignore quick repeated taps take the next one. */
    static void later() {
        long end = System.currentTimeMillis() + 1100;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
    }

    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** The showing dialog of the given class, or null. */
    static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    /** The dialog fragment shown under the tag, once its view is up. */
    static DialogFragment sheet(FragmentActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        Screens.waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            found[0] = (DialogFragment) f;
            return f != null && f.getView() != null && ((DialogFragment) f).getDialog() != null;
        });
        return found[0];
    }

    /** The view of the pager's first page once the pager has made it. */
    static View page(FragmentActivity activity) {
        View[] found = new View[1];
        Screens.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && !(f instanceof DialogFragment)) {
                    found[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks the list row at the position, as a tap on it does. */
    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** How many items the list's adapter holds (its empty view aside). */
    static int size(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The newest order of the account on the server. */
    static Map<String, Object> lastOrder(String mobile) {
        return Orders.ordersOf(TestApp.server, mobile).get(0);
    }
}
