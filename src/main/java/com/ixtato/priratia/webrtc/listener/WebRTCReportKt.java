/*
 * Holds the string keys for five network statistics: available receive, available send, jitter,
 * loss rate and round-trip time. Round-trip time uses the short key "rtt".
 */
package com.ixtato.priratia.webrtc.listener;

import org.jetbrains.annotations.NotNull;

public final class WebRTCReportKt {
    @NotNull
    public static final String RK_AVAILABLE_RECEIVE = "available_receive";
    @NotNull
    public static final String RK_AVAILABLE_SEND = "available_send";
    @NotNull
    public static final String RK_JITTER = "jitter";
    @NotNull
    public static final String RK_LOSS_RATE = "loss_rate";
    @NotNull
    public static final String RK_ROUND_TRIP_TIME = "rtt";
}
