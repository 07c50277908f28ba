/*
 * Bridges WebRTC peer-connection callbacks to the engine's listener. Connection states are
 * reported as PullMonitorState notifications, and data-channel and ICE-state events are handed
 * straight to the listener. Local ICE candidates are serialized with Gson and sent through the
 * engine's signaling function, and incoming video tracks start rendering on the controller's main
 * scope. Each callback does nothing while the engine has no listener. A shared timeout runnable in
 * PeerConnectionRegistry is scheduled on CONNECTED and removed on DISCONNECTED.
 */
package app.rtc.observer

import com.google.gson.Gson
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.signal.IdentityType
import com.ixtato.priratia.webrtc.signal.SignalingMessage

import kotlinx.coroutines.launch

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack

import com.ixtato.priratia.webrtc.listener.FailCodeLookup
import priratia.session.TrackRenderJob
import app.priratia.PeerConnectionRegistry

class PeerConnectionObserver(val session: WebRtcEngine): BasePeerObserver() {
    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        // Every state, null included, is first reported as OnConnectionChange before any
        // state-specific notice is sent.
        val notifier = session.listener?.controller ?: return
        notifier.notifyState(PullMonitorState.OnConnectionChange(newState))
        when(newState) {
            PeerConnection.PeerConnectionState.CONNECTED -> {
                // The registry's timeout runnable fires 2000 ms after connecting unless a
                // DISCONNECTED state removes it first; FAILED does not remove it.
                PeerConnectionRegistry.handler.postDelayed(PeerConnectionRegistry.timeoutRunnable, 2000L)
                notifier.notifyState(PullMonitorState.ConnectSuccess(1))
            }

            PeerConnection.PeerConnectionState.FAILED -> {
                // If the lookup finds no fail code for this number, no Failure notice is sent.
                val failCode = FailCodeLookup.find(10002) ?: return
                notifier.notifyState(
                    PullMonitorState.Failure(
                        code = failCode,
                        errorMessage = "连接失败，请稍后重试",
                    )
                )
            }

            PeerConnection.PeerConnectionState.DISCONNECTED -> {
                PeerConnectionRegistry.handler.removeCallbacks(PeerConnectionRegistry.timeoutRunnable)
                // The timeout is cancelled even when no fail code is found and the Failure notice
                // is skipped.
                val failCode = FailCodeLookup.find(10003) ?: return
                notifier.notifyState(
                    PullMonitorState.Failure(
                        code = failCode,
                        errorMessage = "投屏以断开连接"
                    )
                )
            }

            else -> Unit
        }
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
        val dataHolder = session.listener ?: return
        // A null channel is passed through unchanged, and the listener decides how to handle it.
        dataHolder.onDataChannel(dataChannel)
    }

    override fun onIceCandidate(iceCandidate: IceCandidate?) {
        val iceCandidate = iceCandidate ?: return
        val listener = session.listener ?: return
        // Room and own id come from the engine config, and the remote id from the controller.
        val engine = listener.session
        val holder = listener.controller
        // The whole candidate object is serialized with Gson into the ice field, and the message
        // is tagged with the Android identity.
        engine.signaling.invoke(
            SignalingMessage.ICEMessage(
                identity = IdentityType.Android,
                roomId = engine.config.roomId,
                senderId = engine.config.myId,
                targetId = holder.remoteId,
                ice = Gson().toJson(iceCandidate)
            )
        )
    }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
        val dataHolder = session.listener ?: return
        dataHolder.onIceConnectionChange(newState)
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        val listener = session.listener ?: return
        // Transceivers without a receiver are skipped.
        val receiver = transceiver?.receiver ?: return
        val controller = listener.controller
        val videoContainer = listener.videoContainer
        val track = receiver.track()
        // Audio and any other non-video tracks are ignored.
        if (track is VideoTrack) {
            // The TrackRenderJob call runs in a coroutine on the controller's main scope, so this
            // callback returns without waiting for it.
            controller.mainScope.launch {
                TrackRenderJob(videoContainer = videoContainer, controller = controller, videoTrack = track)
            }
        }
    }
}
