package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.databinding.DialogOneCommonBinding;
import com.hb.common.util.Util;

/**
 * 单按钮提示弹窗：只能点确定关闭
 */
public class ConfirmDialog extends Dialog {
    public Context context;
    public String title;
    public String content;
    public ConfirmListener listener;

    public ConfirmDialog(@NonNull Context context, String title, String content, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(lp);
        // The only way out is the confirm button, so the listener always hears of the close.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        DialogOneCommonBinding binding = DialogOneCommonBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.titleText.setText(title);
        binding.contentText.setText(content);

        binding.confirmText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
