/*
 * Stand-in for org.webrtc.AddIceObserver of the WebRTC Android library: the real library ships native code a
 * host JVM cannot load (and TextureViewRenderer is in no served artifact), so this plain class keeps
 * only the members the app calls. Callback of PeerConnection.addIceCandidate.
 */
package org.webrtc;

public interface AddIceObserver {
    void onAddSuccess();

    void onAddFailure(String error);
}
