/*
 * Stand-in server: the home area's device management (groups, detail, restart, reset, scheduled restart, replace model, one-key new phone).
 */
package server;

import java.util.Map;

public class Home {

    /** The stored device of the account with that code, for test code to set what the service would (freezeStatus...). */
    public static Map<String, Object> device(CloudServer s, String mobile, String code) {
        for (Map<String, Object> d : s.usersByMobile.get(mobile).devices) {
            if (code.equals(d.get("code"))) {
                return d;
            }
        }
        return null;
    }

    static void register(CloudServer s) {
    }
}
