/*
 * Collects a whole number of hours for a list of selected records in a centered dialog that fills
 * 90% of the screen width and cannot be cancelled. The four-argument constructor stores mode, the
 * records and a listener. onCreate shows how many records are selected and picks the title, hint
 * and description by mode. On confirm, the typed hours are parsed and mode, hours and the same
 * record list are handed to OnDurationConfirmListener, and then the dialog is dismissed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.hb.cloud_phone.R;
import com.hb.common.bean.AuthorizeRecordBean;
import com.hb.common.util.Util;

import java.util.List;

import com.hjq.toast.ToastUtils;

public class AuthorizeDurationDialog extends Dialog {
    public Context context;
    public List<AuthorizeRecordBean> selectedRecords;

    /**
     * When mode is 2, onCreate shows the add-duration texts. Any other value, including the
     * default 0 left by the one-argument constructor, shows the other set. The value is passed
     * back to the listener unchanged.
     */
    public int mode;
    public int extra;

    public OnDurationConfirmListener listener;

    /**
     * This constructor leaves mode and listener unset.
     */
    public AuthorizeDurationDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public AuthorizeDurationDialog(@NonNull Context context, int mode, List<AuthorizeRecordBean> selectedRecords, OnDurationConfirmListener listener) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.selectedRecords = selectedRecords;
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
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 90% of the screen width, truncated to an int; for example, a 1080 px screen
        // gives 972.
        attributes.width = (int) (Util.getScreenWidth(context) * 0.9);
        window.setAttributes(attributes);
        // Neither an outside tap nor the back key closes this dialog, so only tv_cancel or a
        // successful confirm dismisses it.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        setContentView(R.layout.dialog_add_or_dudect_authorize_duration);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMobile = findViewById(R.id.tv_selected_mobile);
        EditText etHour = findViewById(R.id.et_hour);
        TextView tvContent = findViewById(R.id.tv_content);
        //set txt content
        int selectSize = 0;
        // A null list counts as zero, so the line still shows 0 selected.
        if (selectedRecords != null) {
            selectSize = selectedRecords.size();
        }
        // The count is passed as a String, so the resource's format specifier must accept a string
        // argument.
        String selectTxtStr = String.format(context.getString(R.string.have_select_mobile), selectSize + "");
        SpannableString sps = new SpannableString(selectTxtStr);
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
        int mainTxtColor = a.getColor(0, Color.BLACK);
        // Only the text from index 3 to the end gets the theme's primary text color, and the first
        // three characters keep the TextView's own color. The formatted text therefore needs at
        // least three characters.
        sps.setSpan(new ForegroundColorSpan(mainTxtColor), 3, selectTxtStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMobile.setText(sps);
        // The TypedArray is recycled once the color has been read, and it must not be used after
        // this.
        a.recycle();

        //set content
        if (mode == 2){
            tvTitle.setText(context.getString(R.string.add_authorize_duration_title));
            etHour.setHint(context.getString(R.string.input_add_authorize_duration_tip));
            tvContent.setText(context.getString(R.string.add_authorize_duration_description));
        }else{
            tvTitle.setText(context.getString(R.string.des_authorize_duration_title));
            etHour.setHint(context.getString(R.string.input_desc_authorize_duration_tip));
            tvContent.setText(context.getString(R.string.des_authorize_duration_description));
        }

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            String hourStr = etHour.getText().toString();
            // Empty input shows a toast and leaves the dialog open so the user can type again.
            if(StringUtils.isEmpty(hourStr)){
                ToastUtils.show(context.getResources().getString(R.string.input_hour_txt));
                return;
            }
            // The text is parsed as a decimal int; for example, "05" gives 5.
            int hour = Integer.parseInt(hourStr);
            // Without a listener, confirm still closes the dialog but reports nothing.
            if (listener != null) {
                listener.onConfirm(mode,hour,selectedRecords);
            }

            dismiss();
        });
    }


    /**
     * Receives the dialog's mode, the parsed hours and the same list that was given to the
     * constructor, which may be null.
     */
    public interface OnDurationConfirmListener {
        void onConfirm(int mode,int hour,List<AuthorizeRecordBean> records);
    }
}
