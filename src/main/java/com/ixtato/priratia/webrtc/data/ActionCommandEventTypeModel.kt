/*
 * Holds an action command's action, value and optional camera id as strings.
 */
package com.ixtato.priratia.webrtc.data

data class ActionCommandEventTypeModel(
    val action: String,
    val value: String,
    val cameraId: String?
)
