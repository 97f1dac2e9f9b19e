/*
 * Reading-position record; every property has a default, so a no-argument constructor exists.
 */
package com.zalratec.vmnovel.entity.support

data class BookReadScheduleBean(
    var bookId: Int = 0,
    var chapterId: Int = 0,
    var chapterIndex: Int = 0,
    var pagePos: Int = 0,
    var time: Long = 0
)
