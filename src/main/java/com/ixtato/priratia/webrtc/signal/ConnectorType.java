/*
 * Enumerates the connection modes webrtc, websocket, hybrid and Cloud. The lowercase and
 * capitalised names are kept exactly as written, so name() and valueOf use that spelling.
 */
package com.ixtato.priratia.webrtc.signal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConnectorType {
    webrtc,
    websocket,
    hybrid,
    Cloud,
    ;

    @NotNull
    public static EnumEntries<ConnectorType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Filled in when the class initializes, before any caller can reach getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
