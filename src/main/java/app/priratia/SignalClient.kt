package app.priratia

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixtato.priratia.webrtc.signal.ConnectorType
import com.ixtato.priratia.webrtc.signal.IdentityType
import com.ixtato.priratia.webrtc.signal.SignalingMessage
import com.ixtato.priratia.webrtc.signal.SignalingType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * The signalling connection: an OkHttp WebSocket to the signal server that speaks
 * [SignalingMessage] as JSON (the "type" field names the message). On open it signs in to the room;
 * every message received, and every socket event, is emitted on [eventFlow].
 */
class SignalClient(
    private val url: String,
    @Volatile var roomId: String,
    @Volatile var token: String,
    private val identity: IdentityType = IdentityType.Android,
) {
    private val gson = Gson()
    private val client = OkHttpClient.Builder()
        .pingInterval(0, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.SECONDS)
        .build()

    /** Buffered until collected, so nothing sent before the collector starts is lost. */
    private val events = Channel<SignalingMessage>(Channel.UNLIMITED)
    val eventFlow: Flow<SignalingMessage> = events.receiveAsFlow()

    @Volatile
    var connected: Boolean = false
        private set

    @Volatile
    private var everConnected = false

    @Volatile
    private var webSocket: WebSocket? = null

    @Volatile
    private var stopped = false

    fun start() {
        stopped = false
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            emit(SignalingMessage.ErrorMessage(status = 2, error = "bad signal url: $url", failureType = SignalingMessage.WebSocketFailureType.HTTP_ERROR))
            return
        }
        webSocket = client.newWebSocket(request, listener)
    }

    fun stop() {
        stopped = true
        connected = false
        webSocket?.close(1000, "bye")
        webSocket = null
    }

    fun sendMessage(message: SignalingMessage): Boolean {
        val socket = webSocket ?: return false
        val text = gson.toJson(message)
        Log.d("C_P_S", "signal send: $text")
        return socket.send(text)
    }

    fun signIn() {
        sendMessage(
            SignalingMessage.SignInMessage(
                identity = identity,
                roomId = roomId,
                token = token,
                connectorType = ConnectorType.webrtc
            )
        )
    }

    private fun emit(message: SignalingMessage) {
        events.trySend(message)
    }

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            connected = true
            everConnected = true
            emit(SignalingMessage.WebSocketMessage(status = 1))
            signIn()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = try {
                parse(text)
            } catch (e: Exception) {
                emit(SignalingMessage.ErrorMessage(error = "${e.message}", failureType = SignalingMessage.WebSocketFailureType.PARSE_ERROR))
                return
            } ?: return
            emit(message)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connected = false
            if (!stopped) emit(SignalingMessage.WebSocketMessage(status = 0))
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connected = false
            if (stopped) return
            val type = when {
                response != null -> SignalingMessage.WebSocketFailureType.HTTP_ERROR
                t is UnknownHostException || t is ConnectException -> SignalingMessage.WebSocketFailureType.NETWORK_UNAVAILABLE
                t is SocketException || t is IOException -> SignalingMessage.WebSocketFailureType.CONNECTION_DROPPED
                else -> SignalingMessage.WebSocketFailureType.UNKNOWN
            }
            emit(
                SignalingMessage.ErrorMessage(
                    status = if (response != null) 2 else 3,
                    error = t.message ?: t.toString(),
                    failureType = type,
                    wasEverConnected = everConnected
                )
            )
        }
    }

    /** Reads one JSON message; an unknown or unused type gives null. */
    fun parse(text: String): SignalingMessage? {
        val json = JsonParser.parseString(text).asJsonObject
        val type = json.get("type")?.asString ?: return null
        val cls: Class<out SignalingMessage> = when (SignalingType.values().firstOrNull { it.name == type } ?: return null) {
            SignalingType.SignIn -> SignalingMessage.SignInMessage::class.java
            SignalingType.Peers -> SignalingMessage.PeersMessage::class.java
            SignalingType.NewPeer -> SignalingMessage.NewPeerMessage::class.java
            SignalingType.Offer -> SignalingMessage.OfferMessage::class.java
            SignalingType.Answer -> SignalingMessage.AnswerMessage::class.java
            SignalingType.IceCandidates -> SignalingMessage.ICEMessage::class.java
            SignalingType.SignOut -> SignalingMessage.SignOutMessage::class.java
            SignalingType.Break -> SignalingMessage.BreakMessage::class.java
            SignalingType.LeaveRoom -> SignalingMessage.LeaveRoomMessage::class.java
            SignalingType.Error -> SignalingMessage.ErrorMessage::class.java
            SignalingType.NotAvailable -> SignalingMessage.NotAvailableMessage::class.java
            SignalingType.KickOut -> SignalingMessage.KickOutMessage::class.java
            SignalingType.Ping -> return SignalingMessage.PingMessage()
            SignalingType.Pong -> return SignalingMessage.PongMessage()
            SignalingType.WebSocket -> SignalingMessage.WebSocketMessage::class.java
            else -> return null
        }
        return gson.fromJson(json, cls)
    }
}
