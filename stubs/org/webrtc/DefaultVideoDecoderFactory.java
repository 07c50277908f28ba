/*
 * Stand-in for org.webrtc.DefaultVideoDecoderFactory of the WebRTC Android library (native code a
 * host JVM cannot load): the decoders of the given EGL context; connections of a factory built with
 * it can receive video.
 */
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
