/*
 * Lists five permissions, each with a description, and reports whether the user agreed. Rows are
 * built from string resources into a PermissionDialogAdapter in a fixed order. Agree reports true
 * and cancel reports false, and both dismiss afterwards. Because setCancelable(true) is set, back
 * press also closes the dialog, but without calling the listener, so a caller waiting for a result
 * gets none in that case.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.dialog.adapter.PermissionDialogAdapter;
import com.hb.common.bean.PermissionDialogBean;
import com.hb.common.util.Util;

public class PermissionHintDialog extends Dialog {

    public Context context;
    /**
     * Read when a button is clicked. When it is null, both buttons simply close the dialog.
     */
    public OnAgreeListener agreeListener;

    public PermissionHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PermissionHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public PermissionHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setAgreeListener(OnAgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //设置背景
        window.getDecorView().setPadding(0, 0, 0, 0);
        // A transparent window background means only the layout's own background shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置弹窗宽度
        WindowManager.LayoutParams attributes = window.getAttributes();
        // No gravity is set, so the window keeps its default position. The width is 80 percent of
        // the screen, so 1080 gives 864.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        setCancelable(true);
        setContentView(R.layout.dialog_permission_hint);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows appear in the order of the addData calls: camera, file and image read, sound
        // recording, system notice, then phone info.
        BaseQuickAdapter<PermissionDialogBean, BaseViewHolder> adapter = new PermissionDialogAdapter();

        adapter.addData(new PermissionDialogBean(getContext().getString(R.string.camera), getContext().getString(R.string.camera_permission_des)));
        adapter.addData(new PermissionDialogBean(getContext().getString(R.string.file_image_read), getContext().getString(R.string.file_image_read_permission_des)));
        adapter.addData(new PermissionDialogBean(getContext().getString(R.string.sound_recording), getContext().getString(R.string.sound_recording_camera_permission_des)));
        adapter.addData(new PermissionDialogBean(getContext().getString(R.string.system_notice), getContext().getString(R.string.system_notice_permission_des)));
        adapter.addData(new PermissionDialogBean(getContext().getString(R.string.get_phone_info), getContext().getString(R.string.get_phone_info_permission_des)));
        // The adapter is attached after all five rows are added, so the list shows complete on
        // first layout.
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tvToAgree).setOnClickListener(v -> {
            if (agreeListener != null) {
                // The result is reported before dismiss, so the listener runs while the dialog is
                // still showing.
                agreeListener.onAgreeResult(true);
            }
            dismiss();
        });
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            if (agreeListener != null) {
                // Cancel reports false through the same listener rather than staying silent, so
                // callers always get an answer when a button is used.
                agreeListener.onAgreeResult(false);
            }
            dismiss();
        });
    }


    public interface OnAgreeListener {
        void onAgreeResult(boolean result);
    }

}
