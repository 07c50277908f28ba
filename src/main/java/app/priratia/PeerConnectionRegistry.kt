package app.priratia

import android.os.Handler
import android.os.Looper
import com.ixtato.priratia.webrtc.listener.WebRTCReport
import com.ixtato.priratia.webrtc.listener.WebRTCReportListener
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport

/**
 * Keeps the connection being negotiated (pending) and the one in use (active), and polls the
 * active one's stats every two seconds once it has been connected for two seconds, reporting
 * rtt, loss_rate and jitter to the report listener.
 */
object PeerConnectionRegistry {
    private const val POLL_INTERVAL_MS = 2000L

    val handler = Handler(Looper.getMainLooper())

    @Volatile
    var pendingConnection: PeerConnection? = null
        private set

    @Volatile
    var activeConnection: PeerConnection? = null

    @Volatile
    var reportListener: WebRTCReportListener? = null

    /** Posted 2 s after CONNECTED: the pending connection becomes active and stats polling starts. */
    val timeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            pendingConnection?.let { activeConnection = it }
            val pc = activeConnection ?: return
            pc.getStats { report -> onStats(report) }
            handler.postDelayed(this, POLL_INTERVAL_MS)
        }
    }

    /** Forgets the pending connection, e.g. when a reconnect was not completed. */
    val resetRunnable = Runnable { pendingConnection = null }

    fun setPendingPeerConnection(peerConnection: PeerConnection?) {
        pendingConnection = peerConnection
    }

    fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    /** ICE connected: the pending connection is kept and no reset is due any more. */
    fun clear() {
        handler.removeCallbacks(resetRunnable)
    }

    fun report(report: WebRTCReport) {
        val listener = reportListener ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onWebRTCReport(report)
        } else {
            handler.post { listener.onWebRTCReport(report) }
        }
    }

    private fun onStats(report: RTCStatsReport) {
        for (stats in report.statsMap.values) {
            when (stats.type) {
                "candidate-pair" -> {
                    val rtt = stats.members["currentRoundTripTime"] as? Number
                    if (rtt != null && stats.members["nominated"] != false) {
                        report(WebRTCReport.OnNetTypeReport("rtt", rtt.toDouble()))
                    }
                }

                "inbound-rtp" -> {
                    if (stats.members["kind"] != null && stats.members["kind"] != "video") continue
                    val lost = (stats.members["packetsLost"] as? Number)?.toDouble()
                    val received = (stats.members["packetsReceived"] as? Number)?.toDouble()
                    if (lost != null && received != null && lost + received > 0) {
                        report(WebRTCReport.OnNetTypeReport("loss_rate", lost / (lost + received)))
                    }
                    (stats.members["jitter"] as? Number)?.let {
                        report(WebRTCReport.OnNetTypeReport("jitter", it.toDouble()))
                    }
                }
            }
        }
    }
}
