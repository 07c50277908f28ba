/*
 * Holds a single mutable visible flag for a track event.
 */
package com.ixtato.priratia.webrtc.data

data class TrackEventData(
    var visible:Boolean
)
