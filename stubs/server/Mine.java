/*
 * Stand-in server: the account page, account security, settings, messages, feedback and help.
 */
package server;

import static server.CloudServer.map;
import static server.CloudServer.ok;
import static server.CloudServer.reply;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class Mine {
    /** The key account managers the service offers (KeyAccountManagerBean fields). */
    public static final List<Map<String, Object>> keyAccountManagers = new CopyOnWriteArrayList<>();
    /** Stored pictures by path (uploads, the managers' QR codes), served under oss/. */
    public static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The help centre's entries (CommonProblemBean fields). */
    public static final List<Map<String, Object>> helpInfo = new CopyOnWriteArrayList<>();
    private static final AtomicLong seq = new AtomicLong();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> listOf(CloudServer.User user, String key) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }

    /** The account's details changed on its own screens (UserDetailBean fields), as userDetail answers them. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> profile(CloudServer.User user) {
        return (Map<String, Object>) user.data.computeIfAbsent("profile", k -> new ConcurrentHashMap<>());
    }

    /** Sets a detail of the account as its own screens would have (test setup). */
    public static void setProfile(CloudServer s, String mobile, String key, Object value) {
        profile(s.usersByMobile.get(mobile)).put(key, value);
    }

    /** Sends the account a message (MessageBean fields) as the service does on an event; returns its id. */
    public static String sendMessage(CloudServer s, String mobile, String msgType, String title, String content) {
        return sendMessage(s.usersByMobile.get(mobile), msgType, title, content);
    }

    static String sendMessage(CloudServer.User user, String msgType, String title, String content) {
        String id = "M" + seq.incrementAndGet();
        listOf(user, "messages").add(0, map("id", id, "msgType", msgType, "title", title,
                "content", content, "isRead", 0, "sysCreateTime", now()));
        return id;
    }

    /** The account's messages not yet read. */
    public static int unread(CloudServer s, String mobile) {
        int n = 0;
        for (Map<String, Object> m : listOf(s.usersByMobile.get(mobile), "messages")) {
            n += (Integer) m.get("isRead") == 0 ? 1 : 0;
        }
        return n;
    }

    /** One page of rows as NormalListPageResult reads it, from the body's pageDomain. */
    static Map<String, Object> page(CloudServer.Call c, List<?> rows) {
        int page = 1;
        int size = 10;
        if (c.body.has("pageDomain")) {
            page = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageNum").getAsInt());
            size = Math.max(1, c.body.getAsJsonObject("pageDomain").get("pageSize").getAsInt());
        }
        int from = Math.min(rows.size(), (page - 1) * size);
        return map("data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))), "total", rows.size());
    }

    /** Keeps the file of a multipart upload (its "file" part) under the folder and returns its path. */
    static String upload(CloudServer.Call c, String folder) {
        String text = new String(c.raw, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        int name = text.indexOf("filename=\"") + "filename=\"".length();
        String fileName = text.substring(name, text.indexOf('"', name));
        int start = text.indexOf("\r\n\r\n", name) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        String path = "/" + folder + "/" + c.user.id + "/" + seq.incrementAndGet() + "-" + fileName;
        files.put(path, java.util.Arrays.copyOfRange(c.raw, start, end));
        return path;
    }

    /** The mobile the account is bound to now. */
    static String mobile(CloudServer.User user) {
        return (String) profile(user).getOrDefault("mobile", user.mobile);
    }

    /** Whether the password signs the account in (test check). */
    public static boolean passwordIs(CloudServer s, String mobile, String password) {
        return s.usersByMobile.get(mobile).passwordHash.equalsIgnoreCase(CloudServer.sha512(password));
    }

    /** Whether the security password the transfers and authorisations ask for is this one (test check). */
    public static boolean securityCodeIs(CloudServer s, String mobile, String code) {
        return CloudServer.sha512(code).equals(s.usersByMobile.get(mobile).data.get("securityCode"));
    }

    /** Signs the account in from another device, as a login there does; returns its token (test setup). */
    public static String signInFrom(CloudServer s, String mobile, String deviceId) {
        return s.signIn(s.usersByMobile.get(mobile), deviceId, null);
    }

    /** The feedback the account has sent, newest first (FeedbackBean fields, and the devices it names). */
    public static List<Map<String, Object>> feedback(CloudServer s, String mobile) {
        return listOf(s.usersByMobile.get(mobile), "feedback");
    }

    /** Whether the token still signs its account in. */
    public static boolean signedIn(CloudServer s, String token) {
        return s.sessions.containsKey(token);
    }

    static void markRead(CloudServer.User user, String id) {
        for (Map<String, Object> m : listOf(user, "messages")) {
            if (m.get("id").equals(id)) {
                m.put("isRead", 1);
            }
        }
    }

    static void register(CloudServer s) {
        s.onOpen("oss/*", c -> {
            byte[] file = files.get(c.path.substring("oss".length()));
            return file != null ? file : reply(404, "no such file", null);
        });
        s.on("api/goods/app/goodsMgtFile/uploadPicture", c -> ok(upload(c, "avatar")));
        s.on("api/customer/app/user/updateHeadAvatar", c -> {
            if (c.str("userIcon") != null) {
                profile(c.user).put("userIcon", c.str("userIcon"));
            }
            if (c.str("userNick") != null) {
                profile(c.user).put("userNick", c.str("userNick"));
            }
            return ok("updated");
        });
        String cert = "api/customer/app/userCertification/";
        s.on(cert + "changePassword", c -> {
            if (!c.user.passwordHash.equalsIgnoreCase(CloudServer.sha512(c.str("oldPassword")))) {
                return reply(500, "the old password is wrong", null);
            }
            if (!c.str("newPassword").equals(c.str("confirmPassword"))) {
                return reply(500, "the new passwords differ", null);
            }
            c.user.passwordHash = CloudServer.sha512(c.str("newPassword"));
            return ok("changed");
        });
        s.on(cert + "smsForSetSecurityCode", c -> {
            if (!mobile(c.user).equals(c.str("phoneNumber"))) {
                return reply(500, "not the bound mobile", null);
            }
            s.issueSms("security", c.str("phoneNumber"));
            return ok("sent");
        });
        s.on(cert + "setSecurityCode", c -> {
            if (!mobile(c.user).equals(c.str("mobile")) || !s.takeSms("security", c.str("mobile"), c.str("verifyCode"))) {
                return reply(500, "wrong verification code", null);
            }
            c.user.data.put("securityCode", CloudServer.sha512(c.str("securityCode")));
            return ok("set");
        });
        s.on(cert + "smsForValidatingChangeUserMobile", c -> {
            if (!mobile(c.user).equals(c.str("phoneNumber"))) {
                return reply(500, "not the bound mobile", null);
            }
            s.issueSms("change-mobile", c.str("phoneNumber"));
            return ok(60);
        });
        s.on(cert + "validatingChangeUserMobileVerifyCode", c -> {
            // the body is the code alone, as a JSON string
            String code = com.google.gson.JsonParser.parseString(new String(c.raw, StandardCharsets.UTF_8)).getAsString();
            boolean valid = s.takeSms("change-mobile", mobile(c.user), code);
            if (valid) {
                c.user.data.put("mobileVerified", true);
            }
            return ok(valid);
        });
        s.on(cert + "smsForBindingNewUserMobile", c -> {
            if (s.usersByMobile.containsKey(c.str("phoneNumber"))) {
                return reply(500, "this mobile is already registered", null);
            }
            s.issueSms("bind-mobile", c.str("phoneNumber"));
            return ok(60);
        });
        s.on("api/customer/app/user/bindingNewMobile", c -> {
            String mobile = c.str("newMobile");
            if (c.user.data.remove("mobileVerified") == null) {
                return reply(500, "verify the bound mobile first", null);
            }
            if (s.usersByMobile.containsKey(mobile) || !s.takeSms("bind-mobile", mobile, c.str("verifyCode"))) {
                return reply(500, "wrong verification code", null);
            }
            s.usersByMobile.remove(mobile(c.user));
            s.usersByMobile.put(mobile, c.user);
            profile(c.user).put("mobile", mobile);
            profile(c.user).put("userName", mobile);
            return ok("bound");
        });
        s.on("api/customer/app/user/updateUserIdentity", c -> {
            if (!c.str("idCardNo").matches("\\d{17}[0-9Xx]")) {
                return reply(500, "invalid id number", null);
            }
            profile(c.user).put("realName", c.str("realName"));
            profile(c.user).put("idCardNo", c.str("idCardNo"));
            return ok("verified");
        });
        s.on("api/customer/app/userLogin/logout", c -> {
            s.sessions.remove(c.token);
            return ok("signed out");
        });
        String login = "api/customer/app/userLogin/";
        s.on(login + "switchAccountByAccount", c -> {
            CloudServer.User user = s.usersByMobile.get(c.str("loginName"));
            if (user == null || !user.passwordHash.equalsIgnoreCase(c.str("password"))) {
                return reply(500, "wrong account or password", null);
            }
            return ok(java.util.Collections.singletonList(s.signIn(user, c.deviceId, c.deviceName)));
        });
        // the stored token of the account switched to; one no longer valid is "Expired"
        s.onOpen(login + "switchAccountByToken", c -> c.user == null ? reply(500, "Expired", null)
                : ok(java.util.Collections.singletonList(c.token)));
        s.on("api/customer/app/userLoginToken/myDeviceList", c -> {
            Map<String, Map<String, Object>> devices = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, CloudServer.User> session : s.sessions.entrySet()) {
                String device = s.sessionDevices.get(session.getKey());
                if (session.getValue() == c.user && device != null) {
                    Map<String, Object> signIn = s.sessionSignIns.get(session.getKey());
                    devices.put(device, map("id", device, "deviceId", device, "deviceName", signIn.get("deviceName"), "status", 0,
                            "sysUpdateTime", signIn.get("sysUpdateTime")));
                }
            }
            return ok(new ArrayList<>(devices.values()));
        });
        s.on("api/customer/app/userLoginToken/removeToken", c -> {
            // the body is the list of device ids alone: their sessions are signed out
            java.util.Set<String> ids = new java.util.HashSet<>();
            for (JsonElement id : com.google.gson.JsonParser.parseString(new String(c.raw, StandardCharsets.UTF_8)).getAsJsonArray()) {
                ids.add(id.getAsString());
            }
            s.sessions.entrySet().removeIf(e -> e.getValue() == c.user && ids.contains(s.sessionDevices.get(e.getKey())));
            return ok("removed");
        });
        s.on("api/content/contentMgtFile/uploadPicture", c -> ok(upload(c, "feedback")));
        s.on("api/content/app/adviceFeedback/insert", c -> {
            if (c.str("feedbackContent") == null || c.str("feedbackContent").isEmpty()) {
                return reply(500, "the feedback is empty", null);
            }
            Map<String, Object> feedback = map("id", "F" + seq.incrementAndGet(), "feedbackType", c.str("feedbackType"),
                    "feedbackContent", c.str("feedbackContent"), "handlingState", "0", "remark", c.str("remark"),
                    "step1", c.str("step1"), "step2", c.str("step2"), "step3", c.str("step3"), "sysCreateTime", now(),
                    "mobile", c.str("mobile"), "name", c.str("name"),
                    "attachmentDtoList", c.body.has("attachmentDtoList") ? c.body.get("attachmentDtoList") : new ArrayList<>(),
                    "ctrAliaList", c.body.has("ctrAliaList") ? c.body.get("ctrAliaList") : new ArrayList<>());
            listOf(c.user, "feedback").add(0, feedback);
            return ok("received");
        });
        s.on("api/content/app/adviceFeedback/findByQueryDto", c -> ok(page(c, listOf(c.user, "feedback"))));
        s.on("api/content/app/helpInfo/list", c -> ok(helpInfo));
        s.on("api/content/helpInfo/findByQueryDto", c -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> entry : helpInfo) {
                if (String.valueOf(entry.get("title")).toLowerCase(Locale.ROOT).contains(String.valueOf(c.str("title")).toLowerCase(Locale.ROOT))) {
                    found.add(entry);
                }
            }
            return ok(map("data", found, "total", found.size()));
        });
        s.on("api/customer/app/keyAccountManager/list", c -> ok(keyAccountManagers));
        s.on("api/message/msg/myUnreadCount", c -> ok(String.valueOf(unread(s, c.user.mobile))));
        s.on("api/message/app/msg/findMyMessages", c -> ok(page(c, listOf(c.user, "messages"))));
        s.on("api/message/msg/markAsRead", c -> {
            markRead(c.user, c.str("id"));
            return ok(map("data", c.str("id"), "total", 1));
        });
        s.on("api/message/msg/markAsReadBatch", c -> {
            for (JsonElement id : c.body.getAsJsonArray("ids")) {
                markRead(c.user, id.getAsString());
            }
            return ok(map("data", String.valueOf(c.body.getAsJsonArray("ids").size()), "total", c.body.getAsJsonArray("ids").size()));
        });
    }
}
