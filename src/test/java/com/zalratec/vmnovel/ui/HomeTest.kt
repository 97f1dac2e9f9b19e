/*
 * Tests HomeAt under Robolectric against the stub server. home() can store an SDK config naming a
 * tab layout; it then builds and sets up the activity, records its controller for tearDown and
 * runs the looper. Small extensions read a tab, the one fragment not hidden and a tab's red dot.
 * The tests cover the start dialogs and shelf sync, how each tab layout maps tabs to fragments and
 * bus events, drawer and red-dot events, back-key handling, and the new-intent and QQ-service
 * paths.
 */
package com.zalratec.vmnovel.ui

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.view.GravityCompat
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.AppRun
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.*
import com.zalratec.vmnovel.data.entity.HomeTabEvent.Companion.TAB_FENLEI
import com.zalratec.vmnovel.data.entity.HomeTabEvent.Companion.TAB_MINE
import com.zalratec.vmnovel.data.entity.HomeTabEvent.Companion.TAB_RANK
import com.zalratec.vmnovel.data.entity.HomeTabEvent.Companion.TAB_SHUCHENG
import com.zalratec.vmnovel.data.entity.HomeTabEvent.Companion.TAB_SHUJIA
import com.zalratec.vmnovel.ui.activity.main.HomeAt
import com.zalratec.vmnovel.ui.activity.main.bookcity.*
import com.zalratec.vmnovel.ui.activity.main.bookrack.*
import com.zalratec.vmnovel.ui.activity.main.classify.ClassifyFg
import com.zalratec.vmnovel.ui.activity.main.mine.*
import com.zalratec.vmnovel.ui.activity.main.rank.Rank4Fg
import com.zalratec.vmnovel.ui.activity.main.rank.RankFragment
import com.zalratec.vmnovel.ui.activity.main.view.TabView
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.manager.PrefsManager
import com.zalratec.vmnovel.utils.manager.UserManager
import me.goldze.mvvmhabit.bus.RxBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var server: StubServer
    private val opened = mutableListOf<ActivityController<HomeAt>>()
    private val tabs = intArrayOf(R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5)

    @Before
    fun setUp() {
        server = AppRun.startServer()
    }

    @After
    fun tearDown() {
        // runCatching lets an activity that a test already stopped or destroyed fail quietly, so
        // the other activities still close and the server still stops.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    private fun home(layout: String? = null): ActivityController<HomeAt> {
        // Without a layout argument, an SDK config stored earlier in the same test stays in
        // effect.
        layout?.let { FunUtils.setSdkConfigResultBean(SdkConfigBean(tmp_home_tab = it)) }
        return Robolectric.buildActivity(HomeAt::class.java).setup().also { opened += it; AppRun.run(100) }
    }

    private fun HomeAt.tab(i: Int) = findViewById<TabView>(tabs[i])
    /**
     * single fails the test unless exactly one fragment is visible.
     */
    private fun HomeAt.shown() = fragments.single { !it.isHidden }.javaClass.kotlin
    /**
     * The red dot is read as the tab's first child.
     */
    private fun TabView.dot() = getChildAt(0).visibility == View.VISIBLE
    private fun post(e: Any) = RxBus.getDefault().post(e).also { AppRun.run(100) }
    private val canvas = Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
    /** Robolectric draws no frames by itself; the drawer slides only while drawn. */
    private fun frames(a: HomeAt) = repeat(20) { AppRun.run(40); a.window.decorView.draw(canvas) }
    private fun drawerOpen(a: HomeAt) = a.binding.drawerLayout.isDrawerOpen(GravityCompat.START)
    /**
     * Both down and up are sent, as one real key press would send them.
     */
    private fun back(a: HomeAt) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { a.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }

    @Test
    fun homeStartsOnShelfWithDialogsAndSyncsShelfOnReturn() {
        val c = home()
        val a = c.get()
        val dialogs = { ShadowDialog.getShownDialogs().map { it.javaClass.simpleName } }
        // On first start both dialogs must appear, in this order.
        assertTrue(AppRun.until { dialogs() == listOf("PrivacyDg", "ShuJiaBookDg") })
        assertEquals(listOf("书架", "书城", "分类", "排行"), (0..3).map { a.tab(it).getTabTitle() })
        assertEquals(View.GONE, a.tab(4).visibility)
        assertEquals(Bookrack1Fg::class, a.shown())
        a.tab(1).performClick()
        AppRun.run(100)
        assertEquals(BookCity1Fg::class, a.shown())
        assertFalse(a.tab(0).dot())
        // Nothing is synced while no user is logged in.
        assertEquals(0, server.count("syncShuJia"))

        UserManager.saveUser(UserBean(user_id = "u1"))
        // After a user is saved, restarting the activity must light the shelf dot. The test waits
        // for the dot instead of a fixed time.
        c.pause().stop().restart().resume()
        assertTrue(AppRun.until { a.tab(0).dot() })

        home()
        // The count covers dialogs from all three homes. So neither the second start nor this
        // third one, with firstlaunch removed and the channel set to google, may show PrivacyDg
        // again.
        SPUtils.getInstance().remove("firstlaunch")
        XsApp.getInstance().channel = "google"
        home()
        AppRun.run(500)
        assertEquals(1, dialogs().count { it == "PrivacyDg" })
    }

    @Test
    fun everyTabLayoutMapsTabsToFragmentsAndBusEvents() {
        val layouts = listOf(
            Triple("1", listOf("书架" to Bookrack1Fg::class, "书城" to BookCity1Fg::class, "分类" to ClassifyFg::class, "排行" to RankFragment::class), listOf(TAB_SHUJIA, TAB_SHUCHENG, TAB_FENLEI, TAB_RANK)),
            Triple("2", listOf("书架" to Bookrack2Fg::class, "精选" to BookCityFg::class, "我的" to Mine2Fg::class), listOf(TAB_SHUJIA, TAB_SHUCHENG, TAB_MINE)),
            Triple("3", listOf("首页" to BookCity1Fg::class, "书架" to Bookrack3Fg::class, "我的" to Mine3Fg::class), listOf(TAB_SHUCHENG, TAB_SHUJIA, TAB_MINE)),
            Triple("4", listOf("书城" to BookCityFg::class, "书架" to Bookrack4Fg::class, "书荒" to Rank4Fg::class, "我的" to Mine4Fg::class), listOf(TAB_SHUCHENG, TAB_SHUJIA, TAB_RANK, TAB_MINE)),
            Triple("5", listOf("书架" to Bookrack5Fg::class, "书城" to BookCityFg::class, "我的" to Mine5Fg::class), listOf(TAB_SHUJIA, TAB_SHUCHENG, TAB_MINE)))
        for ((layout, shown, events) in layouts) {
            val a = home(layout).get()
            // Tabs beyond a layout's count must be hidden. The layout name is the assertion
            // message, so a failure names the layout.
            assertEquals(layout, shown.map { it.first }, (0..4).map { a.tab(it) }.filter { it.visibility == View.VISIBLE }.map { it.getTabTitle() })
            for (i in shown.indices) {
                a.tab(i).performClick()
                AppRun.run(50)
                assertEquals(layout, shown[i].second, a.shown())
            }
            // In reverse order, every event after the first changes the selected tab, so the
            // switch is caused by the event and not left over from a click.
            for (i in shown.indices.reversed()) {
                post(HomeTabEvent(events[i]))
                assertEquals(layout, shown[i].second, a.shown())
                assertTrue(a.tab(i).isSelected)
            }
        }
    }

    @Test
    fun busEventsMoveDrawerAndRedDots() {
        val a = home().get()
        UserManager.saveUser(UserBean(user_id = "u1"))
        // The user is saved before the drawer opens, so the drawer shows the id as the user name.
        a.findViewById<View>(R.id.ivMine).performClick()
        frames(a)
        assertTrue(drawerOpen(a))
        assertEquals("u1", a.findViewById<TextView>(R.id.tvUserName).text)
        post(OpenHomeDrawerEvent(false))
        frames(a)
        assertFalse(drawerOpen(a))

        val b = home("2").get()
        // Only an event whose type has its flag set lights a dot. "1" has no flag; "9" has one and
        // belongs to tab 2 in layout "2".
        PrefsManager.setRedDotNotify("9", true)
        post(RedDotFlagEvent("1"))
        assertFalse(b.tab(2).dot())
        post(RedDotFlagEvent("9"))
        assertTrue(b.tab(2).dot())
    }

    @Test
    fun backClosesDrawerThenHintsAndLeavesOnSecondPressWithinASecond() {
        val a = home().get()
        post(OpenHomeDrawerEvent(true))
        frames(a)
        // The first back press only closes the open drawer and shows no toast.
        back(a)
        frames(a)
        assertFalse(drawerOpen(a))
        assertNull(ShadowToast.getTextOfLatestToast())
        back(a)
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        a.viewModel.exitTime -= 1100 // the wall clock, which app time does not move: a second has passed
        // Once more than a second has passed, this press counts as a first press again and only
        // hints. The next press, inside the window, finishes the activity, which makes two toasts
        // in total.
        back(a)
        assertFalse(a.isFinishing)
        back(a)
        assertTrue(a.isFinishing)
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun pushTenSelectsShelfAndServiceQqPicksSchemeOrHint() {
        val c = home("3")
        HomeAt.startHome(c.get())
        // The intent that startHome started is fed back through onNewIntent, and layout "3" must
        // then show its shelf fragment.
        c.newIntent(AppRun.nextStarted())
        AppRun.run(100)
        assertEquals(Bookrack3Fg::class, c.get().shown())

        HomeAt.openServiceQq(c.get())
        // Without the package installed, a hint toast is shown and nothing is started.
        assertEquals("未安装手Q或安装的版本不支持", ShadowToast.getTextOfLatestToast())
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        // The started intent's scheme depends on pay_type: 0 gives mqqwpa and 1 gives
        // mqqopensdkapi.
        val schemes = listOf(0, 1).map {
            PrefsManager.setSdkConfig(SdkConfigBean(pay_type = it))
            HomeAt.openServiceQq(c.get())
            AppRun.nextStarted()?.data?.scheme
        }
        assertEquals(listOf("mqqwpa", "mqqopensdkapi"), schemes)
    }
}
