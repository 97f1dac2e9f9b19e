/*
 * Runs the splash screen: it shows one splash ad, or a plain progress bar, and then moves on to
 * the home or preferences screen. initParam makes the window fullscreen and reads the push extra.
 * initData asks the view model for ad position info, after the runtime permission request on newer
 * devices. Each non-null loadAdEvent value starts the matching CSJ, GDT or API loader, or the bare
 * countdown, and then preloads feed ads for later screens. Every path ends in jump2Main. clickAd
 * is shared by the click handlers, countDown and onResume, so that a clicked ad hands the exit to
 * the moment the user returns.
 */
package com.zalratec.vmnovel.ui.activity.launch

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.annotation.MainThread
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.zalratec.vmnovel.PrefKeys
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.TextConstants
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.AdPostion
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.databinding.AtLaunchBinding
import com.zalratec.vmnovel.ui.activity.main.HomeAt
import com.zalratec.vmnovel.ui.activity.userPrefs.UserPrefsAt
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.LogAdSource
import com.zalratec.vmnovel.utils.LogAdType
import com.zalratec.vmnovel.utils.LogUpUtils
import com.zalratec.vmnovel.utils.MLog
import com.zalratec.vmnovel.utils.PermissionUtil
import com.zalratec.vmnovel.utils.imgloader.ImgLoader
import com.zalratec.vmnovel.utils.manager.AdManager
import com.zalratec.vmnovel.utils.manager.AdManagerCSJ
import com.zalratec.vmnovel.utils.manager.AdManagerGDT
import com.zalratec.vmnovel.utils.manager.PrefsManager
import me.goldze.mvvmhabit.base.BaseAt

