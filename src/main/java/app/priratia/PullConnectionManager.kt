/*
 * Manages one pulling WebRTC connection for a listener. It turns signaling errors into Reconnect
 * or Failure states, applies remote offers and buffered ICE candidates, sends clipboard text over
 * the data channel, and tears the connection down. All methods share the nullable session,
 * signaling, renderer and data-channel fields. closeConnection drops only the peer connection and
 * data channel and keeps signaling, while reconnect builds a fresh signaling client and runs the
 * reconnect session on ioScope. dispose2 is a one-shot teardown: it signs out, cancels both
 * scopes, releases resources through the cleanup tasks and finally nulls the fields with reset.
 */
package app.priratia

import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import com.google.gson.Gson
import com.ixtato.priratia.webrtc.data.ChannelData
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.listener.PullMonitorStateListener
import com.ixtato.priratia.webrtc.signal.IdentityType
import com.ixtato.priratia.webrtc.signal.SignalingMessage
import com.ixtato.priratia.webrtc.listener.FailCodeLookup
import priratia.session.notifyStateSession
import priratia.session.runReconnectSession
import app.webrtc.render.StreamRenderer
import app.rtc.observer.DataChannelHolder
import app.rtc.observer.NoOpIceCandidateCallback
import app.rtc.observer.WebRtcEngine
import app.webrtc.session.OfferSetObserver
import app.webrtc.render.RendererHolder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

