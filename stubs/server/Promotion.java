/*
 * Stand-in server: the promotion agency (applications, capital flow, materials, withdrawals recorded and never paid out).
 */
package server;

import static server.CloudServer.list;
import static server.CloudServer.map;
import static server.CloudServer.ok;
import static server.CloudServer.reply;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Promotion {
    /** The operator's withdrawal rules, as proxyConfig/list serves them. */
    public static String withdrawalInitAmount = "10";
    public static int withdrawalTotal = 3;
    public static String withdrawalDailyMaxAmount = "500";
    /** The operator's promotion materials (materialType "1" copywriting, "2" posters; content, acrossImg, erectImg, itemType). */
    public static final List<Map<String, Object>> materials = new CopyOnWriteArrayList<>();

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static void register(CloudServer s) {
        String base = "api/proxy/app/";
        s.on("api/proxy/proxyConfig/list", c -> ok(list(config())));
        s.on(base + "proxyUser/insert", c -> {
            Map<String, Object> agent = agent(c.user);
            if (!"0".equals(agent.get("auditStatus"))) {
                return reply(500, "an application was already made", null);
            }
            for (String key : new String[]{"proxyZfb", "proxyZfbName", "proxyZfbPhone"}) {
                if (c.str(key) == null || c.str(key).trim().isEmpty()) {
                    return reply(500, key + " is required", null);
                }
                agent.put(key, c.str(key));
            }
            // the operator reviews it: approve() below
            agent.put("auditStatus", "1");
            return ok("submitted");
        });
        s.on(base + "proxyUser/getByUserNo/*", c -> {
            String userNo = c.path.substring(c.path.lastIndexOf('/') + 1);
            CloudServer.User user = null;
            for (CloudServer.User u : s.usersByMobile.values()) {
                if (userNo(u).equals(userNo)) {
                    user = u;
                }
            }
            if (user == null) {
                return reply(500, "no such user", null);
            }
            Map<String, Object> agent = agent(user);
            Map<String, Object> bean = map("id", String.valueOf(user.id), "auditStatus", agent.get("auditStatus"),
                    "proxyZfb", agent.get("proxyZfb"), "proxyZfbName", agent.get("proxyZfbName"),
                    "proxyZfbPhone", agent.get("proxyZfbPhone"), "proxyUserBalanceVo", balance(user));
            if ("2".equals(agent.get("auditStatus"))) {
                bean.put("proxyConfig", map("channelUrl", s.baseUrl() + "register",
                        "withdrawalDailyMaxAmount", Double.parseDouble(withdrawalDailyMaxAmount)));
            }
            return ok(bean);
        });
        s.on(base + "proxyBalanceRecord/findByQueryDto", c -> {
            String start = day(c.str("recordCreateTimeStart"));
            String end = day(c.str("recordCreateTimeEnd"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : records(c.user)) {
                String d = ((String) r.get("sysCreateTime")).substring(0, 10);
                if ((start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end) <= 0)
                        && (c.str("recordType") == null || c.str("recordType").equals(r.get("recordType")))) {
                    found.add(0, r);
                }
            }
            return ok(page(found, c));
        });
        s.on(base + "proxyUserWithdrawal/insert", c -> {
            Map<String, Object> agent = agent(c.user);
            if (!"2".equals(agent.get("auditStatus"))) {
                return reply(500, "only approved agents can withdraw", null);
            }
            double amount = c.body.get("withdrawalAmount").getAsDouble();
            double withdrawable = (double) balance(c.user).get("withdrawalAmount");
            if (amount <= 0 || amount > withdrawable) {
                return reply(500, "the amount is above the withdrawable balance", null);
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            int count = 0;
            double sum = 0;
            for (Map<String, Object> w : withdrawals(c.user)) {
                if (((String) w.get("createTime")).startsWith(today)) {
                    count++;
                    sum += Double.parseDouble((String) w.get("withdrawalAmount"));
                }
            }
            if (count >= withdrawalTotal || sum + amount > Double.parseDouble(withdrawalDailyMaxAmount)) {
                return reply(500, "the daily withdrawal limit is reached", null);
            }
            String now = new SimpleDateFormat(TIME).format(new Date());
            String value = String.format("%.2f", amount);
            // recorded for the operator to pay out to the Alipay account; nothing is paid here
            withdrawals(c.user).add(map("withdrawalAmount", value, "actualAmount", value, "createTime", now,
                    "status", 0, "withdrawalType", "0", "zfbNo", c.str("zfbNo"), "zfbName", c.str("zfbName"),
                    "mobile", c.str("mobile")));
            records(c.user).add(map("recordType", "2", "balanceType", "2", "withdrawalAmount", value, "sysCreateTime", now));
            return ok("submitted");
        });
        s.on(base + "proxyUserWithdrawal/findByQueryDto", c -> {
            List<Map<String, Object>> found = new ArrayList<>(withdrawals(c.user));
            java.util.Collections.reverse(found);
            return ok(page(found, c));
        });
        s.on(base + "proxyMaterial/list", c -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : materials) {
                if (m.get("materialType").equals(c.str("materialType"))) {
                    found.add(m);
                }
            }
            return ok(found);
        });
    }

    /** The operator approves the account's application (test setup). */
    public static void approve(CloudServer s, String mobile) {
        agent(s.usersByMobile.get(mobile)).put("auditStatus", "2");
    }

    /** An approved agent paid out to the given Alipay account (test setup). */
    public static void agent(CloudServer s, String mobile, String account, String name) {
        agent(s.usersByMobile.get(mobile)).putAll(map("proxyZfb", account, "proxyZfbName", name, "proxyZfbPhone", mobile,
                "auditStatus", "2"));
    }

    /** Credits the agent a rebate, as a purchase through the agent's link does. */
    public static void rebate(CloudServer s, String mobile, double amount, String time) {
        records(s.usersByMobile.get(mobile)).add(map("recordType", "1", "balanceType", "1",
                "withdrawalAmount", String.format("%.2f", amount), "sysCreateTime", time));
    }

    static String userNo(CloudServer.User user) {
        return String.valueOf(user.id);
    }

    private static Map<String, Object> config() {
        return map("id", "1", "withdrawalInitAmount", withdrawalInitAmount, "withdrawalTotal", withdrawalTotal,
                "withdrawalDailyMaxAmount", withdrawalDailyMaxAmount);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> agent(CloudServer.User user) {
        return (Map<String, Object>) user.data.computeIfAbsent("promotion.agent", k -> new java.util.concurrent.ConcurrentHashMap<>(map("auditStatus", "0")));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(CloudServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("promotion.records", k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> withdrawals(CloudServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("promotion.withdrawals", k -> new CopyOnWriteArrayList<>());
    }

    /** Everything credited, and what of it is not yet withdrawn. */
    private static Map<String, Object> balance(CloudServer.User user) {
        double in = 0;
        double out = 0;
        for (Map<String, Object> r : records(user)) {
            double amount = Double.parseDouble((String) r.get("withdrawalAmount"));
            if ("1".equals(r.get("balanceType"))) {
                in += amount;
            } else {
                out += amount;
            }
        }
        return map("sumAmount", in, "withdrawalAmount", in - out, "rebateAmount", in, "rechargeAmount", 0.0);
    }

    /** "yyyy-M-d HH:mm:ss" as the app sends a bound, to "yyyy-MM-dd". */
    private static String day(String bound) throws ParseException {
        return bound == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d HH:mm:ss").parse(bound));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, CloudServer.Call c) {
        int page = c.body.getAsJsonObject("pageDomain").get("pageNum").getAsInt();
        int size = c.body.getAsJsonObject("pageDomain").get("pageSize").getAsInt();
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * size);
        return map("total", all.size(), "data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }
}
