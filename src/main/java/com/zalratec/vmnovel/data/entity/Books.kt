package com.zalratec.vmnovel.data.entity

/**
 * Only a holder for the nested Book type; it has no members.
 */
class Books {
    /**
     * has_new == 1 marks a shelf book with chapters the reader has not seen.
     */
    data class Book(
        var book_id: Int = 0,
        var book_name: String? = null,
        var author: String? = null,
        var cover: String? = null,
        var intro: String? = null,
        var has_new: Int = 0
    )
}
