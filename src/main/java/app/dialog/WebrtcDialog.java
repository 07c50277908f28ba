package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.cloud_phone.databinding.ClipboardItemLayoutBinding;
import com.hb.cloud_phone.databinding.CloudClipboardDialogBinding;
import com.hjq.toast.ToastUtils;
import com.ixtato.priratia.webrtc.WebrtcClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 云机剪贴板：lists the clipboard texts exchanged with the cloud phone (newest first). Each entry
 * can be edited and copied to the cloud phone; Clear empties the list and Back closes the dialog.
 * With nothing exchanged yet, one empty entry lets the user type a text to send.
 */
public class WebrtcDialog extends Dialog {
    public Context context;
    private final WebrtcClient webrtcClient;
    private final List<String> items = new ArrayList<>();
    private ClipboardAdapter adapter;

    public WebrtcDialog(@NonNull Context context, WebrtcClient webrtcClient) {
        super(context);
        this.context = context;
        this.webrtcClient = webrtcClient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);

        CloudClipboardDialogBinding binding = CloudClipboardDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        loadItems();
        adapter = new ClipboardAdapter();
        binding.recyclerClipboard.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerClipboard.setAdapter(adapter);

        binding.tvBack.setOnClickListener(v -> dismiss());
        binding.tvClear.setOnClickListener(v -> {
            if (webrtcClient != null) {
                webrtcClient.clearClipboardHistory();
            }
            loadItems();
            adapter.notifyDataSetChanged();
        });
    }

    private void loadItems() {
        items.clear();
        if (webrtcClient != null) {
            items.addAll(webrtcClient.getClipboardHistory());
        }
        if (items.isEmpty()) {
            items.add("");
        }
    }

    /** Sends the entry's current text; an empty text or a missing client sends nothing. */
    private void copyToCloud(String text) {
        if (webrtcClient == null || TextUtils.isEmpty(text)) {
            return;
        }
        webrtcClient.clipDataToCloud(text);
        ToastUtils.show("已复制到云机");
        dismiss();
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ClipboardItemLayoutBinding binding;

        Holder(ClipboardItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ClipboardAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ClipboardItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.etContent.setText(items.get(position));
            holder.binding.tvCopy.setOnClickListener(v -> {
                CharSequence text = holder.binding.etContent.getText();
                copyToCloud(text == null ? "" : text.toString());
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
