/*
 * Uploads a local file to the server in 5 MiB chunks and announces the finished upload through
 * EventBus. uploadFile computes the MD5 and the extension on the calling thread. On an RxJava io
 * thread it then reads the file chunk by chunk and posts each chunk as a multipart form through
 * the shared OkHttpClient. When a reply has code 0 and a non-empty url, the result bean gets the
 * name, suffix, size and getFileType code, and is posted as an upload_file_success event. A wait
 * dialog stays up until the upload finishes, stops or fails.
 */
package com.hb.cloud_phone.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hb.common.bean.UploadResultBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.net.NormalResults;
import com.hb.common.net.RetrofitManager;
import com.hb.common.util.MMKVUtil;
import com.hb.common.util.UrlEncodeUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadUtils {

    public String TAG = "UpLoadUtils";
    /**
     * Shared by all uploads. The pool keeps up to 5 idle connections alive for 5 minutes, so
     * successive chunk requests can reuse a connection.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
            .build();

    /**
     * Returns the one instance held by UploadUtilsHolder. The JVM creates it when the holder class
     * is first loaded, so no locking is needed.
     */
    public static UploadUtils getInstance() {
        return UploadUtils.UploadUtilsHolder.INSTANCE;
    }

    public static final class UploadUtilsHolder {
        public static final UploadUtils INSTANCE = new UploadUtils();
    }

    /**
     * Matches substrings and checks apk first. ".apk" gives "1", ".jpeg" gives "3", and ".pdf", an
     * empty string or null give "2". Because contains is used, ".apks" also gives "1".
     */
    public String getFileType(String fileSuffix) {
        if (!TextUtils.isEmpty(fileSuffix)) {
            if (fileSuffix.contains("apk")) {//文件类型 1-安装包 2-文件 3-图片
                return "1";
            } else if (fileSuffix.contains("png") || fileSuffix.contains("jpg") || fileSuffix.contains("jpeg") || fileSuffix.contains("webp") || fileSuffix.contains("gif")) {
                return "3";
            } else {
                return "2";
            }
        }
        return "2";
    }

    /**
     * Feeds the file to MD5 in 8 KiB reads and returns 32 lowercase hex characters. Any exception,
     * such as a missing file, returns null instead.
     */
    public String calculateMd5(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }
            fis.close();

            byte[] md5Bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : md5Bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public void uploadFile(File file) {
        // The dialog appears before the MD5 pass, which reads the whole file on the calling thread
        // before any chunk is sent.
        WaitDialog.show("");
        String httpUrl = RetrofitManager.url + "container_proxy/api/file/upload/chunk";
        String md5 = calculateMd5(file);
        String fileName = file.getName();
        String s = file.getPath();
        String fileExtension = s;
        // Keeps the path from the last dot on, dot included, so "/sdcard/a.tar.gz" gives ".gz".
        // This suffix feeds both the fileSuffix field and getFileType.
        if (fileExtension.contains(".")) {
            int lastDotIndex = fileExtension.lastIndexOf(".");
            if (lastDotIndex > 0) {
                fileExtension = fileExtension.substring(lastDotIndex);
            }
        }

        Log.e("upLoadFile", md5 + "--" + fileName + "---" + s + "---" + fileExtension);
        String finalFileExtension = fileExtension;
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            String URL = httpUrl;
            // Each request carries at most 5,242,880 bytes. The single buffer is reused for every
            // read, which works because each chunk is sent synchronously before the next read
            // overwrites it.
            int CHUNKSIZE = 1024 * 1024 * 5;
            // Parts are numbered from 0, so a 3-chunk file sends partNumber 0, 1 and 2 with
            // totalChunks 3.
            int partNumber = 0;
            // Example: a 12 MiB file gives 3 parts and a 10 MiB file 2.
            int totalChunks = (int) ((file.length() + CHUNKSIZE - 1) / CHUNKSIZE);
            long uploadedBytes = 0;
            byte[] buffer = new byte[CHUNKSIZE];
            int bytesRead;
            try (FileInputStream fis = new FileInputStream(file)) {
                // An empty file gives totalChunks 0 and no reads, so nothing is sent and no
                // success event is posted.
                while ((bytesRead = fis.read(buffer)) != -1) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), buffer, 0, bytesRead);
                    MultipartBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("md5", md5)
                            .addFormDataPart("file", fileName, requestBody)
                            .addFormDataPart("partNumber", partNumber + "")
                            .addFormDataPart("totalChunks", totalChunks + "")
                            .addFormDataPart("fileSuffix", finalFileExtension)
                            .addFormDataPart("fileName", fileName)
                            .build();
                    String encodedModel = UrlEncodeUtils.encodeURIComponent(Build.MODEL);
                    // The later post(body) replaces the earlier post(requestBody), so the
                    // multipart form is what gets sent. The headers carry the saved access token
                    // and device details.
                    Request request = new Request.Builder()
                            .url(URL)
                            .post(requestBody)
                            .header("Authorization", MMKVUtil.getString("access_token", ""))
                            .addHeader("Device-Id", MMKVUtil.getString("DeviceId", null))
                            .addHeader("Device-Name", encodedModel)
                            .addHeader("OS-Type", "Android")
                            .addHeader("OS-Version", Build.VERSION.RELEASE)
                            .addHeader("Client-Type", "Android")
                            .addHeader("Content-Type", "'multipart/form-data'")
                            .post(body)
                            .build();

                    // execute() blocks the io thread until the reply arrives, which keeps the
                    // chunks in order. try-with-resources closes each response.
                    try (Response response = httpClient.newCall(request).execute()) {
                        if (response.code() == 200) {
                            System.out.println("分块上传成功: " + uploadedBytes + "-" + (uploadedBytes + bytesRead - 1) + "---" + file.length());
                            partNumber++;
                            uploadedBytes += bytesRead;
                            double progress = (double) uploadedBytes / file.length();
                            DecimalFormat df = new DecimalFormat("#.##");

                            String string = response.body().string();
                            System.out.println("分块上传成功: " + (new Gson()).toJson(string));
                            NormalResults<UploadResultBean> resultBean = (new Gson()).fromJson(string, new UploadResultTypeToken(this).getType());
                            // Only code 0 with a non-empty url counts as finished. A 200 reply
                            // without them lets the loop send the next chunk.
                            if (resultBean.getCode() == 0 && resultBean.getData() != null && !TextUtils.isEmpty(resultBean.getData().getUrl())) {
                                WaitDialog.dismiss();
                                System.out.println("文件上传完成：---" + resultBean.getData().getUrl());
                                UploadResultBean resultBody = resultBean.getData();
                                resultBody.setFileName(fileName);
                                resultBody.setFileSuffix(finalFileExtension);
                                // Storage is in whole KiB by integer division: 12,582,912 bytes
                                // gives 12288, and a 500-byte file gives 0.
                                resultBody.setStorage(file.length()/1024);
                                resultBody.setFileType(getFileType(finalFileExtension));
                                System.out.println("上传到服务器完成--发送通知--" + resultBody.getUrl());
                                BaseEventBus baseEventBus = new BaseEventBus("upload_file_success", resultBody);
                                org.greenrobot.eventbus.EventBus.getDefault().post(baseEventBus);
                            } else if (resultBean.getCode() == 1004030000) {
                                WaitDialog.dismiss();
                                com.hjq.toast.ToastUtils.show(resultBean.getMsg());
                                break;
                            }
                        } else {
                            WaitDialog.dismiss();
                            System.out.println("分块上传失败: " + response.code() + " - " + response.message());
                            break;
                        }
                    }
                }
                if (uploadedBytes == file.length()) {
                    System.out.println("文件上传完成");
                } else {
                    System.out.println("文件上传未完成");
                }
                WaitDialog.dismiss();
            } catch (Exception e) {
                WaitDialog.dismiss();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // Never called, because the emitter emits nothing. Subscribing with this
                    // consumer is only what starts the io-thread work.
                    @Override
                    public void accept(Object o) throws Throwable {

                    }
                });
    }
}
