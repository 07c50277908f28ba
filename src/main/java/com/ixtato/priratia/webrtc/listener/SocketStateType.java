/*
 * Names the two socket lifecycle events, connect and close. Each carries a readable label, such as
 * "On Socket Close", that getDescription returns. getEntries lists the constants in declaration
 * order.
 */
package com.ixtato.priratia.webrtc.listener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SocketStateType {
    CONNECT("On Socket Connect"),
    CLOSE("On Socket Close");

    private static final EnumEntries $ENTRIES;
    @NotNull
    private final String des;

    @NotNull
    public final String getDescription() {
        return this.des;
    }

    @NotNull
    public static EnumEntries<SocketStateType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Stores the readable label passed in each constant's declaration, for example "On Socket
     * Connect" for CONNECT.
     */
    private SocketStateType(String des) {
        this.des = des;
    }

    static {
        SocketStateType[] allValues = SocketStateType.values();
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
