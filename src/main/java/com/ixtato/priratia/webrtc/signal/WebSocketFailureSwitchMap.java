/*
 * Builds a table from each WebSocketFailureType ordinal to a small case number.
 * NETWORK_UNAVAILABLE maps to 1, CONNECTION_DROPPED to 2 and HTTP_ERROR to 3. Any other constant
 * keeps 0, so code that reads the table can switch on a fixed number rather than on the ordinal
 * itself.
 */
package com.ixtato.priratia.webrtc.signal;

public abstract class WebSocketFailureSwitchMap {
    public static final int[] $SwitchMap$com$yjz$priratia$webrtc$signal$SignalingMessage$WebSocketFailureType;

    // Maps failure type ordinals to switch case numbers.
    static {
        // The table is sized to the enum's constant count at load time, so every ordinal is a
        // valid index. Slots not set below stay 0.
        int[] mapping = new int[SignalingMessage.WebSocketFailureType.values().length];
        // NoSuchFieldError is caught so that if a named constant is absent from the loaded enum,
        // its slot stays 0 and the rest of the table still fills. For example, without HTTP_ERROR,
        // entries 1 and 2 are still set.
        try {
            mapping[SignalingMessage.WebSocketFailureType.NETWORK_UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SignalingMessage.WebSocketFailureType.CONNECTION_DROPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SignalingMessage.WebSocketFailureType.HTTP_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yjz$priratia$webrtc$signal$SignalingMessage$WebSocketFailureType = mapping;
    }
}
