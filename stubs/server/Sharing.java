/*
 * Stand-in server: authorizing, transferring and replacing devices, and exchange codes.
 */
package server;

class Sharing {

    static void register(CloudServer s) {
    }
}
