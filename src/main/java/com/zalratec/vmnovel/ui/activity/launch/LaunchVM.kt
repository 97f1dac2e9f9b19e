/*
 * Drives the launch screen: it fetches configuration and chooses which splash ad to show, and the
 * screen observes the result. initData either refetches the splash ad after a return to the
 * foreground or runs the cold-start setup and requests the SDK config. apiAdPosInfo fetches ad
 * placements from the server and makes sure fetchSplashAD runs once per call path, either before
 * the request or after it finishes. fetchSplashAD sets the skip-view visibility and posts the ad
 * source through loadAdEvent. adBean and skipFlag hold per-launch state that apiBack and the skip
 * binding use.
 */
package com.zalratec.vmnovel.ui.activity.launch

import android.app.Application
import android.databinding.ObservableInt
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.AdBean
import com.zalratec.vmnovel.data.entity.AdInfoResp
import com.zalratec.vmnovel.data.entity.AdPostion
import com.zalratec.vmnovel.data.entity.SdkConfigResp
import com.zalratec.vmnovel.data.network.BaseRepository
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber
import com.zalratec.vmnovel.ui.activity.push.PushManager
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.LogAdSource
import com.zalratec.vmnovel.utils.manager.AdManager
import com.zalratec.vmnovel.utils.manager.PrefsManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

class LaunchVM(application: Application) : BaseViewModel<BaseRepository>(application) {
    var skipFlag = false
    /**
     * Holds the splash ad picked by the most recent fetchSplashAD; while it is null, apiBack does
     * nothing.
     */
    var adBean: AdBean? = null
    var tvSkipVisibility = ObservableInt()
    var vmSkipVisibility = ObservableInt()
    internal var loadAdEvent = SingleLiveEvent<String>()

    fun initData(pushExtras: String?) {
        // Both skip views start hidden on either path; fetchSplashAD later decides whether the
        // text skip view is shown.
        tvSkipVisibility.set(View.GONE)
        vmSkipVisibility.set(View.GONE)
        if (pushExtras == "backToForeground") {//回到前台
            fetchSplashAD()
        } else {
            // On a cold start, the ad config stored by an earlier successful apiAdPosInfo is put
            // into the app at once, so ad lookups work before the network replies.
            val adConfig = PrefsManager.getAdConfig()
            if (adConfig != null) {
                XsApp.getInstance().adConfig = adConfig.result
            }
            ToastUtils.setGravity(Gravity.CENTER, 0, 0)
            SPUtils.getInstance().put("cacheTask", false)
            PushManager.init()
            apiSdkConfig()
        }
    }

    fun fetchSplashAD() {
        adBean = FunUtils.getAdBean(AdPostion.SPLASH)
        // With no splash bean, -1 is passed as the SDK id, so the merchant lookup gets a value
        // that no bean supplied.
        val adMerchant = FunUtils.getAdMerchant(adBean?.sdk_id ?: -1)
        if (adMerchant == LogAdSource.GDT) {
            tvSkipVisibility.set(View.VISIBLE)
        } else {
            tvSkipVisibility.set(View.GONE)
        }
        vmSkipVisibility.set(View.GONE)
        // Setting this value notifies the observing screen, which loads the ad from the returned
        // source.
        loadAdEvent.value = adMerchant
    }

    override fun onCreate() {
        super.onCreate()
        XsApp.getInstance().source("启动页")
    }

    fun apiAdPosInfo(reloadData: Boolean = false) {
        // When the interval check is false, the cached config is used at once: the splash ad is
        // fetched first and the method then calls itself with reloadData true. The config is
        // refreshed in the background, and because isTime stays false in that call, its callbacks
        // do not fetch the splash ad a second time.
        var isTime = PrefsManager.isAdTimeInterval()
        if (!isTime && !reloadData) {
            fetchSplashAD()
            apiAdPosInfo(true)
        } else {
            BookApi.getInstance().adInfo.subscribe(object : BaseSubscriber<AdInfoResp>() {
                override fun onSuccess(it: AdInfoResp) {
                    super.onSuccess(it)
                    // The config is applied only when the response code counts as success; a null
                    // result still clears the app's adConfig.
                    if (FunUtils.isSuccess(it.code)) {
                        XsApp.getInstance().adConfig = it.result
                        if (it.result != null) {
                            FunUtils.saveAdConfig(it.result)
                        }
                        // The full response is persisted only when the result has at least one
                        // key, so an empty map never overwrites a stored config.
                        if (it.result?.keys?.size ?: 0 > 0) {
                            PrefsManager.setAdConfig(it)
                        }
                    }
                }

                override fun getClassType(): Class<AdInfoResp> {
                    return AdInfoResp::class.java
                }

                override fun onFail(reason: String) {
                    super.onFail(reason)
                    if (isTime)
                        fetchSplashAD()
                }

                override fun onFinish(success: Boolean, result: AdInfoResp?, throwable: Throwable?) {
                    super.onFinish(success, result, throwable)
                    // A failed request has already fetched the splash ad in onFail.
                    if (isTime && success) {
                        fetchSplashAD()
                    }
                }
            })
        }
    }

    private class SdkConfigCallback internal constructor() : BaseSubscriber<SdkConfigResp>() {
        override fun getClassType(): Class<SdkConfigResp> {
            return SdkConfigResp::class.java
        }

        override fun onSuccess(t: SdkConfigResp) {
            super.onSuccess(t)
            // A null result leaves both the stored and the in-memory SDK config unchanged.
            t.result?.let {
                PrefsManager.setSdkConfig(it)
                FunUtils.setSdkConfigResultBean(it)
            }
        }
    }

    private fun apiSdkConfig() {
        BookApi.getInstance().apiSdkConfig().subscribe(SdkConfigCallback())
    }

    fun apiBack(click: Int = 0) {
        AdManager.apiBack(adBean ?: return, click)
    }

    var skipCommand = BindingCommand<Any>(BindingAction {
        skipFlag = true
    })
}
