package com.hb.cloud_phone.mine.promotion;

import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.binding;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.openFromMineTab;
import static com.hb.cloud_phone.mine.promotion.PromotionAgencyTest.started;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.databinding.ActivityMasterCapitalFlowDetailBinding;
import com.hb.cloud_phone.databinding.ActivityPromotionAgencyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Promotion;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CapitalFlowTest {

    /** Taps the picker's ok item. */
    static void ok(View picker) {
        String ok = picker.getContext().getString(android.R.string.ok);
        clickText(picker, ok);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void capitalFlowIsFilteredByDateRangeAndType() {
        TestApp.server.createAccount("13500110003", "pw");
        Promotion.agent(TestApp.server, "13500110003", "flow@example.com", "王五");
        Promotion.rebate(TestApp.server, "13500110003", 30, "2024-01-10 09:00:00");
        Promotion.rebate(TestApp.server, "13500110003", 50, "2024-03-05 09:00:00");
        PromotionAgencyActivity agency = openFromMineTab("13500110003").get();
        ActivityPromotionAgencyBinding b = binding(agency);
        Screens.waitFor(() -> "80.00".equals(b.tvPromotionTotal.getText().toString()));

        b.tvPromotionTotalTitle.performClick();
        MasterCapitalFlowDetailActivity flow = Robolectric.buildActivity(MasterCapitalFlowDetailActivity.class, started(agency)).setup().get();
        ActivityMasterCapitalFlowDetailBinding f = ActivityMasterCapitalFlowDetailBinding.bind(((ViewGroup) flow.findViewById(android.R.id.content)).getChildAt(0));
        // the screen's own amount, not a row's (the rows use the same id)
        TextView amount = null;
        for (int i = 0; i < ((ViewGroup) f.getRoot()).getChildCount(); i++) {
            if (((ViewGroup) f.getRoot()).getChildAt(i).getId() == R.id.tvAmount) {
                amount = (TextView) ((ViewGroup) f.getRoot()).getChildAt(i);
            }
        }
        assertEquals(flow.getString(R.string.buy_device_amount, "80.0"), amount.getText().toString());
        Screens.waitFor(() -> Screens.texts(f.recyclerView).containsAll(java.util.List.of("+50.00", "+30.00", "Rebate")));

        f.tvStartTime.performClick();
        DatePicker date = (DatePicker) Screens.shownDialog();
        ((NumberPicker) date.getWheelLayout().getChildAt(0)).setValue(2024);
        ((NumberPicker) date.getWheelLayout().getChildAt(1)).setValue(3);
        ((NumberPicker) date.getWheelLayout().getChildAt(2)).setValue(1);
        ok(date.getWindow().getDecorView());
        assertEquals("2024-3-1", f.tvStartTime.getText().toString());
        Screens.waitFor(() -> Screens.texts(f.recyclerView).contains("+50.00") && !Screens.texts(f.recyclerView).contains("+30.00"));

        f.tvOperationType.performClick();
        OptionPicker type = (OptionPicker) Screens.shownDialog();
        ((NumberPicker) type.getWheelLayout().getChildAt(0)).setValue(1);
        ok(type.getWindow().getDecorView());
        Screens.waitFor(() -> !Screens.texts(f.recyclerView).contains("+50.00"));
    }
}
