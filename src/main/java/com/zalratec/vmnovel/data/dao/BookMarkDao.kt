/*
 * Stores bookmarks in the book_mark table, keyed by book_id, and maps rows to BookMarkBean through
 * row(). All database work goes through DbHelper.
 */
package com.zalratec.vmnovel.data.dao

import android.content.ContentValues
import android.database.Cursor
import com.zalratec.vmnovel.data.entity.support.BookMarkBean

/** One bookmark per book: saving replaces the book's earlier mark. */
object BookMarkDao {
    private const val T = "book_mark"

    private fun row(c: Cursor) = BookMarkBean(
        c.getInt(c.getColumnIndexOrThrow("book_id")),
        c.getInt(c.getColumnIndexOrThrow("chapter_id")),
        c.getString(c.getColumnIndexOrThrow("mark_desc")),
        c.getInt(c.getColumnIndexOrThrow("progress")),
        c.getLong(c.getColumnIndexOrThrow("time")))

    /** A book without a mark gives an empty bean (its bookId, desc null, time 0). */
    fun get(bookId: Int?): BookMarkBean =
        bookId?.let { DbHelper.query(T, "book_id=?", arrayOf(it.toString()), ::row).firstOrNull() }
            ?: BookMarkBean(bookId ?: 0)

    /**
     * The row lambda maps each match to Unit, so only whether the list is empty matters. A null
     * bookId or desc returns false without running a query, and desc must match mark_desc exactly.
     */
    fun hasBookMark(bookId: Int?, desc: String?): Boolean =
        bookId != null && desc != null &&
            DbHelper.query(T, "book_id=? AND mark_desc=?", arrayOf(bookId.toString(), desc)) { }.isNotEmpty()

    fun save(bean: BookMarkBean?) {
        bean ?: return
        // desc is written to mark_desc, which is the column that hasBookMark compares against. A
        // replace on book_id drops the book's earlier mark.
        DbHelper.replace(T, ContentValues().apply {
            put("book_id", bean.bookId)
            put("chapter_id", bean.chapterId)
            put("mark_desc", bean.desc)
            put("progress", bean.progress)
            put("time", bean.time)
        })
    }

    fun remove(bookId: Int) = DbHelper.delete(T, bookId)
}
