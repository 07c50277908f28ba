/*
 * Stand-in for org.webrtc.EglRenderer of the WebRTC Android library: the real library ships native code a
 * host JVM cannot load (and TextureViewRenderer is in no served artifact), so this plain class keeps
 * only the members the app calls. Only its frame-listener interface is used.
 */
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
