package app.rtc.observer

import android.content.Context
import android.util.Log
import app.priratia.ConnectConfig
import app.priratia.ConnectionEventHandler
import app.webrtc.session.PeerSessionConfig
import app.webrtc.session.SdpObserverBase
import org.webrtc.AudioTrack
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer
import priratia.session.SignalSender

/**
 * Owns the PeerConnectionFactory, the EGL context and the PeerConnection of one pull session.
 * The cloud phone makes the offer; this side answers through [sdpNegotiator].
 */
class WebRtcEngine(
    context: Context,
    rtcConfig: ConnectConfig,
    senderBridge: SignalSender
) {
    private val appContext: Context = context.applicationContext ?: context
    val config: ConnectConfig = rtcConfig
    val signaling: SignalSender = senderBridge

    internal var listener: ConnectionEventHandler? = null
    var errorCallback: ((String) -> Unit)? = null

    var peerConnection: PeerConnection? = null
        private set
    private var factory: PeerConnectionFactory? = null
    private var eglBase: EglBase? = null

    /** This side only receives: it asks for the device's video and audio. */
    val mediaConstraints = MediaConstraints().apply {
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
    }

    val sdpNegotiator: PeerSessionConfig
        get() = PeerSessionConfig(config, mediaConstraints, signaling)

    /** No local media is captured by this client; these stay null unless a capturer is set. */
    var localAudioTrack: AudioTrack? = null
    var videoCapturer: VideoCapturer? = null

    val eglBaseContext: EglBase.Context
        get() = (eglBase ?: EglBase.create().also { eglBase = it }).eglBaseContext

    fun initialize() {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(appContext).createInitializationOptions()
        )
        if (eglBase == null) eglBase = EglBase.create()
        factory = PeerConnectionFactory.builder()
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBaseContext))
            .createPeerConnectionFactory()
    }

    fun getOrCreatePeerConnection(): PeerConnection? {
        peerConnection?.let { return it }
        val f = factory ?: return null
        val iceServers = ArrayList<PeerConnection.IceServer>()
        config.turnServerUrl?.takeIf { it.isNotBlank() }?.let {
            iceServers.add(PeerConnection.IceServer.builder(it).createIceServer())
        }
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }
        return f.createPeerConnection(rtcConfig, PeerConnectionObserver(this)).also { peerConnection = it }
    }

    /** Closes the PeerConnection but keeps the factory, so a new one can be made. */
    fun closePeerConnectionOnly() {
        val pc = peerConnection ?: return
        peerConnection = null
        try {
            pc.close()
            pc.dispose()
        } catch (e: Exception) {
            Log.e("C_P_S", "close PeerConnection failed: ${e.message}")
        }
    }

    fun release2() {
        closePeerConnectionOnly()
        try {
            videoCapturer?.stopCapture()
        } catch (_: InterruptedException) {
        }
        videoCapturer?.dispose()
        videoCapturer = null
        localAudioTrack?.dispose()
        localAudioTrack = null
        factory?.dispose()
        factory = null
        eglBase?.release()
        eglBase = null
        listener = null
        errorCallback = null
    }

    /** Applies the device's answer (when this side made the offer). */
    fun applyRemoteDescription(sdp: String) {
        peerConnection?.setRemoteDescription(SdpObserverBase(), SessionDescription(SessionDescription.Type.ANSWER, sdp))
    }

    fun addIceCandidate(candidate: IceCandidate) {
        peerConnection?.addIceCandidate(candidate, NoOpIceCandidateCallback())
    }

    /**
     * The device asks for this phone's camera. Without a capturer the request fails and is
     * reported through [errorCallback].
     */
    fun startPushVideoStream(frontCamera: Boolean) {
        val capturer = videoCapturer
        if (capturer == null) {
            errorCallback?.invoke("摄像头不可用")
            return
        }
        capturer.startCapture(1280, 720, 30)
    }
}
