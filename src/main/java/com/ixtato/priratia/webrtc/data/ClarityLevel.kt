package com.ixtato.priratia.webrtc.data

/**
 * 视频/画面质量档位枚举。
 *
 * - [level]：档位编号（1最低，4最高）
 * - [label]：中文标签
 */
enum class ClarityLevel(val level: Int, val label: String) {
    /** 流畅（1档） */
    SMOOTH(1, "流畅"),
    /** 标清（2档） */
    AUTO(2, "标清"),
    /** 高清（3档） */
    HIGH(3, "高清"),
    /** 超清（4档） */
    SUPER(4, "超清");

    companion object {
        /**
         * 通过数字档位获取对应枚举。
         * @param level 档位编号（1-4）
         * @return 对应 ClarityLevel 或 null（未命中）
         */
        fun fromLevel(level: Int): ClarityLevel? {
            // Returns null for any level other than 1 to 4, and values() builds a new array on
            // each call.
            return values().find { it.level == level }
        }
    }
}
