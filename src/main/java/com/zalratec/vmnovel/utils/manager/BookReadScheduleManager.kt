/*
 * Forwards reading-progress lookups, saves and deletions for a book to BookReadScheduleDao.
 */
package com.zalratec.vmnovel.utils.manager

import com.zalratec.vmnovel.data.dao.BookReadScheduleDao
import com.zalratec.vmnovel.entity.support.BookReadScheduleBean

import java.io.IOException

object BookReadScheduleManager {
    fun deleteCachedBook(bookId: Int) {
        try {
            // An IOException here is printed and swallowed, so the caller is not told if the
            // progress record was not removed.
            BookReadScheduleDao.delete(bookId)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getByBookId(bookId: Int?): BookReadScheduleBean? {
        return BookReadScheduleDao.getByBookId(bookId)
    }

    fun saveReadProgress(bookReadScheduleBean: BookReadScheduleBean?) {
        BookReadScheduleDao.save(bookReadScheduleBean)
    }

}
