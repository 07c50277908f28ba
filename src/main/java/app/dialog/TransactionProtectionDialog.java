/*
 * Shows a purchase notice and reports when the user chooses to pay. It builds a three-part colored
 * message as HTML, and tapping that message opens the purchase agreement in YJWebViewActivity.
 * Tapping the pay button calls OnPaymentListener.onPayment. Each of the three taps (message,
 * cancel, pay) closes the dialog, but only pay reports back to the caller. The agreement path is
 * read from DictCacheManager's app config when onCreate runs, and it is appended to
 * Constant.getHostUrlOss().
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.YJWebViewActivity;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.common.constant.Constant;
import com.hb.common.util.Util;

/**
 * 交易保障弹窗
 */
public class TransactionProtectionDialog extends Dialog {
    public Context context;
    /**
     * Null unless set, and the pay handler checks for null before calling it.
     */
    public OnPaymentListener listener;

    public TransactionProtectionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TransactionProtectionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public TransactionProtectionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * The listener is read only when pay is tapped, so it can be set at any time before then.
     */
    public void setListener(OnPaymentListener listener) {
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

        // The layout must be in place before tvContent and the buttons are looked up.
        setContentView(R.layout.dialog_transaction_protection);


        // Resolves the theme's textColorPrimary for the third part of the message. getColor falls
        // back to Color.BLACK when the attribute is not set.
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{R.attr.textColorPrimary});

        // Each part wraps one string resource in a font tag, and Html.fromHtml later turns those
        // tags into colored spans.
        String s1 = "<font color='#FF0000'>" + context.getString(R.string.virtual_goods_do_not_support_refunds) + "</font>";
        String s2 = " <font color='#333333'>," + context.getString(R.string.please_read_carefully_before_purchasing) + "</font>";
        String s3 = "</font> <font color='" + typedArray.getColor(0, Color.BLACK) + "'>," + context.getString(R.string.purchasing_agreement) + "</font>";
        String msg = s1 + s2 + s3;

        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(Html.fromHtml(msg));
        // Recycled only after the color has been read into s3. The TypedArray must not be used
        // after this call.
        typedArray.recycle();

        // Read once for each onCreate, and the click handler reuses this value instead of reading
        // the config again.
        String protocol = DictCacheManager.getInstance().getAppConfig().getVipAgreementUrl();
        // The whole message sits in one TextView, so a tap anywhere on it opens the agreement, not
        // only a tap on the agreement part.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(context, YJWebViewActivity.class);
                // The activity receives the full address under the "url" extra, made of the host
                // prefix followed by the configured path.
                intent3.putExtra("url", Constant.getHostUrlOss() + protocol);
                context.startActivity(intent3);
                dismiss();
            }
        });

        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without notifying the listener.
                dismiss();
            }
        });

        findViewById(R.id.tvPayment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPayment runs before dismiss. With no listener set, the tap only closes the
                // dialog.
                if (listener != null) {
                    listener.onPayment();
                }
                dismiss();
            }
        });

    }

    /**
     * Called once per tap on tvPayment.
     */
    public interface OnPaymentListener {
        void onPayment();
    }
}
