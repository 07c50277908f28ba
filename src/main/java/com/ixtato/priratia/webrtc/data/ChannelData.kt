/*
 * Builds typed messages for a WebRTC data channel and sends them. Companion factories pair a
 * ChannelDataType with a string payload. For most types that payload is a data object already
 * turned into JSON by the shared Gson. sendToTarget then encodes the whole instance to JSON again,
 * so those payloads travel as JSON strings nested inside the outer JSON.
 */
package com.ixtato.priratia.webrtc.data

import android.util.Log
import com.google.gson.Gson
import com.ixtato.priratia.webrtc.data.ChannelDataType.*
import java.nio.ByteBuffer
import org.webrtc.DataChannel

data class ChannelData(
    val type: ChannelDataType,
    val data: String?,
    val myId: String? = ""
) {
    fun sendToTarget(dataChannel: DataChannel?) {
        // A missing channel only logs a warning; the message is dropped and not retried.
        if (dataChannel == null) {
            Log.w("-main-", "send failed: dataChannel is null")
            return
        }
        val now = System.currentTimeMillis()
        Log.i(
            "C_P_S",
            "send data to DataChannel: dataChannel = $dataChannel, $this, timestamp = $now"
        )
        // toString is the JSON form, so the bytes sent are the same text shown by $this in the log
        // above.
        val buffer = toString().toByteArray().let(ByteBuffer::wrap)
        // The false flag sends the buffer as text, not binary.
        dataChannel.send(DataChannel.Buffer(buffer, false))
    }

    override fun toString(): String {
        return gson.toJson(this)
    }

    companion object {
        /**
         * One Gson instance serves both the inner payload encoding and the outer message encoding.
         */
        private val gson = Gson()

        @JvmStatic
        fun clipboard(data: String) = ChannelData(ClipboardData, data)

        @JvmStatic
        fun click(touchData: TouchData) = ChannelData(
            type = ClickData,
            data = gson.toJson(touchData)
        )

        /**
         * 请求设备信息
         */
        fun requestDeviceInfo() = ChannelData(ActionRequestCloudDeviceInfo, "")

        /**
         * 发送设备信息
         */
        fun sendCloudDeviceInfo(rotation: CloudDeviceData) = ChannelData(ActionUpdateCloudStatus, gson.toJson(rotation))

        /**
         * 发送指令信息
         */
        fun sendAction(actionData: KeyEventData): ChannelData = ChannelData(ActionInput, gson.toJson(actionData))

        fun streamStatus(trackData: TrackEventData) = ChannelData(ActionTrack, gson.toJson(trackData))

        /**
         * 切换清晰度
         * 1: 流畅
         * 2: 标清
         * 3: 高清
         * 4： 超清
         */
        fun sendClarityLevel(level: Int): ChannelData {
            // For example, level 3 gives {"level":3}; the level is not checked against 1 to 4.
            return gson.toJson(ClarityData(level)).let { jsonString ->
                ChannelData(ActionClarity, jsonString)
            }
        }

        /**
         * The text goes raw as the payload, with no JSON wrapping.
         */
        fun sendCloudClipToDevice(text: String) = ChannelData(CloudClipData, text)

        fun sendActionCommandEvent(action: ActionCommandEventType, value: ActionCommandEventValue, cameraId: String): ChannelData {
            // mutableMapOf keeps insertion order, so the JSON keys come out as action, value,
            // cameraId.
            return mutableMapOf<String, String>().apply {
                put("action", action.name)
                put("value", value.name)
                // For example, cameraId "-1" gives {"action":…,"value":…}, while "2" adds
                // "cameraId":"2".
                if (cameraId != "-1") put("cameraId", cameraId) // cameraId 为 -1 时不传
            }.let { map ->
                val jsonString = gson.toJson(map)
                ChannelData(ActionCommandEvent, jsonString)
            }
        }
    }
}
