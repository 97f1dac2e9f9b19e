/*
 * Declares a class carrying one mutable string, video_msg, supplied at construction.
 */
package com.zalratec.vmnovel.data.entity

class ShowChapterAdEvent(
    var video_msg:String
)
