/*
 * Deletes only regular files; directories and missing paths return false.
 */
package com.valtebex.library_base.util

import java.io.File

object FileUtils {
    fun deleteFile(path: String): Boolean = File(path).let { it.isFile && it.delete() }
}
