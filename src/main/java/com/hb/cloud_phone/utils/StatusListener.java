/*
 * Two-method callback: onData reports an id, size, URL, package name and sender, and stop takes no
 * arguments.
 */
package com.hb.cloud_phone.utils;

public interface StatusListener {

    void onData(String opId, long size, String url, String pktName, UploadListener sender);

    void stop();
}
