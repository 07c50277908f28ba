/*
 * Lists the three targets an action command event can act on: video with audio, video alone or
 * audio alone. getEntries returns one shared list of the constants, built when the class loads.
 */
package com.ixtato.priratia.webrtc.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionCommandEventType {
    ACTION_CONTROL_VIDEO_AND_AUDIO,
    ACTION_CONTROL_VIDEO,
    ACTION_CONTROL_AUDIO,
    ;

    @NotNull
    public static EnumEntries<ActionCommandEventType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        ActionCommandEventType[] allValues = ActionCommandEventType.values();
        // values() returns a new array on each call, so the entries list is built once here and
        // getEntries returns that same instance.
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
