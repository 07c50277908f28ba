/*
 * Stand-in server: products, orders, payment (every order stays unpaid unless test code marks it paid) and the novice claim.
 * The catalog below is what the service would sell; payment requests only record the chosen pay type and hand back
 * parameters for an SDK that cannot pay here, so an order is WAIT_BUYER_PAY until markPaid (test code only) or a
 * revocation (TRADE_CLOSED) changes it.
 */
package server;

import static server.CloudServer.list;
import static server.CloudServer.map;
import static server.CloudServer.ok;
import static server.CloudServer.reply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class Orders {

    /** The products (RechargeBean fields), each with its categories (RechargeItem fields). */
    static final List<Map<String, Object>> spus = new CopyOnWriteArrayList<>();
    /** The SKUs (GoodsSkuBean fields) by spuId and categoryId. */
    static final List<Map<String, Object>> skus = new CopyOnWriteArrayList<>();
    /** Tier prices (TierPriceBean fields). */
    static final List<Map<String, Object>> tiers = new CopyOnWriteArrayList<>();
    private static final AtomicLong orderSeq = new AtomicLong(System.currentTimeMillis() * 1000);

    static {
        spus.add(spu("1", "Standard", "1,2,3", "", 1,
                category("11", "Android 10", "Android 10", "0", "0", 4, "4", "64"),
                category("12", "Android 12", "Android 12", "1", "0", 8, "8", "128"),
                category("13", "Android 8", "Android 8", "1", "1", 2, "2", "32")));
        spus.add(spu("3", "Desktop only", "1", "android", 2, category("31", "Android 9", "Android 9", "0", "0", 2, "2", "32")));
        spus.add(spu("2", "Premium", "2", "", 3, category("21", "Android 13", "Android 13", "0", "0", 16, "12", "256")));
        skus.add(sku("k111", "1", "11", "30 days", 30 * 86400L, 30.0, 50, 0, "0", "0", null));
        skus.add(sku("k112", "1", "11", "7 days", 7 * 86400L, 9.0, 2, 2, "1", "0", null));
        skus.add(sku("k121", "1", "12", "30 days", 30 * 86400L, 40.0, 50, 0, "0", "0", null));
        skus.add(sku("k211", "2", "21", "30 days", 30 * 86400L, 60.0, 50, 0, "0", "0", null));
        skus.add(sku("n1", "1", "11", "2-hour free trial", 7200L, 0.0, 20, 0, "1", "1", "0"));
        skus.add(sku("n2", "1", "11", "1-day trial", 86400L, 1.0, 20, 0, "1", "1", "1"));
        skus.add(sku("n3", "1", "11", "3-day free trial", 3 * 86400L, 0.0, 5, 5, "1", "1", "0"));
        tiers.add(map("id", "t1", "skuId", "k111", "minQuantity", 1, "maxQuantity", 4, "tierPrice", 30.0, "activeClientType", "ALL", "sort", "1"));
        tiers.add(map("id", "t2", "skuId", "k111", "minQuantity", 5, "maxQuantity", 0, "tierPrice", 25.0, "activeClientType", "APP", "sort", "2"));
        tiers.add(map("id", "t3", "skuId", "k111", "minQuantity", 3, "maxQuantity", 0, "tierPrice", 20.0, "activeClientType", "PC", "sort", "3"));
    }

    static Map<String, Object> spu(String id, String name, String payType, String hideType, int sort, Object... categories) {
        return map("id", id, "name", name, "payType", payType, "hideType", hideType, "sort", sort, "sloganPc", name + " cloud phones",
                "description", name + " cloud phones", "goodsCategoryList", list(categories));
    }

    static Map<String, Object> category(String id, String name, String version, String isDefault, String clientDisplayOpen, int coreNum,
                                        String memory, String disk) {
        return map("id", id, "name", name, "version", version, "isDefault", isDefault, "clientDisplayOpen", clientDisplayOpen, "coreNum", coreNum,
                "internalStorage", memory, "hardDisk", disk, "sort", coreNum);
    }

    static Map<String, Object> sku(String id, String spuId, String categoryId, String name, long seconds, double price, int stock,
                                   int guardWire, String isDefault, String novice, String classify) {
        return map("id", id, "spuId", spuId, "categoryId", categoryId, "goodsName", name, "seconds", seconds, "lowPrice", price,
                "basePrice", String.valueOf(price), "stock", stock, "guardWire", guardWire, "isDefault", isDefault, "hideType", "",
                "isNoviceExperience", novice, "noviceExperienceClassify", classify);
    }

    static Map<String, Object> find(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (item.get("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> categoryOf(Map<String, Object> spu, String id) {
        return spu == null ? null : find((List<Map<String, Object>>) (List<?>) spu.get("goodsCategoryList"), id);
    }

    static int available(Map<String, Object> sku) {
        return (Integer) sku.get("stock") - (Integer) sku.get("guardWire");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> orders(CloudServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("orders", k -> new CopyOnWriteArrayList<Map<String, Object>>());
    }

    static String now(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** The unit price for the quantity: the app's tier for it, else the SKU's price. */
    static double unitPrice(Map<String, Object> sku, int number) {
        for (Map<String, Object> tier : tiers) {
            int min = (Integer) tier.get("minQuantity");
            int max = (Integer) tier.get("maxQuantity");
            if (tier.get("skuId").equals(sku.get("id")) && !"PC".equals(tier.get("activeClientType"))
                    && number >= min && (max == 0 || number <= max)) {
                return (Double) tier.get("tierPrice");
            }
        }
        return (Double) sku.get("lowPrice");
    }

    /** Tags a device the account holds with the product it is. */
    static void describe(CloudServer.User user, String code, Map<String, Object> spu, Map<String, Object> category, Map<String, Object> sku) {
        for (Map<String, Object> device : user.devices) {
            if (code.equals(device.get("code"))) {
                device.put("spuId", spu.get("id"));
                device.put("spuName", spu.get("name"));
                device.put("categoryId", category.get("id"));
                device.put("categoryName", category.get("name"));
                device.put("skuId", sku.get("id"));
                device.put("skuName", sku.get("goodsName"));
                device.put("coreNum", String.valueOf(category.get("coreNum")));
                device.put("internalStorage", category.get("internalStorage"));
                device.put("hardDisk", category.get("hardDisk"));
                // the system image a device of the SKU runs: its category's system
                device.put("mirrorVersion", category.get("version"));
            }
        }
    }

    /**
     * Gives the account a device of the SKU's product running for the seconds, held the given way (authType "2": authorized
     * out to another account), as a paid order or an authorization would leave it (test setup).
     */
    public static String giveProductDevice(CloudServer s, String mobile, String name, String skuId, long seconds, String authType) {
        Map<String, Object> sku = find(skus, skuId);
        Map<String, Object> spu = find(spus, (String) sku.get("spuId"));
        String code = s.giveDevice(mobile, name, seconds);
        CloudServer.User user = s.usersByMobile.get(mobile);
        describe(user, code, spu, categoryOf(spu, (String) sku.get("categoryId")), sku);
        for (Map<String, Object> device : user.devices) {
            if (code.equals(device.get("code"))) {
                device.put("authType", authType);
            }
        }
        return code;
    }

    /** The devices of the account as the device list gives them (test reading). */
    public static List<Object> devicesOf(CloudServer s, String mobile) {
        return Devices.views(s.usersByMobile.get(mobile));
    }

    /** The orders of the account as the server keeps them (test reading). */
    public static List<Map<String, Object>> ordersOf(CloudServer s, String mobile) {
        return orders(s.usersByMobile.get(mobile));
    }

    /**
     * Marks an unpaid order paid, as the payment provider's notice would, and delivers it: a purchase gives its devices,
     * a renewal extends the devices named in it. Only test code calls this: nothing in the stand-in server pays.
     */
    public static void markPaid(CloudServer s, String orderNo) {
        for (CloudServer.User user : s.usersByMobile.values()) {
            for (Map<String, Object> order : orders(user)) {
                if (!String.valueOf(order.get("orderNo")).equals(orderNo)) {
                    continue;
                }
                if (!"WAIT_BUYER_PAY".equals(order.get("orderStatus"))) {
                    throw new IllegalStateException("order " + orderNo + " is " + order.get("orderStatus"));
                }
                Map<String, Object> sku = find(skus, (String) order.get("skuId"));
                Map<String, Object> spu = find(spus, (String) order.get("spuId"));
                long seconds = (Long) sku.get("seconds");
                boolean renewal = "5".equals(order.get("orderType"));
                if (renewal) {
                    for (String code : ((String) order.get("codeList")).split(",")) {
                        for (Map<String, Object> device : user.devices) {
                            if (code.equals(device.get("code"))) {
                                long from = Math.max(System.currentTimeMillis(), (Long) device.get("expiresAt"));
                                device.put("expiresAt", from + seconds * 1000);
                            }
                        }
                    }
                } else {
                    int number = (Integer) order.get("number");
                    sku.put("stock", (Integer) sku.get("stock") - number);
                    for (int i = 0; i < number; i++) {
                        String code = s.giveDevice(user.mobile, spu.get("name") + " " + (user.devices.size() + 1), seconds);
                        describe(user, code, spu, categoryOf(spu, (String) sku.get("categoryId")), sku);
                    }
                }
                order.put("orderStatus", "TRADE_SUCCESS");
                order.put("paymentTime", now(System.currentTimeMillis()));
                Mine.sendMessage(user, renewal ? "USER_PRODUCT_RENEW" : "USER_PRODUCT_PURCHASE",
                        renewal ? "设备续费" : "设备购买", "订单 " + orderNo + " 已支付");
                return;
            }
        }
        throw new IllegalArgumentException("no order " + orderNo);
    }

    static Map<String, Object> orderOf(CloudServer.Call c, String key, String value) {
        for (Map<String, Object> order : orders(c.user)) {
            if (String.valueOf(order.get(key)).equals(value)) {
                return order;
            }
        }
        return null;
    }

    /** Records the pay type chosen for an unpaid order; null when it cannot be paid that way. */
    static Map<String, Object> startPayment(CloudServer.Call c) {
        Map<String, Object> order = orderOf(c, "orderNo", c.str("orderNo"));
        if (order == null || !"WAIT_BUYER_PAY".equals(order.get("orderStatus"))) {
            return null;
        }
        String payType = c.str("payType");
        String allowed = (String) find(spus, (String) order.get("spuId")).get("payType");
        if (payType == null || !allowed.contains(payType)) {
            return null;
        }
        order.put("payType", payType);
        return order;
    }

    static void register(CloudServer s) {
        s.on("api/goods/app/goodsSpu/list", c -> ok(spus));
        s.on("api/goods/app/goodsCategory/getSpuParamAndSkuById", c -> {
            Map<String, Object> spu = find(spus, c.str("spuId"));
            Map<String, Object> category = categoryOf(spu, c.str("categoryId"));
            if (category == null) {
                return reply(500, "no such product", null);
            }
            List<Object> forSale = new ArrayList<>();
            for (Map<String, Object> sku : skus) {
                if (sku.get("spuId").equals(spu.get("id")) && sku.get("categoryId").equals(category.get("id"))
                        && !"1".equals(sku.get("isNoviceExperience"))) {
                    forSale.add(sku);
                }
            }
            String system = (String) category.get("name");
            return ok(map("goodsSkuList", forSale,
                    "paramsSupportList", list(app("p1", "Root", "param", "1"), app("p2", "ADB", "param", "1")),
                    "gameSupportList", list(app("g1", "Chess on " + system, "game", "1")),
                    "appSupportList", list(app("a1", "Notes on " + system, "app", "1"), app("a2", "Mail on " + system, "app", "1")),
                    "appAndGameNoSupportList", list(app("x1", "Banking on " + system, "app", "0")),
                    "appAndGameRecommendList", list(app("g1", "Chess on " + system, "game", "1"))));
        });
        s.on("api/goods/sku/tier-price/list/*", c -> {
            String skuId = c.path.substring(c.path.lastIndexOf('/') + 1);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> tier : tiers) {
                if (tier.get("skuId").equals(skuId)) {
                    out.add(tier);
                }
            }
            return ok(out);
        });
        s.on("api/goods/app/goodsSpu/noviceExperienceList", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> sku : skus) {
                if ("1".equals(sku.get("isNoviceExperience"))) {
                    Map<String, Object> spu = find(spus, (String) sku.get("spuId"));
                    out.add(map("spu", spu, "category", categoryOf(spu, (String) sku.get("categoryId")), "sku", sku));
                }
            }
            return ok(out);
        });
        s.on("api/customer/app/userProduct/noviceExperience", c -> {
            Map<String, Object> sku = find(skus, c.str("skuId"));
            if (sku == null || !"1".equals(sku.get("isNoviceExperience")) || !"0".equals(sku.get("noviceExperienceClassify"))) {
                return reply(500, "not a free trial", null);
            }
            if (c.user.data.containsKey("noviceClaimed")) {
                return reply(500, "the free trial has been claimed already", null);
            }
            if (available(sku) < 1) {
                return reply(500, "sold out", null);
            }
            c.user.data.put("noviceClaimed", sku.get("id"));
            sku.put("stock", (Integer) sku.get("stock") - 1);
            Map<String, Object> spu = find(spus, (String) sku.get("spuId"));
            String code = s.giveDevice(c.user.mobile, "Trial " + (c.user.devices.size() + 1), (Long) sku.get("seconds"));
            describe(c.user, code, spu, categoryOf(spu, (String) sku.get("categoryId")), sku);
            return ok(code);
        });
        s.on("api/customer/app/orders/ordersCreate", c -> {
            Map<String, Object> spu = find(spus, c.str("spuId"));
            Map<String, Object> category = categoryOf(spu, c.str("categoryId"));
            Map<String, Object> sku = find(skus, c.str("skuId"));
            if (category == null || sku == null || !sku.get("spuId").equals(spu.get("id")) || !sku.get("categoryId").equals(category.get("id"))) {
                return reply(500, "no such product", null);
            }
            for (Map<String, Object> order : orders(c.user)) {
                if ("WAIT_BUYER_PAY".equals(order.get("orderStatus"))) {
                    Map<String, Object> r = reply(1008, "an unpaid order exists", null);
                    r.put("stackTrace", String.valueOf(order.get("orderNo")));
                    return r;
                }
            }
            String orderType = c.str("orderType");
            int number = c.body.has("number") ? c.body.get("number").getAsInt() : 0;
            List<String> codes = new ArrayList<>();
            if ("5".equals(orderType)) {
                if (c.body.has("codeList") && c.body.get("codeList").isJsonArray()) {
                    c.body.getAsJsonArray("codeList").forEach(e -> codes.add(e.getAsString()));
                }
                if (codes.isEmpty() || codes.size() != number) {
                    return reply(500, "choose the devices to renew", null);
                }
                for (String code : codes) {
                    Map<String, Object> device = null;
                    for (Map<String, Object> d : c.user.devices) {
                        if (code.equals(d.get("code"))) {
                            device = d;
                        }
                    }
                    if (device == null || !spu.get("id").equals(device.get("spuId"))) {
                        return reply(500, "device " + code + " cannot be renewed with this product", null);
                    }
                    if ("2".equals(device.get("authType"))) {
                        return reply(500, "device " + code + " is authorized to another account and cannot be renewed", null);
                    }
                }
            } else if (!"4".equals(orderType)) {
                return reply(500, "unknown order type", null);
            } else if (available(sku) < number) {
                return reply(500, "sold out", null);
            }
            if (number < 1) {
                return reply(500, "the quantity must be at least 1", null);
            }
            long created = System.currentTimeMillis();
            long orderNo = orderSeq.incrementAndGet();
            double unit = unitPrice(sku, number);
            Map<String, Object> order = map("id", "O" + orderNo, "orderNo", orderNo, "orderType", orderType, "orderStatus", "WAIT_BUYER_PAY",
                    "spuId", spu.get("id"), "spuName", spu.get("name"), "categoryId", category.get("id"), "categoryName", category.get("name"),
                    "skuId", sku.get("id"), "skuName", sku.get("goodsName"), "number", number, "unitPrice", unit,
                    "totalPrice", Math.round(unit * number * 100) / 100.0, "originalPrice", (Double) sku.get("lowPrice") * number,
                    "productSeconds", sku.get("seconds"), "codeList", String.join(",", codes), "userId", String.valueOf(c.user.id),
                    "mobilePhone", c.user.mobile, "createTime", now(created), "sysCreateTime", now(created), "payType", null);
            orders(c.user).add(0, order);
            return ok(String.valueOf(orderNo));
        });
        s.on("api/customer/app/orders/getByOrderNo/*", c -> {
            Map<String, Object> order = orderOf(c, "orderNo", c.path.substring(c.path.lastIndexOf('/') + 1));
            return order == null ? reply(500, "no such order", null) : ok(order);
        });
        s.on("api/customer/app/orders/revocation/*", c -> {
            Map<String, Object> order = orderOf(c, "id", c.path.substring(c.path.lastIndexOf('/') + 1));
            if (order == null || !"WAIT_BUYER_PAY".equals(order.get("orderStatus"))) {
                return reply(500, "the order cannot be revoked", null);
            }
            order.put("orderStatus", "TRADE_CLOSED");
            return ok(null);
        });
        s.on("api/customer/app/orders/pageList", c -> {
            String orderType = c.str("orderType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : orders(c.user)) {
                if (orderType == null || orderType.equals(order.get("orderType"))) {
                    rows.add(order);
                }
            }
            int page = 1;
            int size = 15;
            if (c.body.has("pageDomain")) {
                page = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageNum").getAsInt());
                size = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageSize").getAsInt());
            }
            int from = Math.min(rows.size(), (page - 1) * size);
            return ok(map("data", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size()));
        });
        // aggregated pay: a QR code the payment app would open
        s.on("api/customer/hfpayApp/trade", c -> {
            Map<String, Object> order = startPayment(c);
            if (order == null) {
                return reply(500, "the order cannot be paid this way", null);
            }
            return ok(map("orderNo", String.valueOf(order.get("orderNo")), "orderStr", map("qr_code",
                    "https://qr.invalid/pay/" + order.get("orderNo"), "party_order_id", "P" + order.get("orderNo"), "atu_sub_mer_id", "M1")));
        });
        // WeChat app pay: the parameters of a PayReq
        s.on("api/customer/wxpayApp/trade", c -> {
            Map<String, Object> order = startPayment(c);
            if (order == null) {
                return reply(500, "the order cannot be paid this way", null);
            }
            return ok(map("appid", "wx-stand-in", "partnerId", "M1", "prepayId", "wx" + order.get("orderNo"), "packageVal", "Sign=WXPay",
                    "nonceStr", Long.toHexString(System.nanoTime()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "unsigned"));
        });
        // Alipay app pay: the order string PayTask takes
        s.on("api/customer/alipayApp/trade", c -> {
            Map<String, Object> order = startPayment(c);
            if (order == null) {
                return reply(500, "the order cannot be paid this way", null);
            }
            return ok(map("orderNo", String.valueOf(order.get("orderNo")), "payType", "3", "orderStr",
                    "out_trade_no=" + order.get("orderNo") + "&total_amount=" + order.get("totalPrice")));
        });
        s.on("api/app/app/userBehaviorAnalysis/insert", c -> {
            @SuppressWarnings("unchecked")
            List<Object> seen = (List<Object>) c.user.data.computeIfAbsent("behaviors", k -> new CopyOnWriteArrayList<>());
            seen.add(map("behaviorName", c.str("behaviorName"), "behaviorUrl", c.str("behaviorUrl")));
            return ok(null);
        });
    }

    static Map<String, Object> app(String id, String name, String type, String supported) {
        return map("id", id, "name", name, "paramType", type, "isSupport", supported, "status", "0", "imgUrl", "");
    }
}
