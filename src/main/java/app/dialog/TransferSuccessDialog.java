/*
 * Shows the order number of a finished transfer, with a single button back to home. Back press and
 * outside touch are both disabled, so that button is the only way to close the dialog. It calls
 * the listener first and then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

/**
 * 传送成功提示
 */
public class TransferSuccessDialog extends Dialog {

    public Context context;
    public OnBackToHomeListener backListener;
    /**
     * Only the three-argument constructor sets this and the listener. The single-argument
     * constructor leaves both null.
     */
    public String orderNo;

    public TransferSuccessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TransferSuccessDialog(@NonNull Context context, String orderNo, OnBackToHomeListener backListener) {
        super(context);
        this.context = context;
        this.backListener = backListener;
        this.orderNo = orderNo;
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
        attributes.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(attributes);
        setContentView(R.layout.dialog_transfer_success);
        // Outside touches are blocked here, and the next line blocks back press, so only the
        // button below can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        //订单号
        TextView tv_transfer_No = findViewById(R.id.tv_transfer_No);
        // The order number fills the placeholder in the order-number string resource.
        tv_transfer_No.setText(String.format(context.getString(R.string.transfer_orderNo), orderNo));
        //返回首页
        findViewById(R.id.tv_back_to_home).setOnClickListener(v -> {
            // With no listener, as after the single-argument constructor, the button only closes
            // the dialog.
            if (backListener != null) {
                backListener.onBackToHome();
            }
            dismiss();
        });
    }


    public interface OnBackToHomeListener {
        void onBackToHome();
    }

}
