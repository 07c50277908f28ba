/*
 * Asks the user to confirm deleting a group in a centered, cancellable dialog at 80% of the screen
 * width. The caller sets an OnDeleteConfirmListener with setListener. tvComplete calls its delete
 * method and then dismisses, while tvCancel and the back key only close the dialog, so delete runs
 * only on an explicit tap of tvComplete.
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

//删除分组
public class DeleteGroupDialog extends Dialog {

    /**
     * This stays null until setListener is called; while it is null, tvComplete just closes the
     * dialog.
     */
    public OnDeleteConfirmListener listener;

    public Context context;

    /**
     * onCreate uses context, which every constructor sets, for the width.
     */
    public DeleteGroupDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public DeleteGroupDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DeleteGroupDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setListener(OnDeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is screen width × 0.8, truncated; for example, a 1080 px screen gives 864.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        this.setCancelable(true);
        setContentView(R.layout.dialog_delete_group_hint);
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tvComplete).setOnClickListener(view -> {
            // The listener runs before dismiss, while the dialog is still showing.
            if (listener != null) {
                listener.delete();
            }
            dismiss();
        });
    }


    /**
     * The method takes no arguments, so the caller must already know which group is being deleted.
     */
    public interface OnDeleteConfirmListener {
        void delete();
    }
}
