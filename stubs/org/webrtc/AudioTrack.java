/*
 * Stand-in for org.webrtc.AudioTrack of the WebRTC Android library: the real library ships native code a
 * host JVM cannot load (and TextureViewRenderer is in no served artifact), so this plain class keeps
 * only the members the app calls. A local audio track that can be enabled or disabled.
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }
}
