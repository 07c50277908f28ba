/*
 * Downloads a file with HTTP GET on a background thread into an "app" folder under the app's
 * external Downloads directory, and reports throttled percentage progress and the outcome to a
 * listener. onData stores the listener, wraps a new DownloadThread in a DownloadController and
 * starts it. stop and cancelDownload go through that controller: its flag is checked before each
 * read, and its cancel also interrupts the thread. The downloading flag stays true from onData
 * until run finishes, and stop cancels only while it is set.
 */
package com.hb.cloud_phone.utils

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ProgressBar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * One instance per process, obtained through getInstance; the context passed on the first call is
 * kept for every later download.
 */
class MyDownloader private constructor(private val context: Context): StatusListener {
    var downloadListener: UploadListener?=null
    var progressBar: ProgressBar? = null
    @Volatile
    private var downloading= false
    private var stopped=false
    private var controller: DownloadController? = null

    companion object  {
        @Volatile
        private var instance: MyDownloader? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked check skip the lock once
         * the instance exists, and the second check inside the lock stops two threads from each
         * creating one.
         */
        fun getInstance(context: Context): MyDownloader {
            if (instance==null){
                synchronized(this){
                    if (instance==null){
                        instance= MyDownloader(context)
                    }
                }
            }
            return instance!!
        }
    }


    override fun onData(
        url: String,
        currentByteSize: Long,
        apkFullName: String,
        apkMd5: String,
        listener: UploadListener
    ) {
        downloadListener=listener
        val downloadThread= DownloadThread(url, currentByteSize, apkFullName)
        // Replacing controller means later stop or cancelDownload calls reach only this newest
        // thread.
        controller= DownloadController(downloadThread)
        downloading=true
        downloadThread.start()
    }

    override fun stop() {
        this.stopped=true
        // 停止下载线程
        if (downloading) {
            controller?.cancel()
        }
    }

    inner class DownloadController(private val downloadThread: DownloadThread) {
        @Volatile
        var isCancelled = false
            private set

        fun cancel() {
            isCancelled = true
            downloadThread.interrupt()
        }
    }

    inner class DownloadThread(private val url:String, private val expectedSize: Long,private  val apkFullName:String): Thread() {
        // 控制进度更新频率
        private val minIntervalMs = 100L // 最小更新间隔100ms
        private var lastUpdateTime = 0L

        /**
         * Posts at most one update per 100 ms to the main thread, where the progress bar and
         * listener are touched; for example, 2048 of 8192 bytes gives 25. A non-positive total,
         * such as an unknown content length, posts nothing.
         */
        fun updateProgress(downloaded: Long, total: Long) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastUpdateTime >= minIntervalMs) {
                lastUpdateTime = currentTime
                if (total <= 0) return
                val progress = (downloaded * 100 / total).toInt()
                Handler(Looper.getMainLooper()).post {
                    progressBar?.progress = progress
                    downloadListener?.onProgress(progress)
                }
            }
        }

        @Throws(IOException::class)
        fun download() {
            // Captured once, so the read loop and the final outcome check test the same controller
            // even if cancelDownload later clears the field.
            val ctl = controller
            val urlObj = URL(url)
            val conn = urlObj.openConnection() as HttpURLConnection
            conn.setRequestMethod("GET")
            val code = conn.getResponseCode()
            if (code == 200) {
                val bytes = ByteArray(4096)
                val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"app")
                // 如果目录不存在则创建目录
                if (!dir.exists()) {
                    dir.mkdirs()
                } else {
                    // 清除目录下的所有文件
                    dir.listFiles()?.forEach { file ->
                        file?.delete()
                    }
                }

                val apkFile = File(dir, apkFullName)
                // Compares canonical paths to reject names that resolve outside the folder, such
                // as "../x.apk"; the trailing separator also stops a sibling folder such as "app2"
                // from passing the prefix test.
                if (!apkFile.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                    conn.disconnect()
                    throw IOException("Invalid file name: $apkFullName")
                }
                val fos = FileOutputStream(apkFile)
                var hasRead: Int = 0
                var totalRead = 0L

                try {
                    //读完后关闭流
                    conn.inputStream.use { stream ->
                        while (ctl?.isCancelled != true && (stream.read(bytes).also { hasRead = it }) != -1) {
                            fos.write(bytes, 0, hasRead)
                            totalRead += hasRead
                            updateProgress(totalRead, conn.contentLengthLong)
                        }
                    }

                    fos.flush()
                } finally {
                    fos.close()
                    conn.disconnect()
                }


                when {
                    // A cancelled download only logs: neither onSuccess nor onError is called, and
                    // the partly written file stays in the folder.
                    ctl!=null && ctl.isCancelled -> {
                        Log.e("MyDownloader", "onDownloadFail")
                    }
                    else ->
                        downloadListener?.onSuccess(apkFullName)
                }
            }else{
                Log.e("MyDownloader", "onDownloadFail")
                downloadListener?.onError(IOException("HTTP $code"))
            }

        }

        override fun run() {
            downloading=true
            try {
                download()
            } catch (e: IOException) {
                e.printStackTrace()
                when {
                    // An IOException raised after cancellation is dropped without notifying the
                    // listener.
                    controller!=null && controller!!.isCancelled -> {
                    }
                    else -> {
                        Log.e("MyDownloader", "onDownloadFail")
                        downloadListener?.onError(e)
                    }
                }

            } finally {
                downloading=false
            }
        }


    }

    /**
     * Cancels the running thread and drops both the controller and the listener, so a download
     * that finishes afterwards reports to no one.
     */
    fun cancelDownload() {
        controller?.cancel()
        controller = null
        downloadListener=null
    }
}
