/*
 * Collects a restart cycle and an hour, minute and second interval, then passes them on along with
 * a key supplied at construction. On tvSure it parses the three time fields, treating an empty
 * field as 0 and stopping silently on any non-integer, then combines them into one Long with
 * TimeUtil2.hmsToSeconds. It requires a cycle that is neither empty nor "0" and a time of at least
 * 180 before it calls onConfirm and closes. A failed check shows a toast and leaves the dialog
 * open. Closing the dialog any other way gives no callback.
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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.TimeUtil2;
import com.hb.common.util.Util;

import com.hjq.toast.ToastUtils;

/**
 * 重启配置弹窗
 */
public class RestartConfigDialog extends Dialog {
    /**
     * Used for the screen width and the toast strings.
     */
    public Context context;
    /**
     * May be null, in which case a valid tap still closes the dialog without reporting anything.
     */
    public OnRestartConfigListener listener;
    /**
     * Handed back unchanged as the first argument of onConfirm.
     */
    public String key;
    public RestartConfigDialog(@NonNull Context context, String key) {
        super(context);
        this.context = context;
        this.key=key;
    }

    /**
     * This constructor leaves key unset.
     */
    public RestartConfigDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * The listener is read only when tvSure passes both checks.
     */
    public void setListener(OnRestartConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The width reads the context field, which every constructor sets. For example, a 1080
        // px wide screen gives an 864 px dialog.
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

        // The layout must be inflated before the four fields below can be found.
        setContentView(R.layout.dialog_change_restart_config);

        // The tvSure handler captures these four fields and reads them again on every tap.
        EditText edCycle = (EditText) findViewById(R.id.ed_cycle);
        EditText edHour = (EditText) findViewById(R.id.edHour);
        EditText edMinute = (EditText) findViewById(R.id.ed_minute);
        EditText edSecond = (EditText) findViewById(R.id.ed_second);

        findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cycle text is not trimmed, so " 0" or "00" passes the check below. Only
                // exactly "" or "0" is refused.
                String cycle = edCycle.getText().toString();
                int H = 0;
                // An empty or blank field stays 0. Text that parseInt rejects, such as "1.5" or
                // "abc", ends the tap with no toast, and the dialog stays open.
                if(!edHour.getText().toString().trim().isEmpty()){
                    try {
                        H = Integer.parseInt(edHour.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                int M = 0;
                if(!edMinute.getText().toString().trim().isEmpty()){
                    try {
                        M = Integer.parseInt(edMinute.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                int S = 0;
                if(!edSecond.getText().toString().trim().isEmpty()){
                    try {
                        S = Integer.parseInt(edSecond.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                // All three fields are parsed before the cycle is checked, so a bad number ends
                // the tap even when the cycle is also invalid.
                Long time= TimeUtil2.getInstance().hmsToSeconds(H,M,S);
                // For example, a cycle of "" or "0" shows the first toast, while "3" moves on to
                // the time check.
                if(cycle.isEmpty() || cycle.equals("0")){
                    ToastUtils.show(context.getString(R.string.str_input_tips1));
                    return;
                }
                // time is unboxed for the comparison. A result of 179 is refused with the second
                // toast, and 180 passes.
                if(time<180){
                    ToastUtils.show(context.getString(R.string.str_input_tips2));
                    return;
                }
                // The change is handed on, and the dialog closes, only when both checks above pass.
                if(listener != null){
                    listener.onConfirm(key,cycle,time);
                }
                dismiss();

            }
        });

    }

    /**
     * Receives the constructor key, the raw cycle text and a combined time of at least 180.
     */
    public interface OnRestartConfigListener {
        void onConfirm(String key,String cycle, Long time);
    }
}
