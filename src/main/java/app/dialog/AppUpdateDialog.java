/*
 * Shows an update prompt filled from an AppVersionBean and passes its two button taps to listeners
 * the caller supplies. Callers build it with the bean, chain the two setters, then show it.
 * onCreate reads the bean's status once to decide whether back press can cancel the dialog and
 * whether the cancel button appears. Neither button dismisses the dialog itself, so each listener
 * receives the dialog and decides what happens next.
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
import com.hb.common.bean.AppVersionBean;

public class AppUpdateDialog extends Dialog {

    public Context context;
    public AppVersionBean appVersion;
    public OnCancelClickListener cancelListener;
    public OnUpdateClickListener updateListener;

    public AppUpdateDialog(@NonNull Context context, AppVersionBean appVersion) {
        super(context);
        this.context = context;
        this.appVersion = appVersion;
    }

    /**
     * Only the bean constructor sets context and appVersion. This one and the next leave
     * appVersion null, so the dialog is cancelable, keeps its cancel button visible and shows the
     * layout's default texts.
     */
    public AppUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AppUpdateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Returns this so the setters can be chained. Listeners are read when a button is clicked, so
     * setting one after show still takes effect.
     */
    public AppUpdateDialog setCancelListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public AppUpdateDialog setUpdateListener(OnUpdateClickListener listener) {
        this.updateListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // No bean, or a status of 0, allows back-press cancel. Any other status, such as 1 or 2,
        // blocks it.
        setCancelable(appVersion == null || appVersion.getStatus() == 0);
        setContentView(R.layout.dialog_update_app);

        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvVersion = findViewById(R.id.tvVersion);
        TextView tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancelClick(this);
            }
        });
        if (appVersion != null) {
            tvContent.setText(appVersion.getContent());
            tvVersion.setText(appVersion.getVersionName());
            // Status 1 hides the cancel button, and the setting above has already blocked back
            // press, so update is the only control left. Status 2 blocks back press but still
            // shows the button.
            tvCancel.setVisibility(appVersion.getStatus() == 1 ? View.GONE : View.VISIBLE);
        }
        findViewById(R.id.tvUpdate).setOnClickListener(v -> {
            if (updateListener != null) {
                updateListener.onUpdateClick(this);
            }
        });
    }


    public interface OnUpdateClickListener {
        void onUpdateClick(AppUpdateDialog dialog);
    }

    public interface OnCancelClickListener {
        void onCancelClick(AppUpdateDialog dialog);
    }

}
