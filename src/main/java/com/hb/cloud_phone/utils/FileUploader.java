/*
 * Uploads a file to a server in fixed-size chunks sent as multipart POST requests, and announces
 * success through EventBus. uploadFile reads the file through one FileChannel and sends every
 * chunk except the last in parallel on a six-thread pool. It waits for all of them, then sends the
 * last chunk on an RxJava io thread; only that last response body goes to handleUploadResponse.
 * Each chunk goes through uploadChunkWithRetry, which calls sendChunk up to three times with
 * growing delays. The singleton's pool and the shared OkHttpClient stay alive until shutdown is
 * called.
 */
package com.hb.cloud_phone.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.bean.AddImageBean;
import com.hb.common.bean.UploadResultBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.net.NormalResults;
import com.hb.common.util.MMKVUtil;
import com.hb.common.util.UrlEncodeUtils;
import com.hb.select_file.bean.SelectFileInfo;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.apk.ApkItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

//文件上传工具类
public class FileUploader {
    /**
     * Caps how many chunks are in flight at once, since the fixed pool never grows beyond this
     * many threads.
     */
    public static final int MAX_UPLOAD_THREADS = 6;
    public static final int MAX_FILE_SIZE = 10 * 1024 * 1024;
    /**
     * Chunk offsets are the index times this value, so the caller's totalChunks must be derived
     * with the same size. For example, a 12 MB file gives chunks of 5, 5 and 2 MB.
     */
    public static final int CHUNK_SIZE = 5 * 1024 * 1024; // 5MB 分块大小
    public static final int CONNECT_TIMEOUT_SECONDS = 60;
    public static final int READ_TIMEOUT_SECONDS = 600; // 10分钟读取超时
    public static final int WRITE_TIMEOUT_SECONDS = 600; // 10分钟写入超时
    public static final int MAX_RETRIES = 3; // 最大重试次数
    /**
     * Delay before the second attempt, doubled before the third, so a chunk that fails three times
     * waits 1 s and then 2 s.
     */
    public static final long RETRY_BASE_DELAY_MS = 1000; // 基础延迟1秒
    public final String TAG = "MyUpLoadUtils";
    /**
     * Shared by every chunk request. The long read and write timeouts give a 5 MB part time to go
     * through, and the pool keeps up to five idle connections for five minutes.
     */
    public static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectionPool(new ConnectionPool(5, 5, TimeUnit.MINUTES))
            .build();

    /**
     * The holder class is loaded on the first getInstance call, which is when the executor is
     * created.
     */
    public static final class UploaderHolder {
        public static final FileUploader INSTANCE = new FileUploader();
    }

    /**
     * Runs the parallel chunk tasks. Its threads outlive single uploads, so they are only stopped
     * by shutdown.
     */
    public final ExecutorService uploadExecutor;

    public static FileUploader getInstance() {
        return UploaderHolder.INSTANCE;
    }

    public FileUploader() {
        this.uploadExecutor = Executors.newFixedThreadPool(MAX_UPLOAD_THREADS);
    }

    /**
     * Picks the unit from the base-1024 logarithm. For 1536 bytes, log10(1536)/log10(1024) is
     * about 1.06, so digitGroups is 1 and the result is "1.5KB".
     */
    public final String formatFileSize(long bytes) {
        if (bytes <= 0) return "0B";
        final String[] units = {"B", "KB", "MB", "GB"};
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#")
                .format(bytes / Math.pow(1024, digitGroups))
                + units[digitGroups];
    }

