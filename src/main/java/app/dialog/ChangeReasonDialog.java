package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.dialog.adapter.SelectChangeDeviceReasonAdapter;

/**
 * 选择换机原因
 */
public class ChangeReasonDialog extends Dialog {
    public Context context;
    public SelectChangeDeviceReasonAdapter adapter;

    public ChangeReasonDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A bottom sheet across the whole width.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCancelable(true);

        setContentView(R.layout.dialog_select_change_device_reason);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new SelectChangeDeviceReasonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // No one listens for the choice (DialogManager.showEmptyDialog attaches nothing), so a
        // tap only closes the dialog.
        adapter.setOnItemClickListener((a, view, position) -> dismiss());
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }
}
