package com.zalratec.vmnovel.utils.manager

import android.app.Activity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zalratec.vmnovel.AppRun
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.AdBean
import com.zalratec.vmnovel.ui.activity.launch.LaunchVM
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.manager.AdManagerCSJ.mShuJiaList
import com.zalratec.vmnovel.utils.manager.AdManagerCSJ.ttReadFeedEndViews
import com.zalratec.vmnovel.utils.manager.AdManagerCSJ.ttReadFeedViews
import com.zalratec.vmnovel.utils.manager.AdManagerCSJ.ttSCFeedViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class AdManagerCSJTest {
    private lateinit var server: StubServer
    private lateinit var activity: Activity

    private fun reports(pos: String) = server.count("apiAdBack:$pos")

    /** Waits for [pos]'s reports to reach [n], lets any stray report land, and says how many came. */
    private fun settled(pos: String, n: Int): Int {
        AppRun.until { reports(pos) >= n }
        Thread.sleep(100)
        return reports(pos)
    }

    @Before
    fun setUp() {
        // The caches live in the manager object, not in the test, so they are emptied first and
        // every size asserted below counts from zero.
        listOf(ttReadFeedViews, ttReadFeedEndViews, ttSCFeedViews).forEach { it.clear() }
        mShuJiaList.clear()
        server = AppRun.startServer()
        LaunchVM(XsApp.getInstance()).run { initData(null); apiAdPosInfo() }
        // init comes after this wait so that the SDK config it builds carries the fetched app id,
        // which the first test expects to be 5100001.
        assertTrue(AppRun.until { FunUtils.getAdMerchantCodeId("app_id") != "" && FunUtils.isAdPosExist("12") })
        AdManagerCSJ.init()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun feedsFillTheirCachesAndABannerFillsItsContainer() {
        assertEquals("5100001", TTAdSdk.getConfig().appId)
        // Each preload fetches three ads and sends one report for its position.
        listOf("3", "9", "15").forEach { AdManagerCSJ.preLoadAdView(activity, it) }
        AdManagerCSJ.preShuJiaListFeed()
        assertTrue(AppRun.until { ttSCFeedViews.size == 3 && mShuJiaList.size == 3 })
        assertEquals(listOf(3, 3), listOf(ttReadFeedViews.size, ttReadFeedEndViews.size))
        assertTrue(AdManagerCSJ.hasFeedAdView("3") && AdManagerCSJ.hasFeedAdView("9"))
        assertFalse(AdManagerCSJ.hasFeedAdView("15"))
        assertNotNull(AdManagerCSJ.getFeedAdView(activity, "9"))
        assertNotNull(AdManagerCSJ.popShuJiaListFeed())
        // There is one report each for 3, 15 and 12. Popping a shelf ad, which leaves two, adds
        // none, while taking a view for 9 gives that position a second one.
        listOf("3", "15", "12").forEach { assertEquals(it, 1, settled(it, 1)) }
        assertEquals(2, settled("9", 2))
        assertTrue(AppRun.until { server.count("postLog:get") == 1 })

        val container = FrameLayout(activity).also { activity.setContentView(it) }
        var loaded: Boolean? = null
        AdManagerCSJ.loadBanner(container, "2") { loaded = it }
        assertTrue(AppRun.until { loaded != null })
        assertEquals(true, loaded)
        assertEquals(1, container.childCount)
        val banner = container.getChildAt(0)
        // Two clicks and two detach-and-reattach rounds still give 1 request + 1 show + 1 click =
        // 3, so only the first show and the first click are reported.
        repeat(2) {
            banner.performClick()
            container.removeView(banner)
            container.addView(banner)
        }
        assertEquals("request, show, click", 3, settled("2", 3))

        loaded = null
        // Loading again into the same container swaps in a new view instead of adding one, and its
        // request and show raise the count from 3 to 5.
        AdManagerCSJ.loadBanner(container, "2") { loaded = it }
        assertTrue(AppRun.until { loaded == true })
        assertEquals(1, container.childCount)
        assertNotSame(banner, container.getChildAt(0))
        assertEquals("the new banner's request and show", 5, settled("2", 5))
    }

    @Test
    fun aFullCacheOrASwitchedOffPositionSendsNoRequest() {
        val config = XsApp.getInstance().adConfig
        config["9"]!!.sdk_list = listOf(AdBean.SdkItem(2, 0), AdBean.SdkItem(3, 1))
        FunUtils.saveAdConfig(config)
        AdManagerCSJ.preLoadAdView(activity, "9")
        assertFalse(AdManagerCSJ.hasFeedAdView("9"))
        repeat(3) {
            AdManagerCSJ.preLoadAdView(activity, "3")
            // This waits for 3 ads, then 6, then min(6, 9) = 6. The third preload meets a full
            // cache of six, so nothing is fetched and reports stay at two.
            AppRun.until { ttReadFeedViews.size >= minOf(6, 3 * (it + 1)) }
        }
        assertEquals(6, ttReadFeedViews.size)
        assertEquals("a list of 6 asks no more", 2, settled("3", 2))
        assertTrue(ttReadFeedEndViews.isEmpty())
        assertEquals(0, reports("9"))
    }

    @Test
    fun emptyCachesAnswerNothingAndRefill() {
        assertNull(AdManagerCSJ.getFeedAdView(activity, "15"))
        assertTrue(AppRun.until { ttSCFeedViews.size == 3 })
        assertNotNull(AdManagerCSJ.getFeedAdView(activity, "15"))

        // Without position 12 in the config, popping gives null and the list stays empty even
        // after AppRun.run(), so no load starts.
        val shelf = XsApp.getInstance().adConfig.remove("12")
        assertNull(AdManagerCSJ.popShuJiaListFeed())
        AppRun.run()
        assertTrue(mShuJiaList.isEmpty())
        XsApp.getInstance().adConfig["12"] = shelf
        assertNull(AdManagerCSJ.popShuJiaListFeed())
        assertTrue(AppRun.until { mShuJiaList.size == 3 })
        assertNotNull(AdManagerCSJ.popShuJiaListFeed())
        assertEquals(2, mShuJiaList.size)
        // The first pop left two without a refill. This one leaves one, and a refill of three
        // brings the list to four, which sends the second report for 12.
        assertNotNull(AdManagerCSJ.popShuJiaListFeed())
        assertTrue("2 left refill", AppRun.until { mShuJiaList.size == 4 })
        assertEquals(2, settled("12", 2))
    }

    @Test
    fun aBannerWithoutCodeIdCallsBackFalse() {
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        var loaded: Boolean? = null
        // Position 99 has no code id, so the callback gets false and no view is added.
        AdManagerCSJ.loadBanner(container, "99") { loaded = it }
        assertTrue(AppRun.until { loaded != null })
        assertEquals(false, loaded)
        assertEquals(0, container.childCount)
    }
}
