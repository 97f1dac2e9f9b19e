/*
 * Requests the server's own ads and sends ad reports. getApiAd turns the BookApi answer into an
 * AdBean, or null, for the caller. apiBack and apiAdBack send shown, clicked or requested reports
 * through report, which only logs failures. The two preload methods fill the shared lists
 * apiReadAds and apiReadEndAds, up to API_CACHE_SIZE ads each, using the tag id configured for the
 * position.
 */
package com.zalratec.vmnovel.utils.manager

import com.zalratec.vmnovel.data.entity.AdBean
import com.zalratec.vmnovel.data.entity.AdPostion
import com.zalratec.vmnovel.data.entity.ApiAdResp
import com.zalratec.vmnovel.data.entity.BaseResp
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.LogAdSource
import com.zalratec.vmnovel.utils.MLog

/** The server's own (API) ads and the ad reports. */
object AdManager {
    private const val API_CACHE_SIZE = 2

    /** API ads for the in-chapter position "3". */
    val apiReadAds = mutableListOf<AdBean>()

    /** API ads for the chapter-end position "9". */
    val apiReadEndAds = mutableListOf<AdBean>()

    /** Answers the ad, or null when there is none or the request fails. */
    fun getApiAd(type: Int, sdkId: Int, tagId: String?, callback: (AdBean?) -> Unit) {
        BookApi.getInstance().getApiAd(type, sdkId, tagId).subscribe(object : BaseSubscriber<ApiAdResp>() {
            override fun getClassType(): Class<ApiAdResp> = ApiAdResp::class.java

            override fun onFinish(success: Boolean, result: ApiAdResp?, throwable: Throwable?) {
                // A failed request, a missing body and a code that FunUtils.isSuccess rejects all
                // reach the callback as null.
                callback(if (success && result != null && FunUtils.isSuccess(result.code)) result.result else null)
            }
        })
    }

    /** click: 0 shown, 1 clicked, 2 requested. */
    fun apiBack(ad: AdBean, click: Int = 0) {
        report("apiBack", BookApi.getInstance().apiBack(ad.tag_id, ad.sdk_id, click))
    }

    /** type: 0 shown, 1 clicked, 2 requested; count ads; adSource the merchant's sdk_id. */
    fun apiAdBack(pos: String, type: Int = 0, count: Int = 1, adSource: String) {
        report("apiAdBack", BookApi.getInstance().apiAdBack(pos, type, count, adSource))
    }

    fun preloadApiReadAd() = preloadApi(AdPostion.READ_CHAPTER_CENTER, apiReadAds)

    fun preloadApiReadEndAd() = preloadApi(AdPostion.READ_CHAPTER_END, apiReadEndAds)

    private fun preloadApi(pos: String, cache: MutableList<AdBean>) {
        // The size is checked here and again in the callback, so answers from overlapping requests
        // cannot push a list past API_CACHE_SIZE. With one ad cached a request is still made; with
        // two cached, none is made.
        if (cache.size >= API_CACHE_SIZE) return
        // Without a configured ad bean for the position, no request is made.
        val bean = FunUtils.getAdBean(pos) ?: return
        // The position string also serves as the numeric ad type: "3" gives type 3. The sdk id
        // comes from LogAdSource.API, which is 6.
        getApiAd(pos.toInt(), LogAdSource.API.toInt(), bean.tag_id) { ad ->
            if (ad != null && cache.size < API_CACHE_SIZE) cache.add(ad)
        }
    }

    private fun report(what: String, call: io.reactivex.Observable<String>) {
        call.subscribe(object : BaseSubscriber<BaseResp>() {
            override fun getClassType(): Class<BaseResp> = BaseResp::class.java

            override fun onFail(reason: String) {
                MLog.e("$what not sent: $reason")
            }
        })
    }
}
