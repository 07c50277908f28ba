/*
 * Stand-in server: the platform settings, the dictionary, the app's latest version (its package
 * served at app.apk), notices and advertising. Each is empty until something puts an entry in it.
 */
package server;

import static server.CloudServer.list;
import static server.CloudServer.map;
import static server.CloudServer.ok;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Platform {
    /** Published app versions, newest last (AppVersionBean fields). */
    public static final List<Map<String, Object>> versions = new CopyOnWriteArrayList<>();
    /** Valid system notices (NoticeBean fields). */
    public static final List<Map<String, Object>> notices = new CopyOnWriteArrayList<>();
    /** Active advertisements (OperationBean fields). */
    public static final List<Map<String, Object>> ads = new CopyOnWriteArrayList<>();

    static void register(CloudServer s) {
        s.onOpen("api/system/sys-platform-config", c -> ok(map(
                "userAgreementUrl", "/agreement/user.html", "privacyPolicyUrl", "/agreement/privacy.html",
                "disclaimerUrl", "/agreement/disclaimer.html", "vipAgreementUrl", "/agreement/vip.html",
                "cloudPhoneAuthUrl", "/agreement/authorize.html", "cloudPhoneTransferUrl", "/agreement/transfer.html",
                "withdrawalInstructionUrl", "/agreement/withdrawal.html", "customerServiceLink", s.baseUrl() + "service")));
        s.onOpen("api/system/app/sysDictType/findByCategory", c -> ok(list(
                dict("ANDROID_PAY_TYPE", item("Aggregated pay", "1", 1, "1"), item("WeChat Pay", "2", 2, "0"), item("Alipay", "3", 3, "0")),
                dict("ANDROID_UPLOADED_FILES", item("size", "2048", 1, "0"), item("number", "100", 2, "0")),
                dict("ANDROID_EQUIPMENT_STATUS", item("Running", "0", 1, "0"), item("Restarting", "1", 2, "0"), item("Resetting", "2", 3, "0"),
                        item("Changing model", "3", 4, "0"), item("Becoming a new phone", "4", 5, "0")),
                dict("ANDROID_ORDER_STATUS", item("Unpaid", "WAIT_BUYER_PAY", 1, "0"), item("Paid", "TRADE_SUCCESS", 2, "0"), item("Closed", "TRADE_CLOSED", 3, "0")),
                dict("ANDROID_RECORD_TYPE", item("Rebate", "1", 1, "0"), item("Withdrawal", "2", 2, "1")))));
        s.onOpen("api/app/app/appPackage/findLatestVersion", c -> ok(versions.isEmpty() ? null : versions.get(versions.size() - 1)));
        // the package a version's url names (tests give it as app.apk here): a small file, an empty zip
        s.onOpen("app.apk", c -> java.util.Arrays.copyOf(new byte[] {'P', 'K', 5, 6}, 22));
        s.on("api/system/sysNotice/validList", c -> ok(notices));
        s.on("api/content/app/advertising/findActiveAdvertising", c -> ok(ads));
    }

    static Map<String, Object> dict(String type, Object... items) {
        return map("dictType", type, "dictDataList", list(items));
    }

    static Map<String, Object> item(String label, String value, int sort, String isDefault) {
        return map("dictLabel", label, "dictValue", value, "dictSort", sort, "isDefault", isDefault);
    }
}
