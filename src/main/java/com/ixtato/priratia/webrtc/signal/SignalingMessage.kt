/*
 * Defines the closed set of messages sent over the signaling channel. Each message is a subclass
 * of one sealed base, and its type string is fixed when it is built, from the toString of the
 * matching SignalingType member. Because the base is sealed, a when over SignalingMessage can be
 * exhaustive, so any new subclass must also be handled in every such when. Most messages carry a
 * roomId, and most carry a traceId that defaults to an empty string rather than null.
 */
package com.ixtato.priratia.webrtc.signal

/**
 * type is a read-only constructor property of the base, so every subclass must supply it and a
 * receiver can read it without casting.
 */
sealed class SignalingMessage(val type: String) {

    /**
     * Classifies why the WebSocket failed; in this file it appears only as the optional
     * failureType of ErrorMessage.
     */
    enum class WebSocketFailureType {
        NETWORK_UNAVAILABLE,
        CONNECTION_DROPPED,
        HTTP_ERROR,
        PARSE_ERROR,
        UNKNOWN
    }

    /**
     * Unlike the other messages, traceId here is nullable, so a reader must handle null as well as
     * the empty default.
     */
    data class WebSocketMessage(
        val status: Int,
        val traceId: String? = "",
    ) : SignalingMessage(SignalingType.WebSocket.toString())


    /**
     * status defaults to 1, while failureType and wasEverConnected stay null unless the sender
     * sets them, so null here means unknown rather than false.
     */
    data class ErrorMessage(
        val status: Int = 1,
        val error: String,
        val traceId: String = "",
        val failureType: WebSocketFailureType? = null,
        val wasEverConnected: Boolean? = null,
    ) : SignalingMessage(SignalingType.Error.toString())

    /**
     * turnKey and turnServerUri are nullable yet default to empty values, so a receiver can get
     * either null or empty. connectorType has no default and must be passed even when it is null.
     */
    data class SignInMessage(

        val identity: IdentityType,

        val roomId: String,

        val turnKey: List<String>? = emptyList(),

        val turnServerUri: String? = "",

        val token: String,

        val connectorType: ConnectorType?,

        val traceId: String = "",
    ) : SignalingMessage(SignalingType.SignIn.toString())

    /**
     * Neither PingMessage nor PongMessage has fields or is a data class, so equals falls back to
     * identity and two separate pings never compare equal.
     */
    class PingMessage : SignalingMessage(SignalingType.Ping.toString())

    class PongMessage : SignalingMessage(SignalingType.Pong.toString())


    /**
     * connections and turnServerUri are nullable with no default, so the caller must pass them
     * explicitly, even as null.
     */
    data class PeersMessage(
        val roomId: String,
        val myId: String,
        val turnKey: List<String>? = emptyList(),
        val turnServerUri: String?,
        val connections: List<String>?,
        val traceId: String ="",
    ) : SignalingMessage(SignalingType.Peers.toString())

    data class OfferMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId: String,
        val targetId: String,
        val sdp: String,
        val traceId: String =""
        ) : SignalingMessage(SignalingType.Offer.toString())

    data class AnswerMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId : String,
        val targetId: String,
        val sdp: String,
        val traceId: String = "",
        ) : SignalingMessage(SignalingType.Answer.toString())


    data class ICEMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId: String,
        val targetId: String,
        val ice: String,
        val traceId: String = "",
        ) : SignalingMessage(SignalingType.IceCandidates.toString())

    data class SignOutMessage(
        val identity: IdentityType,
        val roomId: String,
        val myId: String,
        val traceId: String = "",
    ) : SignalingMessage(SignalingType.SignOut.toString())

    /**
     * isControl is a var, the only mutable property among these messages. Since it takes part in
     * the data class equals and hashCode, changing it after the message is put into a hash-based
     * collection breaks lookups.
     */
    data class NewPeerMessage(
        val roomId: String,
        val targetId: String,
        val turnKey: List<String>? = emptyList(),
        val turnServerUri: String?,
        var isControl: String?,
        val connectorType: ConnectorType?,
        val traceId: String = "",
        val groupId: String = "",
        val token: String?,
    ) : SignalingMessage(SignalingType.NewPeer.toString())


    data class BreakMessage (
        val identity: IdentityType,
        val roomId: String,
        val myId: String,
        val traceId: String = "",

    ) : SignalingMessage(SignalingType.Break.toString())

    /**
     * Carries neither roomId nor traceId, only the target and its yes or no answer.
     */
    data class AcceptControlMessage (
        val targetId: String,

        val isAccept: Boolean

    ) : SignalingMessage(SignalingType.AcceptControl.toString())

    data class RequestScreenshotMessage (
        val visible: Boolean,
        val roomId: String,
        val targetId: String
    ) : SignalingMessage(SignalingType.RequestScreenshot.toString())

    data class SendScreenshotMessage (
        val screenshot: String,
        val identity: IdentityType,
        val roomId: String,
        val groupId: String? = null,
    ) : SignalingMessage(SignalingType.SendScreenshot.toString())

    data class ReqActionMessage (
        val traceId: String = "",
        val ePSendAt: Long
    ) : SignalingMessage(SignalingType.ReqSendAction.toString())

    /**
     * epSendAt, svcReceiveAt and svcSendAt are nullable but default to 0, so an unset stage reads
     * as 0 rather than null. The type comes from GroupSendAction.
     */
    data class SendActionMessage (
        val action: String,
        val timestamp: Long,
        val traceId: String = "",
        val epSendAt : Long? = 0,
        val svcReceiveAt : Long? = 0,
        val svcSendAt : Long? = 0,
        val targetId: String
    ) : SignalingMessage(SignalingType.GroupSendAction.toString())

    /**
     * connectorType is non-null here, unlike in SignInMessage and NewPeerMessage, so a switch
     * always names a connector.
     */
    data class SwitchControlMessage (
        val identity: IdentityType,
        val roomId: String,
        val turnKey: List<String>? = emptyList(),
        val targetId: String,
        val connectorType: ConnectorType,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.SwitchControl.toString())

    data class NotAvailableMessage (
        val identity: IdentityType,
        val roomId: String,
        val targetId: String,
        val reason: NotAvailableReason,
        val traceId: String = ""
    ) : SignalingMessage(SignalingType.NotAvailable.toString())

    data class LeaveRoomMessage (
        val identity: IdentityType,
        val roomId: String,
        val targetId: String,
        val traceId: String = ""

    ) : SignalingMessage(SignalingType.LeaveRoom.toString())

    data class KickOutMessage (
        val identity: IdentityType,
        val roomId: String,
        val targetId: String,
        val traceId: String = ""

    ) : SignalingMessage(SignalingType.KickOut.toString())

    data class GroupRequestScreenMessage (
        val groupId: String
    ) : SignalingMessage(SignalingType.GroupRequestScreen.toString())

    /**
     * Has no traceId, so it cannot be correlated by trace like most other messages.
     */
    data class UnexpectedHaltMessage (
        val roomId: String,
        val identity: IdentityType
    ) : SignalingMessage(SignalingType.UnexpectedHalt.toString())


}
