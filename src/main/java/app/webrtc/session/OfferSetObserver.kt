package app.webrtc.session

import app.webrtc.VoidCallback
import org.webrtc.PeerConnection

/**
 * Offer Set 成功回调：创建 answer 并回发。
 *
 * @param context PeerConnection 构造上下文。
 * @param targetId 对端 ID（answer 发送目标）。
 * @param peerConnection 当前会话的 PeerConnection。
 * @param onDone answer 设置/发送完成后的回调。
 */
class OfferSetObserver(
    private val context: PeerSessionConfig,
    private val targetId: String,
    private val peerConnection: PeerConnection,
    private val onDone: VoidCallback?
) : SdpObserverBase() {
    /**
     * Offer Set 成功后创建 answer SDP。
     */
    override fun onSetSuccess() {
        // An answer can only be created once the remote offer is set; onDone is handed on to the
        // answer stage.
        peerConnection.createAnswer(
            AnswerCreateObserver(context, targetId, peerConnection, onDone),
            context.mediaConstraints
        )
    }
}
