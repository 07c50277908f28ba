package com.hb.cloud_phone.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityDevcieRenewSelectBinding;
import com.hb.cloud_phone.databinding.ActivityMyFeedbackBinding;
import com.hb.cloud_phone.databinding.ActivityProblemFeedbackBinding;
import com.hb.cloud_phone.mine.ui.MyFeedbackActivity;
import com.hb.cloud_phone.mine.ui.ProblemFeedbackActivity;
import com.hb.cloud_phone.recharge.ui.SelectedDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import server.Mine;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FeedbackTest {

    @Test
    public void faultReportWithAPictureAndAPickedDeviceIsSentAndListed() throws Exception {
        String mobile = Setup.signedIn("0010");
        String device = TestApp.server.giveDevice(mobile, "Phone F", 10 * 86400);
        MainActivity main = Setup.mineTab();
        ProblemFeedbackActivity feedback = Setup.click(main.findViewById(R.id.tv_problem_feedback));
        ActivityProblemFeedbackBinding b = ActivityProblemFeedbackBinding.bind(Setup.content(feedback));
        assertEquals(mobile, b.etPhone.getText().toString());

        Setup.clickRow(b.recyclerView, 0);
        Setup.pickPicture(feedback, 0x4080C0);
        Screens.waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 2);

        // a fault (the fourth type) names the devices it happens on
        Setup.clickRow(b.recyclerViewType, 3);
        assertEquals(View.VISIBLE, b.faultFillingLl.getVisibility());
        b.edContent.setText("The screen stays black");
        b.etName.setText("Li");
        b.etStep1.setText("Open the phone");
        b.btnSave.performClick();
        Screens.waitFor(() -> feedback.getString(R.string.select_device_please).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        Setup.forgetStarted();
        b.selectPhoneTv.performClick();
        Intent pick = Setup.started();
        assertEquals(10, pick.getIntExtra("authType", 0));
        SelectedDeviceActivity picker = Setup.open(pick);
        ActivityDevcieRenewSelectBinding p = ActivityDevcieRenewSelectBinding.bind(Setup.content(picker));
        Screens.waitFor(() -> p.recyclerView.getAdapter().getItemCount() == 1);
        Setup.clickRow(p.recyclerView, 0);
        p.tvSure.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(feedback).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Phone F", b.selectPhoneTv.getText().toString());

        b.btnSave.performClick();
        Screens.waitFor(feedback::isFinishing);
        Map<String, Object> sent = Mine.feedback(TestApp.server, mobile).get(0);
        assertEquals("4", sent.get("feedbackType"));
        assertEquals("The screen stays black", sent.get("feedbackContent"));
        assertTrue(sent.get("ctrAliaList").toString().contains(device));
        assertTrue(sent.get("attachmentDtoList").toString().contains("/feedback/"));

        ProblemFeedbackActivity again = Robolectric.buildActivity(ProblemFeedbackActivity.class).setup().get();
        MyFeedbackActivity mine = Setup.click(ActivityProblemFeedbackBinding.bind(Setup.content(again)).titleBar.getRightView());
        ActivityMyFeedbackBinding m = ActivityMyFeedbackBinding.bind(Setup.content(mine));
        Screens.waitFor(() -> m.recyclerView.getAdapter().getItemCount() == 1);
        Setup.clickRow(m.recyclerView, 0);
        String shown = ((android.widget.TextView) m.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent)).getText().toString();
        // the row shows the fault lines first, collapsed
        assertTrue(shown.startsWith("故障设备：Phone F") && shown.contains("Open the phone"));
    }
}
