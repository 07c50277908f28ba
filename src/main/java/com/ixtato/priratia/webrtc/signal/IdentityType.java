/*
 * Enumerates the kinds of client a peer can identify as, with UNKNOWN as a fallback. getEntries
 * returns those six constants in a fixed order.
 */
package com.ixtato.priratia.webrtc.signal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IdentityType {
    Android,
    IOs,
    Web,
    Pc,
    Cloud,
    UNKNOWN,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IdentityType> getEntries() {
        return $ENTRIES;
    }
}
