/*
 * Saves a Bitmap as a JPEG in the shared DCIM folder and makes it visible in the gallery.
 * saveBitmap chooses a path by SDK level. On Android 10 (Q) and later it inserts a MediaStore row
 * marked IS_PENDING and writes through the content resolver; before that it writes a File in the
 * public DCIM directory. Both paths return an ImageOutput holding the stream plus the Uri or the
 * File. finishOutput publishes that output, and deleteOutput removes it after a failed write. One
 * shared instance is reached through gallery and is created on first access via GalleryHolder.
 */
package com.hb.cloud_phone.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.hb.cloud_phone.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files

class GalleryImageSaver {
    companion object {
        /**
         * Used both as the MediaStore RELATIVE_PATH and as the public directory name, so both
         * paths write into the same top-level DCIM folder.
         */
        val DCIM_DIR = Environment.DIRECTORY_DCIM
        const val MIME_JPEG: String = "image/jpeg"
        const val JPEG_QUALITY = 100

        @JvmStatic
        val gallery: GalleryImageSaver
            get() {
                return GalleryHolder.instance
            }

        /**
         * The scan callback shows the saved toast when the scanner finishes. On the File path,
         * saveBitmap's own toast is therefore followed by this one.
         */
        fun scanImageFile(context: Context, imageFile: File) {
            MediaScannerConnection.scanFile(
                context,
                arrayOf<String>(imageFile.getAbsolutePath()),
                arrayOf<String?>(MIME_JPEG)
            ) { _: String?, _: Uri? ->
                com.hjq.toast.ToastUtils.show(context.getString(R.string.the_image_has_been_saved_to_the_album))
            }
            EditText(context.getApplicationContext()).setOnEditorActionListener(TextView.OnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
                false
            })
        }
    }

    /**
     * Each constructor sets the stream and one of uri or file, and the other stays null.
     * deleteOutput and finishOutput branch on which one is set.
     */
    class ImageOutput {
        var stream: OutputStream?
        var uri: Uri? = null
        var file: File? = null

        constructor(stream: OutputStream?, uri: Uri?) {
            this.stream = stream
            this.uri = uri
        }

        constructor(stream: OutputStream?, file: File?) {
            this.stream = stream
            this.file = file
        }
    }

    private fun showToast(context: Context, message: String) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Used on versions before Android 10. An existing file with the same name is deleted first, so
     * the new image replaces it. If the directory cannot be created or the old file cannot be
     * deleted, a toast is shown and null is returned, and saveBitmap then stops.
     * Files.newOutputStream can throw IOException, which saveBitmap catches while its output is
     * still null.
     */
    private fun createFileOutput(context: Context, fileName: String): ImageOutput? {
        val dcimDir = Environment.getExternalStoragePublicDirectory(DCIM_DIR)
        if (!dcimDir.exists()) {
            if (!dcimDir.mkdirs()) {
                showToast(context, "保存失败：无法创建相册目录")
                return null
            }
        }

        val imageFile = File(dcimDir, fileName)
        if (imageFile.exists()) {
            if (!imageFile.delete()) {
                showToast(context, "保存失败：同名图片已存在")
                return null
            }
        }

        return ImageOutput(Files.newOutputStream(imageFile.toPath()), imageFile)
    }

    /**
     * IS_PENDING 1 keeps the new row hidden from other apps until finishOutput sets it to 0.
     * RELATIVE_PATH and IS_PENDING exist only from Android 10, which is why saveBitmap calls this
     * only on Q and later.
     */
    private fun createMediaStoreOutput(context: Context, fileName: String): ImageOutput? {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, DCIM_DIR)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, MIME_JPEG)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)

        val resolver = context.getContentResolver()
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (imageUri == null) {
            showToast(context, "保存失败：无法创建图片")
            return null
        }
        // openOutputStream can return null, and saveBitmap then returns without writing.
        return ImageOutput(resolver.openOutputStream(imageUri), imageUri)
    }

    /**
     * A null output, such as after an IOException thrown before any output was created, does
     * nothing. On Q and later with a Uri, the MediaStore row is deleted. Otherwise an existing
     * file is deleted and the result is only logged.
     */
    private fun deleteOutput(context: Context, output: ImageOutput?) {
        if (output != null) {
            // 检查设备版本，如果是 Android 10 (API 级别 29) 及以上，使用 MediaStore API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && output.uri != null) {
                val resolver = context.getContentResolver()
                resolver.delete(output.uri!!, null, null)
                return
            }
            if (output.file != null) {
                if (output.file!!.exists()) {
                    if (output.file?.delete() == true) {
                        // 文件删除成功
                        Log.d("FileOps", "File deleted successfully.")
                    } else {
                        // 文件删除失败
                        Log.e("FileOps", "Failed to delete the file.")
                    }
                }
            }
        }
    }

    /**
     * Only one branch acts for a given output, since a Uri output has no file and a File output
     * has no Uri.
     */
    private fun finishOutput(context: Context, output: ImageOutput) {
        // 检查设备版本，如果是 Android 10 (API 级别 29) 及以上，使用 MediaStore API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (output.uri != null) {
                val resolver = context.getContentResolver()
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(output.uri!!, values, null, null)
            }
        }

        if (output.file != null) {
            scanImageFile(context, output.file!!)
        }
    }

    /**
     * This always writes DCIM/image.jpg, overwriting the previous image. An IOException is shown
     * as a failed save, and nothing is scanned.
     */
    fun saveBitmapToDcim(context: Context, bitmap: Bitmap) {
        // Unlike saveBitmap, this writes through a File on every SDK level and leaves any partly
        // written file in place on failure.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "image.jpg"
        )
        try {
            val outputStream: OutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            scanImageFile(context, file)
        } catch (e: IOException) {
            showToast(context, "保存失败：" + e.message)
        }
    }

    /**
     * The order matters: the output is created, the bitmap is compressed into its stream, then
     * finishOutput publishes it and a toast confirms. A false result from compress deletes the
     * partial output. An IOException from any step shows its message and also deletes whatever
     * output exists.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String) {
        var output: ImageOutput? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                output = createMediaStoreOutput(context, fileName)
            } else {
                output = createFileOutput(context, fileName)
            }
            if (output == null) return
            if (output.stream == null) return
            // use closes the stream on every exit, including the early return after a failed
            // compress.
            output.stream!!.use { stream ->
                val success = bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    JPEG_QUALITY,
                    stream
                )
                if (!success) {
                    showToast(context, "保存失败：图片压缩失败")
                    deleteOutput(context, output)
                    return
                }
                finishOutput(context, output)
                showToast(context, "图片已保存到相册")
            }
        } catch (e: IOException) {
            showToast(
                context,
                "保存失败：" + e.message
            )
            deleteOutput(context, output)
        }
    }

    /**
     * Kotlin initializes this object on first access, so the instance is created lazily and only
     * once.
     */
    private object GalleryHolder {
        val instance = GalleryImageSaver()
    }
}
