/*
 * Stand-in server: the home area's device management (groups, detail, restart, reset, scheduled restart, replace model, one-key new phone).
 */
package server;

class Home {

    static void register(CloudServer s) {
    }
}
