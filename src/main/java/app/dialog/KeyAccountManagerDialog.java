/*
 * Shows a full-width, cancellable contact card for an account: a name, an optional description,
 * the tvQQ text, an optional email, and a QR image that Glide loads from qrCodeUrl. Tapping tvQQ
 * or tvEmail copies the visible text to the clipboard and shows a toast. Tapping the QR area
 * requests image-storage permissions through XXPermissions and, once they are granted, saves the
 * bitmap currently shown in ivQrCode with GalleryImageSaver. Only the three-argument constructor
 * supplies the account and URL; the other constructors leave both null.
 */
package app.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.GalleryImageSaver;
import com.hb.common.bean.KeyAccountManagerBean;
import com.hb.common.util.Util;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import com.google.zxing.common.BitMatrix;

public class KeyAccountManagerDialog extends Dialog {
    public Context context;
    public KeyAccountManagerBean account;
    /**
     * This is the address of the image that Glide loads into ivQrCode; onCreate loads it directly
     * and does not encode it with createQrCode.
     */
    public String qrCodeUrl;

    /**
     * Only this constructor sets account and qrCodeUrl, every constructor sets context, and
     * onCreate reads all three.
     */
    public KeyAccountManagerDialog(@NonNull Context context, KeyAccountManagerBean account, String qrCodeUrl) {
        super(context);
        this.context = context;
        this.account = account;
        this.qrCodeUrl = qrCodeUrl;
    }

    public KeyAccountManagerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public KeyAccountManagerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Encodes url as a 512 × 512 QR matrix and renders it with BarcodeEncoder into a Bitmap. On
     * WriterException it prints the stack trace and returns null, so callers must check the result
     * for null.
     */
    public Bitmap createQrCode(String url) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(url, BarcodeFormat.QR_CODE, 512, 512);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is the whole screen width with no scaling.
        attributes.width = Util.getScreenWidth(context);
        window.setAttributes(attributes);
        this.setCancelable(true);
        setContentView(R.layout.dialog_key_account_manager);
        TextView tvName = findViewById(R.id.tvName);
        TextView tvDesc = findViewById(R.id.tvDesc);
        ImageView ivQrCode = findViewById(R.id.ivQrCode);
        TextView tvQQ = findViewById(R.id.tvQQ);
        TextView tvEmail = findViewById(R.id.tvEmail);
        LinearLayout qrCodeLayout = findViewById(R.id.qrCodeLayout);
        // The handler copies whatever tvQQ currently shows, which is the layout's default text
        // when account is null.
        tvQQ.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The "qq" string is only the clip's label; the copied content is the second argument.
            ClipData clipData = ClipData.newPlainText("qq", tvQQ.getText().toString());
            cm.setPrimaryClip(clipData);
            ToastUtils.show(context.getString(R.string.copy_success));
        });

        tvEmail.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("email", tvEmail.getText().toString());
            cm.setPrimaryClip(clipData);
            ToastUtils.show(context.getString(R.string.copy_success));
        });

        // With a null account, every text view keeps its layout text and visibility.
        if (account != null) {
            tvName.setText(account.getName());
            // TextUtils.isEmpty treats null and "" alike, so a missing description hides the row
            // instead of leaving it blank.
            if (TextUtils.isEmpty(account.getContent())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setText(account.getContent());
                tvDesc.setVisibility(View.VISIBLE);
            }
            // The tvQQ text is set without any visibility check, unlike the description and email.
            tvQQ.setText(account.getQq());
            if (TextUtils.isEmpty(account.getMail())) {
                tvEmail.setVisibility(View.GONE);
            } else {
                tvEmail.setText(account.getMail());
                tvEmail.setVisibility(View.VISIBLE);
            }
        }

        // Glide loads asynchronously, so ivQrCode may not yet hold a bitmap when the layout is
        // tapped; onGranted checks for this.
        Glide.with(context).load(qrCodeUrl).into(ivQrCode);
        qrCodeLayout.setOnClickListener(v -> {
            // Both permissions are requested together, and the outcome arrives through the
            // callback below instead of as a return value.
            XXPermissions.with(context).permission(Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // The interface's default onDenied runs first, and then the toast asks
                            // for the permissions.
                            OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                            ToastUtils.show(context.getString(R.string.please_grant_the_necessary_permissions));
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // 二维码图片尚未加载成功时没有可保存的位图
                            if (!(ivQrCode.getDrawable() instanceof BitmapDrawable)) {
                                return;
                            }
                            BitmapDrawable drawable = (BitmapDrawable) ivQrCode.getDrawable();
                            Bitmap bitmap = drawable.getBitmap();
                            if (bitmap != null) {
                                // The saved image is exactly the bitmap held by the ImageView's
                                // BitmapDrawable, at whatever size it was decoded.
                                GalleryImageSaver.getGallery().saveBitmapToDcim(context, bitmap);
                            }
                        }
                    });
        });
    }


}
