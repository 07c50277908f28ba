package app.rtc.observer

import android.util.Log
import app.priratia.DeviceCommandHandler
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixtato.priratia.webrtc.data.CloudDeviceData
import org.webrtc.DataChannel

/**
 * Holds the data channel the cloud phone opened, and routes what arrives on it: device status
 * and device action commands go to the [commandHandler].
 */
class DataChannelHolder {
    @Volatile
    var dataChannel: DataChannel? = null

    @Volatile
    var isOpen: Boolean = false

    /** Set when the channel arrived before it was open; the device-info request is sent on OPEN. */
    @Volatile
    var pendingDeviceInfo: Boolean = false

    internal var commandHandler: DeviceCommandHandler? = null

    val gson = Gson()

    private val messageObserver = DataChannelObserver(this)

    /** Registered on the channel: keeps [isOpen] in step and hands every event to [DataChannelObserver]. */
    val observer: DataChannel.Observer = object : DataChannel.Observer {
        override fun onBufferedAmountChange(previousAmount: Long) {
            messageObserver.onBufferedAmountChange(previousAmount)
        }

        override fun onStateChange() {
            isOpen = dataChannel?.state() == DataChannel.State.OPEN
            messageObserver.onStateChange()
        }

        override fun onMessage(buffer: DataChannel.Buffer?) {
            messageObserver.onMessage(buffer)
        }
    }

    /** data: {"action":..,"value":..[,"cameraId":..]}; a missing cameraId is "-1". */
    fun onActionCommand(data: String) {
        val handler = commandHandler ?: return
        try {
            val json = gson.fromJson(data, JsonObject::class.java) ?: return
            val action = json.get("action")?.asString ?: return
            val value = json.get("value")?.asString ?: return
            val cameraId = json.get("cameraId")?.asString ?: "-1"
            handler.onDeviceAction(action, value, cameraId)
        } catch (e: Exception) {
            Log.e("C_P_S", "ActionCommandEvent resolve failed: ${e.message}")
        }
    }

    /** data: a [CloudDeviceData] JSON. */
    fun onActionUpdateCloudStatus(data: String) {
        val handler = commandHandler ?: return
        try {
            val info = gson.fromJson(data, CloudDeviceData::class.java) ?: return
            handler.onCloudDeviceInfo(info.rotation, info.screenWidth, info.screenHeight, info.gestureMode, info.level)
        } catch (e: Exception) {
            Log.e("C_P_S", "ActionUpdateCloudStatus resolve failed: ${e.message}")
        }
    }
}
