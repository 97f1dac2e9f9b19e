/*
 * File helpers for per-book storage, recursive deletion, folder size and size display.
 */
package com.zalratec.vmnovel.utils

import com.zalratec.vmnovel.XsApp
import java.io.File
import java.io.IOException
import java.util.Locale

object FileUtils {

    fun getBookDir(bookId: Int): File = File(XsApp.getInstance().filesDir, "book/$bookId").apply { mkdirs() }

    @Throws(IOException::class)
    fun deleteFileOrDirectory(file: File) {
        if (!file.exists()) return
        // Children are deleted first because a directory must be empty before File.delete
        // succeeds; listFiles returns null for a plain file.
        file.listFiles()?.forEach { deleteFileOrDirectory(it) }
        if (!file.delete()) throw IOException("cannot delete ${file.absolutePath}")
    }

    fun getFolderSize(path: String): Long {
        val file = File(path)
        return if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it.path) } ?: 0L else file.length()
    }

    fun formatFileSizeToString(size: Long): String {
        if (size <= 0) return "0B"
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var i = 0
        // Divides by 1024 until it reaches GB; 1536 gives "1.50KB", and 2048 GB worth of bytes
        // gives "2048.00GB".
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return String.format(Locale.US, "%.2f%s", value, units[i])
    }
}
