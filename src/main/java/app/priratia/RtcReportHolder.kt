package app.priratia

import com.ixtato.priratia.webrtc.signal.SignalingMessage

/**
 * Owns the signalling client of one connection attempt: [start] opens it to [wsUrl] (or, when that
 * is blank, the first of [signalUrlList]) and signs in to [roomId] with [userId] as the token.
 */
class RtcReportHolder(
    val wsUrl: String,
    var roomId: String,
    var userId: String,
    var signalUrlList: List<String>
) {
    @Volatile
    var signalClient: SignalClient? = null
        private set

    fun start() {
        val url = wsUrl.ifBlank { signalUrlList.firstOrNull { it.isNotBlank() } ?: "" }
        val client = SignalClient(url, roomId, userId)
        signalClient = client
        client.start()
    }

    fun stop() {
        signalClient?.stop()
        signalClient = null
    }

    fun send(message: SignalingMessage): Boolean = signalClient?.sendMessage(message) ?: false

    /** Moves a connected client to another room (the caller has signed out of the old one). */
    fun update(roomId: String, userId: String, newSignalList: List<String>) {
        val client = signalClient
        this.roomId = roomId
        this.userId = userId
        this.signalUrlList = newSignalList
        client ?: return
        client.roomId = roomId
        client.token = userId
        client.signIn()
    }
}
