package priratia.session

import app.priratia.PullConnectionManager
import app.priratia.RtcReportHolder
import app.priratia.SignalingMessageHandler
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.listener.PullMonitorStateListener

/** Delivers a state to the listener, unless the manager was disposed meanwhile. */
internal fun notifyStateSession(
    manager: PullConnectionManager,
    listener: PullMonitorStateListener,
    state: PullMonitorState
) {
    if (manager.disposed) return
    listener.onStateChanged(state)
}

/** After reconnect() started a new signalling client: handles its messages until cancelled. */
internal suspend fun runReconnectSession(manager: PullConnectionManager, holder: RtcReportHolder) {
    manager.monitorSignaling(holder)
}

/** Hands every message of [holder]'s signalling client to a [SignalingMessageHandler]. */
internal suspend fun PullConnectionManager.monitorSignaling(holder: RtcReportHolder) {
    val client = holder.signalClient ?: throw IllegalStateException("Call connect() first.")
    client.eventFlow.collect(SignalingMessageHandler(this))
}
