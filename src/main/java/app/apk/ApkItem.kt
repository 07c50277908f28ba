package app.apk

import android.graphics.drawable.Drawable
import java.io.File

/**
 * 扫描Apk Item
 *
 * @property filePath 文件路径
 * @property fileSuffix 文件后缀
 * @property fileLength 文件总大小
 * @property totalChunks 总分块数量
 * @property md5 MD5
 * @property name app名称
 * @property pkg app包名
 * @property size app大小
 * @property icon app图标
 * @property lastModified apk修改时间
 * @property source apk文件
 * @property type 类型
 * @property selected 已选择
 * @property isHas 当前设备有此app
 */

data class ApkItem(
    var filePath: String,// 文件路径
    var fileSuffix: String,// 文件后缀
    var fileLength: Long,// 文件总大小
    var totalChunks: Int,// 总分块数量
    var md5: String, // MD5
    val name: String, // 应用名
    val pkg: String, // 包名
    val size: String, // 格式化后的文件大小字符串
    val icon: Drawable, // 应用图标
    val lastModified: Long, // 文件最后修改时间戳
    val source: File, // 原始File对象
    val type: Int = 0, // 类型
    var selected: Boolean = false, // 是否被选中
    var isHas: Boolean = false // 当前设备有此app
)
