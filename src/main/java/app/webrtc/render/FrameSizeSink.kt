/*
 * Forwards each video frame to the renderer, and drops frames while no renderer is set. The
 * listener gets width and height only when they differ from the last reported size, so the first
 * frame with a nonzero size is reported.
 */
package app.webrtc.render

import app.webrtc.Function2
import org.webrtc.TextureViewRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * 帧尺寸变化时回调宽高，并将帧转发给渲染器。
 */
class FrameSizeSink(private val listener: Function2?) : VideoSink {
    @Volatile var renderer: TextureViewRenderer? = null
    @Volatile private var frameWidth = 0
    @Volatile private var frameHeight = 0
    override fun onFrame(frame: VideoFrame) {
        val target = renderer ?: return
        val width = frame.buffer.width
        val height = frame.buffer.height
        // The size is recorded only when a listener exists, so with a null listener both fields
        // stay 0.
        if (listener != null && (width != frameWidth || height != frameHeight)) {
            frameWidth = width
            frameHeight = height
            listener.invoke(width, height)
        }
        target.onFrame(frame)
    }
}
