package app.webrtc.session

import org.webrtc.MediaConstraints
import app.priratia.RtcContext
import priratia.session.SignalSender

/**
 * PeerSession 创建时的配置。
 */
class PeerSessionConfig(
    val context: RtcContext,
    val mediaConstraints: MediaConstraints,
    val sendSignaling: SignalSender
)
