/*
 * Hashes a string's bytes with SHA-1 and returns 40 lowercase hex characters, two per digest byte.
 */
package com.valtebex.aiyouxuan.common.device.encrypt

import java.security.MessageDigest

object Sha1Util {
    /**
     * SHA-1 摘要，小写十六进制
     */
    fun encryptToSHA(info: String): String =
        MessageDigest.getInstance("SHA-1").digest(info.toByteArray()).joinToString("") { "%02x".format(it) }
}
