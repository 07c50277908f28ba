/*
 * Shows a centered, cancellable informational dialog whose only wired control, tvCancel, dismisses
 * it. Every constructor stores the context, and onCreate uses it to size the window to 80% of the
 * screen width before inflating the fixed layout. No result is reported back to the caller.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

//投屏直播不能操作详情
public class CastNotOperateDialog extends Dialog {

    /**
     * Assigned by every constructor. onCreate reads it for the width.
     */
    public Context context;

    public CastNotOperateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CastNotOperateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CastNotOperateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The soft keyboard starts hidden, and if it appears the window resizes instead of
        // panning.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A transparent background replaces the window's default one, so only the layout's own
        // drawables are visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is screen width × 0.8, truncated; for example, a 1080 px screen gives 864.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        // The back key can also cancel the dialog, in addition to tvCancel.
        this.setCancelable(true);
        setContentView(R.layout.dialog_cast_not_operate);
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
    }

}
