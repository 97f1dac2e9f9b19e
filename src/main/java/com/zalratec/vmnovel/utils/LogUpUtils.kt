/*
 * Sends log events to the server without waiting for them. Each public method builds a flat string
 * map whose "type" key names the event, and post hands that map to BookApi.postLog. The answer is
 * watched only for failure, which goes to MLog with the event's type. LogType, LogAdSource and
 * LogAdType hold the string values that callers pass as an ad log's type, source and ad type.
 */
package com.zalratec.vmnovel.utils

import com.zalratec.vmnovel.data.entity.BaseResp
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber

object LogType {
    const val GET = "get"
    const val SHOW = "show"
    const val CLICK = "click"
}

/** The ad merchant as the server numbers it (sdk_id). */
object LogAdSource {
    const val CSJ = "2"
    const val GDT = "3"
    const val API = "6"
}

object LogAdType {
    const val INFO = "info"
    const val VIDEO = "video"
    const val SPLASH = "splash"
    const val BANNER = "banner"
}

class LogUpUtils {
    companion object Factory {
        fun userAction(action: String, category: String, label: String, value: String) {
            post(hashMapOf("type" to "user_action", "action" to action, "category" to category, "label" to label, "value" to value))
        }

        /**
         * Every number is sent as a decimal string. bookId defaults to 0, so an ad log made
         * outside a book reports book_id "0".
         */
        fun postAdInfoLog(type: String, pos: String, source: String, adType: String, bookId: Int = 0, requestNum: Int, resultNum: Int) {
            post(hashMapOf("type" to type, "pos" to pos, "ad_source" to source, "ad_type" to adType, "book_id" to bookId.toString(),
                "request_num" to requestNum.toString(), "result_num" to resultNum.toString()))
        }

        private fun post(map: HashMap<String, String>) {
            BookApi.getInstance().postLog(map).subscribe(object : BaseSubscriber<BaseResp>() {
                override fun getClassType(): Class<BaseResp> = BaseResp::class.java

                override fun onFail(reason: String) {
                    MLog.e("log ${map["type"]} not sent: $reason")
                }
            })
        }
    }
}
