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

import com.hb.cloud_phone.databinding.CloudClickDialogBinding;

/**
 * 首次进入云机详情的点击引导：点一下动画即进入云机
 */
public class SelectDialog extends Dialog {
    public Context context;
    public OnSelectListener listener;

    public SelectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCancelable(true);

        CloudClickDialogBinding binding = CloudClickDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // A tap anywhere on the guide closes it and counts as the selection; back or an outside
        // tap closes it without one.
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSelect();
            }
        });
        binding.lottieLoading.playAnimation();
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
