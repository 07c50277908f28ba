/*
 * Stand-in for the third-party customer-service chat helper, which has no served artifact and
 * talks to the chat vendor's servers. No chat can be opened here: once an activity has set its
 * error listener, the helper reports on the main thread that the service is not available.
 */
package support;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class CustomerServiceHelper {
    public interface OnReadyListener {
        void onReady();
    }

    public interface OnErrorListener {
        void onError(String message);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static OnReadyListener onReadyListener;
    private static OnErrorListener onErrorListener;

    public static void init(Activity host) {
        onReadyListener = null;
        onErrorListener = null;
    }

    public static void setContainerView(ViewGroup container) {
    }

    public static void setOnReadyListener(OnReadyListener listener) {
        onReadyListener = listener;
    }

    public static void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
        if (listener != null) {
            handler.post(() -> {
                if (onErrorListener == listener) {
                    listener.onError("customer-service chat is not available");
                }
            });
        }
    }

    public static void startChat(String userId, String userName, String language, String mobile, String email,
                                 String label, String[] tags) {
    }

    public static void onActivityResult(int requestCode, Intent data) {
    }
}
