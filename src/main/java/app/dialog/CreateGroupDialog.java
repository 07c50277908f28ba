/*
 * Asks for a new group name in a centered, cancellable dialog at 80% of the screen width. The
 * caller registers an OnNameConfirmListener through setListener before tvComplete is tapped.
 * tvComplete rejects blank input with a toast and keeps the dialog open; otherwise it passes the
 * trimmed name to the listener and dismisses. tvCancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

import com.hjq.toast.ToastUtils;

//新建分组
public class CreateGroupDialog extends Dialog {

    /**
     * This stays null until setListener is called. While it is null, a valid confirm closes the
     * dialog without reporting the name.
     */
    public OnNameConfirmListener listener;

    public Context context;

    /**
     * onCreate needs context, which every constructor sets, for the width and the toast text.
     */
    public CreateGroupDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CreateGroupDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CreateGroupDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setListener(OnNameConfirmListener listener) {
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
        // The width is 80% of the screen width, truncated; for example, a 720 px screen gives 576.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        this.setCancelable(true);
        setContentView(R.layout.dialog_create_new_group);
        EditText edit = findViewById(R.id.edit);
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tvComplete).setOnClickListener(view -> {
            // Trimming before the check means whitespace-only input such as "   " counts as empty
            // and triggers the toast.
            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                ToastUtils.show(context.getString(R.string.input_group_name_please));
                return;
            }
            if (listener != null) {
                // The text is trimmed again for delivery, so "  Work " reaches the listener as
                // "Work".
                listener.onConfirm(edit.getText().toString().trim());
            }
            dismiss();
        });
    }


    /**
     * Receives a non-empty, trimmed name, and the call happens before the dialog dismisses.
     */
    public interface OnNameConfirmListener {
        void onConfirm(String name);
    }
}
