/*
 * Runs the home screen: a bottom row of up to five TabView tabs, each showing one fragment in a
 * shared container, plus a left drawer. initData picks one of five tab layouts from
 * FunUtils.tmp_home_tab and fills fragments in tab order and tabMap from HomeTabEvent ids to tab
 * views. onClick maps tab1 to tab5 onto fragment indexes 0 to 4, so the two must stay aligned.
 * RxBus events are handled on the main thread and reach the tabs through tabMap, mostly by
 * performClick, so they follow the same path as a tap. Back closes the drawer first and otherwise
 * needs a second press to exit, and a pushed intent can jump to the bookshelf tab.
 */
package com.zalratec.vmnovel.ui.activity.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.util.Base64
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.TextConstants
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.GdtFeedEvent
import com.zalratec.vmnovel.data.entity.HomeTabEvent
import com.zalratec.vmnovel.data.entity.OpenHomeDrawerEvent
import com.zalratec.vmnovel.data.entity.RedDotFlagEvent
import com.zalratec.vmnovel.data.entity.UpdateBookFlagEvent
import com.zalratec.vmnovel.data.entity.WakeUpEvent
import com.zalratec.vmnovel.databinding.AtHomeBinding
import com.zalratec.vmnovel.ui.activity.main.bookcity.BookCity1Fg
import com.zalratec.vmnovel.ui.activity.main.bookcity.BookCity3Fg
import com.zalratec.vmnovel.ui.activity.main.bookcity.BookCityFg
import com.zalratec.vmnovel.ui.activity.main.bookrack.Bookrack1Fg
import com.zalratec.vmnovel.ui.activity.main.bookrack.Bookrack2Fg
import com.zalratec.vmnovel.ui.activity.main.bookrack.Bookrack3Fg
import com.zalratec.vmnovel.ui.activity.main.bookrack.Bookrack4Fg
import com.zalratec.vmnovel.ui.activity.main.bookrack.Bookrack5Fg
import com.zalratec.vmnovel.ui.activity.main.classify.ClassifyFg
import com.zalratec.vmnovel.ui.activity.main.mine.Mine2Fg
import com.zalratec.vmnovel.ui.activity.main.mine.Mine3Fg
import com.zalratec.vmnovel.ui.activity.main.mine.Mine4Fg
import com.zalratec.vmnovel.ui.activity.main.mine.Mine5Fg
import com.zalratec.vmnovel.ui.activity.main.mine.MineFg
import com.zalratec.vmnovel.ui.activity.main.rank.ClassifyRankFragment
import com.zalratec.vmnovel.ui.activity.main.rank.Rank4Fg
import com.zalratec.vmnovel.ui.activity.main.rank.RankDefaultFg
import com.zalratec.vmnovel.ui.activity.main.rank.RankFragment
import com.zalratec.vmnovel.ui.activity.main.view.TabView
import com.zalratec.vmnovel.utils.DialogUtils
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.MLog
import com.zalratec.vmnovel.utils.manager.AdManagerGDT
import com.zalratec.vmnovel.utils.manager.PrefsManager

import io.reactivex.android.schedulers.AndroidSchedulers
import me.goldze.mvvmhabit.bus.RxBus

import me.goldze.mvvmhabit.base.BaseAt

/**
 * 首页
 */
class HomeAt : BaseAt<AtHomeBinding, HomeVM>(), View.OnClickListener {
    /**
     * The selected tab; onClick compares a tap against it to ignore repeated taps, and clears its
     * selection before moving to the new tab.
     */
    lateinit var currentTab: TabView
    lateinit var currentFg: Fragment
    /**
     * Assigned only in layout "1", where this fragment sits in the drawer container instead of the
     * tab row.
     */
    lateinit var mineFg: Fragment
    /**
     * One fragment per visible tab, in left-to-right order; index i is shown when tab i+1 is
     * clicked, so a branch that adds fragments out of order shows the wrong page.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Keyed by HomeTabEvent tab ids, valued by the TabView that plays that role in the current
     * layout; an id with no tab in the layout has no entry, so the get returns null and the ?.
     * calls below do nothing.
     */
    var tabMap: SparseArray<TabView> = SparseArray()
    override fun initVariableId(): Int {
        return 2
    }

    override fun getPageName(): String {
        return TextConstants.homePage
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.at_home
    }

