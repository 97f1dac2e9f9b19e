/*
 * Keeps one reading position per book in read_schedule, namely chapter id, chapter index, page
 * position and time, and maps each row to BookReadScheduleBean through row(). It reads and writes
 * through DbHelper.
 */
package com.zalratec.vmnovel.data.dao

import android.content.ContentValues
import android.database.Cursor
import com.zalratec.vmnovel.entity.support.BookReadScheduleBean

object BookReadScheduleDao {
    private const val T = "read_schedule"

    private fun row(c: Cursor) = BookReadScheduleBean(
        c.getInt(c.getColumnIndexOrThrow("book_id")),
        c.getInt(c.getColumnIndexOrThrow("chapter_id")),
        c.getInt(c.getColumnIndexOrThrow("chapter_index")),
        c.getInt(c.getColumnIndexOrThrow("page_pos")),
        c.getLong(c.getColumnIndexOrThrow("time")))

    /**
     * Returns null both for a null bookId and for a book that has no saved position.
     */
    fun getByBookId(bookId: Int?): BookReadScheduleBean? =
        bookId?.let { DbHelper.query(T, "book_id=?", arrayOf(it.toString()), ::row).firstOrNull() }

    fun save(bean: BookReadScheduleBean?) {
        bean ?: return
        // The replace on the primary key means each save overwrites the book's previous position
        // and does not add a history row.
        DbHelper.replace(T, ContentValues().apply {
            put("book_id", bean.bookId)
            put("chapter_id", bean.chapterId)
            put("chapter_index", bean.chapterIndex)
            put("page_pos", bean.pagePos)
            put("time", bean.time)
        })
    }

    fun delete(bookId: Int) = DbHelper.delete(T, bookId)
}
