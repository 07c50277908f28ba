/*
 * Holds a single numeric clarity level, which sendClarityLevel encodes.
 */
package com.ixtato.priratia.webrtc.data

data class ClarityData(
    var level: Int
)
