/*
 * Enumerates the thirteen kinds of payload a data channel message can carry, from clicks and
 * clipboard text to gestures and tracking. getEntries returns one list of them, built once in
 * declaration order, so index positions follow the order written here.
 */
package com.ixtato.priratia.webrtc.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChannelDataType {
    ClickData,
    ClipboardData,
    ActionCommand,
    ActionCommandEvent,
    ActionInput,
    ActionUpdateCloudStatus,
    ActionChinese,
    ActionRequestCloudDeviceInfo,
    ActionClarity,
    ActionWheel,
    CloudClipData,
    ActionGesture,
    ActionTrack,
    ;

    @NotNull
    public static EnumEntries<ChannelDataType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        // Built once because values() copies its array on every call.
        ChannelDataType[] allValues = ChannelDataType.values();
        $ENTRIES = EnumEntriesKt.enumEntries(allValues);
    }
}
