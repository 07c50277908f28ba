/*
 * Confirms a cloud phone transfer. It shows the device number, receiver account and transfer way,
 * and confirm needs the agreement box ticked before it goes through. The box lives only in memory
 * and starts unticked for each new instance. The agreement link opens YJWebViewActivity with
 * Constant's OSS host joined to a path from the cached app config. Confirm with the box unticked
 * shows a toast and keeps the dialog open; ticked, it calls the listener and closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.YJWebViewActivity;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.common.constant.Constant;
import com.hb.common.util.Util;

import com.hjq.toast.ToastUtils;

/**
 * 传送
 */
public class TransferSafeReminderDialog extends Dialog {

    public Context context;
    public OnConfirmListener confirmListener;
    public String receiverAccount;
    public String deviceNum;
    /**
     * Agreement state. The check image toggles it and confirm tests it.
     */
    public boolean checked = false;
    /**
     * Chooses which of two transfer-way texts goes into the shared transfer-way format.
     */
    public boolean showSecondTip = false;

    public TransferSafeReminderDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The main constructor. The single-argument one leaves the account, the device number and the
     * listener null.
     */
    public TransferSafeReminderDialog(@NonNull Context context, String receiverAccount, String deviceNum, boolean showSecondTip, OnConfirmListener confirmListener) {
        super(context);
        this.context = context;
        this.confirmListener = confirmListener;
        this.receiverAccount = receiverAccount;
        this.deviceNum = deviceNum;
        this.showSecondTip = showSecondTip;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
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
        setCancelable(true);
        setContentView(R.layout.dialog_transfer_safe_reminder);

        //设备编号
        TextView tv_transfer_device_num = findViewById(R.id.tv_transfer_device_num);
        //接收者账号
        TextView tv_transfer_recevier_account = findViewById(R.id.tv_transfer_recevier_account);
        //转送方式
        TextView tv_transfer_way = findViewById(R.id.tv_transfer_way);
        //设置设备编号、接收账号
        tv_transfer_device_num.setText(String.format(context.getString(R.string.transfer_device_num), deviceNum));
        // Each format string receives one value: the device number above, then the receiver
        // account here.
        tv_transfer_recevier_account.setText(String.format(context.getString(R.string.transfer_recevier_account), receiverAccount));
        // When true, the transfer_way_tip2 text is used; otherwise transfer_way_tip1. Both go
        // through the same transfer_way format.
        if (showSecondTip) {
            tv_transfer_way.setText(String.format(context.getString(R.string.transfer_way), context.getString(R.string.transfer_way_tip2)));
        } else {
            tv_transfer_way.setText(String.format(context.getString(R.string.transfer_way), context.getString(R.string.transfer_way_tip1)));
        }

        ImageView checkView = findViewById(R.id.ivCheck);
        TextView privacyPolicy = findViewById(R.id.tvPrivacyPolicy);
        //阅读并同意隐私协议
        checkView.setOnClickListener(v -> {
            // The flag is flipped first, and the image is then chosen from the new state.
            checked = !checked;
            TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectBackground});
            // The checked image comes from the theme attribute and the unchecked image from a
            // drawable resource id; Glide accepts either. The array is recycled straight after.
            Glide.with(context).load(checked ? typedArray.getDrawable(0) : Integer.valueOf(R.drawable.ic_login_select)).into(checkView);
            typedArray.recycle();
        });
        //跳转转送服务协议
        String cloudPhoneTransferUrl = DictCacheManager.getInstance().getAppConfig().getCloudPhoneTransferUrl();
        privacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(context, YJWebViewActivity.class);
            //拿着OSS
            intent.putExtra("url", Constant.getHostUrlOss() + cloudPhoneTransferUrl);
            context.startActivity(intent);
        });
        //取消
        findViewById(R.id.tv_transfer_cancel).setOnClickListener(v -> dismiss());
        //确认转送
        findViewById(R.id.tv_transfer_confirm).setOnClickListener(v -> {
            // The toast joins the please-read text with the agreement name. The early return keeps
            // the dialog open.
            if (!checked) {
                ToastUtils.show(context.getString(R.string.please_read_and_agree) + context.getString(R.string.phone_transfer_xy));
                return;
            }
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

}
