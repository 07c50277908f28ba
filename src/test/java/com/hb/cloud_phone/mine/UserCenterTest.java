package com.hb.cloud_phone.mine;


import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.Screens;
import com.hb.cloud_phone.TestApp;
import com.hb.cloud_phone.app.MainActivity;
import com.hb.cloud_phone.databinding.ActivityUserCenterBinding;
import com.hb.cloud_phone.mine.ui.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class UserCenterTest {

    private static boolean shows(ImageView view, int argb) {
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(8, 8) == argb;
    }

    @Test
    public void avatarPickedFromTheAlbumAndNewNicknameAreSavedAndShown() throws Exception {
        Setup.signedIn("0002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.waitFor(() -> main.findViewById(R.id.tvID) != null
                && ((TextView) main.findViewById(R.id.tvID)).getText().toString().startsWith("ID:1"));
        main.findViewById(R.id.userInfoLayout).performClick();
        UserCenterActivity center = Setup.open(Setup.started());
        ActivityUserCenterBinding b = ActivityUserCenterBinding.bind(Setup.content(center));

        b.userIcon.performClick();
        Setup.pickPicture(center, 0x20A040);
        Screens.waitFor(() -> shows(b.ivRightIcon, 0xFF20A040));
        ImageView mineAvatar = main.findViewById(R.id.ivIcon);
        Screens.waitFor(() -> shows(mineAvatar, 0xFF20A040));

        b.nickName.performClick();
        ((EditText) Screens.shownDialog().findViewById(R.id.edit)).setText("Nova");
        Screens.shownDialog().findViewById(R.id.tvComplete).performClick();
        Screens.waitFor(() -> "Nova".equals(b.tvNickName.getText().toString()));
    }
}
