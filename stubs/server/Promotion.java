/*
 * Stand-in server: the promotion agency (applications, capital flow, materials, withdrawals recorded and never paid out).
 */
package server;

class Promotion {

    static void register(CloudServer s) {
    }
}
