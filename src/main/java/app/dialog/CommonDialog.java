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

import com.hb.cloud_phone.databinding.DialogCommonBinding;
import com.hb.common.util.Util;

/**
 * 通用提示弹窗：标题、内容、取消和确定
 */
public class CommonDialog extends Dialog {
    public Context context;
    public String title;
    public String content;
    public CommonDialogListener listener;

    public CommonDialog(@NonNull Context context, String title, String content, CommonDialogListener listener) {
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
        setCancelable(true);

        DialogCommonBinding binding = DialogCommonBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.titleText.setText(title);
        binding.contentText.setText(content);

        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.confirmText.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public interface CommonDialogListener {
        void onConfirm();
    }
}
