/*
 * Stand-in server: the cloud drive, the chunked upload and pushing files to devices.
 */
package server;

class Drive {

    static void register(CloudServer s) {
    }
}