    /**
     * Keeps the leading dot and returns empty when the dot is the first or last character. For
     * example, ".gitignore" and "a." both give "", while "photo.tar.gz" gives ".gz".
     */
    public final String getFileExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) return "";
        int dotIndex = fileName.lastIndexOf('.');
        return (dotIndex > 0 && dotIndex < fileName.length() - 1) ?
                fileName.substring(dotIndex) : "";
    }

    //根据文件后缀返回文件类型
    public String resolveFileType(String fileSuffix) {
        // Matching is by substring after lower-casing. Anything containing apk is "1", common
        // image suffixes are "3", and everything else, including null or empty, is "2".
        String type = "2";
        if (!TextUtils.isEmpty(fileSuffix)) {
            fileSuffix = fileSuffix.toLowerCase();
            if (fileSuffix.contains("apk")) {
                type = "1";
            } else if (fileSuffix.contains("png") || fileSuffix.contains("jpg") ||
                    fileSuffix.contains("jpeg") || fileSuffix.contains("webp") ||
                    fileSuffix.contains("gif")) {
                type = "3";
            }
        }
        return type;
    }



  /**
   * Parses the final chunk's JSON reply. On code 0 with data present, it fills in name, suffix,
   * size and type code, then posts the event chosen by type (1 app, 2 file, 3 image); any other
   * type posts nothing. Every other reply throws an IOException, which uploadFile turns into an
   * error toast.
   */
  public final void handleUploadResponse(String body, String fileName,
                                      String fileSuffix, long fileLength, int type)
            throws IOException {
      if (body == null) throw new IOException("空响应体");

      NormalResults<UploadResultBean> results = new Gson().fromJson(body,
              new TypeToken<NormalResults<UploadResultBean>>() {}.getType());
      if (results == null) throw new IOException("响应解析失败");
      Log.e("dbg","body:"+body.toString());
      if (results.getCode() == 0 && results.getData() != null) {
          UploadResultBean data = results.getData();
          Log.e(TAG, "上传结果data:" + com.blankj.utilcode.util.GsonUtils.toJson(data).toString());
          data.setFileName(fileName);
          data.setFileSuffix(fileSuffix);
          // Integer division truncates, so 1536 bytes is stored as 1 KB.
          data.setStorage(fileLength / 1024); // KB
          data.setFileType(resolveFileType(fileSuffix));

          if (type == 1) {
              org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEventBus("upload_app_success", data));
          } else if (type == 2) {
              org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEventBus("upload_file_success", data));
          } else if (type == 3) {
              org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEventBus("upload_image_success", data));
          }
      } else {
          // For code 1004030000 the exception carries the server message alone. Any other failure
          // code gets a prefix, plus a fallback text when the message is null.
          if (results.getCode() != 1004030000) {
              Log.e("dbg","66:"+results.getCode()+results.getMsg());

              throw new IOException("服务端合并失败: " +
                      (results.getMsg() != null ? results.getMsg() : "未知错误"));
          } else {
              throw new IOException(results.getMsg());
          }

      }
  }

    /**
     * Reads from an absolute position, so parallel tasks can share one channel without moving its
     * position. The buffer is capped at the bytes left after the offset, so index 2 of a 12 MB
     * file holds only 2 MB even with bufferSize 5 MB.
     */
    public final byte[] readChunk(FileChannel fileChannel, int chunkIndex, int bufferSize)
            throws IOException {
        long offset = (long) chunkIndex * CHUNK_SIZE;
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(bufferSize,
                fileChannel.size() - offset)); // 防止读取超出文件大小

        // A positional read may fill only part of the buffer, so reading repeats at the advanced
        // offset until the buffer is full.
        while (buffer.hasRemaining()) {
            fileChannel.read(buffer, offset + buffer.position());
        }

        buffer.flip();
        byte[] chunk = new byte[buffer.limit()];
        buffer.get(chunk);
        return chunk;
    }

    /**
     * 关闭上传线程池
     */
    public void shutdown() {
        // Waits up to five seconds for running chunk tasks before interrupting them. An interrupt
        // during that wait also forces shutdownNow and restores the caller's interrupt flag.
        if (uploadExecutor != null && !uploadExecutor.isShutdown()) {
            uploadExecutor.shutdown();
            try {
                if (!uploadExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
                    uploadExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                uploadExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }
    /**
     * totalChunks must be at least 1 and must agree with fileLength and CHUNK_SIZE, and type
     * selects the success event. The method returns at once: the work runs on an RxJava io thread,
     * and failures are shown as a toast on the main thread.
     */
    public void uploadFile(int type, String MD5, String name, File file, String fileSuffix, long fileLength, int totalChunks, String url, String authToken) {

        WaitDialog.show("准备上传");
        // Shared by the parallel tasks, so an atomic counter keeps every increment. With four
        // chunks, the second task to finish shows 2*100/4 = 50%.
        final AtomicInteger uploadProgress = new AtomicInteger(0);

        Log.d(TAG, url +
                "开始上传: " +
                name +
                " 大小: " + formatFileSize(fileLength) +
                " 分块数: " + totalChunks+"fileLength"+fileLength);

        // 创建Observable
        Observable<Void> uploadObservable = Observable.create(emitter -> {
            // The channel stays open until after the join and the last chunk, so the parallel
            // tasks can read from it throughout.
            try (FileInputStream fis = new FileInputStream(file);
                 FileChannel channel = fis.getChannel()) {

                // 并行上传前N-1个分块
                List<CompletableFuture<Void>> futures = new ArrayList<>();
                for (int i = 0; i < totalChunks - 1; i++) {
                    final int chunkIndex = i;
                    final FileChannel finalChannel = channel;

                    // Checked exceptions are wrapped because runAsync takes a Runnable. The
                    // wrapped failure comes out of join below and is caught by the outer catch.
                    CompletableFuture<Void> future = CompletableFuture.runAsync(() -> {
                        try {
                            byte[] chunk = readChunk(finalChannel, chunkIndex, CHUNK_SIZE);
                            uploadChunkWithRetry(authToken, fileLength, url, MD5, name,
                                    fileSuffix, chunk, chunkIndex, totalChunks);

                            int progress = uploadProgress.incrementAndGet() * 100 / totalChunks;
                            WaitDialog.show(progress + "%");
                            Log.d(TAG, "分块["+ chunkIndex + "]上传完成, 分块大小：" + chunk.length+"总进度: " +
                                    progress  + "%");
                        } catch (Exception e) {
                            throw new RuntimeException("分块["+ chunkIndex + "]上传失败: " + e.getMessage(), e);
                        }
                    }, uploadExecutor);

                    futures.add(future);
                }

                // 等待所有分块上传完成
                CompletableFuture<Void> allOf = CompletableFuture.allOf(
                        futures.toArray(new CompletableFuture[0])
                );
                // If any earlier chunk fails, join throws here and the last chunk is never sent.
                allOf.join(); // 阻塞等待所有任务完成

                // 处理最后一个分块
                Log.d(TAG, "开始上传最后分块: " + (totalChunks - 1));
                // Remainder after the full chunks. A 12 MB file in three chunks gives 12 MB minus
                // 10 MB, so the last chunk is 2 MB.
                int lastChunkSize = (int) (fileLength - (long) CHUNK_SIZE * (totalChunks - 1));
                byte[] lastChunk = readChunk(channel, totalChunks - 1, lastChunkSize);
                Log.d(TAG, "最后分块大小: " + lastChunk.length);
                String body = uploadChunkWithRetry(authToken, fileLength, url, MD5, name,
                        fileSuffix, lastChunk, totalChunks - 1, totalChunks);

                uploadProgress.incrementAndGet();
                Log.d(TAG, "最后分块上传完成, 总进度: 100%");

                // Passes file.length() rather than fileLength, so the stored size comes from the
                // file on disk.
                handleUploadResponse(body, name, fileSuffix, file.length(),type);
                Log.d(TAG, "文件上传成功: " + name);

            } catch (Exception e) {
                emitter.onError(new IOException("上传流程失败: " + e.getMessage(), e));
            }finally {
                // Runs on both success and failure, so the waiting dialog never stays up after the
                // flow ends.
                WaitDialog.dismiss();
            }
        });

        // 订阅和线程调度
        uploadObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> { }, e -> {
                    // 错误处理
                    com.hjq.toast.ToastUtils.show("上传失败: " + e.getMessage());
                    Log.e(TAG, "上传错误", e);
                });
    }
    // 上传图片文件
    public void uploadImage(AddImageBean addImageBean, String url, String authToken) {
        // Type code 3 makes handleUploadResponse post upload_image_success.
        uploadFile(3, addImageBean.getMd5(), addImageBean.getName(), new File(addImageBean.getPath()), addImageBean.getFileSuffix(), addImageBean.getFileLength(), addImageBean.getTotalChunks(), url, authToken);
    }

    // 上传本地文件
    public void uploadSelectedFile(SelectFileInfo info, String url, String authToken) {
        // Type code 2 makes handleUploadResponse post upload_file_success.
        uploadFile(2, info.getMd5(), info.getName(), new File(info.getPath()), info.getFileSuffix(), info.getFileLength(), info.getTotalChunks(), url, authToken);
    }

    // 上传app文件
    public void uploadAppFile(ApkItem info, String url, String authToken) {
        // Type code 1 makes handleUploadResponse post upload_app_success. The file is the item's
        // source rather than a path string.
        uploadFile(1, info.getMd5(), info.getName(), info.getSource(), info.getFileSuffix(), info.getFileLength(), info.getTotalChunks(), url, authToken);
    }


    /**
     * Builds one multipart POST with the chunk bytes as the file part. The form also carries the
     * zero-based partNumber, the chunk count, the whole-file MD5, the total size and the name. The
     * caller must close the returned Response; uploadChunkWithRetry does this with
     * try-with-resources.
     */
    public final Response sendChunk(String authToken, Long fileLength, String finalUrl, String md5, String name, String fileSuffix, byte[] chunk, int chunkIndex, int totalChunks) throws IOException {

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/octet-stream"),
                chunk
        );

        final RequestBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", authToken)
                .addFormDataPart("totalSize", String.valueOf(fileLength))
                .addFormDataPart("md5", md5)
                .addFormDataPart("file", name, requestBody)
                .addFormDataPart("partNumber", String.valueOf(chunkIndex))
                .addFormDataPart("totalChunks", String.valueOf(totalChunks))
                .addFormDataPart("fileSuffix", fileSuffix)
                .addFormDataPart("fileName", name)
                .build();
        // The model name is URL-encoded because OkHttp rejects non-ASCII header values.
        String deviceModel = UrlEncodeUtils.encodeURIComponent(Build.MODEL);
        // Authorization and Device-Id are read from MMKV and fall back to empty strings when
        // absent. Device-Id is whatever DeviceInfo.getDeviceId last stored.
        final Request request = new Request.Builder()
                .url(finalUrl)
                .post(multipartBody)
                .header("Authorization", MMKVUtil.getString("access_token", ""))
                .addHeader("tenant", "T-DEMO")
                .addHeader("Device-Id", MMKVUtil.getString("DeviceId", ""))
                .addHeader("Device-Name", deviceModel)
                .addHeader("OS-Type", "Android")
                .addHeader("OS-Version", Build.VERSION.RELEASE)
                .addHeader("Client-Type", "Android")
                .addHeader("Content-Type", "multipart/form-data")
                .build();
        return HTTP_CLIENT.newCall(request).execute();
    }

    /**
     * 带重试机制的分块上传
     */
    public final String uploadChunkWithRetry(String authToken,Long fileLength, String finalUrl, String md5, String name, String fileSuffix, byte[] chunk, int chunkIndex, int totalChunks) throws IOException {
        // Holds the most recent failure, so the final exception carries it as its cause.
        IOException lastException = null;

        // Non-2xx replies are thrown inside the try, so they are retried like network errors. The
        // response is closed before the next attempt.
        for (int retry = 0; retry < MAX_RETRIES; retry++) {
            try (Response response = sendChunk(authToken,fileLength, finalUrl, md5, name, fileSuffix, chunk,
                    chunkIndex, totalChunks)) {
                if (response.isSuccessful()) {
                    // The body is read fully into a string before the try-with-resources block
                    // closes the response.
                    return response.body().string();
                } else {
                    throw new IOException("HTTP " + response.code() + ": " + response.message());
                }
            } catch (IOException e) {
                lastException = e;
                Log.w(TAG, String.format("分块[%d]上传失败 (尝试 %d/%d): %s",
                        chunkIndex, retry + 1, MAX_RETRIES, e.getMessage()));

                if (retry < MAX_RETRIES - 1) {
                    try {
                        // 指数退避
                        long delay = RETRY_BASE_DELAY_MS * (1 << retry);
                        Thread.sleep(delay);
                    } catch (InterruptedException ie) {
                        // Restoring the interrupt flag lets the pool or Rx thread see the
                        // interruption after the IOException ends the upload.
                        Thread.currentThread().interrupt();
                        throw new IOException("重试被中断", ie);
                    }
                }
            }
        }

        throw new IOException(String.format("分块[%d]上传失败，已达最大重试次数", chunkIndex),
                lastException);
    }

}