    /**
     * 订阅事件
     */
    private fun subscribeEvent() {
        // Each subscription observes on the main thread because every handler touches views or
        // starts UI; a wake-up event hands this activity to FunUtils.openPassCode.
        val wakeup = RxBus.getDefault().toObservable(WakeUpEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                FunUtils.openPassCode(this@HomeAt)
            }
        //更新书架红点
        val updateBookFlag = RxBus.getDefault().toObservable(UpdateBookFlagEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The dot is on when at least one shelf entry has has_new == 1; for example
                // entries with has_new 0, 1, 0 give true, while an empty list leaves false.
                var flag = false
                if(XsApp.getInstance().shuJiaList.size>0){
                    flag= XsApp.getInstance().shuJiaList.firstOrNull { it.has_new==1 } != null
                }
                tabMap[HomeTabEvent.TAB_SHUJIA]?.setFlag(flag)
            }
        //更新我的红点
        val updateRedDot = RxBus.getDefault().toObservable(RedDotFlagEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only type "9" is handled here, and its state is read back from PrefsManager
                // rather than from the event; in layout "1" there is no TAB_MINE entry, so no dot
                // is shown.
                if(it.getType()=="9"){
                    tabMap[HomeTabEvent.TAB_MINE]?.setFlag(PrefsManager.getRedDotNotify("9"))
                }
            }
        //切换Tab
        val tabEvent = RxBus.getDefault().toObservable(HomeTabEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // performClick runs onClick, so the selection, the status bar and the fragment
                // switch all change as for a user tap.
                tabMap[it.getTab()]?.performClick()
            }
        val openDrawerEvent = RxBus.getDefault().toObservable(OpenHomeDrawerEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // initData locks the drawer closed, so this event is the way it opens; the
                // fragment is refreshed on every opening when it is a MineFg.
                if (it.isOpen()) {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                    if (mineFg is MineFg){
                        (mineFg as MineFg).viewModel.refreshData()
                    }
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
        //处理信息流广告的预加载
        val gdtFeedAdEvent = RxBus.getDefault().toObservable(GdtFeedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Preloading is done here with the activity as context, using the ad position
                // carried by the event.
                AdManagerGDT.preloadFeed(this,it.adPosition)
            }
        // All six disposables are handed to the view model through addSubscribe and are not kept
        // by the activity.
        viewModel.addSubscribe(wakeup)
        viewModel.addSubscribe(updateBookFlag)
        viewModel.addSubscribe(updateRedDot)
        viewModel.addSubscribe(tabEvent)
        viewModel.addSubscribe(openDrawerEvent)
        viewModel.addSubscribe(gdtFeedAdEvent)
    }

    override fun initParam() {
        initBar(true)
        // The default true makes the first ever launch read true; the flag is written before the
        // dialog is shown, so the dialog appears only once even if the app is killed while it is
        // open.
        if (SPUtils.getInstance().getBoolean("firstlaunch", true)) {
            SPUtils.getInstance().put("firstlaunch", false)
            DialogUtils.showPrivacyDialog(this@HomeAt)
        }
    }

    /**
     * 经 [findViewById] 取 Tab；Fragment 挂到 [binding.flFragment]。
     */
    override fun initData() {
        super.initData()
        subscribeEvent()
        // LOCK_MODE_LOCKED_CLOSED blocks the swipe gesture, but openDrawer called from code still
        // opens it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Each branch sets tab titles and icons, hides unused tab slots, fills tabMap and appends
        // fragments in the same order as the visible tabs.
        when (FunUtils.tmp_home_tab) {
            "1"-> {
                findViewById<TabView>(R.id.tab1).initTab("书架", R.drawable.ic_home_tab1_shujia, R.drawable.ic_home_tab1_shujia_checked)
                findViewById<TabView>(R.id.tab2).initTab("书城", R.drawable.ic_home_tab1_sc, R.drawable.ic_home_tab1_sc_checked)
                findViewById<TabView>(R.id.tab3).initTab("分类", R.drawable.ic_home_tab1_classify, R.drawable.ic_home_tab1_classify_checked)
                findViewById<TabView>(R.id.tab4).initTab("排行", R.drawable.ic_home_tab1_rank, R.drawable.ic_home_tab1_rank_checked)
                findViewById<LinearLayout>(R.id.tab5).visibility = View.GONE
                // Layout "1" has four tabs and no TAB_MINE entry; its mine page lives in the
                // drawer.
                tabMap.put(HomeTabEvent.TAB_SHUJIA, findViewById<TabView>(R.id.tab1))
                tabMap.put(HomeTabEvent.TAB_SHUCHENG, findViewById<TabView>(R.id.tab2))
                tabMap.put(HomeTabEvent.TAB_FENLEI, findViewById<TabView>(R.id.tab3))
                tabMap.put(HomeTabEvent.TAB_RANK, findViewById<TabView>(R.id.tab4))
                fragments.add(Bookrack1Fg())
                if (FunUtils.tmp_book_city == "1"){
                    fragments.add(BookCity1Fg())
                }else{
                    fragments.add(BookCityFg())
                }
                fragments.add(ClassifyFg())
                when(FunUtils.tmp_rank){
                    "5"->{
                        // ClassifyRankFragment and RankFragment both get the same "isAct" = false
                        // argument when used as a tab.
                        fragments.add(ClassifyRankFragment().apply { arguments = Bundle().apply { putBoolean("isAct", false) } })
                    }
                    "1"->{
                        fragments.add(RankFragment().apply { arguments = Bundle().apply { putBoolean("isAct", false) } })
                    }
                    else->{
                        fragments.add(RankDefaultFg())
                    }
                }
                // mineFg goes to the drawer container and not into fragments, so no tab index
                // reaches it.
                mineFg = MineFg()
                FragmentUtils.add(supportFragmentManager, mineFg, binding.drawerContainer.getId())
            }
            "2"->{
                // The one-argument initTab gives the tabs of layout "2" titles without icons.
                findViewById<TabView>(R.id.tab1).initTab("书架")
                findViewById<TabView>(R.id.tab2).initTab("精选")
                findViewById<TabView>(R.id.tab3).initTab("我的")
                findViewById<LinearLayout>(R.id.tab4).visibility = View.GONE
                findViewById<LinearLayout>(R.id.tab5).visibility = View.GONE
                tabMap.put(HomeTabEvent.TAB_SHUJIA, findViewById<TabView>(R.id.tab1))
                tabMap.put(HomeTabEvent.TAB_SHUCHENG, findViewById<TabView>(R.id.tab2))
                tabMap.put(HomeTabEvent.TAB_MINE, findViewById<TabView>(R.id.tab3))
                fragments.add(Bookrack2Fg())
                fragments.add(BookCityFg())
                fragments.add(Mine2Fg())
            }
            "3"->{
                findViewById<TabView>(R.id.tab1).initTab("首页", R.drawable.ic_home_tab3_sc, R.drawable.ic_home_tab3_sc_checked)
                findViewById<TabView>(R.id.tab2).initTab("书架", R.drawable.ic_home_tab3_shujia, R.drawable.ic_home_tab3_shujia_checked)
                findViewById<TabView>(R.id.tab3).initTab("我的", R.drawable.ic_home_tab3_mine, R.drawable.ic_home_tab3_mine_checked)
                // In this layout (and in "4") the event ids for the bookshelf and the book city
                // point to tab2 and tab1, the reverse of the other layouts.
                tabMap.put(HomeTabEvent.TAB_SHUJIA, findViewById<TabView>(R.id.tab2))
                tabMap.put(HomeTabEvent.TAB_SHUCHENG, findViewById<TabView>(R.id.tab1))
                tabMap.put(HomeTabEvent.TAB_MINE, findViewById<TabView>(R.id.tab3))
                findViewById<LinearLayout>(R.id.tab4).visibility = View.GONE
                findViewById<LinearLayout>(R.id.tab5).visibility = View.GONE
                // Tab1 is the book city and tab2 the bookshelf here, matching the reversed tabMap
                // entries above.
                fragments.add(BookCity1Fg())
                fragments.add(Bookrack3Fg())
                fragments.add(Mine3Fg())
            }
            "4"->{
                findViewById<TabView>(R.id.tab1).initTab("书城", R.drawable.ic_home_tab4_sc, R.drawable.ic_home_tab4_sc_checked)
                findViewById<TabView>(R.id.tab2).initTab("书架", R.drawable.ic_home_tab4_shujia, R.drawable.ic_home_tab4_shujia_checked)
                findViewById<TabView>(R.id.tab3).initTab("书荒", R.drawable.ic_home_tab4_rank, R.drawable.ic_home_tab4_rank_checked)
                findViewById<TabView>(R.id.tab4).initTab("我的", R.drawable.ic_home_tab1_mine, R.drawable.ic_home_tab1_mine_checked)
                findViewById<LinearLayout>(R.id.tab5).visibility = View.GONE
                tabMap.put(HomeTabEvent.TAB_SHUJIA, findViewById<TabView>(R.id.tab2))
                tabMap.put(HomeTabEvent.TAB_SHUCHENG, findViewById<TabView>(R.id.tab1))
                tabMap.put(HomeTabEvent.TAB_RANK, findViewById<TabView>(R.id.tab3))
                tabMap.put(HomeTabEvent.TAB_MINE, findViewById<TabView>(R.id.tab4))

                // Layout "4" alone gives the bottom bar a dark background and hides the divider
                // line above it.
                binding.llBottomTab.setBackgroundColor(getResColor(R.color._2A313A))
                binding.viewBottomLine.visibility = View.GONE
                if (FunUtils.tmp_book_city == "3"){
                    fragments.add(BookCity3Fg())
                }else{
                    fragments.add(BookCityFg())
                }
                fragments.add(Bookrack4Fg())
                if (FunUtils.tmp_rank == "5"){
                    val classifyFg = ClassifyFg()
                    val bundle = Bundle()
                    // In the rank slot ClassifyFg is given typeId 8 through its arguments.
                    bundle.putInt("typeId", 8)
                    classifyFg.arguments = bundle
                    fragments.add(classifyFg)
                }else {
                    fragments.add(Rank4Fg())
                }
                fragments.add(Mine4Fg())
            }
            "5" -> {
                findViewById<TabView>(R.id.tab1).initTab("书架", R.drawable.ic_home_tab3_shujia, R.drawable.ic_home_tab3_shujia_checked)
                findViewById<TabView>(R.id.tab2).initTab("书城", R.drawable.ic_home_tab3_sc, R.drawable.ic_home_tab3_sc_checked)
                findViewById<TabView>(R.id.tab3).initTab("我的", R.drawable.ic_home_tab3_mine, R.drawable.ic_home_tab3_mine_checked)
                tabMap.put(HomeTabEvent.TAB_SHUJIA, findViewById<TabView>(R.id.tab1))
                tabMap.put(HomeTabEvent.TAB_SHUCHENG, findViewById<TabView>(R.id.tab2))
                tabMap.put(HomeTabEvent.TAB_MINE, findViewById<TabView>(R.id.tab3))
                findViewById<LinearLayout>(R.id.tab4).visibility = View.GONE
                findViewById<LinearLayout>(R.id.tab5).visibility = View.GONE
                fragments.add(Bookrack5Fg())
                fragments.add(BookCityFg())
                fragments.add(Mine5Fg())
            }
        }

        // Tab1 always starts selected and fragment 0 shown; fragments[0] requires the chosen
        // branch to have added at least one fragment.
        currentTab = findViewById<TabView>(R.id.tab1)
        currentTab.setonSelected(true)
        currentFg = fragments[0]
        // This FragmentUtils.add overload adds every fragment to flFragment and shows only the one
        // at index 0, hiding the rest.
        FragmentUtils.add(supportFragmentManager, fragments, binding.flFragment.getId(), 0)

        // All five slots get the listener; the ones set to GONE cannot be tapped.
        findViewById<TabView>(R.id.tab1).setOnClickListener(this)
        findViewById<TabView>(R.id.tab2).setOnClickListener(this)
        findViewById<TabView>(R.id.tab3).setOnClickListener(this)
        findViewById<TabView>(R.id.tab4).setOnClickListener(this)
        findViewById<TabView>(R.id.tab5).setOnClickListener(this)
        // The view model is notified only after the tabs and fragments exist.
        viewModel.onHomeInit(this)
    }

    override fun onClick(v: View) {
        // The cast holds because only the five TabViews are registered with this listener.
        val clickTab = v as TabView
        if (currentTab == v) return
        currentTab.setonSelected(false)
        currentTab = clickTab

        // Every switch resets the status bar to dark font; tab2 switches to light font when
        // tmp_book_city is "1", whatever the layout, so in layout "3" this also applies to the
        // bookshelf on tab2.
        initBar(true)
        if (v == findViewById<TabView>(R.id.tab1)) {
            // For example, in layout "4" tapping tab3 shows fragments[2], which is ClassifyFg or
            // Rank4Fg.
            FragmentUtils.showHide(0, fragments)
        } else if (v == findViewById<TabView>(R.id.tab2)) {
            FragmentUtils.showHide(1, fragments)
            if (FunUtils.tmp_book_city == "1"){
                initBar(false)
            }
        } else if (v == findViewById<TabView>(R.id.tab3)) {
            FragmentUtils.showHide(2, fragments)
        } else if (v == findViewById<TabView>(R.id.tab4)) {
            FragmentUtils.showHide(3, fragments)
        }else if (v == findViewById<TabView>(R.id.tab5)) {
            FragmentUtils.showHide(4, fragments)
        }
        currentTab.setonSelected(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open drawer takes the back press and closes without starting the exit countdown.
            if ( binding.drawerLayout.isDrawerOpen(Gravity.LEFT) ) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT)
                return true
            }
            // With exitTime 0, a press at 5000 ms gives 5000 > 1000, so it is stored and the toast
            // shown; a second press at 5600 gives 600, which falls through to the default back
            // handling; a press two seconds later shows the toast again.
            val cur = System.currentTimeMillis()
            if (cur - viewModel.exitTime > exitInterval) {
                viewModel.exitTime = cur
                ToastUtils.showShort("再按一次退出")
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            //获取推送的消息
            val push = intent.getStringExtra(pushExtrasKey)
            // "10" is also startHome's default, so callers that pass no value ask for the
            // bookshelf.
            if(push=="10"){
                // The bookshelf is found by title because it is tab1 in layouts "1", "2" and "5"
                // and tab2 in "3" and "4"; if it is already selected, onClick returns early.
                if( findViewById<TabView>(R.id.tab1).getTabTitle() == "书架" ) {
                    findViewById<TabView>(R.id.tab1).performClick()
                }else if ( findViewById<TabView>(R.id.tab2).getTabTitle() == "书架" ) {
                    findViewById<TabView>(R.id.tab2).performClick()
                }
            }

        }
    }

    override fun onRestart() {
        super.onRestart()
        // Each return to this activity is passed to the view model.
        viewModel.onHomeRestart(this)
    }

    /**
     * 初始化状态栏
     */
    private fun initBar(isDark: Boolean) {
        // reset() clears earlier bar settings so each call starts from the same base before the
        // navigation bar color is applied.
        val mib = ImmersionBar.with(this).reset().navigationBarColor(R.color.colorStatusBar)
        // A dark theme forces light status bar text whatever isDark asks for.
        mib.statusBarDarkFont(if (FunUtils.isDarkTheme()) false else isDark)
        mib.init()
    }

    companion object {
        private const val pushExtrasKey = "PUSH_EXTRAS"
        /**
         * Milliseconds allowed between the two back presses that exit.
         */
        private const val exitInterval = 1000L
        /**
         * The push value travels under pushExtrasKey and is read in onNewIntent.
         */
        fun startHome(context: Context?, push: String? = "10") {
            context?.startActivity(Intent(context, HomeAt::class.java).putExtra(pushExtrasKey, push))
        }
        fun openServiceQq(context: Context?) {
            // The package is checked before any intent is built; if it is missing only the toast
            // is shown.
            val flag = AppUtils.isAppInstalled("com.tencent.mobileqq");
            if (flag){
                // Pay type 1 opens a group link through an intent carrying only data; other pay
                // types open a chat with ACTION_VIEW. In both cases a failed launch, such as no
                // activity handling the link, is caught and reported by toast.
                if (FunUtils.getAppPayType() == 1){
                    val intent = Intent()
                    intent.data =
                        Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DYOUR_QQ_GROUP_KEY")
                    try {
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showShort("未安装手Q或安装的版本不支持")
                    }
                }else{
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")
                    )
                    try {
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showShort("客服QQ异常")
                    }
                }
            }else{
                ToastUtils.showShort("未安装手Q或安装的版本不支持")
            }
        }

        fun testBase64Roundtrip() {
            // Encodes the bytes of this string, logs the result, decodes it back and logs that, so
            // the second log should match the input.
            val input =
                "5Yaw5a+S5Y2D5Y+kIOS4h+eJqeWwpOmdmQrlv4PlrpzmsJTpnZkg5pyb5oiR54us56WeCuW/g+elnuWQiOS4gCDmsJTlrpznm7jpmo8K5oOz6KeB6Iul5L2ZIOS4h+WPmOS4jeaDigrml6Dll5Tml6Dnl7Qg5peg5qyy5peg5rGCCuaXoOiIjeaXoOW8gyDml6DkuLrml6DmiJE="
            // 加密
            val encodeBytes = Base64.encode(input.toByteArray(), Base64.DEFAULT)
            val encodeStr = String(encodeBytes)
            MLog.e("=========>>> 加密后："+encodeStr)
            // 解密
            val decodeBytes = Base64.decode(encodeStr, Base64.DEFAULT)
            // String(bytes) uses the default charset, which is UTF-8 on Android, matching
            // toByteArray() above.
            val decodeStr = String(decodeBytes)
            MLog.e("=========>>> 解密密后："+decodeStr)
        }
    }
}
