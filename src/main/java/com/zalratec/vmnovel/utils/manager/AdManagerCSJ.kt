/*
 * Wraps the ad SDK for the app. It starts the SDK, loads one banner express ad into a given
 * container, and keeps queues of ready ads for the reading, search and bookshelf slots. Callers
 * take from these queues through getFeedAdView, hasFeedAdView and popShuJiaListFeed, and each of
 * these starts a background refill. Because refills finish asynchronously, a take made right after
 * a refill still sees only what was already queued. Requests, shows and clicks are reported
 * through AdManager.apiAdBack with LogAdSource.CSJ.
 */
package com.zalratec.vmnovel.utils.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.AdPostion
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.LogAdSource
import com.zalratec.vmnovel.utils.LogAdType
import com.zalratec.vmnovel.utils.LogType
import com.zalratec.vmnovel.utils.LogUpUtils
import com.zalratec.vmnovel.utils.MLog

object AdManagerCSJ {
    /** 穿山甲 */
    val ttReadFeedViews = mutableListOf<View>()//穿山甲正文广告
    /**
     * Holds rendered views for READ_CHAPTER_END, filled and drained the same way as
     * ttReadFeedViews.
     */
    val ttReadFeedEndViews = mutableListOf<View>()//穿山甲章末广告
    /**
     * Receives views for SC_FEED and also for any other position passed to preLoadAdView, because
     * the else branch in onRenderSuccess catches every position that is not a reading slot.
     */
    val ttSCFeedViews = mutableListOf<View>()//穿山甲搜索条目中广告


    /**
     * Builds a new config on each call. The app id comes from the same merchant-code lookup used
     * for ad positions, keyed by AdPostion.APPID.
     */
    private fun buildConfig(): TTAdConfig =
        TTAdConfig.Builder().appId(FunUtils.getAdMerchantCodeId(AdPostion.APPID))//用户自己申请的appid，必填
            .useTextureView(true)//使用TextureView控件播放视频
            .appName(FunUtils.getResourceString(R.string.app_name))//用户自己申请的appname
            .titleBarTheme(1)//落地页主题
            .allowShowNotify(true)//是否允许sdk弹出通知
            .allowShowPageWhenScreenLock(true)//是否允许在锁屏的时候显示插屏广告
            .debug(false)//测试阶段打开，可以通过日志排查问题
            .directDownloadNetworkType(4, 3)//允许直接下载的网络状态集合
            .supportMultiProcess(false)//是否在接入的App中有多进程
            .needClearTaskReset().build()


    /**
     * 初始化穿山甲SDK
     */
    fun init() {
        // Passes the application instance, so the SDK is not tied to any single activity's
        // lifetime.
        TTAdSdk.init(XsApp.getInstance(), buildConfig())
    }


    /**
     * 穿山甲banner图
     * */
    fun loadBanner(container: ViewGroup, adPosition: String, refreshUnit: Int = 60, callback: ((isSuccess: Boolean) -> Unit)) {
        // Reports the banner request before loading starts, so the request is counted even if the
        // load or render later fails.
        AdManager.apiAdBack(adPosition, 2, adSource = LogAdSource.CSJ)
        val cid = FunUtils.getAdMerchantCodeId(adPosition)
        // Converts the screen width from pixels to dp. For example, 1080 px at density 3.0 gives
        // 360 dp, which is then the width of the ad view.
        val adWidth = ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensity()
        // The bookshelf banner asks for a 105 dp tall view with 640x320 images. Every other
        // position asks for 60 dp with 640x100 images.
        val adSlot: AdSlot = if (adPosition == AdPostion.SJ_BANNER) { //书架插屏
            AdSlot.Builder().setCodeId(cid)//穿山甲代码位id
                .setSupportDeepLink(true)//是否支持DeepLink
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(adWidth.toFloat(), 105f) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320).build()
        } else {
            AdSlot.Builder().setCodeId(cid)//广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(adWidth.toFloat(), 60f) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 100).build()
        }

        // Uses the container's context to create the loader, so the banner's views belong to the
        // screen that hosts the container.
        TTAdSdk.getAdManager().createAdNative(container.context).loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            //请求失败回调
            override fun onError(code: Int, message: String?) {
                MLog.e("============>>>pos$adPosition posId $cid  $code  $message")
                // callback can receive false from either this load error or a later render
                // failure, and it receives true only after the view has been attached.
                callback.invoke(false)
            }

            //请求广告成功后的回调
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // Treats a null or empty result as a failure, because the slot requested exactly
                // one ad.
                if ((ads == null) || (ads.size == 0)) {
                    callback.invoke(false)
                    return
                }
                val mTTAd = ads[0]

