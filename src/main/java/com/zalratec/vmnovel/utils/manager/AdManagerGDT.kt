/*
 * Preloads GDT native express feed ads into feedViews, one list per ad position. preloadFeed
 * checks the cached list and a stored per-position count, reports a request for LOAD_COUNT ads,
 * then creates a NativeExpressAD. Its listener logs the load result, renders each loaded view and
 * adds to the position's list only the views that render successfully. Exposure and click are
 * reported through AdManager.apiAdBack, and a closed view leaves the list.
 */
package com.zalratec.vmnovel.utils.manager

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.zalratec.vmnovel.data.entity.AdPostion
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.LogAdSource
import com.zalratec.vmnovel.utils.LogAdType
import com.zalratec.vmnovel.utils.LogType
import com.zalratec.vmnovel.utils.LogUpUtils
import com.zalratec.vmnovel.utils.MLog

/** GDT feed ads, preloaded per position like [AdManagerCSJ.preLoadAdView]. */
object AdManagerGDT {
    private const val CAP = 5
    private const val LOAD_COUNT = 3

    /** Rendered feed views per ad position ("3", "9", "12", "15"). */
    val feedViews = HashMap<String, MutableList<NativeExpressADView>>()

    fun preloadFeed(context: Context, pos: String) {
        val cache = feedViews.getOrPut(pos) { mutableListOf() }
        // The check is strictly greater than CAP, so a list already at CAP still loads. With 5
        // views, three more can arrive and make 8; loading stops only from 6 views on.
        if (cache.size > CAP) return
        // A zero count under "<pos>-3-num" turns GDT preloading off for that position.
        if (SPUtils.getInstance(FunUtils.AD_CONFIG_STORE).getInt("$pos-3-num") == 0) return

        // Reported as type 2, a request, before the load starts, with the number of ads asked for.
        AdManager.apiAdBack(pos, 2, LOAD_COUNT, LogAdSource.GDT)
        val ad = NativeExpressAD(context, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
            FunUtils.getAdMerchantCodeId(AdPostion.APPID, LogAdSource.GDT), FunUtils.getAdMerchantCodeId(pos, LogAdSource.GDT),
            object : NativeExpressAD.NativeExpressADListener {
                override fun onNoAD(error: AdError?) {
                    MLog.e("=============>>> 广点通 pos=$pos onNoAD ${error?.errorCode} ${error?.errorMsg}")
                    LogUpUtils.postAdInfoLog(LogType.GET, pos, LogAdSource.GDT, LogAdType.INFO, requestNum = LOAD_COUNT, resultNum = 0)
                }

                override fun onADLoaded(ads: MutableList<NativeExpressADView>?) {
                    // The log compares ads requested with ads received: 3 asked and 2 loaded gives
                    // result_num 2. Rendering happens afterwards, so views that later fail to
                    // render still count here.
                    LogUpUtils.postAdInfoLog(LogType.GET, pos, LogAdSource.GDT, LogAdType.INFO, requestNum = LOAD_COUNT, resultNum = ads?.size ?: 0)
                    ads?.forEach { it.render() }
                }

                override fun onRenderFail(view: NativeExpressADView?) {
                    MLog.e("=============>>> 广点通 pos=$pos onRenderFail")
                }

                override fun onRenderSuccess(view: NativeExpressADView?) {
                    // A view is cached only after it renders, so readers of feedViews get rendered
                    // views only.
                    if (view != null) cache.add(view)
                }

                override fun onADExposure(view: NativeExpressADView?) {
                    AdManager.apiAdBack(pos, 0, 1, LogAdSource.GDT)
                }

                override fun onADClicked(view: NativeExpressADView?) {
                    AdManager.apiAdBack(pos, 1, 1, LogAdSource.GDT)
                }

                override fun onADClosed(view: NativeExpressADView?) {
                    cache.remove(view)
                }
            })
        ad.loadAD(LOAD_COUNT)
    }
}
