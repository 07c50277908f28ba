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
        out.put("remainingDuration", left);
        out.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date((Long) device.get("expiresAt"))));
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
            List<Object> rows = new ArrayList<>();
            for (Object o : views(c.user)) {
                Map<?, ?> d = (Map<?, ?>) o;
                boolean name = nameOrCode == null || nameOrCode.isEmpty()
                        || String.valueOf(d.get("name")).contains(nameOrCode) || String.valueOf(d.get("code")).contains(nameOrCode);
                boolean group = groupId == null || groupId.isEmpty() || groupId.equals(d.get("groupId"));
                if (name && group) {
                    rows.add(d);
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
        s.on("api/customer/app/userMobileGroup/allGroupAndProduct/*", c -> ok(c.user.groups));
        s.on("api/message/msg/myUnreadCount", c -> ok("0"));
        s.on("api/customer/app/keyAccountManager/list", c -> ok(list()));
    }
}
