/*
 * Stand-in server: the cloud drive, the chunked upload and pushing files to devices. Files are
 * stored by MD5 once for the whole server (a file already stored is not taken again); each user's
 * drive lists the files inserted into it. preUpload hands out an upload address on this server and
 * a token for the file; the upload endpoint takes the chunks as multipart forms, joins them when
 * the last one arrives and checks the MD5 preUpload was given. A push to devices is carried out at
 * once: a device that is not running or has expired fails it.
 */
package server;

import static server.CloudServer.list;
import static server.CloudServer.map;
import static server.CloudServer.ok;
import static server.CloudServer.reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Drive {
    /** Each account's drive space, in KB. */
    public static final long SPACE_KB = 2L * 1024 * 1024;

    /** A file being uploaded: what preUpload was told, and the chunks received so far. */
    static class Upload {
        CloudServer.User user;
        String token;
        String md5;
        String fileName;
        String fileSuffix;
        int totalChunks;
        long totalSize;
        final Map<Integer, byte[]> parts = new ConcurrentHashMap<>();
    }

    /** The stored files, by MD5: their bytes. */
    public static final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    static final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** How many chunks the upload endpoint has taken. */
    public static final java.util.concurrent.atomic.AtomicInteger chunksTaken = new java.util.concurrent.atomic.AtomicInteger();

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> files(CloudServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("drive.files", k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> tasks(CloudServer.User user) {
        return (List<Map<String, Object>>) user.data.computeIfAbsent("drive.tasks", k -> new CopyOnWriteArrayList<>());
    }

    /** The space the user's drive takes, in KB. */
    public static long usedKb(CloudServer.User user) {
        long used = 0;
        for (Map<String, Object> f : files(user)) {
            used += (Long) f.get("storage");
        }
        return used;
    }

    /** Stores the file and puts it in the account's drive, as an upload and insert do (test setup); returns its MD5. */
    public static String putFile(CloudServer s, String mobile, String fileName, String fileType, byte[] data) throws Exception {
        String md5 = md5(data);
        stored.put(md5, data);
        int dot = fileName.lastIndexOf('.');
        files(s.usersByMobile.get(mobile)).add(0, map("id", UUID.randomUUID().toString(), "fileName", fileName,
                "fileType", fileType, "fileUrl", url(s, md5, dot > 0 ? fileName.substring(dot) : ""), "fileMd5", md5,
                "storage", data.length / 1024L));
        return md5;
    }

    static String url(CloudServer s, String md5, String suffix) {
        return s.baseUrl() + "drive/files/" + md5 + (suffix == null ? "" : suffix);
    }

    static String md5(byte[] data) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    /** The fields of a multipart form: text values as strings, the file part's bytes under "file". */
    static Map<String, Object> form(byte[] raw) {
        Map<String, Object> fields = new HashMap<>();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        if (!text.startsWith("--") || lineEnd < 0) {
            return fields;
        }
        String delimiter = "\r\n" + text.substring(0, lineEnd);
        int at = lineEnd + 2;
        while (true) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf(delimiter, at);
            if (headersEnd < 0 || next < 0) {
                return fields;
            }
            String headers = text.substring(at, headersEnd);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                String value = text.substring(headersEnd + 4, next);
                fields.put(name, "file".equals(name) ? value.getBytes(StandardCharsets.ISO_8859_1)
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            at = next + delimiter.length() + 2;
        }
    }

    static void register(CloudServer s) {
        String device = "api/customer/paas/hb/device/";
        String disk = "api/customer/app/cloudDiskUserFile/";

        s.on(device + "filePreUpload", c -> {
            String md5 = c.str("md5");
            if (md5 == null || md5.isEmpty()) {
                return reply(500, "md5 is required", null);
            }
            if (stored.containsKey(md5)) {
                return ok(map("preUploadResponse", map("status", "1", "url", url(s, md5, c.str("fileSuffix")))));
            }
            Upload upload = new Upload();
            upload.user = c.user;
            upload.token = UUID.randomUUID().toString().replace("-", "");
            upload.md5 = md5;
            upload.fileName = c.str("fileName");
            upload.fileSuffix = c.str("fileSuffix");
            upload.totalChunks = c.body.get("totalChunks").getAsInt();
            upload.totalSize = c.body.get("totalSize").getAsLong();
            uploads.put(upload.token, upload);
            return ok(map("preUploadResponse", map("status", "0", "uploadUrl", s.baseUrl() + "drive/upload/chunk",
                    "token", upload.token)));
        });

        // The chunks as FileUploader sends them; success is code 0 here.
        s.on("drive/upload/chunk", c -> {
            Map<String, Object> form = form(c.raw);
            Upload upload = uploads.get(String.valueOf(form.get("token")));
            if (upload == null || upload.user != c.user || !upload.md5.equals(form.get("md5")) || !(form.get("file") instanceof byte[])) {
                return reply(500, "no such upload", null);
            }
            chunksTaken.incrementAndGet();
            int part = Integer.parseInt((String) form.get("partNumber"));
            upload.parts.put(part, (byte[]) form.get("file"));
            if (part < upload.totalChunks - 1) {
                return reply(0, "success", map("md5", upload.md5, "partNumber", part,
                        "uploadedChunks", new ArrayList<>(upload.parts.keySet())));
            }
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            for (int i = 0; i < upload.totalChunks; i++) {
                byte[] chunk = upload.parts.get(i);
                if (chunk == null) {
                    return reply(500, "chunk " + i + " is missing", null);
                }
                joined.write(chunk);
            }
            byte[] data = joined.toByteArray();
            uploads.remove(upload.token);
            if (data.length != upload.totalSize || !md5(data).equals(upload.md5)) {
                return reply(500, "MD5 check failed", null);
            }
            stored.put(upload.md5, data);
            return reply(0, "success", map("md5", upload.md5, "partNumber", part,
                    "url", url(s, upload.md5, upload.fileSuffix)));
        });

        s.on(disk + "insert", c -> {
            List<Map<String, Object>> files = files(c.user);
            int added = 0;
            for (JsonElement e : c.body.getAsJsonArray("cloudDiskUserFileList")) {
                JsonObject f = e.getAsJsonObject();
                String md5 = f.get("fileMd5").getAsString();
                if (!stored.containsKey(md5)) {
                    return reply(500, "file not uploaded", null);
                }
                files.add(0, map("id", UUID.randomUUID().toString(), "fileName", f.get("fileName").getAsString(),
                        "fileType", f.get("fileType").getAsString(), "fileUrl", f.get("fileUrl").getAsString(),
                        "fileMd5", md5, "storage", stored.get(md5).length / 1024L));
                added++;
            }
            return ok(String.valueOf(added));
        });

        s.on(disk + "pageList", c -> {
            String type = c.str("fileType");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> f : files(c.user)) {
                if (type == null || type.isEmpty() || type.equals(f.get("fileType"))) {
                    rows.add(f);
                }
            }
            JsonObject page = c.body.getAsJsonObject("pageDomain");
            int num = Math.max(1, page.get("pageNum").getAsInt());
            int size = Math.max(1, page.get("pageSize").getAsInt());
            int from = Math.min(rows.size(), (num - 1) * size);
            return ok(map("data", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size()));
        });

        s.on(disk + "deleteBatchByMD5", c -> {
            List<String> md5s = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray("fileMD5s")) {
                md5s.add(e.getAsString());
            }
            List<Map<String, Object>> files = files(c.user);
            int before = files.size();
            files.removeIf(f -> md5s.contains(f.get("fileMd5")));
            return ok(String.valueOf(before - files.size()));
        });

        s.on(device + "uploadContainerFiles", c -> {
            List<Map<String, Object>> targets = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray("ctrAliaList")) {
                Map<String, Object> found = null;
                for (Map<String, Object> d : c.user.devices) {
                    if (e.getAsString().equals(d.get("code"))) {
                        found = d;
                    }
                }
                if (found == null) {
                    return reply(500, "no such device: " + e.getAsString(), null);
                }
                targets.add(found);
            }
            for (JsonElement e : c.body.getAsJsonArray("fileInfoList")) {
                String md5 = e.getAsJsonObject().get("md5").getAsString();
                String fileName = e.getAsJsonObject().get("fileName").getAsString();
                if (files(c.user).stream().noneMatch(f -> md5.equals(f.get("fileMd5")))) {
                    return reply(500, "file not in the drive", null);
                }
                List<Object> subs = list();
                int done = 0;
                for (Map<String, Object> d : targets) {
                    boolean reached = Integer.valueOf(0).equals(d.get("deviceRunningStatus"))
                            && (Long) d.get("expiresAt") > System.currentTimeMillis();
                    done += reached ? 1 : 0;
                    subs.add(map("uuid", UUID.randomUUID().toString(), "fileName", fileName,
                            "cloudDeviceName", d.get("name"), "status", reached ? "1" : "3"));
                }
                tasks(c.user).add(0, map("uuid", UUID.randomUUID().toString(), "fileName", fileName,
                        "status", done == targets.size() ? "1" : "3", "totalNum", targets.size(), "finishNum", done,
                        "subTasks", subs));
            }
            return ok("");
        });

        s.on(device + "queryMainTaskInfoList", c -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> t : tasks(c.user)) {
                Map<String, Object> row = new HashMap<>(t);
                row.remove("subTasks");
                rows.add(row);
            }
            JsonObject page = c.body.getAsJsonObject("pageDomain");
            int num = Math.max(1, page.get("pageNum").getAsInt());
            int size = Math.max(1, page.get("pageSize").getAsInt());
            int from = Math.min(rows.size(), (num - 1) * size);
            return ok(map("data", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size()));
        });

        s.on(device + "querySubTaskInfoList", c -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray("taskUuidList")) {
                for (Map<String, Object> t : tasks(c.user)) {
                    if (e.getAsString().equals(t.get("uuid"))) {
                        rows.addAll((List<?>) t.get("subTasks"));
                    }
                }
            }
            return ok(rows);
        });
    }
}
