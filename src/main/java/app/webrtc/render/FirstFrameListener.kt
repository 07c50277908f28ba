/*
 * Reports the first rendered frame to the current session as a FIRST_FRAME state change. It then
 * makes the shared renderer view visible through a coroutine on the main dispatcher, because view
 * visibility must be changed on the main thread.
 */
package app.webrtc.render

import android.graphics.Bitmap
import android.view.View
import com.ixtato.priratia.webrtc.listener.PullMonitorState
import com.ixtato.priratia.webrtc.listener.WebRTCStateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.EglRenderer

/**
 * 首帧监听器：上报首帧状态并在主线程继续处理。
 */
class FirstFrameListener(private val scope: CoroutineScope) : EglRenderer.FrameListener {
    override fun onFrame(bitmap: Bitmap) {
        StreamRenderer.session?.let {
            it.streamController.rtcContext.onStateChanged(
                PullMonitorState.OnWebRTCStateChanged(WebRTCStateType.FIRST_FRAME)
            )
        }
        // If StreamRenderer.renderer has been released by the time this runs, nothing is shown.
        scope.launch(Dispatchers.Main) { StreamRenderer.renderer?.visibility = View.VISIBLE }
    }
}
