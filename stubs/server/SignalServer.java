/*
 * Stand-in for the cloud-phone signalling server and the cloud phone behind it, which are not
 * rebuilt. It runs in-process on a free port of 127.0.0.1 and speaks WebSocket (RFC 6455, text
 * frames, over a plain ServerSocket). A client that signs in to a room gets a Peers reply and then
 * an Offer from the room's device; the device takes the Answer and the ICE candidates, opens the data
 * channel to the app's (stand-in) PeerConnection, reports ICE/connection CONNECTED and, when the
 * answer accepts video, a video
 * track (Session.videoTrack, which a test can feed frames), answers the device-info request, and records every data-channel message the app sends
 * (touch, keys, clipboard, clarity, stream status) where a test reads them with channelMessages()
 * or per session. A room admitted with a token (the REST stand-in's connect config) takes sign-ins
 * with that token only, and a room whose phone is down (setReady) answers "not ready".
 * kickOut, leaveRoom and ping send what the real server would; a SignOut from the app closes the
 * device side; drop cuts a socket as a failing network does.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SignalServer {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** The cloud phone's screen as reported over the data channel. */
    public int screenWidth = 1080;
    public int screenHeight = 2340;
    public int rotation = 0;
    public int clarityLevel = 1;
    /** When false, a sign-in gets NotAvailable instead of an offer. */
    public volatile boolean deviceAvailable = true;
    /** The token each room was handed out with (admit); a sign-in with another one gets an Error ("token 验证失败"). */
    private final java.util.Map<String, String> roomTokens = new java.util.concurrent.ConcurrentHashMap<>();
    /** Rooms whose cloud phone is restarting: a sign-in gets an Error ("云手机没有就绪"). */
    private final java.util.Set<String> notReady = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private final Gson gson = new Gson();
    private ServerSocket serverSocket;
    private Thread acceptThread;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> signalMessages = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> channelMessages = new LinkedBlockingQueue<>();

    /** One connected app. */
    public class Session {
        final Socket socket;
        final OutputStream out;
        public volatile String roomId = "";
        public volatile String myId = "";
        public volatile String token = "";
        public final String deviceId = "device-" + UUID.randomUUID().toString().substring(0, 8);
        PeerConnection devicePc;
        DataChannel deviceChannel;
        /** The screen track sent to the app; a test feeds it frames with deliverFrame. */
        public volatile VideoTrack videoTrack;
        final List<IceCandidate> appCandidates = new CopyOnWriteArrayList<>();
        /** The data-channel messages this app sent, as channelMessages() has them. */
        public final BlockingQueue<String> received = new LinkedBlockingQueue<>();
        volatile boolean signedOut;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        public List<IceCandidate> appCandidates() {
            return new ArrayList<>(appCandidates);
        }

        public boolean isSignedOut() {
            return signedOut;
        }

        synchronized void send(JsonObject message) {
            try {
                writeFrame(out, 0x1, message.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            sessions.remove(this);
            closeDevice();
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void closeDevice() {
            PeerConnection pc = devicePc;
            devicePc = null;
            if (pc != null) {
                pc.close();
            }
            deviceChannel = null;
        }
    }

    /** Starts listening; returns the ws:// address to give the app as its signal server. */
    public String start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(this::acceptLoop, "signal-server");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return url();
    }

    public String url() {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort() + "/signal";
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
        for (Session session : sessions) {
            session.close();
        }
    }

    public List<Session> sessions() {
        return new ArrayList<>(sessions);
    }

    /** Lets the room's next sign-ins in with this token only (the REST server hands it out with the connect config). */
    public void admit(String roomId, String token) {
        roomTokens.put(roomId, token);
    }

    /** The room's cloud phone goes down (false) or comes back (true); going down ends its streams. */
    public void setReady(String roomId, boolean ready) {
        if (ready) {
            notReady.remove(roomId);
            return;
        }
        notReady.add(roomId);
        for (Session session : sessions) {
            if (roomId.equals(session.roomId)) {
                session.closeDevice();
            }
        }
    }

    /** The network drops the app's socket: closed without a close frame. */
    public void drop(Session session) {
        session.close();
    }

    /** Sends the app a text frame as it is (a message the app may not know). */
    public void sendRaw(Session session, String text) {
        synchronized (session) {
            try {
                writeFrame(session.out, 0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                session.close();
            }
        }
    }

    /** Every signalling message received from the app, as JSON text, in order. */
    public String nextSignalMessage(long timeout, TimeUnit unit) throws InterruptedException {
        return signalMessages.poll(timeout, unit);
    }

    /** Every data-channel message the app sent to the device, as UTF-8 text (ChannelData JSON), in order. */
    public BlockingQueue<String> channelMessages() {
        return channelMessages;
    }

    /** The room's device puts {@code text} on the app's side (CloudClipData). */
    public void sendClipboardToApp(Session session, String text) {
        sendOnChannel(session, "CloudClipData", text);
    }

    /** The server removes the app from its room. */
    public void kickOut(Session session) {
        JsonObject msg = message("KickOut");
        msg.addProperty("identity", "Cloud");
        msg.addProperty("roomId", session.roomId);
        msg.addProperty("targetId", session.myId);
        session.send(msg);
    }

    /** The server tells the app it has left the room (the app tears down). */
    public void leaveRoom(Session session) {
        JsonObject msg = message("LeaveRoom");
        msg.addProperty("identity", "Cloud");
        msg.addProperty("roomId", session.roomId);
        msg.addProperty("targetId", session.myId);
        session.send(msg);
    }

    /** Keep-alive: the app answers with a Pong. */
    public void ping(Session session) {
        session.send(message("Ping"));
    }

    // ---- socket handling ----

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> serve(socket), "signal-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Session session = null;
        try {
            InputStream in = socket.getInputStream();
            if (!handshake(in, socket.getOutputStream())) {
                socket.close();
                return;
            }
            session = new Session(socket);
            sessions.add(session);
            DataInputStream din = new DataInputStream(in);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = din.read();
                if (b0 < 0) {
                    break;
                }
                int b1 = din.readUnsignedByte();
                boolean fin = (b0 & 0x80) != 0;
                int opcode = b0 & 0x0F;
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = din.readUnsignedShort();
                } else if (len == 127) {
                    len = din.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    din.readFully(mask);
                }
                byte[] payload = new byte[(int) len];
                din.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (opcode == 0x8) {
                    synchronized (session) {
                        writeFrame(session.out, 0x8, payload);
                    }
                    break;
                } else if (opcode == 0x9) {
                    synchronized (session) {
                        writeFrame(session.out, 0xA, payload);
                    }
                } else if (opcode == 0x1 || opcode == 0x0) {
                    message.write(payload);
                    if (fin) {
                        String text = new String(message.toByteArray(), StandardCharsets.UTF_8);
                        message.reset();
                        onText(session, text);
                    }
                }
            }
        } catch (IOException ignored) {
        } finally {
            if (session != null) {
                session.close();
            } else {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static boolean handshake(InputStream in, OutputStream out) throws IOException {
        StringBuilder header = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            header.append((char) c);
            if (header.length() >= 4 && header.substring(header.length() - 4).equals("\r\n\r\n")) {
                break;
            }
        }
        String key = null;
        String[] lines = header.toString().split("\r\n");
        String[] requestLine = lines[0].split(" ");
        if (requestLine.length < 2 || !requestLine[1].startsWith("/signal")) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return false;
        }
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                key = line.substring(colon + 1).trim();
            }
        }
        if (key == null) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return false;
        }
        String accept;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            accept = Base64.getEncoder().encodeToString(sha1.digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        return true;
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xFF);
        } else {
            frame.write(127);
            long len = payload.length;
            for (int i = 7; i >= 0; i--) {
                frame.write((int) (len >> (8 * i)) & 0xFF);
            }
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    // ---- signalling, as the server and the device ----

    private JsonObject message(String type) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.addProperty("traceId", UUID.randomUUID().toString());
        return msg;
    }

    private void onText(Session session, String text) {
        signalMessages.add(text);
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            JsonObject error = message("Error");
            error.addProperty("status", 1);
            error.addProperty("error", "bad message");
            session.send(error);
            return;
        }
        String type = msg.has("type") ? msg.get("type").getAsString() : "";
        switch (type) {
            case "SignIn":
                onSignIn(session, msg);
                break;
            case "Answer":
                onAnswer(session, msg);
                break;
            case "IceCandidates":
                onIce(session, msg);
                break;
            case "SignOut":
                session.signedOut = true;
                session.closeDevice();
                break;
            default:
                break;
        }
    }

    private void onSignIn(Session session, JsonObject msg) {
        session.roomId = str(msg, "roomId");
        session.token = str(msg, "token");
        String required = roomTokens.get(session.roomId);
        if (required != null && !required.equals(session.token)) {
            JsonObject error = message("Error");
            error.addProperty("status", 1);
            error.addProperty("error", "token 验证失败");
            session.send(error);
            return;
        }
        if (notReady.contains(session.roomId)) {
            JsonObject error = message("Error");
            error.addProperty("status", 1);
            error.addProperty("error", "云手机没有就绪");
            session.send(error);
            return;
        }
        session.closeDevice();
        session.videoTrack = null;
        session.signedOut = false;
        session.myId = "client-" + UUID.randomUUID().toString().substring(0, 8);
        JsonObject peers = message("Peers");
        peers.addProperty("roomId", session.roomId);
        peers.addProperty("myId", session.myId);
        peers.addProperty("turnServerUri", "");
        peers.add("connections", gson.toJsonTree(new String[]{session.deviceId}));
        session.send(peers);
        if (!deviceAvailable) {
            JsonObject na = message("NotAvailable");
            na.addProperty("identity", "Cloud");
            na.addProperty("roomId", session.roomId);
            na.addProperty("targetId", session.myId);
            na.addProperty("reason", "UNKNOWN");
            session.send(na);
            return;
        }
        sendOffer(session);
    }

    /** The device makes its connection (with the control data channel) and offers it. */
    private void sendOffer(Session session) {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(null).createInitializationOptions());
        PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
        PeerConnection pc = factory.createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()), new DeviceObserver(session));
        session.devicePc = pc;
        DataChannel channel = pc.createDataChannel("control", new DataChannel.Init());
        session.deviceChannel = channel;
        channel.registerObserver(new DeviceChannelObserver(session, channel));
        MediaConstraints constraints = new MediaConstraints();
        pc.createOffer(new SdpCallback() {
            @Override
            public void onCreateSuccess(SessionDescription offer) {
                JsonObject msg = message("Offer");
                msg.addProperty("identity", "Cloud");
                msg.addProperty("roomId", session.roomId);
                msg.addProperty("senderId", session.deviceId);
                msg.addProperty("targetId", session.myId);
                msg.addProperty("sdp", offer.description);
                session.send(msg);
                // Set after sending, so the device's candidates follow the offer.
                pc.setLocalDescription(new SdpCallback(), offer);
            }
        }, constraints);
    }

    private void onAnswer(Session session, JsonObject msg) {
        PeerConnection pc = session.devicePc;
        if (pc == null) {
            return;
        }
        String sdp = str(msg, "sdp");
        pc.setRemoteDescription(new SdpCallback() {
            @Override
            public void onSetSuccess() {
                connect(session, sdp);
            }
        }, new SessionDescription(SessionDescription.Type.ANSWER, sdp));
    }

    /** The transport comes up: the app gets the data channel, CONNECTED states and the video track. */
    private void connect(Session session, String answerSdp) {
        PeerConnection appPc = PeerConnection.withLocalDescription(answerSdp);
        DataChannel channel = session.deviceChannel;
        if (appPc == null || channel == null) {
            return;
        }
        appPc.changeIceConnectionState(PeerConnection.IceConnectionState.CHECKING);
        appPc.receiveDataChannel(channel.peer());
        channel.open();
        appPc.changeIceConnectionState(PeerConnection.IceConnectionState.CONNECTED);
        appPc.changeConnectionState(PeerConnection.PeerConnectionState.CONNECTED);
        if (!answerSdp.contains("m=video")) {
            return;
        }
        VideoTrack track = new VideoTrack("video-" + session.deviceId);
        session.videoTrack = track;
        appPc.receiveTrack(track);
    }

    private void onIce(Session session, JsonObject msg) {
        try {
            IceCandidate candidate = gson.fromJson(str(msg, "ice"), IceCandidate.class);
            if (candidate != null) {
                session.appCandidates.add(candidate);
                PeerConnection pc = session.devicePc;
                if (pc != null) {
                    pc.addIceCandidate(candidate);
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void sendOnChannel(Session session, String type, String data) {
        DataChannel channel = session.deviceChannel;
        if (channel == null) {
            return;
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.addProperty("data", data);
        channel.send(new DataChannel.Buffer(java.nio.ByteBuffer.wrap(msg.toString().getBytes(StandardCharsets.UTF_8)), false));
    }

    private void sendDeviceInfo(Session session) {
        JsonObject info = new JsonObject();
        info.addProperty("rotation", rotation);
        info.addProperty("screenWidth", screenWidth);
        info.addProperty("screenHeight", screenHeight);
        info.addProperty("gestureMode", 0);
        info.addProperty("level", clarityLevel);
        info.addProperty("isClarity", true);
        sendOnChannel(session, "ActionUpdateCloudStatus", info.toString());
    }

    private static String str(JsonObject msg, String key) {
        return msg.has(key) && !msg.get(key).isJsonNull() ? msg.get(key).getAsString() : "";
    }

    /** What the device does with the app's channel messages: record them, answer info requests, apply clarity. */
    private class DeviceChannelObserver implements DataChannel.Observer {
        private final Session session;
        private final DataChannel channel;

        DeviceChannelObserver(Session session, DataChannel channel) {
            this.session = session;
            this.channel = channel;
        }

        @Override
        public void onBufferedAmountChange(long previousAmount) {
        }

        @Override
        public void onStateChange() {
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            String text = new String(bytes, StandardCharsets.UTF_8);
            channelMessages.add(text);
            session.received.add(text);
            try {
                JsonObject msg = JsonParser.parseString(text).getAsJsonObject();
                String type = str(msg, "type");
                if ("ActionRequestCloudDeviceInfo".equals(type)) {
                    sendDeviceInfo(session);
                } else if ("ActionClarity".equals(type)) {
                    JsonObject level = JsonParser.parseString(str(msg, "data")).getAsJsonObject();
                    clarityLevel = level.get("level").getAsInt();
                    sendDeviceInfo(session);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /** The device's own connection events: its candidates go to the app as IceCandidates. */
    private class DeviceObserver implements PeerConnection.Observer {
        private final Session session;

        DeviceObserver(Session session) {
            this.session = session;
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            JsonObject msg = message("IceCandidates");
            msg.addProperty("identity", "Cloud");
            msg.addProperty("roomId", session.roomId);
            msg.addProperty("senderId", session.deviceId);
            msg.addProperty("targetId", session.myId);
            msg.addProperty("ice", gson.toJson(candidate));
            session.send(msg);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onTrack(RtpTransceiver transceiver) {
        }
    }

    private static class SdpCallback implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
        }

        @Override
        public void onSetFailure(String error) {
        }
    }
}
