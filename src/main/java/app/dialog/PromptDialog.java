package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.hb.cloud_phone.databinding.CloudShakeDialogBinding;

/**
 * 摇一摇提示：播放一遍摇动动画后自动关闭
 */
public class PromptDialog extends Dialog {
    public Context context;

    public PromptDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        CloudShakeDialogBinding binding = CloudShakeDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.lottieLoading.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        binding.lottieLoading.playAnimation();
    }
}
