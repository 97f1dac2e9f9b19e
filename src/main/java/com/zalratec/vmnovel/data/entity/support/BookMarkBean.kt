package com.zalratec.vmnovel.data.entity.support

data class BookMarkBean(
    var bookId: Int = 0,
    var chapterId: Int = 0,
    var desc: String? = null,
    var progress: Int = 0,
    var time: Long = 0
)
