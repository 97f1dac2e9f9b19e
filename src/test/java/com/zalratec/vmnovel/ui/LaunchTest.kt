/*
 * Drives the launch screen under Robolectric against a fresh stub server per test and checks which
 * ad branch runs, how long the splash stays up, and which requests reach the server. setUp empties
 * the ad-view lists held by the ad managers so views loaded in one test are not reused by the
 * next. The launch helper can seed a cached ad config, then builds LaunchAt, waits for the SDK
 * config or an early finish, and grants permissions. next then polls for the activity the screen
 * starts. Request totals are read per key through server.count and compared in key order.
 */
package com.zalratec.vmnovel.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.zalratec.vmnovel.AppRun
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.AdBean
import com.zalratec.vmnovel.data.entity.AdInfoResp
import com.zalratec.vmnovel.ui.activity.launch.LaunchAt
import com.zalratec.vmnovel.ui.activity.main.HomeAt
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.manager.AdManager
import com.zalratec.vmnovel.utils.manager.AdManagerCSJ
import com.zalratec.vmnovel.utils.manager.AdManagerGDT
import com.zalratec.vmnovel.utils.manager.PrefsManager
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppRun.startServer()
        // These lists live on the manager objects, not on the activity, so they survive from test
        // to test unless they are cleared here.
        listOf(AdManager.apiReadAds, AdManager.apiReadEndAds, AdManagerCSJ.ttReadFeedViews, AdManagerCSJ.ttReadFeedEndViews, AdManagerCSJ.ttSCFeedViews).forEach { it.clear() }
        AdManagerGDT.feedViews.clear()
    }

    @After
    fun tearDown() = server.stop()

    /** The server's position "1" names the merchant unless [merchant] puts a fresh cached config first. */
    private fun launch(merchant: Int? = null, intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): ActivityController<LaunchAt> {
        // Only position "1" is seeded. Its sdk_id picks the branch the tests follow: 2 through
        // TTSplashAd, 3 through the skip text, and 4 or 0 through the short countdown.
        merchant?.let { PrefsManager.setAdConfig(AdInfoResp(200, hashMapOf("1" to AdBean(sdk_id = it, tag_id = "1001")))) }
        // setClass retargets any intent at LaunchAt, including one captured from nextStarted, so
        // the back-to-foreground test can replay it.
        val c = Robolectric.buildActivity(LaunchAt::class.java, intent.setClass(RuntimeEnvironment.getApplication(), LaunchAt::class.java)).setup()
        // The finishing check lets the wait end early on the path that closes without fetching the
        // SDK config.
        AppRun.until(2000) { PrefsManager.getSdkConfig() != null || c.get().isFinishing }
        AppRun.grantPermissions(c.get())
        return c
    }

    /**
     * Returns null if nothing starts within ms, and otherwise the class name of the started
     * component.
     */
    private fun next(ms: Long): String? {
        var i: Intent? = null
        AppRun.until(ms) { i = AppRun.nextStarted(); i != null }
        return i?.component?.className
    }

    @Test
    fun launcherShowsApiAdFiveSecondsThenHome() {
        val a = launch().get()
        assertTrue(AppRun.until { a.binding.ivAd.visibility == View.VISIBLE })
        // With a 5 s countdown, nothing starts by 4.5 s, when progress should be about 4.5/5 =
        // 0.9, and HomeAt follows within the next 0.8 s.
        assertNull(next(4500))
        assertTrue(a.binding.skipProgress.progress in 0.8f..0.99f)
        assertEquals(HomeAt::class.java.name, next(800))
        assertEquals(1f, a.binding.skipProgress.progress)
        assertTrue(a.isFinishing)
        assertEquals("1", FunUtils.tmp_home_tab)
        assertEquals("1001", PrefsManager.getAdConfig()?.result?.get("1")?.tag_id)
        // apiBack:1 is expected zero here because nothing is clicked, while the click test below
        // expects it once.
        assertEquals(listOf(1, 1, 1, 1, 2, 2, 1, 1, 1, 0),
            listOf("getAdInfo", "apiSdkConfig", "apiBack:0", "getApiAd:3001", "apiAdBack:3", "apiAdBack:9", "apiAdBack:12", "apiAdBack:15", "getApiAd:9001", "apiBack:1").map(server::count))
    }

    @Test
    fun apiAdClickReportsAndLeavesOnReturn() {
        val c = launch()
        assertTrue(AppRun.until { c.get().binding.ivAd.visibility == View.VISIBLE })
        c.get().binding.ivAd.performClick()
        // 6000 ms is longer than the countdown, so the click is expected to hold off the automatic
        // move to HomeAt until the activity is paused and resumed.
        assertNull(next(6000))
        assertEquals(1, server.count("apiBack:1"))
        c.pause().resume()
        assertEquals(HomeAt::class.java.name, next(100))
    }

    @Test
    fun cachedMerchantTwoAndThreeGoThroughAdStandIns() {
        val csj = launch(2).get()
        assertTrue(AppRun.until { TTSplashAd.getShowing() != null && server.count("apiBack:0") == 1 })
        assertEquals(1, server.count("apiBack:2"))
        assertEquals(View.GONE, csj.binding.tvSkip.visibility)
        TTSplashAd.getShowing().skip()
        assertEquals(HomeAt::class.java.name, next(100))

        // The server is shared with the first launch, so counts keep growing: apiBack:2 and
        // apiBack:0 each reach 2 at the check below.
        val gdt = launch(3).get()
        assertTrue(AppRun.until { gdt.binding.tvSkip.text == "点击跳过 5" })
        assertEquals(View.VISIBLE, gdt.binding.tvSkip.visibility)
        assertEquals(listOf(2, 2), listOf("apiBack:2", "apiBack:0").map(server::count))
        gdt.binding.tvSkip.performClick()
        assertEquals(HomeAt::class.java.name, next(100))
        // Neither merchant branch asks the server for the tag "1001" ad.
        assertEquals(0, server.count("getApiAd:1001"))
    }

    @Test
    fun otherMerchantCountsDownOneAndAHalfSecondsAndSkipEndsIt() {
        val a = launch(4).get()
        // About 1.5 s: nothing by 1300 ms, and HomeAt within the following 400 ms.
        assertNull(next(1300))
        assertEquals(View.VISIBLE, a.binding.skipProgress.visibility)
        assertEquals(HomeAt::class.java.name, next(400))

        val b = launch(0).get()
        AppRun.run(300)
        b.binding.skipProgress.performClick()
        assertEquals(HomeAt::class.java.name, next(60))
        // The skip comes about 300 ms into a 1500 ms countdown, so progress should be near
        // 300/1500 = 0.2.
        assertTrue(b.binding.skipProgress.progress < 0.3f)
    }

    @Test
    fun backToForegroundOnlyReloadsSplashAndFinishes() {
        XsApp.getInstance().adConfig = hashMapOf("3" to AdBean(sdk_id = 6, tag_id = "3001"))
        // LaunchAt.start is called from a plain activity, and the intent it produces is fed into
        // launch.
        LaunchAt.start(Robolectric.setupActivity(Activity::class.java), "backToForeground")
        val a = launch(intent = AppRun.nextStarted()!!).get()
        assertTrue(AppRun.until(1800) { a.isFinishing })
        assertNull(AppRun.nextStarted())
        // On this path neither the SDK config nor the position "3" ad is requested.
        assertEquals(listOf(0, 0), listOf("apiSdkConfig", "getApiAd:3001").map(server::count))
    }
}
