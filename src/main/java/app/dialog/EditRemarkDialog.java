/*
 * Asks for a new remark and passes it to an OnRemarkListener. onCreate sizes the window, inflates
 * the layout and wires Cancel and Complete. Complete trims the input and refuses an empty result
 * with a toast, leaving the dialog open; otherwise it calls onRemark and closes. Cancel closes
 * with no callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

import com.hjq.toast.ToastUtils;

/**
 * 修改备注弹窗
 */
public class EditRemarkDialog extends Dialog {
    public Context context;
    /**
     * May be null, because the Complete handler checks it before use.
     */
    public OnRemarkListener listener;

    public EditRemarkDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public EditRemarkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public EditRemarkDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * The field is read only on a Complete tap, so setting it after show still takes effect.
     */
    public void setListener(OnRemarkListener listener) {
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

        // setContentView has to come before the findViewById calls, or those lookups return null.
        setContentView(R.layout.dialog_edit_remark);

        EditText msg = (EditText) findViewById(R.id.edit);
        // Cancel just closes the dialog and never calls the listener.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvComplete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming makes blank input such as "  " count as empty.
                String msgStr = msg.getText().toString().trim();
                Log.e("EditRemarkDialog","");
                if(TextUtils.isEmpty(msgStr)){
                    // On empty input the toast is shown and the handler returns, so the dialog
                    // stays open for another try.
                    ToastUtils.show(context.getString(R.string.input_new_name_please));
                    return;
                }
                if (listener != null) {
                    // The listener gets the same trimmed string that passed the empty check.
                    listener.onRemark(msgStr);
                }
                dismiss();
            }
        });

    }

    /**
     * Receives a trimmed remark that is never empty.
     */
    public interface OnRemarkListener {
        void onRemark(String msg);
    }
}
