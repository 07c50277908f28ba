package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

/**
 * 分组管理弹窗：修改分组名称(1)、删除分组(2)
 */
public class GroupManageDialog extends Dialog {
    public Context context;
    public GroupManageListener listener;

    public GroupManageDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setListener(GroupManageListener listener) {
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
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(lp);
        setCancelable(true);

        setContentView(R.layout.dialog_group_manage);

        findViewById(R.id.tvChangeName).setOnClickListener(v -> select(1));
        findViewById(R.id.tvDelete).setOnClickListener(v -> select(2));
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }

    private void select(int position) {
        dismiss();
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    public interface GroupManageListener {
        /**
         * 1 is rename, 2 is delete.
         */
        void onSelect(int position);
    }
}
