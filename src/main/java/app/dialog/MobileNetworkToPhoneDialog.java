/*
 * Shows a notice with Cancel and Complete buttons. Complete calls OnEnterListener.enter, if a
 * listener is set, and then closes the dialog. Cancel, and the back key allowed by
 * setCancelable(true), close it without a callback.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

/**
 * 移动网络提示弹窗
 */
public class MobileNetworkToPhoneDialog extends Dialog {
    public Context context;
    /**
     * Remains null until setListener is called. The Complete handler then skips the call.
     */
    public OnEnterListener listener;

    public MobileNetworkToPhoneDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MobileNetworkToPhoneDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MobileNetworkToPhoneDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * The field is read only when Complete is tapped, so the setter may be called before or after
     * show.
     */
    public void setListener(OnEnterListener listener) {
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

        // The layout must be set before findViewById, or the lookups below return null.
        setContentView(R.layout.dialog_mobile_network_to_phone);


        // Closes the dialog without notifying the listener.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tvComplete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // enter runs first, then dismiss, so the dialog closes even when no listener
                    // is set.
                    listener.enter();
                }
                dismiss();
            }
        });
    }


    /**
     * Called only from the Complete button.
     */
    public interface OnEnterListener {
        void enter();
    }
}
