/*
 * Key code, meta value and optional id, which sendAction encodes as JSON.
 */
package com.ixtato.priratia.webrtc.data

data class KeyEventData(
    var keyCode: Int,
    var meta: Int,
    var myId: String?
)
