package app.priratia

import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.listener.SocketStateType
import com.ixtato.priratia.webrtc.listener.WebRTCStateType
import com.ixtato.priratia.webrtc.signal.NotAvailableReason
import com.ixtato.priratia.webrtc.signal.SignalingMessage
import com.ixtato.priratia.webrtc.listener.FailCodeLookup
import kotlinx.coroutines.flow.FlowCollector
import org.webrtc.IceCandidate

/**
 * Consumes signaling messages and applies each one to the controller's connection state.
 */
internal class SignalingMessageHandler(private val controller: PullConnectionManager) : FlowCollector<SignalingMessage> {

    override suspend fun emit(message: SignalingMessage) {
        // Once the controller is disposed, every later message is ignored.
        if (controller.disposed) return

        when (message) {
            is SignalingMessage.PeersMessage -> {
                // This id is what LeaveRoomMessage.targetId is compared against to decide whether
                // this client must tear down.
                controller.config.myId = message.myId
                controller.notifyState(
                    PullMonitorState.OnWebRTCStateChanged(
                        WebRTCStateType.ENTER_ROOM
                    )
                )
            }

            is SignalingMessage.OfferMessage -> {
                controller.handleOffer(message)
            }

            is SignalingMessage.AnswerMessage -> {
                if (controller.disposed) return
                val holder = controller.peerSession ?: return
                holder.applyRemoteDescription(message.sdp)
            }

            is SignalingMessage.ICEMessage -> {
                if (controller.disposed) return
                // Malformed candidate JSON is dropped without error.
                val ice = try {
                    controller.gson.fromJson(message.ice, IceCandidate::class.java)
                } catch (_: Exception) { null } ?: return
                // A candidate cannot be added before the remote description exists, so early ones
                // are queued in pendingCandidates.
                if (controller.remoteDescriptionSet) {
                    controller.peerSession?.addIceCandidate(ice)
                } else {
                    controller.pendingCandidates += ice
                }
            }

            is SignalingMessage.LeaveRoomMessage -> {
                // Leave messages for other peers are ignored.
                if (message.targetId == controller.config.myId) {
                    // The reconnect job is cancelled and cleared before releasing resources, the
                    // same sequence used for WebSocket status 2.
                    controller.reconnectJob?.cancel()
                    controller.reconnectJob = null
                    controller.releaseAll()
                    controller.reset(false)
                    controller.notifyState(
                        PullMonitorState.OnSocketStateChanged(
                            SocketStateType.CLOSE
                        )
                    )
                }
            }

            is SignalingMessage.NotAvailableMessage -> {
                val info = message.reason
                // Only RoomUpperLimit has its own state. Every other reason maps to
                // CLOUD_NOT_AVAILABLE.
                val stateType = when (info) {
                    NotAvailableReason.RoomUpperLimit -> WebRTCStateType.ROOM_UPPER_LIMIT
                    else -> WebRTCStateType.CLOUD_NOT_AVAILABLE
                }
                controller.notifyState(PullMonitorState.OnWebRTCStateChanged(stateType))
            }

            is SignalingMessage.PingMessage -> {
                // Keep-alive reply. If there is no signaling connection, the pong is skipped.
                controller.signaling?.send(SignalingMessage.PongMessage())
            }

            is SignalingMessage.KickOutMessage -> {
                // If the code has no lookup entry, no failure is reported.
                FailCodeLookup.find(10005)?.let {
                    controller.notifyState(PullMonitorState.Failure(it, "已被踢出房间"))
                }
            }

            is SignalingMessage.ErrorMessage -> {
                controller.handleError(message)
            }

            is SignalingMessage.WebSocketMessage -> {
                // Status 2 triggers a full teardown. Status 1 means connected, and any other value
                // reports CLOSE without releasing anything.
                if (message.status == 2) {
                    controller.reconnectJob?.cancel()
                    controller.reconnectJob = null
                    controller.releaseAll()
                    controller.reset(false)
                    controller.notifyState(
                        PullMonitorState.OnSocketStateChanged(
                            SocketStateType.CLOSE
                        )
                    )
                } else {
                    controller.notifyState(
                        PullMonitorState.OnSocketStateChanged(
                            if (message.status == 1) SocketStateType.CONNECT
                            else SocketStateType.CLOSE
                        )
                    )
                }
            }

            // Messages for other roles (screenshots, group control, pong...) are not handled here.
            else -> Unit
        }
    }
}
