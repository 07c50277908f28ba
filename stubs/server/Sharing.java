/*
 * Stand-in server: authorizing, transferring and replacing devices, and exchange codes.
 * Authorizing lends time on an owner's device to another account (the owner's copy reads authType
 * "2", the borrower's "1") until the time runs out or either side revokes it; transferring moves
 * the device to the other account. Both need the account's security password (user data
 * "securityCode", its SHA-512 as Mine's setSecurityCode stores it). Exchange codes are bought: the
 * server holds none of its own, and only test code (addExchangeCode) creates one.
 */
package server;

import static server.CloudServer.map;
import static server.CloudServer.ok;
import static server.CloudServer.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class Sharing {

    private static final AtomicLong seq = new AtomicLong();
    /** Every authorization, active ("1") or revoked ("3"). */
    static final List<Map<String, Object>> authorizations = new CopyOnWriteArrayList<>();
    /** Every transfer. */
    static final List<Map<String, Object>> transfers = new CopyOnWriteArrayList<>();

    /** Exchange codes sold (type "0" a new device, "1" a renewal), as test code adds them. */
    static final List<Map<String, Object>> codes = new CopyOnWriteArrayList<>();
    /** Every redemption. */
    static final List<Map<String, Object>> redemptions = new CopyOnWriteArrayList<>();

    /**
     * Test setup: a code bought for a new device (renewal false) or a renewal, worth the days given
     * on a device of the SKU's product (Orders' catalogue). Only tests call this: the server holds no code of its own.
     */
    public static void addExchangeCode(String code, boolean renewal, int days, String skuId) {
        Map<String, Object> sku = Orders.find(Orders.skus, skuId);
        Map<String, Object> spu = Orders.find(Orders.spus, (String) sku.get("spuId"));
        codes.add(map("id", String.valueOf(seq.incrementAndGet()), "code", code, "type", renewal ? "1" : "0", "validity", days,
                "spuId", Long.parseLong((String) spu.get("id")), "categoryId", Long.parseLong((String) sku.get("categoryId")),
                "spuName", spu.get("name"), "sku", skuId, "useState", "0"));
    }

    static Map<String, Object> code(String code) {
        for (Map<String, Object> c : codes) {
            if (c.get("code").equals(code)) {
                return c;
            }
        }
        return null;
    }

    static String now(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                out.add(item.getAsString());
            }
        }
        return out;
    }

    static Map<String, Object> device(CloudServer.User user, String id) {
        for (Map<String, Object> d : user.devices) {
            if (id.equals(d.get("id"))) {
                return d;
            }
        }
        return null;
    }

    static long left(Map<String, Object> device) {
        return Math.max(0, ((Long) device.get("expiresAt") - System.currentTimeMillis()) / 1000);
    }

    /** A field of the account's device with this code, or null when it holds none. */
    public static Object deviceField(CloudServer s, String mobile, String code, String key) {
        for (Map<String, Object> d : s.usersByMobile.get(mobile).devices) {
            if (code.equals(d.get("code"))) {
                return d.get(key);
            }
        }
        return null;
    }

    /** Test setup: sets a field of the account's device with this code, as the service's staff would. */
    public static void setDeviceField(CloudServer s, String mobile, String code, String key, Object value) {
        for (Map<String, Object> d : s.usersByMobile.get(mobile).devices) {
            if (code.equals(d.get("code"))) {
                d.put(key, value);
            }
        }
    }

    /** Seconds left on the account's device with this code, or -1 when it holds none. */
    public static long deviceSecondsLeft(CloudServer s, String mobile, String code) {
        for (Map<String, Object> d : s.usersByMobile.get(mobile).devices) {
            if (code.equals(d.get("code"))) {
                return left(d);
            }
        }
        return -1;
    }

    /** Lends the owner's device to the other account for the seconds given. */
    static void lend(CloudServer.User owner, CloudServer.User to, Map<String, Object> d, long seconds) {
        long at = System.currentTimeMillis();
        d.put("authType", "2");
        Map<String, Object> lent = new LinkedHashMap<>(d);
        lent.put("authType", "1");
        lent.put("userId", String.valueOf(to.id));
        lent.put("groupId", "");
        lent.put("expiresAt", at + seconds * 1000);
        Map<String, Object> a = map("id", String.valueOf(seq.incrementAndGet()), "status", "1", "owner", owner.mobile,
                "borrower", to.mobile, "userProductId", d.get("id"), "code", d.get("code"), "name", d.get("name"),
                "spuName", d.get("spuName"), "authSeconds", seconds, "expiresAt", at + seconds * 1000, "createdAt", at);
        // the borrower's copy shows the authorization it holds (Devices.view)
        lent.put("authorization", a);
        to.devices.add(lent);
        authorizations.add(a);
    }

    /** Test setup: the owner authorizes the device with this code to the other account, as the app does. */
    public static void authorize(CloudServer s, String owner, String to, String code, long seconds) {
        CloudServer.User user = s.usersByMobile.get(owner);
        for (Map<String, Object> d : user.devices) {
            if (code.equals(d.get("code"))) {
                lend(user, s.usersByMobile.get(to), d, seconds);
            }
        }
    }

    /** Checks the security password; null when it matches, else the refusal. */
    static Map<String, Object> checkSecurity(CloudServer.Call c) {
        Object set = c.user.data.get("securityCode");
        if (set == null) {
            return reply(500, "set a security password first", null);
        }
        if (!set.equals(CloudServer.sha512(c.str("securityCode")))) {
            return reply(500, "wrong security password", null);
        }
        return null;
    }

    static Map<String, Object> active(String ownerMobile, String deviceId) {
        for (Map<String, Object> a : authorizations) {
            if ("1".equals(a.get("status")) && ownerMobile.equals(a.get("owner")) && deviceId.equals(a.get("userProductId"))) {
                return a;
            }
        }
        return null;
    }

    /** Ends an authorization: the borrower loses the device and the owner's copy is free again. */
    static void revoke(CloudServer s, Map<String, Object> a) {
        a.put("status", "3");
        a.put("revokedAt", System.currentTimeMillis());
        CloudServer.User owner = s.usersByMobile.get((String) a.get("owner"));
        CloudServer.User borrower = s.usersByMobile.get((String) a.get("borrower"));
        Map<String, Object> lent = device(borrower, (String) a.get("userProductId"));
        if (lent != null) {
            borrower.devices.remove(lent);
        }
        Map<String, Object> own = device(owner, (String) a.get("userProductId"));
        if (own != null) {
            own.put("authType", "0");
        }
    }

    /** An authorization as AuthorizeRecordBean reads it, seen by the given side. */
    static Map<String, Object> recordView(CloudServer s, Map<String, Object> a, boolean asOwner) {
        CloudServer.User owner = s.usersByMobile.get((String) a.get("owner"));
        CloudServer.User other = s.usersByMobile.get((String) (asOwner ? a.get("borrower") : a.get("owner")));
        Map<String, Object> own = device(owner, (String) a.get("userProductId"));
        long authLeft = "1".equals(a.get("status")) ? Math.max(0, ((Long) a.get("expiresAt") - System.currentTimeMillis()) / 1000) : 0;
        return map("id", a.get("id"), "userProductId", a.get("userProductId"), "name", a.get("name"), "spuName", a.get("spuName"),
                "cloudCode", a.get("code"), "authType", "3".equals(a.get("status")) ? "3" : asOwner ? "1" : "2",
                "authUserId", String.valueOf(other.id), "authUserMobile", other.mobile, "authUserNo", String.valueOf(other.id),
                "authSeconds", a.get("authSeconds"), "authRemainingDuration", authLeft,
                "remainingDuration", own == null ? 0 : left(own), "sysCreateTime", now((Long) a.get("createdAt")));
    }

    static void register(CloudServer s) {
        String base = "api/customer/app/";

        s.on(base + "userProduct/authorization", c -> {
            Map<String, Object> refused = checkSecurity(c);
            if (refused != null) {
                return refused;
            }
            CloudServer.User to = s.usersByMobile.get(c.str("userMobile"));
            if (to == null || to == c.user) {
                return reply(500, "no such account to authorize", null);
            }
            long seconds = c.body.get("authSeconds").getAsLong();
            if (seconds < 86400) {
                return reply(500, "the authorization lasts at least one day", null);
            }
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String id : strings(c.body.get("userProductIds"))) {
                Map<String, Object> d = device(c.user, id);
                if (d == null || !"0".equals(d.get("authType")) || "1".equals(d.get("freezeStatus"))) {
                    return reply(500, "device " + id + " can't be authorized", null);
                }
                if (seconds > left(d)) {
                    return reply(500, "the authorization can't outlast device " + d.get("name"), null);
                }
                picked.add(d);
            }
            if (picked.isEmpty()) {
                return reply(500, "no device chosen", null);
            }
            for (Map<String, Object> d : picked) {
                lend(c.user, to, d, seconds);
            }
            // the message screen opens the authorization records for a title naming 设备授权
            Mine.sendMessage(to, "USER_PRODUCT_AUTHORIZE", "设备授权", c.user.mobile + " 向您授权了 " + picked.size() + " 台云手机");
            return ok("success");
        });

        s.on(base + "cloudAuthorized/selectByQueryDto", c -> {
            String type = c.str("authType");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> a : authorizations) {
                boolean owner = c.user.mobile.equals(a.get("owner"));
                boolean borrower = c.user.mobile.equals(a.get("borrower"));
                boolean revoked = "3".equals(a.get("status"));
                if ("1".equals(type) && owner && !revoked || "2".equals(type) && borrower && !revoked
                        || "3".equals(type) && (owner || borrower) && revoked || type == null && (owner || borrower)) {
                    rows.add(recordView(s, a, owner));
                }
            }
            return ok(rows);
        });

        // deductType "1" takes time off the authorizations, "2" adds time, within the device's own time
        s.on(base + "userProduct/deductDuration", c -> {
            long seconds = c.body.get("deductSeconds").getAsLong();
            boolean add = "2".equals(c.str("deductType"));
            if (seconds <= 0) {
                return reply(500, "enter a duration", null);
            }
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String id : strings(c.body.get("userProductIds"))) {
                Map<String, Object> a = active(c.user.mobile, id);
                if (a == null) {
                    return reply(500, "device " + id + " is not authorized by you", null);
                }
                long expires = (Long) a.get("expiresAt") + (add ? seconds : -seconds) * 1000;
                if (!add && expires <= System.currentTimeMillis()) {
                    return reply(500, "can't deduct more than the authorization has left", null);
                }
                if (add && expires > (Long) device(c.user, id).get("expiresAt")) {
                    return reply(500, "the authorization can't outlast the device", null);
                }
                picked.add(a);
            }
            for (Map<String, Object> a : picked) {
                long delta = (add ? seconds : -seconds);
                a.put("expiresAt", (Long) a.get("expiresAt") + delta * 1000);
                a.put("authSeconds", (Long) a.get("authSeconds") + delta);
                Map<String, Object> lent = device(s.usersByMobile.get((String) a.get("borrower")), (String) a.get("userProductId"));
                if (lent != null) {
                    lent.put("expiresAt", a.get("expiresAt"));
                }
            }
            return ok("success");
        });

        // the owner takes devices back, or the borrower gives them back (byAuthUser)
        s.on(base + "userProduct/backoutAuthorization", c -> {
            boolean byBorrower = c.body.has("byAuthUser") && c.body.get("byAuthUser").getAsBoolean();
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String id : strings(c.body.get("userProductIds"))) {
                Map<String, Object> found = null;
                for (Map<String, Object> a : authorizations) {
                    if ("1".equals(a.get("status")) && id.equals(a.get("userProductId"))
                            && c.user.mobile.equals(byBorrower ? a.get("borrower") : a.get("owner"))) {
                        found = a;
                    }
                }
                if (found == null) {
                    return reply(500, "device " + id + " has no authorization to revoke", null);
                }
                picked.add(found);
            }
            for (Map<String, Object> a : picked) {
                revoke(s, a);
            }
            return ok("success");
        });

        s.on(base + "userProduct/transfer", c -> {
            Map<String, Object> refused = checkSecurity(c);
            if (refused != null) {
                return refused;
            }
            CloudServer.User to = s.usersByMobile.get(c.str("userMobile"));
            if (to == null || to == c.user) {
                return reply(500, "no such account to transfer to", null);
            }
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String id : strings(c.body.get("userProductIds"))) {
                Map<String, Object> d = device(c.user, id);
                if (d == null || "1".equals(d.get("authType")) || "2".equals(d.get("authType")) || "1".equals(d.get("freezeStatus"))) {
                    return reply(500, "device " + id + " can't be transferred", null);
                }
                if (left(d) < 86400) {
                    return reply(500, "device " + d.get("name") + " has less than one day left", null);
                }
                picked.add(d);
            }
            if (picked.isEmpty()) {
                return reply(500, "no device chosen", null);
            }
            for (Map<String, Object> d : picked) {
                c.user.devices.remove(d);
                d.put("userId", String.valueOf(to.id));
                d.put("groupId", "");
                to.devices.add(d);
            }
            long at = System.currentTimeMillis();
            Map<String, Object> record = map("shiftNo", "ZR" + at + seq.incrementAndGet(), "cloudCount", picked.size(),
                    "userMobile", c.user.mobile, "userNo", String.valueOf(c.user.id),
                    "shiftUserMobile", to.mobile, "shiftUserNo", String.valueOf(to.id), "sysCreateTime", now(at));
            transfers.add(0, record);
            Mine.sendMessage(to, "USER_PRODUCT_TRANSFER", "设备转移", c.user.mobile + " 向您转移了 " + picked.size() + " 台云手机");
            return ok(record);
        });

        // the account's own devices (not lent out or borrowed), by product, for replacing one
        s.on(base + "userProduct/selectListGroupBySpu", c -> {
            Map<String, List<Object>> bySpu = new LinkedHashMap<>();
            for (Map<String, Object> d : c.user.devices) {
                if (c.str("authType") == null || c.str("authType").equals(d.get("authType"))) {
                    bySpu.computeIfAbsent(String.valueOf(d.get("spuName")), k -> new ArrayList<>()).add(map("id", d.get("id"),
                            "name", d.get("name"), "code", d.get("code"), "freezeStatus", d.get("freezeStatus"),
                            "deviceRunningStatus", d.get("deviceRunningStatus"), "remainingDuration", left(d)));
                }
            }
            List<Object> rows = new ArrayList<>();
            bySpu.forEach((spu, devices) -> rows.add(map("spuName", spu, "userProductList", devices)));
            return ok(rows);
        });

        // a running, unfrozen device of the account's own moves to a new cloud machine, keeping its time
        s.on(base + "userProduct/changeCloudMachine", c -> {
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String id : strings(c.body.get("userProductIds"))) {
                Map<String, Object> d = device(c.user, id);
                if (d == null || !"0".equals(d.get("authType"))) {
                    return reply(500, "device " + id + " can't be replaced", null);
                }
                if ("1".equals(d.get("freezeStatus"))) {
                    return reply(500, "device " + d.get("name") + " is frozen", null);
                }
                if (!Integer.valueOf(0).equals(d.get("deviceRunningStatus"))) {
                    return reply(500, "device " + d.get("name") + " is busy", null);
                }
                picked.add(d);
            }
            if (picked.isEmpty()) {
                return reply(500, "no device chosen", null);
            }
            for (Map<String, Object> d : picked) {
                d.put("cloudDeviceId", d.get("code") + "-" + seq.incrementAndGet());
            }
            return ok("success");
        });

        // renewal codes matching the one entered, not yet used
        s.on("api/goods/app/goodsConversionCode/pageList", c -> {
            List<Object> rows = new ArrayList<>();
            Map<String, Object> found = c.str("code") == null ? null : code(c.str("code").trim());
            if (found != null && "1".equals(found.get("type")) && "0".equals(found.get("useState"))) {
                Map<String, Object> row = new LinkedHashMap<>(found);
                row.put("codeNum", found.get("id"));
                rows.add(row);
            }
            return ok(map("data", rows, "total", rows.size()));
        });

        // redeems codes: for new devices, or with userProductIds renewal codes for those devices
        s.on(base + "userProduct/conversion", c -> {
            List<String> entered = strings(c.body.get("codeList"));
            List<String> deviceIds = strings(c.body.get("userProductIds"));
            boolean renewal = c.body.has("userProductIds");
            if (entered.isEmpty()) {
                return reply(500, "enter an exchange code", null);
            }
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String e : entered) {
                Map<String, Object> found = code(e);
                if (found == null) {
                    return reply(500, "exchange code " + e + " does not exist", null);
                }
                if (!"0".equals(found.get("useState"))) {
                    return reply(500, "exchange code " + e + " has been used", null);
                }
                if (!(renewal ? "1" : "0").equals(found.get("type"))) {
                    return reply(500, "exchange code " + e + (renewal ? " is not a renewal code" : " is a renewal code"), null);
                }
                picked.add(found);
            }
            List<Map<String, Object>> devices = new ArrayList<>();
            for (String id : deviceIds) {
                Map<String, Object> d = device(c.user, id);
                if (d == null || "1".equals(d.get("authType"))) {
                    return reply(500, "device " + id + " can't be renewed", null);
                }
                devices.add(d);
            }
            if (renewal && devices.size() != picked.size()) {
                return reply(500, "choose one device for each renewal code", null);
            }
            long at = System.currentTimeMillis();
            for (int i = 0; i < picked.size(); i++) {
                Map<String, Object> found = picked.get(i);
                long seconds = ((Integer) found.get("validity")) * 86400L;
                String deviceCode;
                if (renewal) {
                    Map<String, Object> d = devices.get(i);
                    d.put("expiresAt", Math.max(at, (Long) d.get("expiresAt")) + seconds * 1000);
                    deviceCode = (String) d.get("code");
                } else {
                    deviceCode = s.giveDevice(c.user.mobile, String.valueOf(found.get("spuName")), seconds);
                    Map<String, Object> sku = Orders.find(Orders.skus, (String) found.get("sku"));
                    Map<String, Object> spu = Orders.find(Orders.spus, (String) sku.get("spuId"));
                    Orders.describe(c.user, deviceCode, spu, Orders.categoryOf(spu, (String) sku.get("categoryId")), sku);
                }
                found.put("useState", "1");
                redemptions.add(0, map("id", found.get("id"), "code", found.get("code"), "conversionType", found.get("type"),
                        "cloudMachineNumber", deviceCode, "deviceCode", deviceCode, "validity", String.valueOf(found.get("validity")),
                        "isUsed", "Y", "userMobile", c.user.mobile, "userId", c.user.id, "sysCreateTime", now(at)));
            }
            return ok("success");
        });

        s.on("api/goods/app/goodsConversionRecord/pageList", c -> ok(page(c, redemptions, "userMobile")));

        // transfers out of the account, and into it
        s.on(base + "cloudShift/pageList", c -> ok(page(c, transfers, "userMobile")));
        s.on(base + "cloudShift/shiftToPageList", c -> ok(page(c, transfers, "shiftUserMobile")));
    }

    static Map<String, Object> page(CloudServer.Call c, List<Map<String, Object>> all, String mobileKey) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> r : all) {
            if (c.user.mobile.equals(r.get(mobileKey))) {
                rows.add(r);
            }
        }
        int page = 1;
        int size = 20;
        if (c.body.has("pageDomain")) {
            page = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageNum").getAsInt());
            size = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageSize").getAsInt());
        }
        int from = Math.min(rows.size(), (page - 1) * size);
        return map("data", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size());
    }
}
