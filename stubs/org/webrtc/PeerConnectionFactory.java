/*
 * Stand-in for org.webrtc.PeerConnectionFactory of the WebRTC Android library: the real library
 * ships native code a host JVM cannot load, so this plain class keeps only the members the app
 * calls: it makes stand-in PeerConnections (which do the signalling bookkeeping) and remembers them.
 * As in the real library, a factory built without a video decoder factory makes connections that
 * cannot receive video.
 */
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {

    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private VideoDecoderFactory videoDecoderFactory;

        Builder() {
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
            this.videoDecoderFactory = videoDecoderFactory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(videoDecoderFactory);
        }
    }

    private static volatile boolean initialized;
    private final VideoDecoderFactory videoDecoderFactory;
    private boolean disposed;

    private PeerConnectionFactory(VideoDecoderFactory videoDecoderFactory) {
        this.videoDecoderFactory = videoDecoderFactory;
    }

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
        PeerConnection connection = new PeerConnection(rtcConfig, observer, videoDecoderFactory != null);
        PeerConnection.CREATED.add(connection);
        return connection;
    }

    public void dispose() {
        disposed = true;
    }
}
