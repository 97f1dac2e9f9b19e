/*
 * Shows a full-screen rewarded video ad for one in-app entry point, then acts on the result once
 * the screen closes. The launcher passes an entry key ("from") and a book id. initDatas maps the
 * key to an ad position and looks up that position's ad config. It then loads the ad through one
 * of two SDKs, chosen by the config's sdk_id, and shows the ad as soon as it loads. SDK callbacks
 * update shared flags: isLoadingAd blocks the back key until a close, error or completion clears
 * it, rewarded records whether the reward was granted, and loadCount lets some failures retry
 * once. All follow-up work runs in onDestroy, which, depending on the entry key, requests free
 * reading time, posts an EventBus event or stores a preference flag.
 */
package com.zalratec.vmnovel.ui.activity.videoad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.zalratec.vmnovel.BaseActivity
import com.zalratec.vmnovel.PrefKeys
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.TextConstants
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.AdBean
import com.zalratec.vmnovel.data.entity.AdBeanRefreshEvent
import com.zalratec.vmnovel.data.entity.AdInfoResp
import com.zalratec.vmnovel.data.entity.AdPostion
import com.zalratec.vmnovel.data.entity.FreeTimeResp
import com.zalratec.vmnovel.data.entity.ListenBookEvent
import com.zalratec.vmnovel.data.entity.ReLoadChapterEvent
import com.zalratec.vmnovel.data.entity.RetroactiveEvent
import com.zalratec.vmnovel.data.entity.RewardVideoEvent
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.LogAdSource
import com.zalratec.vmnovel.utils.LogAdType
import com.zalratec.vmnovel.utils.LogType
import com.zalratec.vmnovel.utils.LogUpUtils
import com.zalratec.vmnovel.utils.MLog
import com.zalratec.vmnovel.utils.manager.AdManager
import org.greenrobot.eventbus.EventBus

class RewardVideoActivity : BaseActivity() {
    /**
     * Holds the loaded CSJ ad only between onRewardVideoAdLoad and the showRewardVideoAd call, and
     * is set back to null right after showing.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Entry key read from the launch intent; it picks the ad position, the CSJ code id and the
     * onDestroy follow-up, and a null or unknown key falls back to READ_FREE_AD with no follow-up
     * event.
     */
    private var from: String? = null
    /**
     * Defaults to 0 when the extra is missing and is only passed to the CSJ ad logging calls.
     */
    private var bookId: Int = 0
    /**
     * Keeps the "downloading" message to one log per active download stretch; onIdle resets it.
     */
    private var hasShowDownloadActive = false
    /** Set once the ad SDK reports the reward, so free time is asked for only after a watched video. */
    private var rewarded = false

    /**
     * Filled in by initDatas, which finishes the activity before any ad request when no bean
     * exists, so the later adBean!! uses in load and callback code rely on that early exit.
     */
    var adBean: AdBean? = null

