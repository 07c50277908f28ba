/*
 * Reads the primary clip's first item as text and passes it to onSuccess synchronously.
 * coerceToText turns non-text items such as URIs into text. A missing clip, a clip with no items
 * or empty text skips the callback without any signal.
 */
package com.hb.cloud_phone.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {
    /**
     * 读取剪切板里的文本内容
     *
     * @param context     上下文对象
     * @param onSuccess   回调函数，参数为剪切板中的文本
     */
    fun readClipboardText(context: Context, onSuccess: (String) -> Unit) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData? = clipboard.primaryClip
        if (clip != null && clip.itemCount > 0) {
            val item = clip.getItemAt(0)
            val pasteData = item.coerceToText(context).toString()
            if (pasteData.isNotEmpty()) {
                onSuccess.invoke(pasteData)
            }
        }
    }
}
