/*
 * Shows one of two read-only rule texts, with a close icon as its only control. ruleType 1 picks
 * the authorize title and text. Any other value picks the transfer title and text, including the 0
 * left by the constructors that do not take a ruleType.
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
 * 规则
 */
public class TransferRuleDialog extends Dialog {
    public Context context;
    /**
     * Read only in onCreate, which runs on the first show, so changing it later does not change
     * the displayed text.
     */
    public int ruleType;

    public TransferRuleDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This is the only constructor that sets ruleType.
     */
    public TransferRuleDialog(@NonNull Context context, int ruleType) {
        super(context);
        this.context = context;
        this.ruleType = ruleType;
    }

    public TransferRuleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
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

        // The layout has to be set before the title, body and close icon are looked up.
        setContentView(R.layout.dialog_transfer_rule);

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_rule);

        // Title and body use the same test, so they always match. With ruleType 2, for example,
        // both show the transfer strings.
        tvTitle.setText(ruleType == 1 ? context.getString(R.string.cloud_phone_authorize_rule) : context.getString(R.string.cloud_phone_transfer_rule));
        tvContent.setText(ruleType == 1 ? context.getString(R.string.cloud_phone_authorize_rule_text) : context.getString(R.string.cloud_phone_transfer_rule_text));
        // The close icon dismisses without any callback, and the back key also closes the dialog
        // because it is cancelable.
        findViewById(R.id.ivCLose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
