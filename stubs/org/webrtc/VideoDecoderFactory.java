/*
 * Stand-in for org.webrtc.VideoDecoderFactory of the WebRTC Android library (native code a host JVM
 * cannot load): the type a PeerConnectionFactory takes its video decoders from.
 */
package org.webrtc;

public interface VideoDecoderFactory {
}
