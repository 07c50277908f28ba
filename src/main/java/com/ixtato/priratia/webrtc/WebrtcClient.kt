package com.ixtato.priratia.webrtc

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.priratia.ConnectConfig
import app.priratia.PullConnectionManager
import app.priratia.PeerConnectionRegistry
import com.ixtato.priratia.webrtc.data.ChannelData
import com.ixtato.priratia.webrtc.data.CommandCode
import com.ixtato.priratia.webrtc.data.KeyEventData
import com.ixtato.priratia.webrtc.data.TrackEventData
import com.ixtato.priratia.webrtc.lifecycle.WebrtcLifecycleObserver
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.listener.PullMonitorStateListener
import com.ixtato.priratia.webrtc.listener.WebRTCReportListener
import com.ixtato.priratia.webrtc.signal.IdentityType
import kotlinx.coroutines.launch
import priratia.session.connectCoroutine
import priratia.session.switchToCoroutine

/**
 * Public face of the pull-stream engine [PullConnectionManager]: built with [Builder], it connects a
 * cloud phone's stream into a container view and sends the remote-control messages over the data
 * channel. It also keeps the clipboard texts exchanged with the cloud phone, which
 * [app.dialog.WebrtcDialog] lists.
 */
class WebrtcClient private constructor(
    context: Context,
    config: ConnectConfig,
    private val lifecycleOwner: LifecycleOwner?
) {
    private val manager = PullConnectionManager(context, config)
    private var lifecycleObserver: WebrtcLifecycleObserver? = null

    /** Clipboard texts received from and sent to the cloud phone, newest first, without repeats. */
    private val clipboardHistory = ArrayList<String>()
    private var outerStateListener: PullMonitorStateListener? = null

    init {
        lifecycleOwner?.let { owner ->
            val observer = WebrtcLifecycleObserver(this)
            lifecycleObserver = observer
            owner.lifecycle.addObserver(observer)
        }
        // Cloud clipboard texts are recorded even before a listener is set.
        manager.stateListener = PullMonitorStateListener { state ->
            if (state is PullMonitorState.CloudClipData) remember(state.data)
            outerStateListener?.onStateChanged(state)
        }
    }

    val config: ConnectConfig get() = manager.config

    /** Starts pulling the stream; the video is rendered into [container]. */
    fun connect(container: ViewGroup) {
        manager.mainScope.launch { manager.connectCoroutine(container) }
    }

    fun reconnect() {
        manager.reconnect()
    }

    /** Switches to another room; a non-null [signalServerUrl] also rebuilds the signalling client. */
    @JvmOverloads
    fun switchTo(roomId: String, signalServerUrl: String? = null) {
        manager.mainScope.launch {
            manager.switchToCoroutine(newRoomId = roomId, newWsUrl = signalServerUrl)
        }
    }

    /** 1 流畅, 2 标清, 3 高清, 4 超清. */
    fun switchClarity(level: Int) {
        ChannelData.sendClarityLevel(level).sendToTarget(manager.dataChannelHolder?.dataChannel)
    }

    fun sendCommand(code: CommandCode) {
        ChannelData.sendAction(KeyEventData(code.code, 0, manager.config.myId))
            .sendToTarget(manager.dataChannelHolder?.dataChannel)
    }

    /** Puts [text] on the cloud phone's clipboard. */
    fun clipDataToCloud(text: String) {
        remember(text)
        ChannelData.clipboard(text).sendToTarget(manager.dataChannelHolder?.dataChannel)
    }

    /** [paused] true asks the device to stop sending the picture (the page is hidden), false to resume. */
    fun changeStreamStatus(paused: Boolean) {
        ChannelData.streamStatus(TrackEventData(!paused)).sendToTarget(manager.dataChannelHolder?.dataChannel)
    }

    fun setStateListener(listener: PullMonitorStateListener?) {
        outerStateListener = listener
    }

    fun setReportListener(listener: WebRTCReportListener?) {
        PeerConnectionRegistry.reportListener = listener
    }

    fun getClipboardHistory(): List<String> = synchronized(clipboardHistory) { ArrayList(clipboardHistory) }

    fun clearClipboardHistory() {
        synchronized(clipboardHistory) { clipboardHistory.clear() }
    }

    fun isConnected(): Boolean = manager.dataChannelHolder?.dataChannel?.state() == org.webrtc.DataChannel.State.OPEN

    fun release() {
        lifecycleObserver?.let { lifecycleOwner?.lifecycle?.removeObserver(it) }
        lifecycleObserver = null
        PeerConnectionRegistry.reportListener = null
        manager.dispose2()
    }

    private fun remember(text: String) {
        if (text.isBlank()) return
        synchronized(clipboardHistory) {
            clipboardHistory.remove(text)
            clipboardHistory.add(0, text)
        }
    }

    class Builder(private val context: Context) {
        private var signalServerUrl: String = ""
        private var roomId: String = ""
        private var token: String = ""
        private var identityType: IdentityType = IdentityType.Android
        private var turnServerUrl: String? = null
        private var lifecycleOwner: LifecycleOwner? = null

        fun signalServerUrl(url: String?) = apply { signalServerUrl = url ?: "" }
        fun roomId(roomId: String?) = apply { this.roomId = roomId ?: "" }
        fun token(token: String?) = apply { this.token = token ?: "" }
        fun identityType(type: IdentityType) = apply { identityType = type }
        fun turnServerUrl(url: String?) = apply { turnServerUrl = url }
        fun lifecycleOwner(owner: LifecycleOwner?) = apply { lifecycleOwner = owner }

        fun build(): WebrtcClient {
            val config = ConnectConfig(
                wsUrl = signalServerUrl,
                signalUrl = signalServerUrl,
                roomId = roomId,
                userId = token,
                token = token,
                identityType = identityType,
                turnServerUrl = turnServerUrl
            )
            return WebrtcClient(context.applicationContext ?: context, config, lifecycleOwner)
        }
    }
}
