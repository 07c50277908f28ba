package com.hb.cloud_phone.home;

import static com.hb.cloud_phone.home.HomeScreens.next;
import static com.hb.cloud_phone.home.HomeScreens.shows;
import static com.hb.cloud_phone.home.HomeScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.home.ui.AddDeviceActivity;
import com.hb.cloud_phone.home.ui.GroupDetailActivity;
import com.hb.cloud_phone.home.ui.GroupManagerActivity;
import com.hb.cloud_phone.home.ui.HomeFragment;
import com.hb.cloud_phone.home.viewmodel.HomeViewModel;
import com.hb.common.event.BaseEventBus;
import com.hjq.bar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;

import server.Home;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GroupsTest {

    private static void titleBarRight(Activity activity) {
        ((TitleBar) activity.findViewById(R.id.title_bar)).getRightView().performClick();
        Screens.waitFor(() -> Screens.shownDialog() != null);
    }

    /** Types the name into the showing dialog's field and confirms. */
    private static void enter(String name) {
        Dialog dialog = Screens.shownDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(name);
        dialog.findViewById(R.id.tvComplete).performClick();
    }

    /** Counts the reloads of the Home tab's list that the app asks for. */
    public static final class Reloads {
        int asked;

        @Subscribe
        public void onEvent(BaseEventBus event) {
            if ("refresh_home_list".equals(event.key)) {
                asked++;
            }
        }
    }

    private final Reloads reloads = new Reloads();

    /** The device count the group manager shows in the group's row, or null. */
    private static String count(Activity manager, String group) {
        TextView name = HomeScreens.find(manager.getWindow().getDecorView(), group);
        return name == null ? null : ((TextView) ((View) name.getParent()).findViewById(R.id.tvNum)).getText().toString();
    }

    static HomeFragment homeTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no Home tab");
    }

    /** How many device lists the Home tab's view model has handed to the screen. */
    static int listsShown(HomeViewModel model) {
        try {
            Method version = LiveData.class.getDeclaredMethod("getVersion");
            version.setAccessible(true);
            return (Integer) version.invoke(model.pageListLiveData) + 1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopCounting() {
        if (EventBus.getDefault().isRegistered(reloads)) {
            EventBus.getDefault().unregister(reloads);
        }
    }

    @Test
    public void createsRenamesAndDeletesGroupsAndMovesDevicesBetweenThem() {
        String mobile = "13500050010";
        HomeScreens.signedIn(mobile);
        String desk = TestApp.server.giveDevice(mobile, "Desk", 30 * 86400);
        TestApp.server.giveDevice(mobile, "Road", 30 * 86400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().register(reloads);
        Screens.waitFor(() -> "/2".contentEquals(((TextView) main.findViewById(R.id.tvDeviceTotal)).getText()));
        main.findViewById(R.id.tvGroupManager).performClick();
        // the group filter shows its "group manager" entry
        ArrayList<View> entries = new ArrayList<>();
        Screens.waitFor(() -> {
            entries.clear();
            main.getWindow().getDecorView().findViewsWithText(entries, "Group manager", View.FIND_VIEWS_WITH_TEXT);
            return !entries.isEmpty();
        });
        entries.get(entries.size() - 1).performClick();
        GroupManagerActivity manager = next(GroupManagerActivity.class);

        titleBarRight(manager);
        enter("Work");
        Screens.waitFor(() -> shows(manager, "Work"));
        titleBarRight(manager);
        enter("Home");
        Screens.waitFor(() -> shows(manager, "Home"));

        // add Desk to Work
        tap(manager, "Work");
        GroupDetailActivity work = next(GroupDetailActivity.class);
        work.findViewById(R.id.tvAddDevice).performClick();
        AddDeviceActivity add = next(AddDeviceActivity.class);
        tap(add, "Desk");
        add.findViewById(R.id.tvAddDevice).performClick();
        Screens.waitFor(() -> add.isFinishing() && shows(work, "Desk"));

        // move it on to Home
        work.findViewById(R.id.tvChangeGroup).performClick();
        Screens.waitFor(() -> Screens.shownDialog() != null);
        tap(work, "Home");
        Screens.waitFor(() -> !shows(work, "Desk"));
        String home = (String) Home.device(TestApp.server, mobile, desk).get("groupId");
        work.finish();

        // the move reloads the group manager, whose reload asks the Home tab to reload once more; each list the
        // Home tab asked for (once as it started, once per reload) replaces the one shown, so all must have come
        Screens.waitFor(() -> "1".equals(count(manager, "Home")));
        HomeViewModel homeModel = new ViewModelProvider(homeTab(main)).get(HomeViewModel.class);
        Screens.waitFor(() -> listsShown(homeModel) == 1 + reloads.asked);
        EventBus.getDefault().unregister(reloads);

        // the Home tab filters by that group
        main.findViewById(R.id.tvGroupManager).performClick();
        tap(main, "Home(1)");
        Screens.waitFor(() -> "/1".contentEquals(((TextView) main.findViewById(R.id.tvDeviceTotal)).getText())
                && shows(main, "Desk") && !shows(main, "Road"));

        // rename Home to Job, then delete it: Desk is in no group again
        tap(manager, "Home");
        GroupDetailActivity homeGroup = next(GroupDetailActivity.class);
        Screens.waitFor(() -> shows(homeGroup, "Desk"));
        titleBarRight(homeGroup);
        Screens.shownDialog().findViewById(R.id.tvChangeName).performClick();
        Screens.waitFor(() -> Screens.shownDialog() != null && Screens.shownDialog().findViewById(R.id.edit) != null);
        enter("Job");
        Screens.waitFor(() -> homeGroup.isFinishing() && shows(manager, "Job") && !shows(manager, "Home"));
        tap(manager, "Job");
        GroupDetailActivity job = next(GroupDetailActivity.class);
        titleBarRight(job);
        Screens.shownDialog().findViewById(R.id.tvDelete).performClick();
        Screens.waitFor(() -> Screens.shownDialog() != null && Screens.shownDialog().findViewById(R.id.tvComplete) != null);
        Screens.shownDialog().findViewById(R.id.tvComplete).performClick();
        Screens.waitFor(() -> job.isFinishing() && !shows(manager, "Job"));
        assertTrue(home != null && !home.isEmpty());
        assertEquals("", Home.device(TestApp.server, mobile, desk).get("groupId"));
    }
}
