/*
 * Gives the reasons a target may be reported not available: the room upper limit, or UNKNOWN for
 * anything else.
 */
package com.ixtato.priratia.webrtc.signal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotAvailableReason {
    RoomUpperLimit,
    UNKNOWN,
    ;

    @NotNull
    public static EnumEntries<NotAvailableReason> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
