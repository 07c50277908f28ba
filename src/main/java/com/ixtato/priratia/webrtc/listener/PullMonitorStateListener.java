/*
 * Callback with a single method that receives a non-null PullMonitorState each time one is
 * delivered.
 */
package com.ixtato.priratia.webrtc.listener;

import org.jetbrains.annotations.NotNull;

public interface PullMonitorStateListener {
    public void onStateChanged(@NotNull PullMonitorState pullMonitorState);
}
