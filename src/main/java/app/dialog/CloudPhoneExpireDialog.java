/*
 * Warns that some cloud phones are about to expire and offers a persisted "no hint today" toggle
 * plus cancel and confirm buttons. The count comes from the constructor and is rendered as HTML in
 * the title. The toggle's state is loaded from MMKV when the dialog is created and written back on
 * every tap, so the choice outlives this dialog. Confirm notifies the listener and then dismisses;
 * cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;
import com.hb.common.util.MMKVUtil;
import com.hb.common.util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CloudPhoneExpireDialog extends Dialog {

    public Context context;
    public OnExpireConfirmListener expireListener;
    /**
     * The number shown in the title. Only the three-argument constructor sets it, so a dialog
     * built with the other constructors shows 0.
     */
    public int remainingCount = 0;
    /**
     * Mirrors the stored toggle. onCreate reloads it from storage, so this initial false is
     * replaced before any tap.
     */
    public boolean noHintToday = false;

    public CloudPhoneExpireDialog(@NonNull Context context, int remainingCount, String address) {
        super(context);
        this.context = context;
        this.remainingCount = remainingCount;
    }

    public CloudPhoneExpireDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CloudPhoneExpireDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setExpireListener(OnExpireConfirmListener expireListener) {
        this.expireListener = expireListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //设置背景
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置弹窗宽度
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Takes 80 percent of the screen width, truncated by the cast: a width of 1080 gives 864,
        // and 1081 gives 864.8, stored as 864.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        setCancelable(true);
        setContentView(R.layout.dialog_cloud_phone_expire_hint);
        TextView titleTv = findViewById(R.id.tvTitle);
        String number = remainingCount + context.getString(R.string.cloud_phone_unit);
        // Builds three font runs. The leading and trailing texts share one color, and the count,
        // such as 5 followed by the unit string, sits between them in a second color. The space
        // after the first run separates it from the count.
        String str = "<font color='#333333'>" + context.getString(R.string.you_have) + "</font> <font color='#ff0000'>" + number + "</font><font color='#333333'>" + context.getString(R.string.cloud_phone_will_expire_number) + "</font>";
        titleTv.setText(Html.fromHtml(str));
        ImageView cbNoHintToday = findViewById(R.id.cbNoHintToday);
        // Both branches below set the tint again, so this value never survives past the branch.
        cbNoHintToday.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_3d)));
        // The date is taken once, when the dialog is created. A dialog left open past midnight
        // still stores the day it opened.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String date = sdf.format(new Date());
        // Draws the check image from the stored flag so that a reopened dialog shows the earlier
        // choice.
        noHintToday = MMKVUtil.getBoolean("cloud_phone_expire_no_hint_today", false);
        // The theme attribute supplies the checked image. The array must be recycled once read,
        // which is why the recycle follows both branches.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectBackground});
        if (noHintToday) {
            // The checked image is shown untinted; the unchecked image gets the tint again.
            Glide.with(context).load(typedArray.getDrawable(0)).into(cbNoHintToday);
            cbNoHintToday.setImageTintList(null);
        } else {
            Drawable drawable = context.getDrawable(R.drawable.ic_login_select);
            Glide.with(context).load(drawable).into(cbNoHintToday);
            cbNoHintToday.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_3d)));
        }
        typedArray.recycle();
        cbNoHintToday.setOnClickListener(v -> {
            // Each tap flips the flag and writes it at once. The date is written only when the
            // hint is turned off; turning it back on leaves the earlier date in storage.
            noHintToday = !noHintToday;
            TypedArray typedArray2 = context.obtainStyledAttributes(new int[]{R.attr.selectBackground});
            if (noHintToday) {
                MMKVUtil.setBoolean("cloud_phone_expire_no_hint_today", true);
                MMKVUtil.setString("cloud_phone_expire_last_hint_date", date);
                Glide.with(context).load(typedArray2.getDrawable(0)).into(cbNoHintToday);
                cbNoHintToday.setImageTintList(null);
            } else {
                MMKVUtil.setBoolean("cloud_phone_expire_no_hint_today", false);
                Drawable drawable = context.getDrawable(R.drawable.ic_login_select);
                Glide.with(context).load(drawable).into(cbNoHintToday);
                cbNoHintToday.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.color_3d)));
            }
            typedArray2.recycle();
        });
        // Cancel closes the dialog without calling the listener.
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvComplete).setOnClickListener(v -> {
            if (expireListener != null) {
                expireListener.onConfirm();
            }
            // Dismiss follows the listener call, so the listener runs while the dialog is still
            // showing.
            dismiss();
        });
    }


    public interface OnExpireConfirmListener {
        void onConfirm();
    }

}
