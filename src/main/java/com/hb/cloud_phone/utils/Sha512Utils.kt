/*
 * Hashes a string's UTF-8 bytes with SHA-512 and returns 128 lowercase hex characters. Blank input
 * or a missing algorithm gives an empty string. toHexByte masks each byte to 0..255 and pads it to
 * two digits, so -1 gives ff and 10 gives 0a.
 */
package com.hb.cloud_phone.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Sha512Utils {
    private fun toHexByte(b: Byte): CharSequence {
        val i = (b.toInt() and 0xFF).toString(16)
        return if (i.length == 1) {
            "0$i"
        } else {
            i
        }
    }

    private fun toHexString(array: ByteArray): String {
        return array.joinToString(separator = "") { toHexByte(it) }
    }

    fun sha512Hex(password: String): String {
        if (password.isBlank()){
            return ""
        }
        return try {
            val algorithm: MessageDigest = MessageDigest.getInstance("SHA-512")
            val digest: ByteArray = algorithm.digest(password.toByteArray())
            toHexString(digest)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
