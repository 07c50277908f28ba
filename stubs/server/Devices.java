/*
 * Stand-in server: the cloud phones a user holds, their groups, and the reminders about them. A
 * device only exists once something gives it to the user (the novice claim, or test code through
 * CloudServer.giveDevice): nothing is preloaded.
 */
package server;

import static server.CloudServer.list;
import static server.CloudServer.map;
import static server.CloudServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Devices {

    /** A device as HomeListItem reads it, with the time left computed now. */
    static Map<String, Object> view(Map<String, Object> device) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(device);
        long left = Math.max(0, ((Long) device.get("expiresAt") - System.currentTimeMillis()) / 1000);
        out.remove("expiresAt");
        out.remove("busyUntil");
        // a restart or reset keeps the device busy (1 restarting, 2 resetting) until it is done
        Object busy = device.get("busyUntil");
        if (busy != null && (Long) busy <= System.currentTimeMillis()) {
            out.put("deviceRunningStatus", 0);
        }
        // its status as the dictionary (Platform's ANDROID_EQUIPMENT_STATUS) names it follows what it is doing
        out.put("status", String.valueOf(out.get("deviceRunningStatus")));
        out.put("remainingDuration", left);
        // its screenshots are kept under the service's storage host, by container id
        out.putIfAbsent("ctrId", device.get("code"));
        out.putIfAbsent("ossUrl", Home.server.baseUrl() + "oss");
        out.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date((Long) device.get("expiresAt"))));
        // a borrower's copy runs out with its authorization (Sharing.lend): the time authorized and what is left of it
        Map<?, ?> a = (Map<?, ?>) out.remove("authorization");
        if (a != null) {
            out.put("cloudAuthorizedDurationDto", map("authSeconds", String.valueOf(a.get("authSeconds")), "authEndTime", out.get("endTime"),
                    "authRemainingDuration", String.valueOf(left), "sysCreateTime", Sharing.now((Long) a.get("createdAt"))));
        }
        return out;
    }

    static List<Object> views(CloudServer.User user) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> device : user.devices) {
            out.add(view(device));
        }
        return out;
    }

    static void register(CloudServer s) {
        s.on("api/customer/app/userProduct/pageList", c -> {
            String nameOrCode = c.str("nameOrCode");
            String groupId = c.str("groupId");
            String code = c.str("code");
            String authTypes = c.str("authType");
            String spuId = c.str("spuId");
            String categoryId = c.str("categoryId");
            List<String> codes = new ArrayList<>();
            if (c.body.has("codeList")) {
                c.body.getAsJsonArray("codeList").forEach(e -> codes.add(e.getAsString()));
            }
            List<Object> rows = new ArrayList<>();
            for (Object o : views(c.user)) {
                Map<?, ?> d = (Map<?, ?>) o;
                boolean name = nameOrCode == null || nameOrCode.isEmpty()
                        || String.valueOf(d.get("name")).contains(nameOrCode) || String.valueOf(d.get("nickName")).contains(nameOrCode) || String.valueOf(d.get("code")).contains(nameOrCode);
                boolean group = groupId == null || groupId.isEmpty() || groupId.equals(d.get("groupId"));
                boolean coded = (code == null || code.equals(d.get("code"))) && (codes.isEmpty() || codes.contains(d.get("code")));
                // the pickers ask only for the kinds of holding (authType list), product and system they can act on
                boolean kind = authTypes == null || java.util.Arrays.asList(authTypes.split(",")).contains(String.valueOf(d.get("authType")));
                boolean product = (spuId == null || spuId.isEmpty() || spuId.equals(d.get("spuId")))
                        && (categoryId == null || categoryId.isEmpty() || categoryId.equals(d.get("categoryId")));
                if (name && group && coded && kind && product) {
                    rows.add(d);
                }
            }
            String sort = c.str("sortField");
            if ("createDateDesc".equals(sort)) {
                java.util.Collections.reverse(rows);
            } else if ("nameAsc".equals(sort) || "nameDesc".equals(sort)) {
                // by the name the list shows: the one the user gave, else the original
                rows.sort(java.util.Comparator.comparing(d -> String.valueOf(((Map<?, ?>) d).get(((Map<?, ?>) d).containsKey("nickName") ? "nickName" : "name"))));
                if ("nameDesc".equals(sort)) {
                    java.util.Collections.reverse(rows);
                }
            }
            int page = 1;
            int size = 60;
            if (c.body.has("pageDomain")) {
                page = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageNum").getAsInt());
                size = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageSize").getAsInt());
            }
            int from = Math.min(rows.size(), (page - 1) * size);
            return ok(map("data", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size()));
        });
        s.on("api/customer/app/userProduct/lessThreeDayProduct", c -> {
            List<Object> rows = new ArrayList<>();
            for (Object o : views(c.user)) {
                long left = (Long) ((Map<?, ?>) o).get("remainingDuration");
                if (left > 0 && left <= 3 * 86400) {
                    rows.add(o);
                }
            }
            return ok(rows);
        });
        s.on("api/customer/app/userMobileGroup/allGroupAndProduct/*", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : c.user.groups) {
                Map<String, Object> row = new java.util.LinkedHashMap<>(g);
                row.put("productNum", String.valueOf(c.user.devices.stream().filter(d -> g.get("id").equals(d.get("groupId"))).count()));
                out.add(row);
            }
            return ok(out);
        });
    }
}
