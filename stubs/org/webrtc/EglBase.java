/*
 * Stand-in for org.webrtc.EglBase of the WebRTC Android library: the real library ships native code a
 * host JVM cannot load (and TextureViewRenderer is in no served artifact), so this plain class keeps
 * only the members the app calls. No EGL context exists on the host, so the context is a plain token shared by the renderers.
 */
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };
    private boolean released;

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
