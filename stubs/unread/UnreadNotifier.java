/*
 * Stand-in for the customer-service chat's unread-message notifier, part of the same third-party
 * chat service as support.CustomerServiceHelper. No chat runs here, so the listener is only kept
 * and never called.
 */
package unread;

public class UnreadNotifier {
    public interface Listener {
        void onUnread(int count);
    }

    private static Listener listener;

    public static void setListener(Listener unreadListener) {
        listener = unreadListener;
    }
}
