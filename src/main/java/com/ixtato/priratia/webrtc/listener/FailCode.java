/*
 * Pairs each connection or session failure kind with a numeric code, 10001 through 10008 in
 * declaration order. getCode returns that number. The static Companion instance is created when
 * the enum class loads, after the entries list.
 */
package com.ixtato.priratia.webrtc.listener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


import org.jetbrains.annotations.NotNull;

public enum FailCode {
    SOCKET_FAILURE(10001),
    CONNECT_FAILURE(10002),
    CONNECT_DISCONNECT(10003),
    CLOUD_NOT_AVAILABLE(10004),
    KICK_OUT(10005),
    TOKEN_INVALID(10006),
    SOCKET_DISCONNECT(10007),
    TURN_NOT_ALLOW(10008);

    @NotNull
    public static final FailCodeLookup Companion;
    /**
     * Codes run one apart in declaration order, so SOCKET_FAILURE is 10001 and TURN_NOT_ALLOW, the
     * eighth constant, is 10008.
     */
    private final int code;
    private static final EnumEntries $ENTRIES;

    private FailCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public static EnumEntries<FailCode> getEntries() {
        return $ENTRIES;
    }

    static {
        FailCode[] allValues = FailCode.values();
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
        // Assigned last, so every constant and $ENTRIES already exist when the lookup object is
        // constructed.
        Companion = new FailCodeLookup();
    }
}
