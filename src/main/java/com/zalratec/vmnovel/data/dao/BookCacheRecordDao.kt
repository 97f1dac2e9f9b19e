/*
 * Reads and writes rows of book_cache and maps each row to a BookCacheRecord through row(). The
 * table has book_id as its primary key, so each book has at most one row.
 */
package com.zalratec.vmnovel.data.dao

import android.content.ContentValues
import android.database.Cursor
import com.zalratec.vmnovel.data.entity.support.BookCacheRecord

object BookCacheRecordDao {
    private const val T = "book_cache"

    private fun row(c: Cursor) = BookCacheRecord(
        c.getInt(c.getColumnIndexOrThrow("book_id")),
        c.getString(c.getColumnIndexOrThrow("size")),
        c.getString(c.getColumnIndexOrThrow("book_name")),
        c.getInt(c.getColumnIndexOrThrow("chapter_count")))

    fun getAll(): MutableList<BookCacheRecord> = DbHelper.query(T, null, null, ::row)

    /**
     * A null bookId returns null without running a query, and so does a book with no row.
     */
    fun getByBookId(bookId: Int?): BookCacheRecord? =
        bookId?.let { DbHelper.query(T, "book_id=?", arrayOf(it.toString()), ::row).firstOrNull() }

    fun saveOrInsert(record: BookCacheRecord?) {
        record ?: return
        // CONFLICT_REPLACE on the primary key book_id overwrites any earlier record for the same
        // book.
        DbHelper.replace(T, ContentValues().apply {
            put("book_id", record.bookId)
            put("size", record.size)
            put("book_name", record.bookName)
            put("chapter_count", record.chapterCount)
        })
    }

    fun delete(bookId: Int) = DbHelper.delete(T, bookId)
}
