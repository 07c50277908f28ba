/*
 * Stand-in for org.webrtc.PeerConnection of the WebRTC Android library: the real library ships
 * native code a host JVM cannot load, so this plain class keeps only the members the app calls and
 * does the signalling bookkeeping for real: createOffer/createAnswer produce descriptions whose text
 * states the request (type, constraints, the offer answered, data channels), set*Description store
 * them, move the signalling state and call the SdpObserver back, a local description starts a
 * (one-candidate) gathering, an answer lists video only when its factory can decode it, addIceCandidate stores, createDataChannel returns one end of an
 * in-process DataChannel pair. No media flows. The device side of a test drives the network events
 * through the methods marked "device side".
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PeerConnection {

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final AtomicLong SESSION_IDS = new AtomicLong(1);

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final boolean decodesVideo;
    private final long sessionId = SESSION_IDS.getAndIncrement();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private volatile RTCStatsReport statsReport;
    private boolean closed;

    PeerConnection(RTCConfiguration configuration, Observer observer, boolean decodesVideo) {
        this.configuration = configuration;
        this.observer = observer;
        this.decodesVideo = decodesVideo;
    }

    public RTCConfiguration getConfiguration() {
        return configuration;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed) {
            sdpObserver.onCreateFailure("PeerConnection is closed");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER,
                sdpText(SessionDescription.Type.OFFER, constraints, null)));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SessionDescription offer;
        synchronized (this) {
            offer = remoteDescription;
        }
        if (closed || offer == null || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer called in wrong state: " + signalingState);
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER,
                sdpText(SessionDescription.Type.ANSWER, constraints, offer)));
    }

    private String sdpText(SessionDescription.Type type, MediaConstraints constraints, SessionDescription answered) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n");
        sb.append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n");
        sb.append("s=-\r\n");
        sb.append("t=0 0\r\n");
        sb.append("a=type:").append(type.canonicalForm()).append("\r\n");
        if (constraints != null) {
            for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
                sb.append("a=constraint:").append(pair.getKey()).append('=').append(pair.getValue()).append("\r\n");
            }
            for (MediaConstraints.KeyValuePair pair : constraints.optional) {
                sb.append("a=constraint-optional:").append(pair.getKey()).append('=').append(pair.getValue()).append("\r\n");
            }
        }
        if (answered != null) {
            sb.append("a=answers:").append(answered.description.hashCode()).append("\r\n");
            if (decodesVideo) {
                sb.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=recvonly\r\n");
            }
        }
        synchronized (this) {
            for (DataChannel channel : dataChannels) {
                sb.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
                sb.append("a=label:").append(channel.label()).append("\r\n");
            }
        }
        return sb.toString();
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        SignalingState next;
        synchronized (this) {
            next = nextState(true, description.type);
            if (next == null) {
                sdpObserver.onSetFailure("SetLocalDescription " + description.type.canonicalForm()
                        + " called in wrong state: " + signalingState);
                return;
            }
            localDescription = description;
        }
        changeSignalingState(next);
        sdpObserver.onSetSuccess();
        gather();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        SignalingState next;
        synchronized (this) {
            next = nextState(false, description.type);
            if (next == null) {
                sdpObserver.onSetFailure("SetRemoteDescription " + description.type.canonicalForm()
                        + " called in wrong state: " + signalingState);
                return;
            }
            remoteDescription = description;
        }
        changeSignalingState(next);
        sdpObserver.onSetSuccess();
    }

    private SignalingState nextState(boolean local, SessionDescription.Type type) {
        if (closed) {
            return null;
        }
        switch (type) {
            case OFFER:
                if (signalingState != SignalingState.STABLE
                        && signalingState != (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) {
                    return null;
                }
                return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
            case ANSWER:
            case PRANSWER:
                if (signalingState != (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)) {
                    return null;
                }
                return type == SessionDescription.Type.ANSWER ? SignalingState.STABLE
                        : (local ? SignalingState.HAVE_LOCAL_PRANSWER : SignalingState.HAVE_REMOTE_PRANSWER);
            case ROLLBACK:
            default:
                return SignalingState.STABLE;
        }
    }

    private void changeSignalingState(SignalingState next) {
        boolean changed;
        synchronized (this) {
            changed = signalingState != next;
            signalingState = next;
        }
        if (changed) {
            observer.onSignalingChange(next);
        }
    }

    /** A local description starts gathering, which finds the one host candidate of the loopback. */
    private void gather() {
        if (iceGatheringState != IceGatheringState.NEW) {
            return;
        }
        iceGatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceCandidate(new IceCandidate("0", 0,
                "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host generation 0"));
        iceGatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (closed || remoteDescription == null) {
                return false;
            }
            remoteCandidates.add(candidate);
            return true;
        }
    }

    public void addIceCandidate(IceCandidate candidate, AddIceObserver addIceObserver) {
        if (addIceCandidate(candidate)) {
            addIceObserver.onAddSuccess();
        } else {
            addIceObserver.onAddFailure("The remote description was null or the connection is closed");
        }
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel[] pair = DataChannel.createPair(label);
        synchronized (this) {
            dataChannels.add(pair[0]);
        }
        return pair[0];
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        RTCStatsReport report = statsReport;
        if (report == null) {
            report = new RTCStatsReport(System.currentTimeMillis() * 1000, new HashMap<String, RTCStats>());
        }
        callback.onStatsDelivered(report);
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized List<IceCandidate> getRemoteCandidates() {
        return new ArrayList<>(remoteCandidates);
    }

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        List<DataChannel> channels;
        synchronized (this) {
            channels = new ArrayList<>(dataChannels);
        }
        for (DataChannel channel : channels) {
            channel.close();
        }
        changeSignalingState(SignalingState.CLOSED);
        iceConnectionState = IceConnectionState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
    }

    public boolean isClosed() {
        return closed;
    }

    // ---- device side: what the network and the remote peer would do ----

    /** Device side: the remote peer opened a data channel; the app is handed {@code channel}. */
    public void receiveDataChannel(DataChannel channel) {
        observer.onDataChannel(channel);
    }

    /** Device side: a remote track arrived. */
    public void receiveTrack(MediaStreamTrack track) {
        observer.onTrack(new RtpTransceiver(new RtpReceiver(track)));
    }

    /** Device side: ICE reached {@code state}. */
    public void changeIceConnectionState(IceConnectionState state) {
        iceConnectionState = state;
        observer.onIceConnectionChange(state);
    }

    /** Device side: the connection reached {@code state}. */
    public void changeConnectionState(PeerConnectionState state) {
        connectionState = state;
        observer.onConnectionChange(state);
    }

    /** Device side: the stats getStats delivers from now on. */
    public void setStatsReport(RTCStatsReport report) {
        statsReport = report;
    }

    /** All connections made by the factories, newest last, so a test can reach the app's one. */
    static final List<PeerConnection> CREATED = Collections.synchronizedList(new ArrayList<PeerConnection>());

    /** Device side: the connection whose local description is {@code sdp} (the answer it sent), or null. */
    public static PeerConnection withLocalDescription(String sdp) {
        synchronized (CREATED) {
            for (int i = CREATED.size() - 1; i >= 0; i--) {
                SessionDescription local = CREATED.get(i).getLocalDescription();
                if (local != null && local.description.equals(sdp)) {
                    return CREATED.get(i);
                }
            }
        }
        return null;
    }

    public static PeerConnection latest() {
        synchronized (CREATED) {
            return CREATED.isEmpty() ? null : CREATED.get(CREATED.size() - 1);
        }
    }

}
