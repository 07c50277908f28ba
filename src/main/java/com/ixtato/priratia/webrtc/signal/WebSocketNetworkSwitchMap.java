/*
 * Builds a table from WebSocketFailureType ordinals in which only NETWORK_UNAVAILABLE maps to 1.
 * Every other failure type maps to 0, so a switch over it can single out the network-unavailable
 * case.
 */
package com.ixtato.priratia.webrtc.signal;

public abstract class WebSocketNetworkSwitchMap {
    public static final int[] $SwitchMap$com$yjz$priratia$webrtc$signal$SignalingMessage$WebSocketFailureType;

    // Maps failure type ordinals to switch case numbers.
    static {
        // There is one slot per constant, all zero at first. Only the NETWORK_UNAVAILABLE slot is
        // set.
        int[] mapping = new int[SignalingMessage.WebSocketFailureType.values().length];
        try {
            mapping[SignalingMessage.WebSocketFailureType.NETWORK_UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yjz$priratia$webrtc$signal$SignalingMessage$WebSocketFailureType = mapping;
    }
}