internal class PullConnectionManager(
    val context: Context,
    val config: ConnectConfig
) {
    /**
     * Set only by dispose2 and checked by handleOffer and flushPendingCandidates, so late offers
     * or SDP callbacks do nothing after teardown; volatile because those callbacks may read it on
     * other threads.
     */
    @Volatile
    var disposed: Boolean = false

    internal val lock = Mutex()

    var peerSession: WebRtcEngine? = null
    var peerConnection: PeerConnection? = null
    var signaling: RtcReportHolder? = null
    var remoteId: String = ""
    internal var reconnectJob: Job? = null
    /**
     * Candidates applied once the remote description is set; flushing does not remove entries, and
     * only dispose2 clears the list.
     */
    val pendingCandidates = ArrayList<IceCandidate>()
    /**
     * Becomes true in the offer callback; closeConnection and dispose2 set it back to false.
     */
    internal var remoteDescriptionSet = false
    /**
     * Each scope uses a SupervisorJob so one failing child does not cancel its siblings; once
     * dispose2 or reset(true) cancels a scope, later launches on it never run.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var videoContainer: ViewGroup? = null
    var dataChannelHolder: DataChannelHolder? = null

    internal var reconnecting: Boolean = false
    internal var stateListener: PullMonitorStateListener? = null

    private var pollJob: Job? = null
    internal val gson = Gson()
    /**
     * Runs the release steps of releaseAll.
     */
    private val cleanupTasks = CleanupTasks()
    var videoHolder: RendererHolder? = null


    /** The renderer's way to report a state (see [StreamController]). */
    fun onStateChanged(state: PullMonitorState) = notifyState(state)

    /**
     * The listener is read before launching, so a state still reaches the listener that was set at
     * call time even if reset clears the field first; with no listener the state is dropped.
     */
    fun notifyState(state: PullMonitorState) {
        val listener = stateListener ?: return
        mainScope.launch {
            notifyStateSession(this@PullConnectionManager, listener, state)
        }
    }

    /**
     * 处理 WebSocket 错误，根据 [SignalingMessage.ErrorMessage.failureType] 精确判断重连。
     * NETWORK_UNAVAILABLE / CONNECTION_DROPPED / status=3 → closeConnection() 后回调 Reconnect
     * HTTP_ERROR / status=2 / 解析错误 / 已知错误内容 → 回调 Failure
     */
    fun handleError(message: SignalingMessage.ErrorMessage) {
        // Branch order decides overlapping cases: failureType=CONNECTION_DROPPED with status=2
        // takes the Reconnect branch, and HTTP_ERROR with status=3 also reconnects because status
        // 3 is tested before HTTP_ERROR.
        when {
            // 网络层/连接丢失错误
            message.failureType == SignalingMessage.WebSocketFailureType.NETWORK_UNAVAILABLE || message.failureType == SignalingMessage.WebSocketFailureType.CONNECTION_DROPPED -> {
                // The peer connection and data channel are closed before Reconnect is reported;
                // the signaling client is left running.
                closeConnection()
                // If the code lookup returns null, nothing is reported, but the connection stays
                // closed.
                FailCodeLookup.find(10007)?.let { code ->
                    notifyState(
                        PullMonitorState.Reconnect(
                            code,
                            message.wasEverConnected
                        )
                    )
                }
            }

            message.status == 3 -> {
                closeConnection()
                FailCodeLookup.find(10007)?.let { code ->
                    notifyState(
                        PullMonitorState.Reconnect(
                            code,
                            message.wasEverConnected
                        )
                    )
                }
            }

            // 服务器错误 (status=2)
            message.failureType == SignalingMessage.WebSocketFailureType.HTTP_ERROR || message.status == 2 -> {
                // The log and the Failure state are both inside the lookup, so a missing code
                // suppresses both.
                FailCodeLookup.find(10001)?.let { code ->
                    Log.e("C_P_S", "message.error===>${message.error}")
                    notifyState(PullMonitorState.Failure(code, message.error))
                }
            }

            // 解析错误
            message.failureType == SignalingMessage.WebSocketFailureType.PARSE_ERROR -> {
                Log.e("C_P_S", "Parse error: ${message.error}")
                FailCodeLookup.find(10001)?.let { code ->
                    notifyState(
                        PullMonitorState.Failure(
                            code,
                            message.error
                        )
                    )
                }
            }

            // 未知错误 - 检查错误消息内容
            else -> {
                // Only these two error texts produce a state; any other unmatched error is
                // ignored. The fixed messages replace the server text.
                if (message.error.contains("云手机没有就绪")) {
                    FailCodeLookup.find(10004)?.let { code ->
                        notifyState(
                            PullMonitorState.Failure(
                                code,
                                "当前云机不可用"
                            )
                        )
                    }
                } else if (message.error.contains("token 验证失败")) {
                    FailCodeLookup.find(10006)?.let { code ->
                        notifyState(
                            PullMonitorState.Failure(
                                code,
                                "token 验证失败"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles an [SignalingMessage.OfferMessage] from the signaling server.
     * Stores the sender as remote ID, registers the current PeerConnection as
     * pending and applies the offer SDP as remote description; pending ICE
     * candidates are flushed through the observer's callback.
     */
    fun handleOffer(msg: SignalingMessage.OfferMessage) {
        // Also skips the remoteId update and registry call once disposed.
        if (disposed) return
        remoteId = msg.senderId
        PeerConnectionRegistry.setPendingPeerConnection(peerConnection)
        peerSession?.let { webRtcManager ->
            val pc = webRtcManager.peerConnection ?: return
            val negotiator = webRtcManager.sdpNegotiator
            val description = SessionDescription(SessionDescription.Type.OFFER, msg.sdp)
            pc.setRemoteDescription(
                OfferSetObserver(negotiator, remoteId, pc) { flushPendingCandidates() },
                description
            )
        }
    }

    fun sendClipboard() {
        // Only the first clip item is sent; a missing, empty or blank clip returns quietly, as
        // does a null dataChannelHolder.
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = cm.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
            ?.takeIf { it.isNotBlank() } ?: return
        dataChannelHolder?.let { ChannelData.clipboard(text).sendToTarget(it.dataChannel) }
    }

    /**
     * 发送断开连接消息。
     */
    internal fun sendSignOut() {
        // Sign-out needs both IDs and a live signaling client; otherwise nothing is sent.
        if (config.roomId.isBlank() || config.myId.isBlank()) return
        signaling?.signalClient?.let { scc ->
            val signMsg = SignalingMessage.SignOutMessage(
                IdentityType.Android, config.roomId, config.myId
            )
            scc.sendMessage(signMsg)
        }
    }

    /**
     * 将缓存的 ICE candidate 逐一应用。
     */
    private fun flushPendingCandidates() {
        if (disposed) return
        // Marked before applying so code reading the flag treats the remote description as present
        // from this point.
        remoteDescriptionSet = true
        pendingCandidates.forEach { candidate ->
            peerSession?.peerConnection?.addIceCandidate(candidate, NoOpIceCandidateCallback())
        }
    }

    /**
     * Drops references without closing them, so callers release resources first, as dispose2 does
     * with releaseAll. disposed and pendingCandidates are left unchanged.
     */
    fun reset(scopeCancel: Boolean) {
        reconnectJob = null
        pollJob = null
        stateListener = null
        peerConnection = null
        videoContainer = null
        signaling = null
        peerSession = null
        videoHolder = null
        dataChannelHolder = null
        reconnecting = false
        if (scopeCancel) {
            try {
                ioScope.cancel()
                mainScope.cancel()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Tears down only the media path; the listener, signaling client and renderer holder stay, so
     * reconnect can reuse them. The track detached with null leaves the renderer without input.
     */
    fun closeConnection() {
        PeerConnectionRegistry.cancelTimeout()
        PeerConnectionRegistry.setPendingPeerConnection(null)
        remoteDescriptionSet = false
        dataChannelHolder?.let {
            // The observer is unregistered before close, and isOpen is cleared so the holder
            // reports the channel as closed.
            it.dataChannel?.unregisterObserver()
            it.dataChannel?.close()
            it.dataChannel = null
            it.isOpen = false
        }
        videoHolder?.attachTrack(null)
        peerConnection = null
        peerSession?.closePeerConnectionOnly()
    }

    fun dispose2() {
        if (disposed) return
        // Set first so a second call, or a re-entrant one, returns at once.
        disposed = true
        try {
            // Must run before releaseAll, because closeSignaling stops the client that carries the
            // sign-out message.
            sendSignOut()
            reconnectJob?.cancel()
            reconnectJob = null
            PeerConnectionRegistry.cancelTimeout()
            PeerConnectionRegistry.activeConnection = null
            remoteDescriptionSet = false
            pendingCandidates.clear()
            dataChannelHolder?.let {
                it.dataChannel?.unregisterObserver()
                it.dataChannel?.close()
                it.dataChannel = null
                it.isOpen = false
            }
            // reset(true) cancels the same scopes again; both cancellations are wrapped in
            // try/catch.
            try {
                ioScope.cancel()
                mainScope.cancel()
            } catch (_: Exception) {
            }
            releaseAll()
            reset(true)
            Log.i("C_P_S", "WebRtcManagerImpl disposed.")
        } catch (e: Exception) {
            Log.e("C_P_S", "dispose() failed: ${e.message}", e)
            // Even when teardown throws, the references are still dropped and the scopes
            // cancelled.
            reset(true)
        }
    }

    /**
     * Reconnects the WebRTC connection for the given [config].
     *
     * Creates a new signaling client, takes the [PeerConnection] from the current
     * session, starts the client and launches the reconnect session on the IO scope.
     * Does nothing while no session exists.
     */
    fun reconnect() {
        val session = peerSession ?: return
        // A null wsUrl becomes an empty string; the new client replaces the signaling field.
        RtcReportHolder(config.wsUrl ?: "", config.roomId, config.userId, config.signalUrlList).also {
            signaling = it
            peerConnection = session.getOrCreatePeerConnection()

            it.start()

            // Stored so dispose2 can cancel the running reconnect session.
            reconnectJob = ioScope.launch {
                runReconnectSession(this@PullConnectionManager, it)
            }
            // Logged right after the launch, before the session has any outcome.
            Log.d("C_P_S", "WebRTC, reconnect success ${System.currentTimeMillis()}")
        }
    }

    /**
     * Releases the view container, renderer, peer session and signaling client
     * through the cleanup tasks; the container is cleared on the main thread.
     */
    fun releaseAll() {
        // The lambdas capture these locals, so the tasks act on the instances present at call
        // time, not on whatever the fields hold later.
        val container = videoContainer
        val renderer = videoHolder
        val peer = peerSession
        val signaling = signaling

        cleanupTasks.runAll(
            { clearViews(container) },
            { releaseVideo(renderer) },
            { closePeer(peer) },
            { closeSignaling(signaling) },
        )

    }

    companion object {
        private fun clearViews(container: ViewGroup?) {
            container ?: return
            // Off the main thread, removal is posted to the main looper and waited for; on the
            // main thread it runs directly, since waiting there would block the very thread that
            // must do the work.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                container.removeAllViews()
                return
            }
            val latch = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post { removeViewsAndCountDown(container, latch) }
            // Waits at most 3 seconds; after a timeout it returns and ignores the result, even if
            // the views are not yet removed.
            latch.await(3, TimeUnit.SECONDS)
        }

        private fun closePeer(peer: WebRtcEngine?) {
            peer?.release2()
        }

        private fun closeSignaling(signaling: RtcReportHolder?) {
            signaling?.stop()
        }

        private fun releaseVideo(renderer: RendererHolder?) {
            renderer ?: return
            val sink = renderer.sink
            // The sink is detached from the track before the references are cleared, so no further
            // frames reach it.
            sink?.let { renderer.track?.removeSink(it) }
            sink?.renderer = null
            renderer.track = null
            renderer.sink = null
            // Called on StreamRenderer itself, not on this holder instance.
            StreamRenderer.release()
            renderer.scope.cancel()
        }

        private fun removeViewsAndCountDown(container: ViewGroup, latch: CountDownLatch) {
            try {
                container.removeAllViews()
            } finally {
                latch.countDown()
            }
        }
    }
}
