/*
 * Starts a pull connection, or resumes one. The shared lock is held for the whole call. There are
 * four outcomes: skip because signaling is already connected, report a network failure, hand off
 * to reconnect(), or build everything from scratch. A full build creates the engine, the renderer
 * holder, the shared StreamRenderer and its touch handling, the peer connection, and a signaling
 * holder whose monitor runs on ioScope. The reconnecting flag is set only after a full build
 * succeeds, so every later call takes the reconnect path. Any exception is reported as failure
 * code 10008.
 */
package priratia.session

import android.util.Log
import android.view.ViewGroup
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import app.webrtc.render.StreamRenderer
import com.ixtato.priratia.webrtc.listener.FailCodeLookup
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.priratia.NetworkChecker
import app.rtc.observer.WebRtcEngine
import app.priratia.ConnectionEventHandler
import app.priratia.PullConnectionManager
import app.priratia.StreamController
import app.webrtc.render.RendererCallback
import app.webrtc.render.RendererHolder
import app.priratia.RtcReportHolder

// 进行连接
internal suspend fun PullConnectionManager.connectCoroutine(
    container: ViewGroup
) {
    // This is the same lock that switchToCoroutine takes, so a connect and a switch never
    // interleave; each return inside the block releases the lock.
    lock.withLock {
        // This check can only skip after an earlier successful build, because reconnecting is
        // false on the first call.
        if (reconnecting && signaling?.signalClient?.connected == true) {
            Log.w("C_P_S", "WebRTC already connected, skipping startConnection.")
            return
        }
        try {
            val type = if (reconnecting) {
                "reconnect"
            } else {
                "init"
            }
            // 开始
            Log.d("C_P_S", "WebRTC, $type start ${System.currentTimeMillis()}")
            // The container is stored even when the network check below fails, but
            // switchToCoroutine also needs peerSession and the holders before it will run.
            videoContainer = container
            // 信令地址列表
            config.signalUrlList = listOf(config.signalUrl)
            // 无网络
            if (!NetworkChecker.isNetworkAvailable(context)) {
                // If the lookup returns null, no state is sent, but the call still ends here.
                FailCodeLookup.find(10001)?.let {
                    notifyState(
                        PullMonitorState.Failure(
                            it,
                            "网络不可用，请检查网络连接"
                        )
                    )
                }
                return
            }
            // 已初始化过则重连
            if (reconnecting) {
                // This path creates no new engine and does not touch the renderer.
                reconnect()
                return
            }
            // 否则初始化
            val peerSession = WebRtcEngine(
                context = context,
                rtcConfig = config,
                senderBridge = SignalSender(this)
            )
            this.peerSession = peerSession
            // Engine errors reach the caller as CameraFail carrying the engine's message.
            peerSession.errorCallback = { msg: String ->
                notifyState(PullMonitorState.CameraFail(msg))
            }
            peerSession.initialize()
            // 渲染器初始化
            val videoHolder = RendererHolder()
            this.videoHolder = videoHolder
            // The holder uses the engine's eglBaseContext, which is read after initialize().
            videoHolder.init(context, peerSession.eglBaseContext)
            // 初始化静态渲染管理器
            StreamRenderer.attachTo(container)
            // 设置视图尺寸
            StreamRenderer.setViewSize(container.width, container.height)
            // StreamRenderer is a shared object, so each full build replaces its session.
            StreamRenderer.session = RendererCallback(StreamController(this))
            StreamRenderer.attachTouchListener()
            peerSession.listener = ConnectionEventHandler(peerSession, this, container)
            peerConnection = peerSession.getOrCreatePeerConnection()
            // If wsUrl is null, the holder gets an empty string.
            val connectedSignaling = RtcReportHolder(
                wsUrl = config.wsUrl ?: "",
                roomId = config.roomId,
                userId = config.userId,
                signalUrlList = config.signalUrlList
            )
            this.signaling = connectedSignaling
            connectedSignaling.start()
            // The monitor runs outside the lock; its job is kept so that switchToCoroutine can
            // cancel it.
            reconnectJob = ioScope.launch { monitorSignaling(connectedSignaling) }
            // This flag is set last, so an exception above leaves it false and the next call
            // retries the full build.
            reconnecting = true
            Log.d("C_P_S", "WebRTC, init success ${System.currentTimeMillis()}")
        } catch (e: Exception) {
            Log.e("C_P_S", "WebRTC, init error: ${e.message ?: e}")
            // When the exception has no message, toString() gives the text "null".
            FailCodeLookup.find(10008)?.let {
                notifyState(PullMonitorState.Failure(it, e.message.toString()))
            }
        }
    }
}
