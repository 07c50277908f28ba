package app.priratia

import android.util.Log
import android.view.ViewGroup
import com.ixtato.priratia.webrtc.data.ChannelData
import com.ixtato.priratia.webrtc.listener.CandidateType
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.listener.WebRTCReport
import org.webrtc.DataChannel
import org.webrtc.PeerConnection
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport
import app.rtc.observer.DataChannelHolder
import app.rtc.observer.WebRtcEngine

/**
 * Handles peer connection callbacks:
 * data-channel lifecycle, and ICE state transitions with associated stats collection.
 */
internal class ConnectionEventHandler(
    val session: WebRtcEngine,
    val controller: PullConnectionManager,
    val videoContainer: ViewGroup
) {

    /**
     * The holder is created once and reused. A newly arriving channel replaces the old one, whose
     * observer is unregistered first.
     */
    fun onDataChannel(dataChannel: DataChannel?) {
        Log.i("C_P_S", "receive DataChannel, channelId: ${dataChannel?.id()}")
        if (controller.dataChannelHolder == null) {
            controller.dataChannelHolder =
                DataChannelHolder().apply {
                    commandHandler = DeviceCommandHandler(controller)
                }
        }
        controller.dataChannelHolder?.apply {
            this.dataChannel?.unregisterObserver()
            this.dataChannel = dataChannel
            // Pending is cleared for the new channel and set again below if it is not open yet.
            pendingDeviceInfo = false
            dataChannel?.registerObserver(observer)
        }
        // The device-info request is sent at once if the channel is open. Otherwise the holder is
        // marked pending.
        controller.dataChannelHolder?.dataChannel?.let { channel ->
            if (channel.state() == DataChannel.State.OPEN) {
                ChannelData.requestDeviceInfo().sendToTarget(channel)
            } else controller.dataChannelHolder!!.pendingDeviceInfo = true
        }
    }

    /** Callback for getStats(): reports the candidate type of the selected candidate pair. */
    private fun onStatsReport(report: RTCStatsReport) {
        var transportStats: RTCStats? = null
        for (stats in report.statsMap.values) {
            if (stats.type == "transport") {
                transportStats = stats
                break
            }
        }
        // If there is no transport entry, or no selected pair yet, nothing is reported.
        val transport = transportStats ?: return
        val selectedPairId = transport.members["selectedCandidatePairId"] as? String ?: return
        if (selectedPairId.isEmpty()) return

        var candidatePairStats: RTCStats? = null
        for (stats in report.statsMap.values) {
            if (stats.type == "candidate-pair" && stats.id == selectedPairId) {
                candidatePairStats = stats
                break
            }
        }
        val pair = candidatePairStats ?: return

        val localCandidateId = pair.members["localCandidateId"] as? String ?: return
        val remoteCandidateId = pair.members["remoteCandidateId"] as? String ?: return
        if (localCandidateId.isEmpty() || remoteCandidateId.isEmpty()) return

        // Candidate ids are keys into the same statsMap.
        val localStats = report.statsMap[localCandidateId] ?: return
        val remoteStats = report.statsMap[remoteCandidateId] ?: return

        val localType = localStats.members["candidateType"] as? String
        val remoteType = remoteStats.members["candidateType"] as? String

        // Relay on either side wins, then host, then srflx. For example, local host with remote
        // relay reports RELAY.
        PeerConnectionRegistry.report(
            when {
                localType == "relay" || remoteType == "relay" ->
                    WebRTCReport.OnCandidateTypeReport(CandidateType.RELAY)

                localType == "host" || remoteType == "host" ->
                    WebRTCReport.OnCandidateTypeReport(CandidateType.HOST)

                localType == "srflx" || remoteType == "srflx" ->
                    WebRTCReport.OnCandidateTypeReport(CandidateType.SRFLX)

                else -> WebRTCReport.OnCandidateTypeReport(CandidateType.UNKNOWN)
            }
        )
    }

    fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
        controller.notifyState(
            PullMonitorState.OnIceStateChanged("onIceConnectionChange: $iceConnectionState")
        )
        when (iceConnectionState) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                // The registry is cleared on CONNECTED. Candidate-type stats are gathered only on
                // COMPLETED.
                PeerConnectionRegistry.clear()
            }

            PeerConnection.IceConnectionState.COMPLETED -> {
                // getStats delivers the report asynchronously to the callback.
                controller.peerConnection?.getStats { report ->
                    onStatsReport(report)
                }
            }

            else -> {}
        }
    }

}
