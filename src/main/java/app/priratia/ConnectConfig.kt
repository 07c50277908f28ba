package app.priratia

import com.ixtato.priratia.webrtc.signal.IdentityType

/**
 * Settings of one pull connection, filled by [com.ixtato.priratia.webrtc.WebrtcClient.Builder]:
 * the signalling WebSocket address, the room (the cloud phone), the user token and the relay
 * server. myId is the id the signalling server gives this client (Peers message).
 */
class ConnectConfig(
    var wsUrl: String? = "",
    var signalUrl: String = "",
    var roomId: String = "",
    var userId: String = "",
    var token: String = "",
    val identityType: IdentityType = IdentityType.Android,
    var turnServerUrl: String? = null,
) : RtcContext {
    var signalUrlList: List<String> = emptyList()
    var myId: String = ""
}
