package priratia.session

import app.priratia.PullConnectionManager
import com.ixtato.priratia.webrtc.signal.SignalingMessage

/**
 * Sends a signalling message over the manager's current signalling client; without one the
 * message is dropped.
 */
class SignalSender internal constructor(private val controller: PullConnectionManager) {
    operator fun invoke(message: SignalingMessage) {
        controller.signaling?.send(message)
    }
}
