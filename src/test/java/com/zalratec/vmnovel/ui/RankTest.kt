/*
 * Checks the ranking screens against a stub server: the home rank tab, the standalone
 * ClassifyRankAt, and ClassifyRankFragment embedded in a host. host() builds a FragmentActivity
 * whose only content is a FrameLayout with id flFragment, for fragments to attach to. rankTab
 * reproduces the home layout, with a blank fragment shown first and RankFragment revealed by
 * showHide. first() lets the looper run 100 ms, then reads the name in list row 0, so the polling
 * waits only pass once the adapter has bound that row. The tests cover loading by the stored cate
 * sex, reloading only after that value changes, the net-error view with retry, gender switching,
 * and dark-theme colours.
 */
package com.zalratec.vmnovel.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.FragmentUtils
import com.zalratec.vmnovel.AppRun
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.data.entity.SdkConfigBean
import com.zalratec.vmnovel.ui.activity.classify.ClassifyRankAt
import com.zalratec.vmnovel.ui.activity.main.rank.ClassifyRankFragment
import com.zalratec.vmnovel.ui.activity.main.rank.RankFragment
import com.zalratec.vmnovel.ui.activity.main.rank.RankListFragment
import com.zalratec.vmnovel.utils.manager.PrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class RankTest {
    private lateinit var server: StubServer

    @Before fun setUp() { server = AppRun.startServer() }
    @After fun tearDown() = server.stop()

    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setContentView(FrameLayout(this).apply { id = R.id.flFragment }) }

    /**
     * The tests pair false with the home-embedded case, where the back arrow is hidden, and the
     * ClassifyRankAt case with a visible arrow.
     */
    private fun <T : Fragment> T.args(isAct: Boolean) = apply { arguments = Bundle().apply { putBoolean("isAct", isAct) } }

    private fun RecyclerView.first(): String? {
        AppRun.run(100)
        return (findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName))?.text?.toString()
    }

    /** RankFragment as HomeAt holds it: added hidden behind another tab, shown by the tab click. */
    private fun rankTab(): Pair<RankFragment, List<Fragment>> {
        val rank = RankFragment().args(false)
        val tabs = listOf(Fragment(), rank)
        // Index 0 is the one shown, so RankFragment is added hidden and is first shown by the call
        // below.
        FragmentUtils.add(host().supportFragmentManager, tabs, R.id.flFragment, 0)
        AppRun.run(100)
        FragmentUtils.showHide(1, tabs)
        return rank to tabs
    }

    @Test
    fun rankTabLoadsListOfCateSexAndReloadsOnlyWhenNeeded() {
        val (rank, tabs) = rankTab()
        assertTrue(AppRun.until { rank.binding.rvRank.first() == "1. 长夜守城人" })
        // Hiding and reshowing with the same sex is expected not to fetch again: getRankList stays
        // at 1.
        FragmentUtils.showHide(0, tabs)
        FragmentUtils.showHide(1, tabs)
        AppRun.run(300)
        assertEquals(1, server.count("getRankList"))

        // After the sex changes to 2, the same toggle must reload, and the first row changes.
        PrefsManager.setCateSex(2)
        FragmentUtils.showHide(0, tabs)
        FragmentUtils.showHide(1, tabs)
        assertTrue(AppRun.until { rank.binding.rvRank.first() == "1. 锦绣宫墙" })
        assertEquals(View.GONE, rank.binding.layoutNoData.netErrorLayout.visibility)
    }

    @Test
    fun serverErrorShowsNetErrorThenRetryLoads() {
        // Stopping the server before the tab is shown makes the first load fail.
        server.stop()
        val (rank, _) = rankTab()
        val net = rank.binding.layoutNoData
        assertTrue(AppRun.until { net.netErrorLayout.visibility == View.VISIBLE })
        // The new server replaces the field, so tearDown stops this one rather than the stopped
        // original.
        server = AppRun.startServer()
        net.btnRetry.performClick()
        assertTrue(AppRun.until { rank.binding.rvRank.first() == "1. 长夜守城人" })
        assertEquals(View.GONE, net.netErrorLayout.visibility)
    }

    /**
     * Looks through top-level fragments and one level of children. single throws unless exactly
     * one RankListFragment is visible.
     */
    private fun FragmentActivity.shownList() = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<RankListFragment>().single { !it.isHidden }.view!!.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun classifyRankAtShowsBackArrowAndSwitchesGender() {
        ClassifyRankAt.start(host())
        val at = AppRun.launch(ClassifyRankAt::class.java, AppRun.nextStarted()!!)
        val b = at.supportFragmentManager.fragments.filterIsInstance<ClassifyRankFragment>().single().binding
        assertEquals(View.VISIBLE, b.ivBack.visibility)
        assertTrue(AppRun.until { at.shownList().first() == "1. 长夜守城人" })
        b.tvGirl.performClick()
        assertTrue(AppRun.until { at.shownList().first() == "1. 锦绣宫墙" })
        assertTrue(b.tvGirl.isChecked && !b.tvBoy.isChecked)
        b.ivBack.performClick()
        assertTrue(at.isFinishing)
    }

    @Test
    fun classifyRankInHomeOpensOnGirlsInDarkTheme() {
        // Both prefs are set before the fragment is added, so it opens on the girls tab with the
        // dark colours.
        PrefsManager.setCateSex(2)
        PrefsManager.setSdkConfig(SdkConfigBean(dark_theme = 1))
        val home = host()
        val fg = ClassifyRankFragment().args(false)
        FragmentUtils.add(home.supportFragmentManager, fg, R.id.flFragment)
        AppRun.run(100)
        val b = fg.binding
        assertEquals(View.GONE, b.ivBack.visibility)
        assertTrue(b.tvGirl.isChecked)
        assertTrue(AppRun.until { home.shownList().first() == "1. 锦绣宫墙" })
        assertEquals(ContextCompat.getColor(home, R.color._2A313A), (b.llTop.background as ColorDrawable).color)
        assertEquals(ContextCompat.getColor(home, R.color._21272E), (b.viewBg.background as ColorDrawable).color)
        assertFalse(b.tvBoy.isChecked)
    }
}
