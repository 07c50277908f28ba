/*
 * Stand-in server: the account page, account security, settings, messages, feedback and help.
 */
package server;

class Mine {

    static void register(CloudServer s) {
    }
}
