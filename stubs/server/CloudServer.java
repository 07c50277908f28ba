/*
 * Stand-in for the cloud-phone service's REST server, which commands the real cloud phones and is
 * not rebuilt. It runs in-process on a free port of 127.0.0.1, keeps its state in memory and answers
 * the endpoints the app's jobs call, in the JSON shapes the app's beans read, computed from the
 * requests and that state. SMS codes it issues are printed on its console. Nothing that only a
 * purchase gives is preloaded: a new account owns no device, and orders stay unpaid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CloudServer {

    /** One account of the service. */
    public static class User {
        public final long id;
        public final String mobile;
        String passwordHash;
        String nickName;
        final java.util.Set<String> knownDevices = ConcurrentHashMap.newKeySet();
        /** The cloud phones the user holds (HomeListItem fields, with expiresAt in millis). */
        final List<Map<String, Object>> devices = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The user's device groups (GroupItem fields). */
        final List<Map<String, Object>> groups = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Each area's further state of the account, by the area's own keys. */
        final Map<String, Object> data = new ConcurrentHashMap<>();

        User(long id, String mobile, String password) {
            this.id = id;
            this.mobile = mobile;
            this.passwordHash = sha512(password);
            this.nickName = "User" + mobile.substring(Math.max(0, mobile.length() - 4));
        }
    }

    /** What a handler sees of one request. */
    public static class Call {
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final JsonObject body;
        /** The request body as sent (a multipart upload's parts are read from it). */
        public final byte[] raw;
        public final String token;
        public final String deviceId;
        /** The phone's name the app sends in Device-Name. */
        public final String deviceName;
        public final User user;
        /** The whole body as sent, for bodies that are a JSON array. */
        public JsonElement json;

        Call(String path, String query, JsonObject body, byte[] raw, String token, String deviceId, String deviceName, User user) {
            this.path = path;
            this.body = body;
            this.raw = raw;
            this.token = token;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
            this.user = user;
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        this.query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
        }

        public String str(String key) {
            JsonElement e = body == null ? null : body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** A reply: code, msg and data, as NormalResults reads it. */
    public static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    public static Map<String, Object> ok(Object data) {
        return reply(200, "success", data);
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    final Map<String, User> sessions = new ConcurrentHashMap<>();
    /** The device each session signed in from, where it was told. */
    final Map<String, String> sessionDevices = new ConcurrentHashMap<>();
    /** The name that device gave and the time the session signed in (MyDeviceBean deviceName and sysUpdateTime). */
    final Map<String, Map<String, Object>> sessionSignIns = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private long nextUserId = 10001;
    private final java.util.concurrent.atomic.AtomicLong deviceSeq = new java.util.concurrent.atomic.AtomicLong();
    private HttpServer http;

    public CloudServer() {
        Accounts.register(this);
        Platform.register(this);
        Devices.register(this);
        Home.register(this);
        Cast.register(this);
        Drive.register(this);
        Orders.register(this);
        Mine.register(this);
        Sharing.register(this);
        Promotion.register(this);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base address, ending with "/". */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Adds an endpoint that needs a signed-in user; a path ending in "/*" takes trailing segments. */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Adds an endpoint that answers without a token. */
    public void onOpen(String path, Handler handler) {
        handlers.put(path, handler);
        open.put(path, true);
    }

    /** Signs the account in as a login does and returns its token (test setup). */
    public String signIn(String mobile) {
        return signIn(usersByMobile.get(mobile), null, null);
    }

    /** Opens an account as registration does, without a known device (test setup). */
    public void createAccount(String mobile, String password) {
        createUser(mobile, password);
    }

    User createUser(String mobile, String password) {
        User user;
        synchronized (this) {
            user = new User(nextUserId++, mobile, password);
        }
        usersByMobile.put(mobile, user);
        return user;
    }

    String signIn(User user, String deviceId, String deviceName) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        if (deviceId != null) {
            user.knownDevices.add(deviceId);
            sessionDevices.put(token, deviceId);
            sessionSignIns.put(token, map("deviceName", deviceName, "sysUpdateTime", Mine.now()));
        }
        return token;
    }

    /**
     * Gives the account a running cloud phone for the given seconds, as a purchase or the novice
     * claim does; returns its code.
     */
    public String giveDevice(String mobile, String name, long seconds) {
        User user = usersByMobile.get(mobile);
        String id = String.valueOf(deviceSeq.incrementAndGet());
        String code = "CP" + (100000 + Long.parseLong(id));
        user.devices.add(map("id", id, "code", code, "name", name, "cloudDeviceId", code, "userId", String.valueOf(user.id),
                "status", "0", "freezeStatus", "0", "authType", "0", "deviceRunningStatus", 0, "groupId", "",
                "spuName", "Cloud phone", "expiresAt", System.currentTimeMillis() + seconds * 1000));
        return code;
    }

    /** Issues an SMS code for the mobile and purpose, and prints it as the SMS gateway would send it. */
    String issueSms(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(purpose + ":" + mobile, code);
        System.out.println("[stand-in server] SMS to " + mobile + " (" + purpose + "): " + code);
        return code;
    }

    /** Checks and uses up an SMS code. */
    boolean takeSms(String purpose, String mobile, String code) {
        String key = purpose + ":" + mobile;
        if (code != null && code.equals(smsCodes.get(key))) {
            smsCodes.remove(key);
            return true;
        }
        return false;
    }

    /** The last code sent to the mobile for the purpose and not yet used, as its owner reads it. */
    public String smsCode(String purpose, String mobile) {
        return smsCodes.get(purpose + ":" + mobile);
    }

    static String sha512(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%0128x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object result;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            User user = token == null ? null : sessions.get(token);
            // the app sends Device-Id once it has made one; until then its model name tells devices apart
            String name = exchange.getRequestHeaders().getFirst("Device-Name");
            String device = exchange.getRequestHeaders().getFirst("Device-Id");
            if (device == null) {
                device = name;
            }
            // the app sends the name URI-encoded
            Call call = new Call(path, exchange.getRequestURI().getRawQuery(), body, raw, token, device,
                    name == null ? null : java.net.URLDecoder.decode(name, StandardCharsets.UTF_8), user);
            call.json = text.startsWith("[") || text.startsWith("{") ? JsonParser.parseString(text) : null;
            String key = path;
            while (!handlers.containsKey(key) && key.contains("/")) {
                // a path registered as "prefix/*" takes an id as its last segments
                key = key.substring(0, key.lastIndexOf('/'));
                if (handlers.containsKey(key + "/*")) {
                    key = key + "/*";
                    break;
                }
            }
            Handler handler = handlers.get(key);
            if (handler == null) {
                result = reply(404, "no such endpoint: " + path, null);
            } else if (user == null && !open.containsKey(key)) {
                result = reply(401, "token expired", null);
            } else {
                result = handler.handle(call);
            }
        } catch (Exception e) {
            result = reply(500, String.valueOf(e), null);
        }
        // a handler answering bytes serves a stored file (an uploaded image, a screenshot) as it is
        byte[] out = result instanceof byte[] ? (byte[]) result : gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", result instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }
}
