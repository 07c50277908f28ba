/*
 * A centered dialog for renaming a group. The edit field starts with the current name, and confirm
 * passes the trimmed new name to a listener after two checks. An empty or whitespace-only entry
 * shows a toast and keeps the dialog open, and so does a name equal to the current one. Otherwise
 * the listener is called and the dialog closes; cancel closes without calling back.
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
import com.hb.common.bean.GroupItem;
import com.hb.common.util.Util;

import com.hjq.toast.ToastUtils;

public class GroupNameEditDialog extends Dialog {

    public Context context;
    public OnNameInputListener nameListener;
    /**
     * The group being renamed. It is null when built with the other constructors, so the field
     * starts empty and the same-name check is skipped.
     */
    public GroupItem currentGroup;

    public GroupNameEditDialog(@NonNull Context context, GroupItem currentGroup) {
        super(context);
        this.context = context;
        this.currentGroup = currentGroup;
    }

    public GroupNameEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public GroupNameEditDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setNameListener(OnNameInputListener nameListener) {
        this.nameListener = nameListener;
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
        // Takes 80 percent of the screen width, so a width of 1080 gives 864.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        setCancelable(true);
        setContentView(R.layout.dialog_group_change_name);

        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        EditText editText = findViewById(R.id.edit);
        if (currentGroup != null) {
            editText.setText(currentGroup.getName());
        }
        findViewById(R.id.tvComplete).setOnClickListener(v -> {
            // Trimming first means "   " counts as empty, and " Work " is treated as "Work".
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastUtils.show(getContext().getString(R.string.input_group_name_please));
                return;
            }
            // The comparison is exact and case-sensitive against the trimmed input, so "work"
            // passes when the current name is "Work". The current group's name must not be null
            // here.
            if (currentGroup != null && currentGroup.getName().equals(editText.getText().toString().trim())) {
                ToastUtils.show(getContext().getString(R.string.input_diff_group_name_please));
                return;
            }
            if (nameListener != null) {
                // The text is read and trimmed again here, so the listener gets the same value the
                // two checks tested.
                nameListener.onNameInput(editText.getText().toString().trim());
            }
            dismiss();
        });
    }


    public interface OnNameInputListener {
        void onNameInput(String name);
    }

}
