/*
 * Maps commands to integer codes; fromCode scans every entry and returns null for unknown codes.
 */
package com.ixtato.priratia.webrtc.data

enum class CommandCode(val code: Int) {
    BACK(4),
    HOME(3),
    TASK(187),
    VOICE_ADD(24),
    VOICE_DOWN(25),
    VOLUME_MUTE(164);

    companion object {
        fun fromCode(code: Int): CommandCode? {
            return values().find { it.code == code }
        }
    }
}