    companion object {
        /**
         * Callers pass one of the keys matched in getAdPosition, for example "sign" or
         * "chapterShow"; bookId only feeds the ad logs.
         */
        fun start(context: Context, from: String, bookId: Int) {
            val intent = Intent(context, RewardVideoActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("bookId", bookId)
            context.startActivity(intent)
        }
    }

    /**
     * Translates the entry key into an ad position constant: "sign" gives VIDEO_SIGN, and null or
     * any unlisted key gives READ_FREE_AD.
     */
    private fun getAdPosition(): String {
        when(from) {
            "withdraw" -> return AdPostion.VIDEO_FULI
            "sign" -> return AdPostion.VIDEO_SIGN
            "freeAd" -> return AdPostion.READ_FREE_AD
            "readRest" -> return AdPostion.VIDEO_READ_FREE_ADD
            "listenBook" -> return AdPostion.LISTEN_AD
            "sjVideo" -> return AdPostion.SJ_ADD_VIDEO
            "chapterShow" -> return AdPostion.VIDEO_CHAPTER_SHOW
            "chapterCache" -> return AdPostion.CACHE_AD
        }

        return AdPostion.READ_FREE_AD
    }

    /**
     * Called only from onDestroy, and only for "freeAd" or "withdraw" after the reward was
     * granted; it asks the server for free reading time.
     */
    private fun postVideoFreeAd() {
        BookApi.getInstance().postVideoFreeTime().subscribe(object : BaseSubscriber<FreeTimeResp>() {
            override fun getClassType(): Class<FreeTimeResp> {
                return FreeTimeResp::class.java
            }

            override fun onSuccess(freeTimeResp: FreeTimeResp) {
                super.onSuccess(freeTimeResp)
                // A non-success code is ignored: no free time is stored, the ad config is not
                // refreshed and no RewardVideoEvent is posted.
                if (FunUtils.isSuccess(freeTimeResp.code)) {
                    XsApp.getInstance().timeFreeNum(freeTimeResp.result!!.free_expire)
                    // Refreshes the cached ad config once free time has been granted, before
                    // listeners are told through RewardVideoEvent.
                    getAd()
                    EventBus.getDefault().post(RewardVideoEvent(true))
                }
            }
        })
    }

    override fun initDatas() {
        // Error callbacks also re-enter initDatas, so the first entry leaves loadCount at 1 and a
        // retry leaves it at 2, after which those callbacks finish instead of retrying. A retry
        // repeats every step here, including the toasts.
        loadCount++
        from = intent.getStringExtra("from")
        bookId = intent.getIntExtra("bookId", 0)
        if (from == "listenBook") ToastUtils.showShort("即将开启听书模式")

        // A position with no configured ad bean ends the screen at once, before any SDK is
        // touched.
        adBean = FunUtils.getAdBean(getAdPosition())
        if (adBean == null) {
            finish()
            return
        }

        // sdk_id is compared as a string against each SDK constant; if it matches neither, no ad
        // is requested.
        if (adBean?.sdk_id.toString() == LogAdSource.GDT) {

            MLog.e("=============>>>> 加载广点通广告")
            loadGdt()

        } else if (adBean?.sdk_id.toString() == LogAdSource.CSJ) {

            MLog.e("=============>>>> 加载穿山甲广告")
            initCsjAd()

        }

        // 提示还需观看几次视频可全天阅读无广告
        if (from == "chapterShow") {
            // Sums, across every SDK configured for the chapter-show position, how many videos are
            // still stored as needed.
            val bean = XsApp.getInstance().adConfig[AdPostion.VIDEO_CHAPTER_SHOW]
            bean?.sdk_list?.let {
                var videosLeft = 0
                for (i in it.indices) {
                    // Because let is inline, this return leaves initDatas itself, so a single
                    // entry with num -1 suppresses the whole hint.
                    if (it[i].num == -1) {// num 为 -1 时不提示
                        return
                    }
                    // Example: two SDK entries whose stored counts are 2 and 1 make the toast say
                    // 3 more videos.
                    videosLeft += SPUtils.getInstance("adConfig").getInt("16-" + it[i].sdk_id + "-num")
                }
                ToastUtils.showShort("再观看" + videosLeft + "次视频\n" + "全天阅读无广告")
            }

        }
    }

    /**
     * Initialised to 0 when the activity is constructed, before initDatas first increments it.
     */
    var loadCount = 0

    /**
     * Android rejects requestWindowFeature once content has been set, so the no-title and
     * full-screen setup runs before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 全屏无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        super.onCreate(savedInstanceState)
    }
    /**
     * Kept in a field so the onADLoad callback can call showAD on the same instance that loaded.
     */
    var rewardVideoGdt: RewardVideoAD? = null
    private fun loadGdt() {

        // Reports the load attempt to AdManager with argument 2; onADShow reports with no second
        // argument and onADClick with 1.
        AdManager.apiBack(adBean!!, 2)
        // 激励视频广告生命周期回调接口
        rewardVideoGdt = RewardVideoAD(this, FunUtils.getAdMerchantCodeId(AdPostion.APPID, LogAdSource.GDT), FunUtils.getAdMerchantCodeId(getAdPosition(), LogAdSource.GDT), object : RewardVideoADListener {
            override fun onVideoCached() {
                MLog.e("==========>>> onVideoCached")
            }

            /**
             * 广告页面展示
             */
            override fun onADExpose() {
                MLog.e("==========>>> onADExpose")
            }

            override fun onReward() {
                MLog.e("==========>>> onReward")
                rewarded = true
            }

            override fun onADShow() {
                AdManager.apiBack(adBean!!)
                MLog.e("==========>>> onADShow")
            }

            override fun onADLoad() {

                MLog.e("==========>>> onADLoad")
                // Shows the ad the moment it loads, so there is no separate show step.
                rewardVideoGdt?.showAD()
            }

            override fun onVideoComplete() {
                MLog.e("==========>>> onVideoComplete")
            }

            override fun onADClick() {
                AdManager.apiBack(adBean!!, 1)
                MLog.e("==========>>> onADClick")
            }

            override fun onADClose() {
                MLog.e("==========>>> onADClose")
                // Clearing isLoadingAd re-enables back navigation; finish leads to onDestroy,
                // which reads rewarded.
                isLoadingAd = false
                finish()
            }

            override fun onError(adError: AdError?) {
                MLog.e("==========>>> onError  ${adError?.errorCode} ${adError?.errorMsg} ")
                isLoadingAd = false
                // On the first attempt this reloads through initDatas; on the second (loadCount 2)
                // it gives up and closes.
                if (loadCount > 1) {
                    finish()
                } else {
                    initDatas()
                }
            }
        })
        // Called only after the listener is attached; the outcome arrives through the callbacks
        // above.
        rewardVideoGdt?.loadAD()
    }

    /**
     * While isLoadingAd is true, the back press is dropped, so the user cannot leave during load
     * or playback.
     */
    override fun onBackPressed() {
        if (!isLoadingAd) super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key so it never reaches the default handling while an
        // ad is loading.
        return if (keyCode == KeyEvent.KEYCODE_BACK && isLoadingAd) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化穿山甲广告
     */
    private fun initCsjAd() {
        // Each branch resolves to the same position as getAdPosition, so every key, including
        // unknown ones, ends up loading that position's code id.
        when (from) {
            "freeAd" -> loadCsjAd(FunUtils.getAdMerchantCodeId(AdPostion.READ_FREE_AD), 1)
            "withdraw" -> loadCsjAd(FunUtils.getAdMerchantCodeId(AdPostion.VIDEO_FULI), 1)
            "sign" -> loadCsjAd(FunUtils.getAdMerchantCodeId(AdPostion.VIDEO_SIGN), 1)
            "readRest" -> loadCsjAd(FunUtils.getAdMerchantCodeId(AdPostion.VIDEO_READ_FREE_ADD), 1)
            "listenBook" -> loadCsjAd(FunUtils.getAdMerchantCodeId(AdPostion.LISTEN_AD), 1)
            "sjVideo" -> loadCsjAd(FunUtils.getAdMerchantCodeId(AdPostion.SJ_ADD_VIDEO), 1)
            "chapterShow" -> loadCsjAd(FunUtils.getAdMerchantCodeId(AdPostion.VIDEO_CHAPTER_SHOW), 1)
            "chapterCache" -> loadCsjAd(FunUtils.getAdMerchantCodeId(AdPostion.CACHE_AD), 1)
            else -> loadCsjAd(FunUtils.getAdMerchantCodeId(getAdPosition()), 1)
        }
    }

    /**
     * Starts true, so back is blocked from creation until a callback clears it.
     */
    var isLoadingAd = true

    /**
     * 加载穿山甲广告
     */
    private fun loadCsjAd(codeId: String, screenOrien: Int) {

        AdManager.apiBack(adBean!!, 2)

        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(screenOrien) //期望视频的播放方向
                .build()

        // Loads asynchronously; the ad is shown from onRewardVideoAdLoad, not here.
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(adSlot,
                object : TTAdNative.RewardVideoAdListener {
                    override fun onError(code: Int, message: String) {
                        MLog.e("onError =====>>> $code + $message")
                        LogUpUtils.Factory.postAdInfoLog(LogType.GET, getAdPosition(), LogAdSource.CSJ, LogAdType.VIDEO, bookId, 1, 0)
                        isLoadingAd = false
                        // Unlike the GDT error path, a CSJ load error closes the screen without a
                        // retry.
                        finish()
                    }

                    override fun onRewardVideoCached() {
                        MLog.e("rewardVideoAd video cached")
                    }

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                        MLog.e("rewardVideoAd loaded")
                        LogUpUtils.Factory.postAdInfoLog(LogType.GET, getAdPosition(), LogAdSource.CSJ, LogAdType.VIDEO, bookId, 1, 1)
                        rewardVideoAd = ad
                        // Both listeners are attached before showRewardVideoAd, so no playback or
                        // download event is missed.
                        rewardVideoAd!!.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                            // 激励视频出错回调
                            override fun onVideoError() {
                                MLog.e("rewardVideoAd error")
                                isLoadingAd = false
                                // Same single-retry rule as the GDT onError path, driven by
                                // loadCount.
                                if (loadCount > 1) {
                                    finish()
                                } else {
                                    initDatas()
                                }
                            }

                            // 广告展示回调
                            override fun onAdShow() {
                                MLog.e("rewardVideoAd show")
                                LogUpUtils.Factory.postAdInfoLog(LogType.SHOW, getAdPosition(), LogAdSource.CSJ, LogAdType.VIDEO, bookId, 1, 1)
                                AdManager.apiBack(adBean!!)
                            }

                            override fun onVideoComplete() {
                                MLog.e("rewardVideoAd complete")
                                // Back navigation is allowed again once playback completes, even
                                // before the ad is closed.
                                isLoadingAd = false
                            }

                            // 视频广告播放完毕并获得奖励，验证
                            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String) {
                                MLog.e("verify:${rewardVerify} amount:${rewardAmount} name:${rewardName}")
                                // Takes the SDK's verdict, so a failed verification leaves
                                // rewarded false and skips the free-time request.
                                rewarded = rewardVerify
                            }

                            // 跳过视频回调
                            override fun onSkippedVideo() {
                                MLog.e("=========>>>")
                            }
                            // 结束页点击回调
                            override fun onAdVideoBarClick() {
                                MLog.e("rewardVideoAd bar click")
                                LogUpUtils.Factory.postAdInfoLog(LogType.CLICK, getAdPosition(), LogAdSource.CSJ, LogAdType.VIDEO, bookId, 1, 1)
                                AdManager.apiBack(adBean!!, 1)
                            }

                            // 广告关闭回调
                            override fun onAdClose() {
                                MLog.e("rewardVideoAd ic_close")
                                // Closing the ad ends the screen, and onDestroy then runs the
                                // follow-up for the entry key.
                                finish()
                            }
                        })

                        //激励视频与下载弹窗的交互监听
                        rewardVideoAd!!.setDownloadListener(object : TTAppDownloadListener {
                            override fun onIdle() {
                                hasShowDownloadActive = false
                            }

                            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                                if (!hasShowDownloadActive) {
                                    hasShowDownloadActive = true
                                    MLog.e("下载中，点击下载区域暂停", 1)
                                }
                            }

                            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                                MLog.e("下载暂停，点击下载区域继续", 1)
                            }

                            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                                MLog.e("下载失败，点击下载区域重新下载", 1)
                            }

                            override fun onInstalled(fileName: String, appName: String) {
                                MLog.e("安装完成，点击下载区域打开", 1)
                            }

                            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                                MLog.e("下载失败，点击下载区域重新下载", 1)
                            }
                        })
                        rewardVideoAd!!.showRewardVideoAd(this@RewardVideoActivity)
                        // Only the local reference is dropped after showing; the ad keeps running
                        // and its callbacks stay active.
                        rewardVideoAd = null
                    }
                })
    }

    /**
     * Fetches the ad configuration and lets AdInfoCallback replace the app-wide copy.
     */
    fun getAd() {
        BookApi.getInstance().getAdInfo().subscribe(AdInfoCallback())
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ad_container
    }

    override fun getPageName(): String {
        return "激励视频页"
    }

    override fun configViews() {
    }

    override fun onDestroy() {
        // The tracking event is sent on every close, whatever the entry key or reward outcome.
        XsApp.getInstance().trackEvent(TextConstants.videoAd, TextConstants.adRewardVideo)
        if (from == "freeAd" || from == "withdraw") {
            // Only these two keys depend on rewarded; "listenBook", "sign" and "readRest" post
            // their follow-up whether or not the reward was granted.
            if (rewarded) postVideoFreeAd()
        } else if (from == "listenBook") {
            EventBus.getDefault().post(ListenBookEvent())
        } else if (from == "sign") {
            EventBus.getDefault().post(RetroactiveEvent())
        } else if (from == "readRest") {
            // The flag is stored per user id, so each signed-in user gets a separate entry.
            val key = "readDailyRestDialog" + PrefKeys.getUserId()
            SPUtils.getInstance().put(key, true)
            EventBus.getDefault().post(ReLoadChapterEvent())
        }
        super.onDestroy()
    }

    /**
     * A nested class, not an inner one, so it keeps no reference to the activity while the request
     * is in flight.
     */
    class AdInfoCallback : BaseSubscriber<AdInfoResp>() {
        override fun getClassType(): Class<AdInfoResp> {
            return AdInfoResp::class.java
        }

        override fun onSuccess(t: AdInfoResp) {
            // A failed code leaves the existing adConfig unchanged and posts no refresh event.
            if (FunUtils.isSuccess(t.code)) {
                XsApp.getInstance().adConfig = t.result
                EventBus.getDefault().post(AdBeanRefreshEvent())
            }
        }

    }
}
