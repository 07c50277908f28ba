/*
 * A confirmation dialog for resetting a phone: cancel dismisses it, and confirm calls the reset
 * listener. Confirm leaves the dialog open, so whoever holds the listener must dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

public class PhoneResetDialog extends Dialog {

    public Context context;
    /**
     * Read when confirm is clicked. If it is null, confirm does nothing at all.
     */
    public OnResetListener resetListener;

    public PhoneResetDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PhoneResetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public PhoneResetDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setResetListener(OnResetListener resetListener) {
        this.resetListener = resetListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //设置背景
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置弹窗宽度
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Takes 80 percent of the screen width, truncated by the cast, so 1080 gives 864.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        setCancelable(true);
        setContentView(R.layout.dialog_phone_detail_setting_reset_hint);

        // Cancel closes the dialog without notifying the listener.
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        // There is no dismiss here, so the dialog stays visible after reset() returns.
        findViewById(R.id.tvComplete).setOnClickListener(v -> {
            if (resetListener != null) {
                resetListener.reset();
            }
        });
    }


    public interface OnResetListener {
        void reset();
    }

}
