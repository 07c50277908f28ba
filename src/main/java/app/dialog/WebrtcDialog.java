package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtato.priratia.webrtc.WebrtcClient;

import java.util.Map;

/**
 * 连接信息：shows the streaming client's latest connection report (connection type, loss rate,
 * round-trip time, jitter) and its last state. Tapping anywhere closes it.
 */
public class WebrtcDialog extends Dialog {
    public Context context;
    private final WebrtcClient webrtcClient;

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
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("连接信息");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title);

        TextView body = new TextView(context);
        body.setTextColor(Color.DKGRAY);
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        body.setText(reportText());
        root.addView(body);

        root.setOnClickListener(v -> dismiss());
        setContentView(root);
    }

    /** One line per report key; an absent client or an empty report says so. */
    String reportText() {
        if (webrtcClient == null) {
            return "未连接";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("已连接: ").append(webrtcClient.isConnected() ? "是" : "否");
        for (Map.Entry<String, String> entry : webrtcClient.getReportSnapshot().entrySet()) {
            sb.append('\n').append(label(entry.getKey())).append(": ").append(entry.getValue());
        }
        String state = webrtcClient.getLastState();
        if (!state.isEmpty()) {
            sb.append('\n').append("状态: ").append(state);
        }
        return sb.toString();
    }

    private static String label(String key) {
        switch (key) {
            case "candidate_type":
                return "连接方式";
            case "loss_rate":
                return "丢包率";
            case "rtt":
                return "延迟";
            case "jitter":
                return "抖动";
            default:
                return key;
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
