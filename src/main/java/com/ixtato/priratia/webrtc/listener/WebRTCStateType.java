/*
 * Lists five session events: entering a room, hitting the room limit, being kicked out, the cloud
 * being unavailable and the first frame arriving. Each carries a readable label that
 * getDescription returns. getEntries returns the constants as one list built when the class loads,
 * in declaration order.
 */
package com.ixtato.priratia.webrtc.listener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WebRTCStateType {
    ENTER_ROOM("Enter Room"),
    ROOM_UPPER_LIMIT("Room Upper Limit"),
    KICK_OUT("Kick Out"),
    CLOUD_NOT_AVAILABLE("Cloud Not Available"),
    FIRST_FRAME("On First Frame");

    private static final EnumEntries $ENTRIES;
    @NotNull
    private final String des;

    @NotNull
    public final String getDescription() {
        return this.des;
    }

    @NotNull
    public static EnumEntries<WebRTCStateType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Keeps the label given in the declaration, such as "On First Frame" for FIRST_FRAME. The
     * label differs from the constant name, so it should not be used for valueOf lookups.
     */
    private WebRTCStateType(String des) {
        this.des = des;
    }

    static {
        WebRTCStateType[] allValues = WebRTCStateType.values();
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
