/*
 * Lists every signaling message type: sign-in and peer discovery, offer, answer and ICE exchange,
 * sign-out and leave, error and kick-out notices, ping and pong, screenshot requests and control
 * hand-over. getEntries exposes them in this declaration order.
 */
package com.ixtato.priratia.webrtc.signal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SignalingType {
    SignIn,
    Peers,
    NewPeer,
    Offer,
    Answer,
    IceCandidates,
    SignOut,
    Break,
    LeaveRoom,
    Error,
    NotAvailable,
    KickOut,
    Ping,
    Pong,
    RequestScreenshot,
    GroupRequestScreen,
    SendScreenshot,
    UnexpectedHalt,
    SwitchControl,
    GroupSendAction,
    ReqSendAction,
    WebSocket,
    AcceptControl,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SignalingType> getEntries() {
        return $ENTRIES;
    }
}
