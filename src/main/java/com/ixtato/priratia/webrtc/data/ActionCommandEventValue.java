/*
 * Gives the two settings, ENABLE or DISABLE, that pair with an action command event type. The
 * constants are also exposed as one EnumEntries list built when the class loads.
 */
package com.ixtato.priratia.webrtc.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionCommandEventValue {
    ENABLE,
    DISABLE;

    @NotNull
    public static EnumEntries<ActionCommandEventValue> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        ActionCommandEventValue[] allValues = ActionCommandEventValue.values();
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
