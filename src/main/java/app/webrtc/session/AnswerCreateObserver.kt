package app.webrtc.session

import app.webrtc.VoidCallback
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * Answer 创建成功：设为本地描述，设好后由 [AnswerSetObserver] 发送。
 */
class AnswerCreateObserver(
    private val context: PeerSessionConfig,
    private val targetId: String,
    private val peerConnection: PeerConnection,
    private val onDone: VoidCallback?
) : SdpObserverBase() {
    override fun onCreateSuccess(sdp: SessionDescription?) {
        val description = sdp ?: return
        peerConnection.setLocalDescription(
            AnswerSetObserver(context, targetId, description, onDone),
            description
        )
    }
}
