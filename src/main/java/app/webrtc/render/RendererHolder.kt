package app.webrtc.render

import android.content.Context
import app.webrtc.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.webrtc.EglBase
import org.webrtc.VideoTrack

/**
 * Connects the remote video track to [StreamRenderer]'s view: frames go through a [FrameSizeSink],
 * whose size changes update the touch mapping, and the first frame is reported.
 */
class RendererHolder {
    var track: VideoTrack? = null
    var sink: FrameSizeSink? = null
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun init(context: Context, eglBaseContext: EglBase.Context) {
        StreamRenderer.createRenderer(context, eglBaseContext)
        val renderer = StreamRenderer.renderer
        val frameListener = FirstFrameListener(scope)
        StreamRenderer.frameListener = frameListener
        renderer?.addFrameListener(frameListener, 1f)
        sink = FrameSizeSink(Function2 { width, height ->
            renderer?.post { StreamRenderer.updateLayout(width, height) }
        }).also { it.renderer = renderer }
    }

    /** Moves the sink from the current track to [newTrack]; null only detaches. */
    fun attachTrack(newTrack: VideoTrack?) {
        val s = sink
        if (s != null) track?.removeSink(s)
        track = newTrack
        if (s != null) newTrack?.addSink(s)
    }
}
