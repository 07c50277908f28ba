/*
 * Bundles video width, height and fps with a target and a maximum bitrate in kbps.
 */
package com.ixtato.priratia.webrtc.data

data class VideoProfile(
    val width: Int,
    val height: Int,
    val fps: Int,
    val bitrateKbps: Int,
    val maxBitrateKbps: Int
)
