/*
 * Stand-in server: the cast screen's endpoints (connect config, shake, restart from inside). The
 * connect config hands out the loopback address of the stand-in signalling server and cloud phones
 * (SignalServer, started on first use on a free port of 127.0.0.1), the device's code as its room
 * and the account's signalling token, which the signalling server then admits for that room. A
 * restart takes the room's phone down for a few seconds; shakes are recorded per account where a
 * test reads them.
 */
package server;

import static server.CloudServer.list;
import static server.CloudServer.map;
import static server.CloudServer.ok;
import static server.CloudServer.reply;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Cast {
    private static SignalServer signal;
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "cast-restarts");
        t.setDaemon(true);
        return t;
    });

    /** The signalling server and its cloud phones, started on first use. */
    public static synchronized SignalServer signalServer() {
        if (signal == null) {
            SignalServer s = new SignalServer();
            try {
                s.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            signal = s;
        }
        return signal;
    }

    /** Codes of the account's devices shaken through the shake endpoint, in order (read by tests). */
    @SuppressWarnings("unchecked")
    public static List<String> shakes(CloudServer s, String mobile) {
        return (List<String>) s.usersByMobile.get(mobile).data.computeIfAbsent("cast.shakes", k -> new CopyOnWriteArrayList<String>());
    }

    /** Puts the account's devices with these codes in a new group and returns its id (test setup). */
    public static String group(CloudServer s, String mobile, String name, String... codes) {
        CloudServer.User user = s.usersByMobile.get(mobile);
        String id = String.valueOf(100 + user.groups.size());
        int count = 0;
        for (Map<String, Object> device : user.devices) {
            if (java.util.Arrays.asList(codes).contains(device.get("code"))) {
                device.put("groupId", id);
                device.put("groupName", name);
                count++;
            }
        }
        user.groups.add(map("id", id, "name", name, "productNum", String.valueOf(count), "userId", user.id));
        return id;
    }

    /** The device's time runs out now (test setup). */
    public static void expire(CloudServer s, String mobile, String code) {
        device(s.usersByMobile.get(mobile), code).put("expiresAt", System.currentTimeMillis());
    }

    static Map<String, Object> device(CloudServer.User user, String code) {
        for (Map<String, Object> device : user.devices) {
            if (device.get("code").equals(code)) {
                return device;
            }
        }
        return null;
    }

    static void register(CloudServer s) {
        s.on("container_proxy/api/container/operate/getConnectConfig", c -> {
            Map<String, Object> device = device(c.user, c.query.get("ctrAlias"));
            if (device == null) {
                return reply(500, "云机不存在", null);
            }
            if ((Long) device.get("expiresAt") <= System.currentTimeMillis()) {
                return reply(500, "云机已到期", null);
            }
            SignalServer signal = signalServer();
            String room = (String) device.get("code");
            // One signalling token per account: a switch to another of its devices keeps it.
            String token = (String) c.user.data.computeIfAbsent("cast.token", k -> UUID.randomUUID().toString().replace("-", ""));
            signal.admit(room, token);
            // The proxy answers with code 0, as HomeViewModel.getConnectConfig reads it.
            return reply(0, "success", map("signalServerUrl", signal.url(), "roomId", room, "token", token,
                    "hostTurn", list("turn:127.0.0.1:3478"), "spareTurn", list(), "turnServerUri", "",
                    "expires", String.valueOf(device.get("expiresAt")), "isControl", true));
        });
        s.on("container_proxy/api/container/operate/batch/shake", c -> {
            List<Object> results = new ArrayList<>();
            for (com.google.gson.JsonElement code : c.body.getAsJsonArray("ctrAliaList")) {
                Map<String, Object> device = device(c.user, code.getAsString());
                if (device != null) {
                    shakes(s, c.user.mobile).add(code.getAsString());
                }
                results.add(map("taskId", UUID.randomUUID().toString(), "success", device != null,
                        "msg", device != null ? "success" : "云机不存在", "ctrAlias", code.getAsString()));
            }
            // The app reads one CloudPhoneStatusResult: the first device's.
            return ok(results.isEmpty() ? null : results.get(0));
        });
        // a restart as the home area's server does it, and the cloud phone's signalling goes down meanwhile
        s.on("api/customer/paas/hb/device/batchRestart", c -> {
            Map<String, Object> reply = (Map<String, Object>) Home.operate(c, 1, Home.RESTART_MILLIS);
            for (Object o : (List<?>) ((Map<?, ?>) reply.get("data")).get("devices")) {
                String code = (String) ((Map<?, ?>) o).get("deviceId");
                if (Boolean.TRUE.equals(((Map<?, ?>) o).get("success"))) {
                    signalServer().setReady(code, false);
                    timer.schedule(() -> signalServer().setReady(code, true), Home.RESTART_MILLIS, TimeUnit.MILLISECONDS);
                }
            }
            return reply;
        });
    }
}
