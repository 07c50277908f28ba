/*
 * Stand-in for the third-party customer-service chat widget, which has no served artifact and talks
 * to the chat vendor's servers. Nothing is loaded here.
 */
package chat;

import android.content.Context;

public class ChatWidget {
    public static void init(Context context, String scriptUrl) {
    }
}
