/*
 * Callback with a single method that receives each non-null WebRTCReport delivered to it.
 */
package com.ixtato.priratia.webrtc.listener;

import org.jetbrains.annotations.NotNull;

public interface WebRTCReportListener {
    public void onWebRTCReport(@NotNull WebRTCReport webRTCReport);
}
