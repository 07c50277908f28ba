/*
 * Displays a centered, cancellable hint dialog sized to 80% of the screen width; its tvCancel
 * button only dismisses it. Each constructor stores the context that onCreate uses to measure the
 * screen. The dialog reports no result, so the caller learns only that it was shown.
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

//删除账号
public class DeleteAccountDialog extends Dialog {


    /**
     * Set by every constructor. onCreate needs it for the screen width.
     */
    public Context context;

    public DeleteAccountDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public DeleteAccountDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DeleteAccountDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The keyboard starts hidden, and the window resizes rather than pans if the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is truncated to an int; for example, a 720 px screen gives 576.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        // The back key cancels the dialog as well as tvCancel.
        this.setCancelable(true);
        setContentView(R.layout.dialog_delete_account_hint);
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
    }


}
