/*
 * Shows a notice that the user cannot dismiss, with a title and content supplied by the caller and
 * two buttons. Both the back key and outside touches are turned off, so only the buttons close it.
 * tv_cancel dismisses and then calls OnTipsCancelListener.onCancel, while tv_confirm dismisses
 * with no callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

/**
 * 订单提示弹窗
 */
public class OrderTipsDialog extends Dialog {
    public Context context;
    public String title;
    public String content;
    public OnTipsCancelListener listener;

    /**
     * Leaves title, content and listener null. setText(null) then shows empty text, and the cancel
     * button only dismisses.
     */
    public OrderTipsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public OrderTipsDialog(@NonNull Context context, String title,String content,OnTipsCancelListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The width reads context, which both constructors set. A 1080 px wide screen gives 864
        // px, and the int cast drops any fraction.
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

        setCanceledOnTouchOutside(false);
        // Together with setCanceledOnTouchOutside(false), this blocks the back key as well, so
        // only the two buttons can close the dialog.
        setCancelable(false);

        setContentView(R.layout.dialog_order_tips);

        TextView tv_title=findViewById(R.id.tv_title);
        TextView tv_content=findViewById(R.id.tv_content);
        // Both values come straight from the four-argument constructor without being checked.
        tv_title.setText(title);
        tv_content.setText(content);



        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here dismiss comes before the callback, the reverse of the order used by the
                // other dialogs in this package.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog and does not notify the listener.
                dismiss();
            }
        });

    }

    /**
     * Called only when the cancel button is tapped, after the dialog has been dismissed.
     */
    public interface OnTipsCancelListener{
        void onCancel();
    }

}
