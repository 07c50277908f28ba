/*
 * Names the ICE candidate kinds host, srflx and relay, plus UNKNOWN as a catch-all. Each constant
 * keeps a lowercase token that getDescription returns. getEntries gives the constants as one list
 * built when the class loads.
 */
package com.ixtato.priratia.webrtc.listener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CandidateType {
    HOST("host"),
    SRFLX("srflx"),
    RELAY("relay"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES;
    @NotNull
    private final String des;

    @NotNull
    public final String getDescription() {
        return this.des;
    }

    @NotNull
    public static EnumEntries<CandidateType> getEntries() {
        return $ENTRIES;
    }

    private CandidateType(String des) {
        this.des = des;
    }

    static {
        CandidateType[] allValues = CandidateType.values();
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
