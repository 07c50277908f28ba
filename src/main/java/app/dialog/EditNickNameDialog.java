/*
 * Asks for a new nickname and hands it to an OnNickNameListener. The caller constructs the dialog,
 * sets the listener and shows it, and onCreate then sizes the window, inflates the layout and
 * wires two buttons. Complete trims the text and rejects an empty result with a toast while the
 * dialog stays open; otherwise it reports the trimmed text and closes. Cancel closes with no
 * callback.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

import com.hjq.toast.ToastUtils;

/**
 * 修改昵称弹窗
 */
public class EditNickNameDialog extends Dialog {
    /**
     * onCreate reads it for the screen width, and the Complete handler reads it for the toast
     * string.
     */
    public Context context;
    /**
     * May stay null, since the Complete handler checks before calling it.
     */
    public OnNickNameListener listener;

    public EditNickNameDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public EditNickNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public EditNickNameDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * Works before or after show, because the field is read only when Complete is tapped.
     */
    public void setListener(OnNickNameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The width reads the context field, which every constructor sets. For
        // example, a 1080 px wide screen gives an 864 px dialog.
        Window window = getWindow();
        //设置软键盘弹起模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹窗位置
        window.setGravity(Gravity.CENTER);
        //去除dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置dialog的背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为屏幕宽度的80%
        lp.width = (int) (Util.getScreenWidth(context) * 0.8);
        //将属性设置给窗体
        window.setAttributes(lp);
        //设置点击空白区域是否可以取消弹窗
        setCancelable(true);

        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.dialog_edit_nick_name);

        // The click handler captures this view and reads its current text on every tap.
        EditText msg = (EditText) findViewById(R.id.edit);

        TextView tvCancel = (TextView) this.findViewById(R.id.tvCancel);
        TextView tvComplete = (TextView) this.findViewById(R.id.tvComplete);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first turns input made only of spaces, such as "   ", into an empty
                // string that is rejected below.
                String txt = msg.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    ToastUtils.show(context.getString(R.string.input_user_name_please));
                    return;
                }
                if (listener != null) {
                    // The text is read and trimmed again here, which gives the same value as txt
                    // because nothing changes it in between.
                    listener.onInput(msg.getText().toString().trim());
                }
                // dismiss runs after the callback, and it runs even when no listener is set.
                dismiss();
            }
        });

    }

    /**
     * Called at most once per Complete tap, always with a non-empty, trimmed string.
     */
    public interface OnNickNameListener {
        void onInput(String msg);
    }

}
