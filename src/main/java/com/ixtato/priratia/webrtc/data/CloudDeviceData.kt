/*
 * Mutable snapshot of a device's rotation, screen size, gesture and clarity.
 */
package com.ixtato.priratia.webrtc.data

data class CloudDeviceData(
    var rotation: Int,
    var screenWidth: Int,
    var screenHeight: Int,
    var gestureMode: Int,
    var level: Int,
    var isClarity: Boolean
)
