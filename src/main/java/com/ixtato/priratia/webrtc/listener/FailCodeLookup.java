package com.ixtato.priratia.webrtc.listener;

import org.jetbrains.annotations.Nullable;

/**
 * Companion of {@link FailCode}: finds the constant for a numeric code.
 */
public final class FailCodeLookup {

    /**
     * Returns the constant whose code is {@code code}, or null when no constant has it.
     */
    @Nullable
    public static FailCode find(int code) {
        for (FailCode failCode : FailCode.values()) {
            if (failCode.getCode() == code) {
                return failCode;
            }
        }
        return null;
    }
}
