package app.priratia

import android.util.Log
import com.ixtato.priratia.webrtc.data.ActionCommandEventType
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import app.webrtc.render.StreamRenderer

internal class DeviceCommandHandler(val controller: PullConnectionManager) {

    fun onCloudDeviceInfo(rotation: Int, width: Int, height: Int, mode: Int, clarity: Int) {
        Log.e("-main-", "onCloudDeviceInfo rotation=$rotation, width=$width, height=$height, mode=$mode")
        // The renderer is updated only while a video holder exists. Clarity is reported either
        // way.
        controller.videoHolder?.let {
            StreamRenderer.setCloudDeviceInfo(rotation, width, height, mode)
        }
        controller.notifyState(PullMonitorState.CurrentClarity(clarity))
    }

    fun onDeviceAction(action: String, value: String, cameraId: String) {
        // Commands are ignored while no peer session exists.
        val holder = controller.peerSession ?: return
        // valueOf throws IllegalArgumentException for an unknown action name.
        when (ActionCommandEventType.valueOf(action)) {
            ActionCommandEventType.ACTION_CONTROL_VIDEO_AND_AUDIO -> {
                // Any value other than exactly "ENABLE" disables.
                if (value == "ENABLE") {
                    holder.startPushVideoStream(false)
                    holder.localAudioTrack?.setEnabled(true)
                } else {
                    // Disabling stops camera capture instead of disabling the video track.
                    holder.videoCapturer?.stopCapture()
                    holder.localAudioTrack?.setEnabled(false)
                }
            }

            ActionCommandEventType.ACTION_CONTROL_VIDEO -> {
                if (value == "ENABLE") {
                    // The flag is true only when cameraId is exactly "1".
                    holder.startPushVideoStream(cameraId == "1")
                } else {
                    holder.videoCapturer?.stopCapture()
                }
            }

            ActionCommandEventType.ACTION_CONTROL_AUDIO -> {
                if (value == "ENABLE") {
                    holder.localAudioTrack?.setEnabled(true)
                } else {
                    holder.localAudioTrack?.setEnabled(false)
                }
            }
        }
    }
}
