/*
 * Tests RewardVideoActivity: which ad position each "from" value selects, what result each one
 * leaves on close, and retry after a video error. setUp clears the static showing field of
 * TTRewardVideoAd, starts the server, runs LaunchVM to fetch the SDK config and ad positions, and
 * waits until position "10" is present before registering the event collector. start() goes
 * through the activity's own start helper with bookId 7. closed() waits for finishing, drives the
 * rest of the lifecycle, and runs 100 ms of queued work. csj() returns the TTRewardVideoAd
 * currently showing, or null.
 */
package com.zalratec.vmnovel.ui

import android.app.Activity
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zalratec.vmnovel.AppRun
import com.zalratec.vmnovel.PrefKeys
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.ListenBookEvent
import com.zalratec.vmnovel.data.entity.ReLoadChapterEvent
import com.zalratec.vmnovel.data.entity.RetroactiveEvent
import com.zalratec.vmnovel.data.entity.RewardVideoEvent
import com.zalratec.vmnovel.ui.activity.launch.LaunchVM
import com.zalratec.vmnovel.ui.activity.videoad.RewardVideoActivity
import com.zalratec.vmnovel.utils.manager.PrefsManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class RewardVideoTest {
    /**
     * Subscribes to Any, so every event posted while it is registered is recorded, in order.
     */
    class Events {
        val got = mutableListOf<Any>()
        @Subscribe fun on(e: Any) { got += e }
    }

    private lateinit var server: StubServer
    private val events = Events()

    @Before
    fun setUp() {
        // Cleared through reflection, so an ad left showing by an earlier test does not satisfy
        // csj() != null.
        TTRewardVideoAd::class.java.getDeclaredField("showing").apply { isAccessible = true }.set(null, null)
        server = AppRun.startServer()
        LaunchVM(RuntimeEnvironment.getApplication()).apply { initData(null); apiAdPosInfo(true) }
        assertTrue(AppRun.until { PrefsManager.getSdkConfig() != null && XsApp.getInstance().adConfig.containsKey("10") })
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        server.stop()
    }

    private fun start(from: String): ActivityController<RewardVideoActivity> {
        RewardVideoActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), from, 7)
        return Robolectric.buildActivity(RewardVideoActivity::class.java, AppRun.nextStarted()).setup()
    }

    private fun csj() = TTRewardVideoAd.getShowing()

    private fun ActivityController<RewardVideoActivity>.closed() {
        assertTrue(AppRun.until { get().isFinishing })
        pause().stop().destroy()
        AppRun.run(100)
    }

    private fun counts(vararg k: String) = k.map { server.count(it) }

    @Test
    fun freeAdCsjVideoGrantsFreeTimeOnClose() {
        // A skipped freeAd video does not grant free time: postVideoFreeTime stays 0.
        start("freeAd").apply { assertTrue(AppRun.until { csj() != null }); csj()!!.skip(); closed() }
        assertEquals(0, server.count("postVideoFreeTime"))
        val c = start("freeAd")
        assertTrue(AppRun.until { csj() != null })
        assertEquals("10001", c.get().adBean!!.tag_id)
        // Back is ignored while the ad is up, so the activity keeps running.
        c.get().onBackPressed()
        assertFalse(c.get().isFinishing)
        // After the bar click, the activity is expected to finish on its own within 6 s.
        csj()!!.clickBar()
        assertTrue(AppRun.until(6000) { c.get().isFinishing })
        c.closed()
        assertTrue(AppRun.until { events.got.any { it is RewardVideoEvent && it.success } })
        assertTrue(SPUtils.getInstance().getLong("free_expire") > System.currentTimeMillis())
        assertTrue(AppRun.until { server.count("getAdInfo") == 2 && server.count("postLog:click") == 1 })
        assertEquals(listOf(1, 2, 2, 1, 2), counts("postVideoFreeTime", "apiBack:2", "apiBack:0", "apiBack:1", "postLog:show"))
    }

    @Test
    fun eachFromPicksItsPositionAndClosesWithItsResult() {
        // Each from value is paired with the tag_id it must pick out of the loaded ad config.
        for ((from, tag) in listOf("sign" to "10013", "listenBook" to "13001", "readRest" to "18001", "chapterShow" to "16001")) {
            val c = start(from)
            assertEquals(tag, c.get().adBean!!.tag_id)
            // Counts the GDT video only while it is showing, so one that has closed looks absent.
            val gdt = { c.get().rewardVideoGdt?.takeIf { it.isShowing } }
            assertTrue(from, AppRun.until { csj() != null || gdt() != null })
            if (from == "sign") gdt()!!.click()
            if (from == "chapterShow") assertEquals("再观看3次视频\n全天阅读无广告", ShadowToast.getTextOfLatestToast())
            if (from == "listenBook") assertEquals("即将开启听书模式", ShadowToast.getTextOfLatestToast())
            gdt()?.close() ?: csj()!!.skip()
            c.closed()
        }
        // Four runs give three events, in run order: sign, listenBook and chapterShow. readRest
        // leaves the pref checked next instead.
        assertEquals(listOf(RetroactiveEvent::class, ListenBookEvent::class, ReLoadChapterEvent::class), events.got.map { it::class })
        assertTrue(SPUtils.getInstance().getBoolean("readDailyRestDialog" + PrefKeys.getUserId()))
        // Only the sign run clicks its ad, which is counted as the one apiBack:1.
        assertTrue(AppRun.until { server.count("apiBack:1") == 1 })
        assertEquals(0, server.count("postVideoFreeTime"))
    }

    @Test
    fun unknownFromFallsBackToPosition10() {
        val config = XsApp.getInstance().adConfig
        val ten = config.remove("10")!!
        // Without position "10", an unknown from finishes at once.
        assertTrue(start("nope").get().isFinishing)
        // With sdk_id 3 restored on position "10", the GDT video is shown instead.
        config["10"] = ten.apply { sdk_id = 3 }
        val c = start("nope")
        assertTrue(AppRun.until { c.get().rewardVideoGdt?.isShowing == true })
        c.get().rewardVideoGdt!!.close()
        c.closed()
        assertTrue(events.got.isEmpty())
        assertTrue(AppRun.until { server.count("apiBack:2") == 1 })
        assertEquals(0, server.count("postVideoFreeTime"))
    }

    @Test
    fun videoErrorIsRetriedOnce() {
        val c = start("readRest")
        assertTrue(AppRun.until { csj() != null })
        csj()!!.videoError()
        // The first error brings up a new CSJ ad, and the second one closes the activity, which
        // leaves nothing showing.
        assertTrue(AppRun.until { csj() != null })
        csj()!!.videoError()
        c.closed()
        assertNull(csj())

        // Removing the pos_10013 code id makes the sign run close without showing a video. The 200
        // ms run and recheck below confirm that totals stay at 4 and 2.
        PrefsManager.setSdkConfig(PrefsManager.getSdkConfig()!!.apply { code_ids!!["3"]!!.remove("pos_10013") })
        start("sign").closed()
        assertTrue(AppRun.until { server.count("apiBack:2") == 4 && server.count("apiBack:0") == 2 })
        AppRun.run(200)
        assertEquals(listOf(4, 2), counts("apiBack:2", "apiBack:0"))
    }
}
