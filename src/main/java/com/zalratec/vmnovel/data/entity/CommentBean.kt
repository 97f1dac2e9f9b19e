package com.zalratec.vmnovel.data.entity

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class CommentBean(var book_id: Int = 0, var score: Int = 0, var content: String? = null)
