/*
 * Moves an already built session to another room, reusing the engine and renderer. It runs under
 * the same lock as connectCoroutine. It first checks the network and the four stored objects. Then
 * it signs out, clears the old remote description and queued candidates, closes the peer
 * connection, applies the new config and creates a new peer connection. Signaling is rebuilt with
 * a fresh collector when newWsUrl is given or the current client is not connected; otherwise the
 * running holder is updated in place. Exceptions are reported as code 10008.
 */
package priratia.session

import android.util.Log
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.listener.FailCodeLookup
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.priratia.NetworkChecker
import app.priratia.PullConnectionManager
import app.priratia.SignalingMessageHandler
import app.priratia.PeerConnectionRegistry
import app.priratia.RtcReportHolder

/**
 * 切换流（无需重新初始化，方便多流切换）
 *
 * 仅在 connect() 之后可调用
 *
 * @param newRoomId 新房间 ID
 * @param newUserId 新用户 UID，null 表示保持不变
 * @param newWsUrl 新信令 WebSocket 地址，null 表示保持不变
 * @param newSignalUrl 新信令地址，null 表示保持不变
 */
internal suspend fun PullConnectionManager.switchToCoroutine(
    newRoomId: String,
    newUserId: String? = null,
    newWsUrl: String? = null,
    newSignalUrl: String? = null
) {
    lock.withLock {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            FailCodeLookup.find(10001)?.let {
                notifyState(PullMonitorState.Failure(it, "网络不可用，请检查网络连接"))
            }
            return
        }

        val vc = videoContainer
        val ps = peerSession
        val vh = videoHolder
        val dh = dataChannelHolder
        // If any object is missing, the call returns with only a log and sends no state to the
        // listener.
        if (vc == null || ps == null || vh == null || dh == null) {
            Log.w("C_P_S", "switchTo: not initialized, call connect() first")
            return
        }

        try {
            // 1. 发旧 signOut
            sendSignOut()

            // 2. 清重连状态
            PeerConnectionRegistry.handler.removeCallbacks(PeerConnectionRegistry.resetRunnable)
            // Together with the next two lines, this ensures the new connection starts with no
            // remote description and no ICE candidates queued from the previous room.
            remoteDescriptionSet = false
            pendingCandidates.clear()
            remoteId = ""

            // 3. 关闭 PC
            closeConnection()

            // 4. 更新 config
            config.roomId = newRoomId
            // A null argument keeps the current value; for example, switchTo("r2") changes only
            // roomId.
            newUserId?.let { config.userId = it }
            newWsUrl?.let { config.wsUrl = it }
            newSignalUrl?.let { config.signalUrl = it }
            // The list is rebuilt as a single entry from signalUrl, the same way connectCoroutine
            // builds it.
            config.signalUrlList = listOf(config.signalUrl)

            // 5. 创建新 PC
            peerConnection = ps.getOrCreatePeerConnection()

            // 6. wsUrl 改变 → 重建信令；否则信令在线时仅更新房间
            if (newWsUrl != null) {
                // The old collector job is cancelled before its signaling holder is stopped.
                reconnectJob?.cancel()
                reconnectJob = null
                signaling?.stop()
                signaling = null

                val rtcReportRegistry = RtcReportHolder(
                    wsUrl = config.wsUrl ?: "",
                    roomId = config.roomId,
                    userId = config.userId,
                    signalUrlList = config.signalUrlList
                )
                this.signaling = rtcReportRegistry
                rtcReportRegistry.start()
                reconnectJob = ioScope.launch {
                    // If signalClient or eventFlow is null, the exception is thrown inside the
                    // launched coroutine, so the catch below never sees it.
                    rtcReportRegistry.signalClient?.eventFlow?.collect(
                        SignalingMessageHandler(this@switchToCoroutine)
                    ) ?: throw IllegalStateException("Call connect() first.")
                }
                Log.i("C_P_S", "WebRTC switchTo: roomId=$newRoomId, signalUrl changed, reconnected")
            } else {
                // This is null when signaling is null or its client is not connected; either case
                // goes to the rebuild branch.
                val holderRunning = signaling?.takeIf { it.signalClient?.connected == true }
                if (holderRunning != null) {
                    // Updating in place keeps the existing reconnectJob collecting.
                    holderRunning.update(
                        roomId = config.roomId, userId = config.userId, newSignalList = config.signalUrlList
                    )
                } else {
                    reconnectJob?.cancel()
                    reconnectJob = null
                    signaling?.stop()
                    signaling = null

                    val report = RtcReportHolder(
                        wsUrl = config.wsUrl ?: "", roomId = config.roomId, userId = config.userId, signalUrlList = config.signalUrlList
                    )
                    this.signaling = report
                    report.start()
                    reconnectJob = ioScope.launch {
                        report.signalClient?.eventFlow?.collect(
                            SignalingMessageHandler(this@switchToCoroutine)
                        ) ?: throw IllegalStateException("Call connect() first.")
                    }
                    Log.i("C_P_S", "WebRTC switchTo: roomId=$newRoomId, signal was disconnected, reconnected")
                }
            }

            Log.i("C_P_S", "WebRTC switchTo: roomId=$newRoomId")
            // This is reached only when every step succeeds.
            reconnecting = true
        } catch (e: Exception) {
            Log.e("C_P_S", "switchTo failed: ${e.message}", e)
            FailCodeLookup.find(10008)?.let {
                // A null message falls back to the fixed text.
                notifyState(PullMonitorState.Failure(it, e.message ?: "切换失败"))
            }
        }
    }
}
