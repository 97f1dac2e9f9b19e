/*
 * Two BaseInfoDg dialogs that share a hint and a submit label but differ in title and body.
 */
package com.zalratec.vmnovel.ui.activity.feedback

import android.content.Context
import com.zalratec.vmnovel.ui.dialog.BaseInfoDg

/**
 * Each entry becomes one line, so mapOf("a" to "1") gives a：1.
 */
class BookFeedbackDg(context: Context, bookMap: Map<String, String>) : BaseInfoDg(context, "书籍反馈",
    bookMap.entries.joinToString("\n") { "${it.key}：${it.value}" }, hint = "请描述遇到的问题", sure = "提交")

class FeedbackDg(context: Context, bookId: Int, chapterId: Int) : BaseInfoDg(context, "问题反馈",
    "书籍ID：$bookId    章节ID：$chapterId", hint = "请描述遇到的问题", sure = "提交")
