/*
 * Stand-in server: accounts, SMS codes, sign-in and user details.
 */
package server;

import static server.CloudServer.map;
import static server.CloudServer.ok;
import static server.CloudServer.reply;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class Accounts {
    /** Mobiles on the shift white list: for them the SMS login is not offered. */
    static final Set<String> shiftWhite = ConcurrentHashMap.newKeySet();

    static void register(CloudServer s) {
        String base = "api/customer/app/";
        s.onOpen(base + "userCertification/smsForRegisterUser", c -> {
            String mobile = c.str("phoneNumber");
            if (s.usersByMobile.containsKey(mobile)) {
                return reply(500, "this mobile is already registered", null);
            }
            s.issueSms("register", mobile);
            return ok("sent");
        });
        s.onOpen(base + "userCertification/registerUser", c -> {
            String mobile = c.str("mobile");
            if (s.usersByMobile.containsKey(mobile)) {
                return reply(500, "this mobile is already registered", null);
            }
            if (!s.takeSms("register", mobile, c.str("verifyCode"))) {
                return reply(500, "wrong verification code", null);
            }
            CloudServer.User user = s.createUser(mobile, c.str("password"));
            return ok(Collections.singletonList(s.signIn(user, c.deviceId, c.deviceName)));
        });
        s.onOpen(base + "userLogin/loginByAccount", c -> {
            CloudServer.User user = s.usersByMobile.get(c.str("loginName"));
            if (user == null || !user.passwordHash.equalsIgnoreCase(c.str("password"))) {
                return reply(500, "wrong account or password", null);
            }
            if (!user.knownDevices.contains(c.deviceId)) {
                return reply(428, "a new device signs in with an SMS code", null);
            }
            return ok(Collections.singletonList(s.signIn(user, c.deviceId, c.deviceName)));
        });
        s.onOpen("api/customer/cloudShiftWhite/getWhite", c -> ok(String.valueOf(shiftWhite.contains(c.str("mobile")))));
        s.onOpen(base + "userCertification/smsForUserLogin", c -> {
            if (!s.usersByMobile.containsKey(c.str("phoneNumber"))) {
                return reply(500, "this mobile is not registered", null);
            }
            s.issueSms("login", c.str("phoneNumber"));
            return ok("sent");
        });
        s.onOpen(base + "userLogin/loginByVerifyCode", c -> {
            CloudServer.User user = s.usersByMobile.get(c.str("mobile"));
            if (user == null || !s.takeSms("login", c.str("mobile"), c.str("verifyCode"))) {
                return reply(500, "wrong verification code", null);
            }
            return ok(Collections.singletonList(s.signIn(user, c.deviceId, c.deviceName)));
        });
        s.onOpen(base + "userCertification/smsForResetPassword", c -> {
            if (!s.usersByMobile.containsKey(c.str("phoneNumber"))) {
                return reply(500, "this mobile is not registered", null);
            }
            s.issueSms("reset", c.str("phoneNumber"));
            return ok(60);
        });
        s.onOpen(base + "userCertification/resetPassword", c -> {
            CloudServer.User user = s.usersByMobile.get(c.str("mobile"));
            if (user == null || !s.takeSms("reset", c.str("mobile"), c.str("verifyCode"))) {
                return reply(500, "wrong verification code", null);
            }
            user.passwordHash = CloudServer.sha512(c.str("newPassword"));
            return ok("reset");
        });
        s.on(base + "user/userDetail", c -> {
            java.util.Map<String, Object> detail = map(
                "id", String.valueOf(c.user.id), "uid", String.valueOf(c.user.id), "mobile", c.user.mobile,
                "userNick", c.user.nickName, "userName", c.user.mobile, "cloudMobileNum", "0",
                // a new user has claimed no trial and bought no device; test code may set canEditAuthorizedDevice false (Mine.setProfile)
                "canEditAuthorizedDevice", true, "isNewUser", !c.user.data.containsKey("noviceClaimed")
                        && Orders.orders(c.user).stream().noneMatch(o -> "TRADE_SUCCESS".equals(o.get("orderStatus"))),
                "userNo", Promotion.userNo(c.user),
                "useredSpaceSize", Drive.usedKb(c.user), "sumSpaceSize", Drive.SPACE_KB);
            // what the account screens changed since (avatar, bound phone, real name)
            detail.putAll(Mine.profile(c.user));
            return ok(detail);
        });
    }
}
