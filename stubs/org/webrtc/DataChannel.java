/*
 * Stand-in for org.webrtc.DataChannel of the WebRTC Android library: the real library ships native code a
 * host JVM cannot load (and TextureViewRenderer is in no served artifact), so this plain class keeps
 * only the members the app calls. Two ends are paired in process (createPair): send() on one end hands a copy of the bytes to the other end's observer, so a test can read what the app sent and send back.
 */
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated = false;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final String label;
    private final int id;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;
    private volatile DataChannel peer;

    public DataChannel(String label, int id) {
        this.label = label;
        this.id = id;
    }

    /** Two connected ends of one channel, both CONNECTING until {@link #open()}. */
    public static DataChannel[] createPair(String label) {
        int id = NEXT_ID.getAndIncrement();
        DataChannel a = new DataChannel(label, id);
        DataChannel b = new DataChannel(label, id);
        a.peer = b;
        b.peer = a;
        return new DataChannel[]{a, b};
    }

    public DataChannel peer() {
        return peer;
    }

    /** Opens both ends, as the transport does once connected; each observer hears the change. */
    public void open() {
        setState(State.OPEN);
        DataChannel other = peer;
        if (other != null) {
            other.setState(State.OPEN);
        }
    }

    private void setState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        Observer o = observer;
        if (o != null) {
            o.onStateChange();
        }
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    public String label() {
        return label;
    }

    public int id() {
        return id;
    }

    public State state() {
        return state;
    }

    public long bufferedAmount() {
        return 0L;
    }

    /** Hands a copy of the remaining bytes to the peer's observer; false unless both ends are open. */
    public boolean send(Buffer buffer) {
        DataChannel other = peer;
        if (state != State.OPEN || other == null || other.state != State.OPEN) {
            return false;
        }
        ByteBuffer copy = ByteBuffer.allocate(buffer.data.remaining());
        copy.put(buffer.data.duplicate());
        copy.flip();
        Observer o = other.observer;
        if (o != null) {
            o.onMessage(new Buffer(copy, buffer.binary));
        }
        return true;
    }

    /** Closes both ends. */
    public void close() {
        setState(State.CLOSED);
        DataChannel other = peer;
        if (other != null) {
            other.setState(State.CLOSED);
        }
    }

    public void dispose() {
        close();
        observer = null;
    }
}
