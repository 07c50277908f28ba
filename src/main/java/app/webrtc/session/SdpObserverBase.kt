package app.webrtc.session

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** An [SdpObserver] that ignores success and logs failures; subclasses override what they need. */
open class SdpObserverBase : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription?) {}

    override fun onSetSuccess() {}

    override fun onCreateFailure(error: String?) {
        Log.e("C_P_S", "SDP create failed: $error")
    }

    override fun onSetFailure(error: String?) {
        Log.e("C_P_S", "SDP set failed: $error")
    }
}
