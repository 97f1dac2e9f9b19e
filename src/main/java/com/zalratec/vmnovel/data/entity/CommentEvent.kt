/*
 * Holds a single mutable CommentBean reference, which must be non-null because the type is not
 * nullable.
 */
package com.zalratec.vmnovel.data.entity

class CommentEvent(var comment: CommentBean)
