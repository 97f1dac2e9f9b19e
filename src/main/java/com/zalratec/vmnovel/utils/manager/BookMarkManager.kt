/*
 * Forwards bookmark reads, checks, saves and removals for a book straight to BookMarkDao.
 */
package com.zalratec.vmnovel.utils.manager

import com.zalratec.vmnovel.data.dao.BookMarkDao
import com.zalratec.vmnovel.data.entity.support.BookMarkBean

object BookMarkManager {
    fun getBookMarks(bookId: Int?): List<BookMarkBean> {
        // listOf wraps the single result of BookMarkDao.get, so the list always has exactly one
        // entry.
        return listOf(BookMarkDao.get(bookId))
    }

    fun hasBookMark(bookId: Int?, desc: String?): Boolean {
        return BookMarkDao.hasBookMark(bookId, desc)
    }

    fun saveBookMark(bookMarkBean: BookMarkBean?) {
        BookMarkDao.save(bookMarkBean)
    }

    fun remove(bookId: Int) {
        BookMarkDao.remove(bookId)
    }


}
