package com.zalratec.vmnovel.data.entity.support

data class BookCacheRecord(
    var bookId: Int = 0,
    var size: String? = null,
    var bookName: String? = null,
    var chapterCount: Int = 0
)
