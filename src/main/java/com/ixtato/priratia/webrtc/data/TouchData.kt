/*
 * Carries one touch event's action, x and y coordinates and offset time; type defaults to "adb"
 * and clientTyep to "web".
 */
package com.ixtato.priratia.webrtc.data

data class TouchData(
    var action: Int,
    val p: Int,
    val x: Float,
    val y: Float,
    var offsetTime: Int,
    var type:String="adb",
    var index:Long?=0,
    var groupIndex:Long?=0,
    var clientTyep: String="web",
)
