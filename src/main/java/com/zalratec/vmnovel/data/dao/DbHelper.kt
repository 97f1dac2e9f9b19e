/*
 * Creates the app's SQLite database with three per-book tables, each with book_id as its primary
 * key, and gives the DAO objects shared query, replace and delete helpers. The companion caches
 * one helper and rebuilds it whenever XsApp.getInstance() returns a different object. query always
 * orders by book_id, so any table passed to it must have that column.
 */
package com.zalratec.vmnovel.data.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.zalratec.vmnovel.XsApp

class DbHelper(context: Context) : SQLiteOpenHelper(context, "vmnovel.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE book_cache(book_id INTEGER PRIMARY KEY, size TEXT, book_name TEXT, chapter_count INTEGER)")
        db.execSQL("CREATE TABLE book_mark(book_id INTEGER PRIMARY KEY, chapter_id INTEGER, mark_desc TEXT, progress INTEGER, time INTEGER)")
        db.execSQL("CREATE TABLE read_schedule(book_id INTEGER PRIMARY KEY, chapter_id INTEGER, chapter_index INTEGER, page_pos INTEGER, time INTEGER)")
    }

    /**
     * Because the version is 1 and onUpgrade is empty, changed CREATE statements only take effect
     * where the database file does not exist yet.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private var app: Context? = null
        private var helper: DbHelper? = null

        /** The helper follows XsApp.getInstance(), so a new application instance gets its own database. */
        @Synchronized
        fun db(): SQLiteDatabase {
            val ctx = XsApp.getInstance()
            // This is an identity check. The old helper is closed before a new one is built for
            // the new context.
            if (helper == null || app !== ctx) {
                helper?.close()
                helper = DbHelper(ctx)
                app = ctx
            }
            // The lock only covers getting the handle. Callers use the returned database outside
            // it.
            return helper!!.writableDatabase
        }

        /**
         * The cursor is closed by use once every row has been copied into the list, so the row
         * function must not keep a reference to the cursor.
         */
        fun <T> query(table: String, where: String?, args: Array<String>?, row: (Cursor) -> T): MutableList<T> =
            db().query(table, null, where, args, null, null, "book_id").use { c ->
                val list = ArrayList<T>()
                while (c.moveToNext()) list.add(row(c))
                list
            }

        fun replace(table: String, values: ContentValues) {
            db().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun delete(table: String, bookId: Int) {
            db().delete(table, "book_id=?", arrayOf(bookId.toString()))
        }
    }
}
