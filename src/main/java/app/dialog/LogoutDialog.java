/*
 * Asks the user to confirm a logout. The Complete button calls OnConfirmListener.onConfirm, if a
 * listener is set, and then closes the dialog. The Cancel button closes it with no callback.
 * Because setCancelable(true) is used, the back key also closes it without a callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

/**
 * 退出提示
 */
public class LogoutDialog extends Dialog {
    /**
     * Set by every constructor and used in onCreate to measure the screen.
     */
    public Context context;
    /**
     * Null unless setListener is called. The Complete handler checks for null before calling it.
     */
    public OnConfirmListener listener;

    public LogoutDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public LogoutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public LogoutDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * The listener is read at tap time, so it only needs to be set before Complete is tapped.
     */
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The window is set up after super.onCreate and before setContentView. The width reads the
        // context field, which every constructor sets. With an 80% width, a 1080
        // px wide screen gives 864 px, and the int cast drops any fraction.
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

        // The layout is inflated here, and only afterwards can the two buttons be found.
        setContentView(R.layout.dialog_logout);

        TextView tvComplete = (TextView) this.findViewById(R.id.tvComplete);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The callback runs while the dialog is still showing, and dismiss follows it.
                    listener.onConfirm();
                }
                dismiss();
            }
        });

        TextView tvCancel = (TextView) this.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel gives no callback; it only closes the dialog.
                dismiss();
            }
        });

    }

    /**
     * Called once per tap on the Complete button.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

}
