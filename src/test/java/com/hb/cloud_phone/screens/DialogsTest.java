package com.hb.cloud_phone.screens;

import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CastNotOperateDialog;
import app.dialog.DeleteAccountDialog;
import app.dialog.DialogManager;
import app.dialog.EmptyDialog;
import app.dialog.SplashAgreementDialog;

/** The dialogs DialogManager offers that no screen calls yet, shown through DialogManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void createGroupRefusesAnEmptyNameAndHandsOnTheTrimmedOne() {
        List<String> names = new ArrayList<>();
        DialogManager.getInstance().showPrompt(activity, names::add);
        Dialog dialog = Screens.shownDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText("   ");
        dialog.findViewById(R.id.tvComplete).performClick();
        Screens.waitFor(() -> toasted(activity.getString(R.string.input_group_name_please)));
        assertTrue(dialog.isShowing() && names.isEmpty());
        ((EditText) dialog.findViewById(R.id.edit)).setText("  Work  ");
        dialog.findViewById(R.id.tvComplete).performClick();
        assertEquals(List.of("Work"), names);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionHintListsWhatIsAskedAndReportsTheAnswer() {
        List<Boolean> answers = new ArrayList<>();
        DialogManager.getInstance().showPhoneDialog(activity, answers::add);
        Dialog dialog = Screens.shownDialog();
        RecyclerView rows = dialog.findViewById(R.id.recyclerView);
        Screens.waitFor(() -> Screens.texts(rows).contains(activity.getString(R.string.camera_permission_des)));
        assertEquals(5, rows.getAdapter().getItemCount());
        dialog.findViewById(R.id.tvCancel).performClick();
        DialogManager.getInstance().showPhoneDialog(activity, answers::add);
        Screens.shownDialog().findViewById(R.id.tvToAgree).performClick();
        assertEquals(List.of(false, true), answers);
        assertNull(Screens.shownDialog());
    }

    @Test
    public void confirmationsCallBackOnlyOnConfirm() {
        List<String> calls = new ArrayList<>();
        DialogManager.getInstance().showMobileNetworkToPhone(activity, () -> calls.add("enter"));
        Screens.shownDialog().findViewById(R.id.tvCancel).performClick();
        DialogManager.getInstance().showMobileNetworkToPhone(activity, () -> calls.add("enter"));
        Screens.shownDialog().findViewById(R.id.tvComplete).performClick();
        assertNull(Screens.shownDialog());

        DialogManager.getInstance().showSelectOption(activity, () -> calls.add("reset"));
        Dialog reset = Screens.shownDialog();
        reset.findViewById(R.id.tvComplete).performClick();
        assertEquals(List.of("enter", "reset"), calls);
        reset.findViewById(R.id.tvCancel).performClick();
        assertFalse(reset.isShowing());
    }

    @Test
    public void noticesShowAndClose() {
        DialogManager.getInstance().showTipDialog(activity);
        assertTrue(Screens.shownDialog() instanceof CastNotOperateDialog);
        Screens.shownDialog().findViewById(R.id.tvCancel).performClick();
        DialogManager.getInstance().showBasicDialog(activity);
        assertTrue(Screens.shownDialog() instanceof DeleteAccountDialog);
        Screens.shownDialog().findViewById(R.id.tvCancel).performClick();
        assertNull(Screens.shownDialog());
        for (Dialog dialog : new Dialog[]{new SplashAgreementDialog(activity), new EmptyDialog(activity)}) {
            dialog.show();
            assertTrue(dialog.isShowing());
            dialog.cancel();
            assertFalse(dialog.isShowing());
        }
    }
}