class LaunchAt : BaseAt<AtLaunchBinding, LaunchVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_launch
    }

    /**
     * Read from the intent in initParam and passed to viewModel.initData. When it equals
     * "backToForeground", jump2Main only finishes without starting a screen, and preloadAd returns
     * at once.
     */
    private var pushExtras: String? = null

    /** 点击广告后置为 true，回到前台时直接跳转 */
    internal var clickAd = false

    override fun getPageName(): String {
        return TextConstants.splashPage
    }

    /**限制重试次数*/
    var limitGDTCount = 1

    override fun onResume() {
        super.onResume()

        // After an ad click the user is taken to the ad. countDown stops polling once clickAd is
        // set, so returning to this screen is what moves on.
        if (clickAd) {
            jump2Main()
        }
    }

    private fun jump2Main() {
        // The splash fallback and the ad callbacks may both arrive; only the first one leaves.
        if (isFinishing) return
        // For "backToForeground" the activity just finishes, which reveals whatever screen was
        // below it.
        if (pushExtras != "backToForeground") {
            if (PrefsManager.hasSetCateSex()) {
                startActivity(HomeAt::class.java)
            } else {
                // 设置爱好
                UserPrefsAt.start(this)
            }
        }
        finish()
    }

    override fun initData() {
        // Stored as 1 when notifications are enabled for the app, otherwise 0.
        BookApi.is_push = if (FunUtils.isNotificationEnabled(this)) 1 else 0
        viewModel.initData(pushExtras)

        // From API 23 the ad position request waits until the runtime permission request
        // completes. Otherwise it runs at once.
        if (Build.VERSION.SDK_INT >= 23) {
            // 申请权限
            PermissionUtil.requestRuntimePermissions(this) {
                viewModel.apiAdPosInfo()
            }
        } else {
            viewModel.apiAdPosInfo()
        }
    }

    /**
     * requestWindowFeature only works if it is called before the content view is set, so this
     * relies on initParam running before the layout is inflated.
     */
    override fun initParam() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        pushExtras=intent.getStringExtra(pushExtrasKey)
    }


    override fun initViewObservable() {
        // 设置默认频道
        if (!PrefsManager.hasSetCateSex()) {
            // Writes the default channel value 1 before any ad result arrives.
            PrefsManager.setCateSex(1)
        }

        LogUpUtils.userAction("打开APP", "用户登录", "无", "任意")


        // observeForever is not bound to the lifecycle, so every non-null value the view model
        // posts starts a load. Any source other than the three named, such as no ad, gets a 1.5 s
        // progress bar instead.
        viewModel.loadAdEvent.observeForever {
            if (it != null) {
                when (it) {
                    LogAdSource.CSJ -> {//加载穿山甲 开屏
                        MLog.e("========>>> 加载穿山甲 开屏")
                        loadCsj()
                    }
                    LogAdSource.GDT -> {//广点通 开屏
                        MLog.e("========>>> 加载广点通 开屏")
                        loadGdt()
                    }
                    LogAdSource.API -> {//API 开屏
                        MLog.e("========>>> 加载ApI 开屏")
                        loadAdApi()
                    }
                    else ->{
                        MLog.e("========>>> 无开屏广告")
                        countDown(1500, 0)
                    }
                }

                // Runs after whichever splash load was started, so slow preloads don't delay the
                // splash request.
                preloadAd()
            }

        }

    }

    override fun initVariableId(): Int {
        return 2
    }

    /**
     * API 开屏广告
     * */
    private fun loadAdApi() {
        // Nothing runs when adBean is null. Otherwise the callback gets either an ad or null.
        viewModel.adBean?.let {
            // On an ad, the image is shown, its show is reported, and the bar runs for 5 s. A
            // click sets clickAd and reports code 1. With no ad, the event is logged and only a
            // 1.5 s bar runs.
            AdManager.getApiAd(AdPostion.SPLASH.toInt(), it.sdk_id, it.tag_id) {
                if (it != null) {
                    binding.ivAd.visibility = View.VISIBLE
                    ImgLoader.loadImg(binding.ivAd, it.img_url)
                    AdManager.apiBack(it) //展示
                    binding.ivAd.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            clickAd= true
                            AdManager.apiBack(it, 1)
                        }

                    })
                    countDown(5000, 0)
                } else {
                    XsApp.getInstance().logEvent("Api开屏", viewModel.adBean?.tag_id.toString())
                    countDown(1500, 0)
                }
            }
        }
    }

    /**
     * 加载广点通 开屏广告
     * */
    private fun loadGdt() {
        // Code 2 is reported when the request starts, 1 on a click and no argument on exposure.
        // The CSJ loader uses the same pattern.
        viewModel.apiBack(2)
        // tvSkip is passed as the skip view and 3000 is the fetch timeout in ms. The app ID and
        // the splash position ID both come from FunUtils for the GDT source.
        val splashAD = SplashAD(this, binding.tvSkip, FunUtils.getAdMerchantCodeId(AdPostion.APPID, LogAdSource.GDT), FunUtils.getAdMerchantCodeId(AdPostion.SPLASH, LogAdSource.GDT), object : SplashADListener {
            override fun onADDismissed() {
                jump2Main()
            }

            override fun onADPresent() {

            }

            override fun onADClicked() {
                clickAd= true
                viewModel.apiBack(1)
            }

            /**
             * 倒计时回调
             * @param millisUntilFinished  倒计时毫秒数
             * */
            private val SKIP_FORMAT = "点击跳过 %d"
            override fun onADTick(millisUntilFinished: Long) {
                // Rounds to whole seconds. For example, 2600 ms gives 2.6, which rounds to 3 and
                // shows "点击跳过 3".
                binding.tvSkip.text = String.format(SKIP_FORMAT, Math.round(millisUntilFinished / 1000f))

            }

            override fun onADExposure() {
                // A shown ad resets the retry budget for the next failure sequence.
                limitGDTCount = 1
                viewModel.apiBack()
            }

            override fun onNoAD(error: AdError?) {
                MLog.e("========>>>${error?.errorMsg}")
                XsApp.getInstance().logEvent("开屏数据g", viewModel.adBean?.tag_id.toString() + "--3 未获取  原因：${error?.errorMsg}")
                // limitGDTCount starts at 1 and each failure increments it before retrying.
                // Failures at counts 1 to 5 retry, giving five retries, and the sixth failure
                // (count 6) leaves.
                if (limitGDTCount <= 5) {
                    limitGDTCount++
                    viewModel.fetchSplashAD()
                } else {
                    jump2Main()
                }

            }

        }, 3000)

        /**
         * 3S内开屏广告加载成功才显示
         * */
        splashAD.fetchAndShowIn(binding.adContainer)
    }

    /**
     * 加载穿山甲 开屏广告
     * */
    private fun loadCsj() {

        viewModel.apiBack(2)
        /**1.5 秒后标记仍未设置则跳转*/
        var timeout = false
        // timeout only becomes true in onSplashAdLoad with a non-null ad. If that has not happened
        // within 1500 ms, this runnable leaves, even though the SDK request allows 3000 ms.
        binding.adContainer.postDelayed(object : Runnable {
            override fun run() {
                if (!timeout) {
                    jump2Main()
                }
            }

        }, 1500)
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // The requested image size is 1080×1920 px.
        mTTAdNative.loadSplashAd(AdSlot.Builder()
                .setCodeId(FunUtils.getAdMerchantCodeId(AdPostion.SPLASH))//广告代码位ID
                .setSupportDeepLink(true)//支持深度连接跳转
                .setImageAcceptedSize(1080, 1920)//设置广告view的尺寸 单位是px
                .build(), object : TTAdNative.SplashAdListener {

            @MainThread
            override fun onError(code: Int, message: String) {
                // Leaves first and then logs the failure reason together with the tag_id.
                jump2Main()
                XsApp.getInstance().logEvent("开屏数据c", viewModel.adBean?.tag_id.toString() + "--3 未获取  原因：${message}")
                MLog.e("======>>> 加载失败：$code-->$message")
            }

            @MainThread
            override fun onTimeout() {
                jump2Main()
            }

            @MainThread
            override fun onSplashAdLoad(ad: TTSplashAd?) {
                // A null ad is handled like an error, and the fallback runnable stays armed.
                if (ad == null) {
                    jump2Main()
                    return
                }
                timeout = true
                val view: View = ad.splashView

                // Clears the container so the SDK view is its only child.
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(view)

                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {

                    override fun onAdSkip() {
                        jump2Main()
                    }

                    override fun onAdTimeOver() {
                        jump2Main()
                    }

                    override fun onAdClicked(view: View, type: Int) {
                        // The view tag marks the click as reported, so repeated click callbacks on
                        // the same view report it only once.
                        if (view.getTag(R.id.tag_click) == null) {
                            view.setTag(R.id.tag_click, LogAdType.SPLASH)
                            clickAd = true
                            viewModel.apiBack(1)
                        }
                    }

                    override fun onAdShow(view: View, type: Int) {
                        // The same tag guard applies to shows, so the exposure is reported once
                        // per view.
                        if (view.getTag(R.id.tag_show) == null) {
                            view.setTag(R.id.tag_show, LogAdType.SPLASH)
                            viewModel.apiBack()
                        }
                    }
                })
            }
        }, 3000)
    }

    /**预加载广告*/
    private fun preloadAd() {

        // Nothing is preloaded when the app is only returning to the foreground.
        if (pushExtras == "backToForeground") {
            return
        }

        // The API ad for the chapter-center slot is preloaded whether or not the daily dialog flag
        // is set.
        if (FunUtils.isAdMerchantExist(AdPostion.READ_CHAPTER_CENTER, LogAdSource.API)) {
            AdManager.preloadApiReadAd()
        }

        // The flag is stored per user ID. Once it is true, the chapter-end API ad and every GDT
        // and CSJ chapter-slot preload are skipped.
        val hasShowedDailyDialog = SPUtils.getInstance().getBoolean("readDailyRestDialog" + PrefKeys.getUserId(), false)
        if (!hasShowedDailyDialog) {
            if (FunUtils.isAdMerchantExist(AdPostion.READ_CHAPTER_END, LogAdSource.API)) {
                AdManager.preloadApiReadEndAd()
            }
            if (FunUtils.isAdMerchantExist(AdPostion.READ_CHAPTER_CENTER, LogAdSource.GDT)) {
                AdManagerGDT.preloadFeed(this, AdPostion.READ_CHAPTER_CENTER)
            }
            if (FunUtils.isAdMerchantExist(AdPostion.READ_CHAPTER_END, LogAdSource.GDT)) {
                AdManagerGDT.preloadFeed(this, AdPostion.READ_CHAPTER_END)
            }
            if (FunUtils.isAdMerchantExist(AdPostion.READ_CHAPTER_CENTER, LogAdSource.CSJ)) {
                AdManagerCSJ.preLoadAdView(this, AdPostion.READ_CHAPTER_CENTER)
            }

            if (FunUtils.isAdMerchantExist(AdPostion.READ_CHAPTER_END, LogAdSource.CSJ)) {
                AdManagerCSJ.preLoadAdView(this, AdPostion.READ_CHAPTER_END)
            }
        }

        // The SC_FEED and SJ_LIST slots are preloaded regardless of the daily dialog flag.
        if (FunUtils.isAdMerchantExist(AdPostion.SC_FEED, LogAdSource.CSJ)) {
            AdManagerCSJ.preLoadAdView(this, AdPostion.SC_FEED)
        }

        if (FunUtils.isAdMerchantExist(AdPostion.SC_FEED, LogAdSource.GDT)) {
            AdManagerGDT.preloadFeed(this, AdPostion.SC_FEED)
        }

        if (FunUtils.isAdMerchantExist(AdPostion.SJ_LIST, LogAdSource.CSJ)) {
            AdManagerCSJ.preShuJiaListFeed()
        }

        if (FunUtils.isAdMerchantExist(AdPostion.SJ_LIST, LogAdSource.GDT)) {
            AdManagerGDT.preloadFeed(this, AdPostion.SJ_LIST)
        }


    }

    /**
     * Animates skipProgress by re-posting itself every 16 ms with currentTime raised by 16. For
     * 1500 it runs at 0, 16, … 1488, then at 1504 it fills the bar and leaves. A set skipFlag ends
     * it early without filling the bar.
     */
    private fun countDown(countDownTime: Int, currentTime: Int) {
        viewModel.vmSkipVisibility.set(View.VISIBLE)

        binding.skipProgress.postDelayed(object : Runnable {
            override fun run() {
                // After an ad click the loop stops without leaving, and onResume takes over.
                if (clickAd) {
                    return
                }
                if (currentTime < countDownTime && !viewModel.skipFlag) {
                    // A fraction from 0 to 1. For example, 752 / 1500 gives about 0.50.
                    binding.skipProgress.progress = currentTime / countDownTime.toFloat()
                    countDown(countDownTime, currentTime + 16)
                } else {
                    if (!viewModel.skipFlag) {
                        binding.skipProgress.progress = 1f
                    }
                    jump2Main()
                }
            }
        }, 16)
    }

    /**
     * Back presses are ignored, so the splash can only be left through jump2Main.
     */
    override fun onBackPressed() {}

    companion object {
        const val pushExtrasKey = "push_extras"

        /**
         * Starts the splash screen with the given push extra stored under pushExtrasKey, which
         * initParam reads back.
         */
        fun start(activity: Context, pushExtras: String) {
            val intent = Intent(activity, LaunchAt::class.java)
            intent.putExtra(pushExtrasKey, pushExtras)
            activity.startActivity(intent)
        }
    }

}
