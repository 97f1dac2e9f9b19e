/*
 * Keeps cached-book records and their on-disk folders in step: deleting drops the stored record
 * and then the book's folder, and listing adds each folder's current size to its record.
 */
package com.zalratec.vmnovel.utils.manager

import com.zalratec.vmnovel.data.dao.BookCacheRecordDao
import com.zalratec.vmnovel.data.entity.support.BookCacheRecord
import com.zalratec.vmnovel.utils.FileUtils

import java.io.IOException

object BookCacheRecordManager {
    fun deleteCachedBook(bookId: Int) {
        try {
            // The record goes first; an IOException from either call is only printed, and one
            // thrown here skips the folder removal.
            BookCacheRecordDao.delete(bookId)
            FileUtils.deleteFileOrDirectory(FileUtils.getBookDir(bookId))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(Exception::class)
    fun getBookCacheInfos(): List<BookCacheRecord> {
        val all = BookCacheRecordDao.getAll()
        for (record in all) {
            val folder = FileUtils.getBookDir(record.bookId)
            // Size is read from disk on every call and set on the returned records only; nothing
            // here saves it.
            record.size = FileUtils.formatFileSizeToString(FileUtils.getFolderSize(folder.absolutePath))
        }
        return all
    }

    fun saveOrInsert(bookCacheRecord: BookCacheRecord?) {
        BookCacheRecordDao.saveOrInsert(bookCacheRecord)
    }

    fun getByBookId(bookId: Int?): BookCacheRecord? {
        return BookCacheRecordDao.getByBookId(bookId)
    }

}