                // Sets refreshUnit as the carousel interval; it defaults to 60 when the caller
                // omits it.
                mTTAd.setSlideIntervalTime(refreshUnit)//轮播间隔时间
                mTTAd.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        // The tag marks a view once, so repeated clicks on the same view report
                        // only once. If view is null, setTag is skipped and every click is
                        // reported.
                        if (view?.getTag(R.id.tag_click) == null) {
                            view?.setTag(R.id.tag_click, 1)
                            AdManager.apiAdBack(adPosition, 1, adSource = LogAdSource.CSJ)
                        }
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        // Uses the same one-time tag guard for shows, calling apiAdBack with its
                        // default arguments.
                        if (view?.getTag(R.id.tag_show) == null) {
                            view?.setTag(R.id.tag_show, 1)
                            AdManager.apiAdBack(adPosition, adSource = LogAdSource.CSJ)

                        }
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        // Leaves the container's current content untouched when rendering fails.
                        callback.invoke(false)
                        MLog.e("============>>>渲染失败")
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        // A null view on success invokes neither branch, so callback is not called
                        // at all.
                        if (view != null) {
                            MLog.e("============>>>渲染成功 宽：$width 高：$height")
                            // Removes the previous banner before adding the new one, so the
                            // container holds only one ad view.
                            container.removeAllViews()
                            container.addView(view)
                            callback.invoke(true)
                        }
                    }
                })
                // Rendering completes asynchronously through onRenderSuccess or onRenderFail
                // above.
                mTTAd.render()
            }
        })
    }


    /**
     * Queue of native bookshelf ads. preShuJiaListFeed appends to it, and popShuJiaListFeed takes
     * from the front.
     */
    var mShuJiaList = mutableListOf<TTFeedAd>() //书架相关

    //穿山甲书架
    fun popShuJiaListFeed(): TTFeedAd? {
        // Returns null without loading anything when the bookshelf list position is not
        // configured.
        if (FunUtils.isAdPosExist(AdPostion.SJ_LIST)) {
            // Refills when 2 or fewer ads remain. For example, with 1 left the call starts a load
            // of 3 but still returns that 1, leaving the queue empty until the load arrives.
            if (mShuJiaList.size <= 2) {
                preShuJiaListFeed()
            }
            return if (mShuJiaList.size != 0) {
                mShuJiaList.removeAt(0)
            } else {
                null
            }
        } else {
            return null
        }
    }


    //预加载信息流广告
    fun preLoadAdView(context: Context, adPosition: String) {
        // Skips loading only when more than 5 views are queued. A queue at exactly 5 still loads a
        // batch of 3 and can reach 8. Positions outside these three never skip.
        if (adPosition == AdPostion.READ_CHAPTER_CENTER) {//正文广告
            if (ttReadFeedViews.size > 5) {
                return
            }
        } else if (adPosition == AdPostion.READ_CHAPTER_END) {//章末广告
            if (ttReadFeedEndViews.size > 5) {
                return
            }
        } else if (adPosition == AdPostion.SC_FEED) {//搜索结果广告
            if (ttSCFeedViews.size > 5) {
                return
            }
        }

        // The stored count under "$adPosition-2-num" in the adConfig preferences gates loading; a
        // stored 0 turns it off for this position.
        val csjNum = SPUtils.getInstance("adConfig").getInt("$adPosition-2-num")
        if (csjNum == 0){
            return
        }

        // Reports a request for 3 ads, matching setAdCount(3) below.
        AdManager.apiAdBack(adPosition, 2, 3, LogAdSource.CSJ)
        // Uses a fixed 360x280 dp size for every feed position, whatever the screen width.
        val adSlot = AdSlot.Builder()
            .setCodeId(FunUtils.getAdMerchantCodeId(adPosition))
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(360F, 280F)
            .setAdCount(3)
            .setImageAcceptedSize(640, 320)
            .build()


        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            /**
             * 失败回调
             *
             * @param code
             * @param message
             */
            override fun onError(code: Int, message: String) {
                // Errors are only logged. The pool stays as it was, and the next getFeedAdView or
                // hasFeedAdView call tries again.
                MLog.e("=============>>> 穿山甲。。。。。。adPosition=$adPosition onError $code ---> $message")
            }

            /**
             * 请求成功回调
             *
             * @param ads
             */
            override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>?) {
                if ((ads == null) || (ads.size == 0)) return
                // Each returned ad gets its own listener and is rendered separately. A view joins
                // a pool only if its render succeeds, so pool order follows render completion
                // rather than list order.
                ads.indices.forEach { i ->
                    ads[i].setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            // Unlike the banner, shows and clicks here have no tag guard, so every
                            // event is reported.
                            AdManager.apiAdBack(adPosition, 1, 1, LogAdSource.CSJ)
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            AdManager.apiAdBack(adPosition, 0, 1, LogAdSource.CSJ)
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            MLog.e("=============>>> 穿山甲。。。。。。 onRenderFail")
                        }

                        override fun onAdDismiss() {

                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            if (view != null) {
                                if (adPosition == AdPostion.READ_CHAPTER_CENTER) {
                                    ttReadFeedViews.add(view)
                                } else if (adPosition == AdPostion.READ_CHAPTER_END) {
                                    ttReadFeedEndViews.add(view)
                                } else  {
                                    ttSCFeedViews.add(view)
                                }
                            }
                        }
                    })
                    ads[i].render()
                }
            }
        })
    }

    //从预加载的广告中获取广告view,如果还没好，则取消此次展示
    fun getFeedAdView(context: Context, adPostion: String): View? {
        // Starts a refill first, but the result comes only from views already pooled, so a first
        // call with empty pools returns null. Unknown positions also return null.
        preLoadAdView(context, adPostion)//预加载更多
        var tempAdView: View? = null
        if (adPostion == AdPostion.READ_CHAPTER_CENTER) {
            if (ttReadFeedViews.size > 0) {
                tempAdView = ttReadFeedViews.removeAt(0)
            }
        } else if (adPostion == AdPostion.READ_CHAPTER_END) {
            if (ttReadFeedEndViews.size > 0) {
                tempAdView = ttReadFeedEndViews.removeAt(0)
            }
        } else if (adPostion == AdPostion.SC_FEED) {
            if (ttSCFeedViews.size > 0) {
                tempAdView = ttSCFeedViews.removeAt(0)
            }
        }
        return tempAdView
    }

    /**
     * Answers only for the two reading positions; SC_FEED and every other position return false.
     * An empty pool starts a load but still returns false on this call.
     */
    fun hasFeedAdView(adPosition: String): Boolean {
        if (adPosition == AdPostion.READ_CHAPTER_CENTER) {
            if (ttReadFeedViews.isEmpty()) {
                preLoadAdView(XsApp.getInstance(), adPosition)//预加载更多
            }
            return ttReadFeedViews.isNotEmpty()
        } else if (adPosition == AdPostion.READ_CHAPTER_END) {
            if (ttReadFeedEndViews.isEmpty()) {
                preLoadAdView(XsApp.getInstance(), adPosition)//预加载更多
            }
            return ttReadFeedEndViews.isNotEmpty()
        }

        return false
    }


    //穿山甲预加载书架信息流广告
    fun preShuJiaListFeed() {

        // Reads a fixed key rather than building one from the position as preLoadAdView does; a
        // stored 0 turns off bookshelf loading.
        val csjNum = SPUtils.getInstance("adConfig").getInt("12-2-num")
        if (csjNum == 0){
            return
        }

        // No express size is set, because these are native feed ads whose views the app lays out
        // itself.
        val adSlot = AdSlot.Builder()
            .setCodeId(FunUtils.getAdMerchantCodeId(AdPostion.SJ_LIST)) //广告位Id
            .setSupportDeepLink(true) //是否支持DeepLink
            .setImageAcceptedSize(228, 150) //图片期望宽高，单位px
            .setAdCount(3).build() //请求广告数量

        AdManager.apiAdBack(AdPostion.SJ_LIST, 2, 3, LogAdSource.CSJ)
        TTAdSdk.getAdManager().createAdNative(XsApp.getInstance())
            .loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
                //广告请求失败
                override fun onError(
                    code: Int,
                    message: String
                ) {
                    MLog.e(" =======>>> csj 书架列表12  code = " + code + " message=" + message)
                    // Logs the failed request with requestNum 3 and resultNum 0.
                    LogUpUtils.postAdInfoLog(LogType.GET, AdPostion.SJ_LIST, LogAdSource.CSJ, LogAdType.INFO, requestNum = 3, resultNum = 0)
                }

                //广告请求到位回调
                override fun onFeedAdLoad(ads: MutableList<out TTFeedAd>?) {
                    // A null list adds nothing and posts no log. Loaded ads are appended in
                    // arrival order, and this method does not cap the queue.
                    ads?.let {
                        mShuJiaList.addAll(it)
                        LogUpUtils.postAdInfoLog(LogType.GET, AdPostion.SJ_LIST, LogAdSource.CSJ, LogAdType.INFO, requestNum = 3, resultNum = it.size)
                    }
                }
            })
    }
}
