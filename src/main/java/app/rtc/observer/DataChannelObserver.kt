/*
 * Decodes each incoming data-channel buffer as UTF-8 JSON into ChannelData and routes it by its
 * type to the holder's controller or to the holder's action callbacks. On each state change, if
 * the holder's channel is OPEN and pendingDeviceInfo is still set, it sends one device-info
 * request and clears the flag.
 */
package app.rtc.observer

import android.util.Log

import com.ixtato.priratia.webrtc.data.ChannelData
import com.ixtato.priratia.webrtc.data.ChannelDataType
import com.ixtato.priratia.webrtc.listener.PullMonitorState

import java.nio.charset.StandardCharsets

import org.webrtc.DataChannel

class DataChannelObserver(val session: DataChannelHolder): DataChannel.Observer {
    override fun onBufferedAmountChange(previousAmount: Long) {
    }

    override fun onMessage(buffer: DataChannel.Buffer?) {
        // Null buffers are ignored without logging.
        if (null == buffer) return
        val str = StandardCharsets.UTF_8.decode(buffer.data).toString()
        // Malformed JSON is logged under the C_P_S tag, and the message is dropped.
        val channelData = try {
            session.gson.fromJson<ChannelData>(str, ChannelData::class.java)
        } catch (e: Exception) {
            Log.e("C_P_S", "DataChannel data resolve failed: ${e.message}")
            return
        }
        // Messages lacking a type or a data payload are dropped silently.
        if (channelData?.type == null) return
        val data = channelData.data ?: return
        when (channelData.type) {
            ChannelDataType.CloudClipData -> {
                // Clip data is dropped if the holder has no command handler or that handler has no
                // controller.
                val notifier = session.commandHandler?.controller ?: return
                notifier.notifyState(PullMonitorState.CloudClipData(data))
            }
            ChannelDataType.ActionCommandEvent -> session.onActionCommand(data)
            ChannelDataType.ActionUpdateCloudStatus -> session.onActionUpdateCloudStatus(data)
            else -> {}
        }
    }

    override fun onStateChange() {
        if (session.dataChannel?.state() == DataChannel.State.OPEN && session.pendingDeviceInfo) {
            // The flag is cleared before sending, so repeated OPEN state callbacks send the
            // request only once for each time the flag is set.
            session.pendingDeviceInfo = false
            ChannelData.requestDeviceInfo().sendToTarget(session.dataChannel)
        }
    }
}
