/*
 * Offers a bottom-anchored, full-width sheet with three choices. tvCamera reports type 0 and
 * tvAlbum reports type 1 to the OnTypeSelectedListener, while tvCancel reports nothing. Each
 * choice dismisses the dialog after the optional callback, and the back key also cancels it. Only
 * the two-argument constructor sets the listener, so with the other constructors a choice just
 * closes the sheet.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.cloud_phone.R;
import com.hb.common.util.Util;

//选择文件类型、拍摄或者相册图片
public class SelectImageTypeDialog extends Dialog {
    public OnTypeSelectedListener listener;

    public Context context;

    /**
     * Only this constructor sets listener; every constructor sets context. onCreate reads context for the screen
     * width.
     */
    public SelectImageTypeDialog(@NonNull Context context, OnTypeSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public SelectImageTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SelectImageTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Bottom gravity, full width and zero decor padding together make the sheet sit flush
        // along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = Util.getScreenWidth(context);
        window.setAttributes(attributes);
        this.setCancelable(true);
        setContentView(R.layout.dialog_select_image_type);
        TextView tvCamera = findViewById(R.id.tvCamera);
        TextView tvAlbum = findViewById(R.id.tvAlbum);
        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
        tvCamera.setOnClickListener(view -> {
            if (listener != null) {
                // The camera choice sends 0, and the listener is called before dismiss.
                listener.onTypeSelected(0);
            }
            dismiss();
        });
        tvAlbum.setOnClickListener(view -> {
            if (listener != null) {
                // The album choice sends 1, followed by the same dismiss.
                listener.onTypeSelected(1);
            }
            dismiss();
        });
    }


    /**
     * From this dialog, type is 0 or 1, because the two click handlers above are its only callers.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);//0：相机，1：相册
    }
}
