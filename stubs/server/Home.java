/*
 * Stand-in server: the home area's device management (groups, detail, restart, reset, scheduled restart, replace model, one-key new phone).
 */
package server;

import static server.CloudServer.list;
import static server.CloudServer.map;
import static server.CloudServer.ok;
import static server.CloudServer.reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class Home {

    private static final AtomicLong ids = new AtomicLong(500);
    /** How long a restart and a reset keep a device busy. */
    static final long RESTART_MILLIS = 60_000;
    static final long RESET_MILLIS = 120_000;

    /** The phone models the service offers, each for one system image (PhoneBrandBean fields and mirrorVersion). */
    public static final List<Map<String, Object>> models = new CopyOnWriteArrayList<>();

    static Map<String, Object> model(String id) {
        for (Map<String, Object> m : models) {
            if (m.get("id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** Gives each named idle device the model (status 3 while it changes model, 4 while it becomes a new phone). */
    static Object remodel(CloudServer.Call c, String modelId, com.google.gson.JsonArray codes, int status) {
        Map<String, Object> m = model(modelId);
        List<Object> out = new ArrayList<>();
        for (JsonElement e : codes) {
            Map<String, Object> d = byKey(c.user, "code", e.getAsString());
            boolean can = m != null && d != null && !"1".equals(d.get("freezeStatus"))
                    && "0".equals(String.valueOf(Devices.view(d).get("deviceRunningStatus")))
                    && String.valueOf(m.get("mirrorVersion")).equals(String.valueOf(d.get("mirrorVersion")));
            if (can) {
                d.put("modelName", m.get("modelName"));
                d.put("deviceRunningStatus", status);
                d.put("busyUntil", System.currentTimeMillis() + RESET_MILLIS);
            }
            out.add(map("deviceId", e.getAsString(), "success", can));
        }
        return ok(map("devices", out));
    }

    /** The stored device of the account with that code, for test code to set what the service would (freezeStatus...). */
    public static Map<String, Object> device(CloudServer s, String mobile, String code) {
        return byKey(s.usersByMobile.get(mobile), "code", code);
    }

    /** The account's scheduled restart plans as the service holds them (test code reads them). */
    public static List<Map<String, Object>> plans(CloudServer s, String mobile) {
        return plans(s.usersByMobile.get(mobile));
    }

    static Map<String, Object> byKey(CloudServer.User user, String key, Object value) {
        for (Map<String, Object> d : user.devices) {
            if (String.valueOf(value).equals(String.valueOf(d.get(key)))) {
                return d;
            }
        }
        return null;
    }

    static Map<String, Object> group(CloudServer.User user, String id) {
        for (Map<String, Object> g : user.groups) {
            if (g.get("id").equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** The account's scheduled restart plans (RestartConfigBean fields). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> plans(CloudServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("home.plans", k -> new CopyOnWriteArrayList<>());
    }

    /** Restarts (1) or resets (2) the named devices that are idle and not frozen; one result per device. */
    static Object operate(CloudServer.Call c, int status, long millis) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.body.getAsJsonArray("deviceIds")) {
            Map<String, Object> d = byKey(c.user, "code", e.getAsString());
            boolean can = d != null && !"1".equals(d.get("freezeStatus")) && "0".equals(String.valueOf(Devices.view(d).get("deviceRunningStatus")));
            if (can) {
                d.put("deviceRunningStatus", status);
                d.put("busyUntil", System.currentTimeMillis() + millis);
            }
            out.add(map("deviceId", e.getAsString(), "ctrId", d == null ? null : d.get("cloudDeviceId"), "success", can));
        }
        return ok(map("devices", out));
    }

    /** Checks a plan's runs and interval as the service does; null when they are valid. */
    static String invalidPlan(CloudServer.Call c) {
        String runs = c.str("scheduledRuns");
        String time = c.str("scheduledTime");
        if (runs == null || !runs.matches("[0-9]+") || Long.parseLong(runs) < 1) {
            return "the number of restarts must be at least 1";
        }
        if (time == null || !time.matches("[0-9]+") || Long.parseLong(time) < 180) {
            return "the interval must be at least 3 minutes";
        }
        return null;
    }

    static List<Object> planDevices(CloudServer.Call c) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.body.getAsJsonArray("cloudDeviceList")) {
            String id = e.getAsJsonObject().get("userProductId").getAsString();
            if (byKey(c.user, "id", id) == null) {
                return null;
            }
            out.add(map("userProductId", id));
        }
        return out.isEmpty() ? null : out;
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(new java.util.Date());
    }

    static CloudServer server;

    /**
     * The device's current screen as the storage host serves it. The stand-in renders no screens:
     * it answers a plain image, green while the device runs and grey while it is busy.
     */
    static Object screenshot(CloudServer s, String ctrId) throws java.io.IOException {
        for (CloudServer.User user : s.usersByMobile.values()) {
            for (Map<String, Object> d : user.devices) {
                Map<String, Object> v = Devices.view(d);
                if (ctrId.equals(v.get("ctrId"))) {
                    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    java.awt.Graphics2D g = image.createGraphics();
                    g.setColor("0".equals(String.valueOf(v.get("deviceRunningStatus"))) ? new java.awt.Color(0x2E7D32) : new java.awt.Color(0x9E9E9E));
                    g.fillRect(0, 0, 90, 160);
                    g.dispose();
                    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                    javax.imageio.ImageIO.write(image, "png", png);
                    return png.toByteArray();
                }
            }
        }
        return reply(404, "no such screenshot", null);
    }

    static void register(CloudServer s) {
        server = s;
        s.onOpen("oss/get-screenshot/*", c -> screenshot(s, c.path.substring(c.path.lastIndexOf("capture_") + "capture_".length())));
        s.on("container_proxy/api/container/getModelListByVersions", c -> {
            List<String> versions = new ArrayList<>();
            c.body.getAsJsonArray("mirrorVersions").forEach(e -> versions.add(e.isJsonNull() ? null : e.getAsString()));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : models) {
                if (versions.contains(m.get("mirrorVersion"))) {
                    out.add(m);
                }
            }
            return CloudServer.reply(0, "success", out);
        });
        s.on("api/customer/paas/hb/device/changeModel", c -> {
            JsonObject order = c.json.getAsJsonArray().get(0).getAsJsonObject();
            return remodel(c, order.get("modelPhoneId").getAsString(), order.getAsJsonArray("deviceIds"), 3);
        });
        s.on("api/customer/paas/hb/device/quickNew", c -> {
            if (c.body.getAsJsonArray("deviceIds").size() > 20) {
                return reply(500, "at most 20 devices at once", null);
            }
            return remodel(c, c.str("modelId"), c.body.getAsJsonArray("deviceIds"), 4);
        });
        String plan = "api/customer/app/userScheduledConf";
        s.on(plan + "/add", c -> {
            String invalid = invalidPlan(c);
            List<Object> devices = planDevices(c);
            if (invalid != null || devices == null) {
                return reply(500, invalid != null ? invalid : "no such devices", null);
            }
            String id = String.valueOf(ids.incrementAndGet());
            plans(c.user).add(map("id", id, "scheduledTime", c.str("scheduledTime"), "scheduledRuns", c.str("scheduledRuns"),
                    "scheduledType", c.str("scheduledType"), "status", "1", "userId", String.valueOf(c.user.id),
                    "cloudDeviceList", devices, "createTime", now(), "updateTime", now(), "sysVersion", 0));
            return ok(id);
        });
        s.on(plan, c -> {
            Map<String, Object> p = null;
            for (Map<String, Object> each : plans(c.user)) {
                if (each.get("id").equals(c.str("id"))) {
                    p = each;
                }
            }
            String invalid = invalidPlan(c);
            List<Object> devices = planDevices(c);
            if (p == null || invalid != null || devices == null) {
                return reply(500, invalid != null ? invalid : "no such plan or devices", null);
            }
            p.put("scheduledTime", c.str("scheduledTime"));
            p.put("scheduledRuns", c.str("scheduledRuns"));
            p.put("cloudDeviceList", devices);
            p.put("updateTime", now());
            return ok(null);
        });
        s.on(plan + "/mineConfig", c -> {
            List<Map<String, Object>> all = plans(c.user);
            int page = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageNum").getAsInt());
            int size = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageSize").getAsInt());
            int from = Math.min(all.size(), (page - 1) * size);
            return ok(map("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "total", all.size()));
        });
        s.on(plan + "/delete", c -> {
            List<String> gone = new ArrayList<>();
            c.body.getAsJsonArray("ids").forEach(e -> gone.add(e.getAsString()));
            plans(c.user).removeIf(p -> gone.contains(p.get("id")));
            return ok(null);
        });
        String group = "api/customer/app/userMobileGroup/";
        s.on(group + "insert", c -> {
            String name = c.str("name");
            if (name == null || name.trim().isEmpty()) {
                return reply(500, "name required", null);
            }
            String id = String.valueOf(ids.incrementAndGet());
            c.user.groups.add(map("id", id, "name", name.trim(), "sysVersion", 0, "userId", c.user.id));
            return ok(id);
        });
        s.on(group + "update", c -> {
            Map<String, Object> g = group(c.user, c.str("id"));
            if (g == null) {
                return reply(500, "no such group", null);
            }
            if (!String.valueOf(g.get("sysVersion")).equals(c.str("sysVersion"))) {
                return reply(500, "the group was changed meanwhile", null);
            }
            g.put("name", c.str("name"));
            g.put("sysVersion", (Integer) g.get("sysVersion") + 1);
            return ok(null);
        });
        s.on(group + "delete/*", c -> {
            String id = c.path.substring(c.path.lastIndexOf('/') + 1);
            Map<String, Object> g = group(c.user, id);
            if (g == null) {
                return reply(500, "no such group", null);
            }
            c.user.groups.remove(g);
            for (Map<String, Object> d : c.user.devices) {
                if (id.equals(d.get("groupId"))) {
                    d.put("groupId", "");
                }
            }
            return ok(null);
        });
        s.on(group + "addMobile", c -> {
            for (JsonElement e : c.json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> d = byKey(c.user, "id", o.get("id").getAsString());
                String to = o.get("groupId").getAsString();
                if (d == null || group(c.user, to) == null) {
                    return reply(500, "no such device or group", null);
                }
                d.put("groupId", to);
            }
            return ok(null);
        });
        s.on(group + "defaultGroupProduct/*", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : c.user.devices) {
                if (group(c.user, String.valueOf(d.get("groupId"))) == null) {
                    out.add(Devices.view(d));
                }
            }
            return ok(out);
        });
        s.on("api/customer/app/userProduct/selectList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : c.user.devices) {
                if (String.valueOf(d.get("groupId")).equals(c.str("groupId"))) {
                    out.add(Devices.view(d));
                }
            }
            return ok(map("data", out, "total", out.size()));
        });
        s.on("api/customer/app/userProduct/updateName", c -> {
            for (JsonElement e : c.json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> d = byKey(c.user, "code", o.get("code").getAsString());
                String name = o.get("name").getAsString().trim();
                if (d == null || name.isEmpty()) {
                    return reply(500, "no such device or empty name", null);
                }
                d.put("nickName", name);
            }
            return ok(null);
        });
        s.on("api/customer/paas/hb/device/batchRestart", c -> operate(c, 1, RESTART_MILLIS));
        s.on("api/customer/paas/hb/device/batchReset", c -> operate(c, 2, RESET_MILLIS));
    }
}
