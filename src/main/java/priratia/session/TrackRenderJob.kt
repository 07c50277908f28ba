package priratia.session

import android.view.ViewGroup
import app.priratia.PullConnectionManager
import app.webrtc.render.StreamRenderer
import org.webrtc.VideoTrack

/**
 * Puts a received video track on screen: the renderer view is attached to the container and the
 * track is connected to the renderer's sink.
 */
internal class TrackRenderJob(
    videoContainer: ViewGroup,
    controller: PullConnectionManager,
    videoTrack: VideoTrack
) {
    init {
        if (!controller.disposed) {
            StreamRenderer.attachTo(videoContainer)
            controller.videoHolder?.attachTrack(videoTrack)
        }
    }
}
