/*
 * Checks the local stores for cached books, bookmarks and reading progress. Each test saves
 * through a manager and reads back, and the last test checks the answers for a book that was never
 * stored.
 */
package com.zalratec.vmnovel.utils.manager

import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.support.BookCacheRecord
import com.zalratec.vmnovel.data.entity.support.BookMarkBean
import com.zalratec.vmnovel.entity.support.BookReadScheduleBean
import com.zalratec.vmnovel.utils.FileUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    @Test fun cachedBooksListedWithFolderSizeAndDeleted() {
        BookCacheRecordManager.saveOrInsert(BookCacheRecord(1, null, "甲书", 3))
        BookCacheRecordManager.saveOrInsert(BookCacheRecord(2, null, "乙书", 5))
        // Book 1's folder gets 2048 bytes plus 1 MiB in a subfolder, 1,050,624 bytes in all, which
        // is listed as 1.00MB, so the size counts nested files. Book 2 has no files and shows 0B.
        File(FileUtils.getBookDir(1), "1.txt").writeBytes(ByteArray(2048))
        File(FileUtils.getBookDir(1), "vol").mkdirs()
        File(FileUtils.getBookDir(1), "vol/2.txt").writeBytes(ByteArray(1024 * 1024))
        assertEquals(listOf(BookCacheRecord(1, "1.00MB", "甲书", 3), BookCacheRecord(2, "0B", "乙书", 5)),
            BookCacheRecordManager.getBookCacheInfos())

        // Deleting drops both the record and the whole book/1 folder under filesDir, nested files
        // included.
        BookCacheRecordManager.deleteCachedBook(1)
        assertNull(BookCacheRecordManager.getByBookId(1))
        assertFalse(File(XsApp.getInstance().filesDir, "book/1").exists())
        assertEquals(listOf(2), BookCacheRecordManager.getBookCacheInfos().map { it.bookId })
    }

    @Test fun bookmarkSavedFoundListedRemoved() {
        val mark = BookMarkBean(4, 12, "第十二章 初见", 30, 1000L)
        BookMarkManager.saveBookMark(mark)
        // A bookmark is matched by both book id and chapter title, so another title or another
        // book gives false.
        assertTrue(BookMarkManager.hasBookMark(4, "第十二章 初见"))
        assertFalse(BookMarkManager.hasBookMark(4, "第一章") || BookMarkManager.hasBookMark(5, "第十二章 初见"))
        assertEquals(listOf(mark), BookMarkManager.getBookMarks(4))
        BookMarkManager.remove(4)
        assertFalse(BookMarkManager.hasBookMark(4, "第十二章 初见"))
    }

    @Test fun readProgressSavedReadDeleted() {
        BookReadScheduleManager.saveReadProgress(BookReadScheduleBean(4, 12, 11, 300, 5L))
        val later = BookReadScheduleBean(4, 13, 12, 40, 6L)
        // A second save for the same book replaces the first, so reading back gives the later
        // progress.
        BookReadScheduleManager.saveReadProgress(later)
        assertEquals(later, BookReadScheduleManager.getByBookId(4))
        BookReadScheduleManager.deleteCachedBook(4)
        assertNull(BookReadScheduleManager.getByBookId(4))
    }

    @Test fun unknownBook() {
        // This expects an empty list, so it relies on no records carrying over from the other
        // tests.
        assertEquals(emptyList<BookCacheRecord>(), BookCacheRecordManager.getBookCacheInfos())
        assertNull(BookCacheRecordManager.getByBookId(99) ?: BookCacheRecordManager.getByBookId(null))
        assertNull(BookReadScheduleManager.getByBookId(99) ?: BookReadScheduleManager.getByBookId(null))
        // An unknown book's bookmark list is not empty; it holds one BookMarkBean built from the
        // id alone.
        assertEquals(listOf(BookMarkBean(99)), BookMarkManager.getBookMarks(99))
        assertFalse(BookMarkManager.hasBookMark(99, "x") || BookMarkManager.hasBookMark(null, null))
        // Deleting or removing what was never stored must not throw.
        BookCacheRecordManager.deleteCachedBook(99)
        BookReadScheduleManager.deleteCachedBook(99)
        BookMarkManager.remove(99)
    }
}
