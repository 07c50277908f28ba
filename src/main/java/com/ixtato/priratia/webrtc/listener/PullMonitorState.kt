/*
 * Sealed set of events a pull-monitor listener receives: connect results, reconnect and failure
 * codes, frame bitmaps, clarity levels, clip data, and socket, ICE, peer-connection and WebRTC
 * state changes, so a when over it can be exhaustive.
 */
package com.ixtato.priratia.webrtc.listener

import android.graphics.Bitmap

import org.webrtc.PeerConnection

sealed class PullMonitorState {

    data class ConnectSuccess(val status: Int) : PullMonitorState()

    /**
     * wasEverConnected defaults to null, letting senders leave it unknown, distinct from true or
     * false.
     */
    data class Reconnect(val code: FailCode, val wasEverConnected: Boolean? = null) : PullMonitorState()

    data class FrameBitmap(val bitmap: Bitmap) : PullMonitorState()

    data class CurrentClarity(val level: Int) : PullMonitorState()

    data class Failure(val code: FailCode, val errorMessage: String) : PullMonitorState()

    data class CloudClipData(val data: String) : PullMonitorState()

    data class CameraFail(val message: String) : PullMonitorState()

    data class OnSocketStateChanged(val socketState: SocketStateType) : PullMonitorState()

    /**
     * status is nullable, so handlers must cope with a missing state.
     */
    data class OnConnectionChange(val status: PeerConnection.PeerConnectionState?) : PullMonitorState()

    data class OnIceStateChanged(val iceStatusMsg: String) : PullMonitorState()

    data class OnWebRTCStateChanged(val rtcState: WebRTCStateType) : PullMonitorState()
}
