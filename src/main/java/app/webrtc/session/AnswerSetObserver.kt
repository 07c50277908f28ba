package app.webrtc.session

import com.ixtato.priratia.webrtc.signal.SignalingMessage
import app.webrtc.VoidCallback
import java.util.UUID
import org.webrtc.SessionDescription
import app.priratia.ConnectConfig

/**
 * Answer Set 成功回调：将生成的 answer 封装并发送信令。
 *
 * @param context 回传用的上下文与发信端。
 * @param targetId answer 接收方 ID。
 * @param description 本地生成的 answer SDP。
 * @param onDone 发送完成后回调。
 */
class AnswerSetObserver(
    private val context: PeerSessionConfig,
    private val targetId: String,
    private val description: SessionDescription,
    private val onDone: VoidCallback?
) : SdpObserverBase() {
    /**
     * Answer Set 成功：发送 answer 信令并调用完成回调。
     */
    override fun onSetSuccess() {
        // Throws ClassCastException unless the RtcContext is a ConnectConfig, which supplies the
        // sender identity fields.
        val ctx = context.context as ConnectConfig
        // Runs only once the local answer is set, so the peer never gets an SDP that failed
        // locally.
        context.sendSignaling.invoke(
            SignalingMessage.AnswerMessage(
                identity = ctx.identityType,
                roomId = ctx.roomId,
                senderId = ctx.myId,
                targetId = targetId,
                sdp = description.description,
                traceId = UUID.randomUUID().toString()
            )
        )
        // Called after sendSignaling returns, not after any reply.
        onDone?.invoke()
    }
}
