/*
 * Stand-in server: the cast screen's endpoints (connect config, shake, restart from inside).
 */
package server;

class Cast {

    static void register(CloudServer s) {
    }
}
