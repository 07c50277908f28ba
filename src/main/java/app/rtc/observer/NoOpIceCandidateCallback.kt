package app.rtc.observer

import android.util.Log
import org.webrtc.AddIceObserver

/** Result of adding a remote ICE candidate; only a failure is logged. */
class NoOpIceCandidateCallback : AddIceObserver {
    override fun onAddSuccess() {}

    override fun onAddFailure(error: String?) {
        Log.w("C_P_S", "addIceCandidate failed: $error")
    }
}
