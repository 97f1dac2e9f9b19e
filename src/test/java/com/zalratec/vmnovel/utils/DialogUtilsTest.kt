/*
 * Tests the DialogUtils builders under Robolectric. Each dialog is taken from
 * ShadowDialog.getLatestDialog and its text is read by view id. Button clicks idle the main looper
 * so posted work runs before the asserts. Sub collects CommentEvent payloads and whole
 * ChangeSourceEvent objects between setUp and tearDown. The tests cover argument text, results
 * such as events, prefs, a started activity or a finished host, dialog classes that depend on the
 * theme, gating by channel and by config, and dialogs shown only once.
 */
package com.zalratec.vmnovel.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.AppRun
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.*
import com.zalratec.vmnovel.ui.activity.videoad.RewardVideoActivity
import com.zalratec.vmnovel.ui.dialog.*
import com.zalratec.vmnovel.utils.manager.PrefsManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {
    class Sub {
        val got = ArrayList<Any>()
        /**
         * Keeps only the comment payload, so the assert below can compare it with a CommentBean.
         */
        @Subscribe fun comment(e: CommentEvent) { got += e.comment }
        @Subscribe fun source(e: ChangeSourceEvent) { got += e }
    }

    private val sub = Sub()
    private lateinit var a: Activity

    @Before fun setUp() {
        EventBus.getDefault().register(sub)
        a = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After fun tearDown() = EventBus.getDefault().unregister(sub)

    private fun dg(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Idling the main looper after the click lets dismissals and posted callbacks finish before
     * the next assert.
     */
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
    private fun Dialog.input(s: String) = findViewById<EditText>(R.id.dgInput).setText(s)
    /**
     * Counts every dialog shown so far in the current test, including dismissed ones, which makes
     * show-once checks possible.
     */
    private fun shown() = ShadowDialog.getShownDialogs().size

    @Test fun dialogsShowTheirArgumentsAndAct() {
        // Each show action is paired with the strings its dgContent must contain, and each dialog
        // must close through dgClose.
        mapOf<() -> Unit, List<String>>(
            { DialogUtils.showBookFeedbackDialog(a, hashMapOf("book_name" to "斗破苍穹")) } to listOf("斗破苍穹"),
            { DialogUtils.showFeedbackDialog(a, 31, 42) } to listOf("31", "42"),
            { DialogUtils.showFreeadVipInviteDialog(a, 77) } to listOf("77"),
            { DialogUtils.showPasswordDialog(a, Books.Book(book_name = "星辰变"), "c9") } to listOf("星辰变", "c9"),
            { DialogUtils.showPraiseDialog(a) } to listOf(),
            { DialogUtils.showVipDialog(a) } to listOf(),
            { DialogUtils.showVipOpenSureDialog(a) } to listOf()
        ).forEach { (show, args) ->
            show()
            val d = dg()
            assertTrue(d.isShowing && d.text(R.id.dgTitle).isNotEmpty())
            // The content is passed as the failure message, so a missing argument shows what was
            // actually rendered.
            args.forEach { assertTrue(d.text(R.id.dgContent), d.text(R.id.dgContent).contains(it)) }
            d.click(R.id.dgClose)
            assertFalse(d.isShowing)
        }

        DialogUtils.showCommentDialog(a, 5, 8)
        dg().input("好书")
        dg().click(R.id.dgSure)
        DialogUtils.showChangeSourceDialog(a, "凡人修仙传")
        assertTrue(dg().text(R.id.dgContent).contains("凡人修仙传"))
        dg().click(R.id.dgSure)
        assertEquals(2, sub.got.size)
        assertTrue(sub.got[0] == CommentBean(5, 8, "好书") && sub.got[1] is ChangeSourceEvent)

        // The rest dialog's confirm button starts RewardVideoActivity with from "readRest" and
        // bookId 7, the same from value RewardVideoTest checks.
        DialogUtils.showRestDialog(a, 7)
        dg().click(R.id.dgSure)
        val rest = AppRun.nextStarted()!!
        assertEquals(RewardVideoActivity::class.java.name, rest.component!!.className)
        assertEquals("readRest" to 7, rest.getStringExtra("from") to rest.getIntExtra("bookId", 0))

        DialogUtils.showInviteCode(a)
        // Without a dark theme configured, the light class is used.
        assertTrue(dg() is InviteCodeDg && dg() !is DarkInviteCodeDg)
        dg().input("AB12")
        dg().click(R.id.dgSure)
        // Confirming saves the code under "inviteCode" and opens the success dialog, which shows
        // the code.
        assertEquals("AB12", SPUtils.getInstance().getString("inviteCode"))
        assertTrue(dg() is InviteSuccessDg && dg().isShowing && dg().text(R.id.dgContent).contains("AB12"))

        DialogUtils.showPrivacyDialog(a)
        assertTrue(dg() is PrivacyDg)
        dg().click(R.id.dgSure)
        assertFalse(a.isFinishing)
        DialogUtils.showPrivacyDialog(a)
        // Confirming the privacy dialog leaves the host running, and closing it finishes the host.
        dg().click(R.id.dgClose)
        assertTrue(a.isFinishing)

        // A fresh activity is needed because a is already finishing.
        val b = Robolectric.buildActivity(Activity::class.java).setup().get()
        DialogUtils.showExitDialog(b)
        dg().click(R.id.dgSure)
        assertTrue(b.isFinishing)
    }

    @Test fun commonDialogWithAndWithoutCancel() {
        var ok = 0
        DialogUtils.showCommonDialog(a, postOnClick = DialogInterface.OnClickListener { _, _ -> ok++ })
        var d = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("提示" to "确认移除书架？", shadowOf(d).title to shadowOf(d).message)
        assertEquals(View.VISIBLE, d.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ok)

        // With a null listener and no cancel button, the positive button only dismisses the
        // dialog.
        DialogUtils.showCommonDialog(a, "标题", "内容", null, false)
        d = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("标题" to "内容", shadowOf(d).title to shadowOf(d).message)
        assertEquals(View.GONE, d.getButton(AlertDialog.BUTTON_NEGATIVE).visibility)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(d.isShowing)
    }

    @Test fun inviteDialogByThemeAndSavedCode() {
        // dark_theme 1 selects the dark dialog classes and the dark background colour.
        FunUtils.setSdkConfigResultBean(SdkConfigBean(dark_theme = 1))
        DialogUtils.showInviteCode(a)
        assertTrue(dg() is DarkInviteCodeDg)
        assertEquals(a.getColor(R.color.dg_bg_dark), (dg().findViewById<View>(R.id.dgRoot).background as ColorDrawable).color)
        dg().click(R.id.dgSure)
        // Confirming with empty input stores an empty code, so the next call still asks for a
        // code.
        assertEquals("", SPUtils.getInstance().getString("inviteCode"))
        DialogUtils.showInviteCode(a)
        dg().input("X9")
        dg().click(R.id.dgSure)
        assertTrue(dg() is DarkInviteSuccessDg)

        FunUtils.setSdkConfigResultBean(SdkConfigBean())
        // Once a code is stored, the success dialog is shown directly, and in the light class
        // again after the config is reset.
        DialogUtils.showInviteCode(a)
        assertTrue(dg() is InviteSuccessDg && dg() !is DarkInviteSuccessDg && dg().text(R.id.dgContent).contains("X9"))
    }

    @Test fun privacyOnlyForListedChannels() {
        // A channel outside the accepted set gets no privacy dialog at all.
        XsApp.getInstance().channel = "googleplay"
        DialogUtils.showPrivacyDialog(a)
        assertEquals(0, shown())
    }

    @Test fun readCommendOnceWhileExitRecommendOpen() {
        val books = listOf(Books.Book(book_name = "甲书"), Books.Book(book_name = "乙书"))
        DialogUtils.showReadCommendDialog(a, books)
        // Nothing is shown until EXIT_RECOMMEND is 1 in open_status.
        assertEquals(0, shown())
        FunUtils.setSdkConfigResultBean(SdkConfigBean(open_status = hashMapOf(OpenStatus.EXIT_RECOMMEND to 1)))
        DialogUtils.showReadCommendDialog(a, books)
        assertTrue(dg() is ReadCommendDg && dg().text(R.id.dgContent).let { it.contains("甲书") && it.contains("乙书") })
        dg().dismiss()
        DialogUtils.showReadCommendDialog(a, books)
        // After dismissing, a third call shows nothing new, so the total stays 1.
        assertEquals(1, shown())
    }

    @Test fun replaceAccountShowsLastLogin() {
        // Started only for this test and stopped in finally. The loop waits up to 20 s for the
        // head image at img/cover.png.
        val server = AppRun.startServer()
        try {
            var replaced = 0
            val cb = object : DialogUtils.ReplaceCallBack { override fun replace() { replaced++ } }
            for ((plat, word) in listOf("QQ" to "QQ号？", "WeChat" to "微信号？", "phone" to "手机号？")) {
                PrefsManager.setLastLoginInfo(PrefsManager.LastLoginInfo("img/cover.png", plat, "小明$plat"))
                DialogUtils.showReplaceAccountDialog(a, cb)
                val d = dg()
                assertEquals("是否要更换绑定的$word" to "小明$plat", d.text(R.id.mContentTv) to d.text(R.id.mNameTv))
                assertTrue(AppRun.until(20000) { d.findViewById<ImageView>(R.id.mHeadIv).drawable != null })
                // The QQ case leaves through the cancel text and the others through the close
                // button, and neither calls replace.
                d.click(if (plat == "QQ") R.id.tv_cancelTv else R.id.rl_closeBtn)
                assertFalse(d.isShowing)
            }
            assertEquals(0, replaced)
            DialogUtils.showReplaceAccountDialog(a, cb)
            dg().click(R.id.mSureTv)
            assertEquals(1, replaced)
            assertFalse(dg().isShowing)
        } finally {
            server.stop()
        }
    }

    @Test fun shelfRecommendOncePerBook() {
        fun offer(pos: PosInfo) {
            XsApp.getInstance().sysInitBean = SysInitBean(hashMapOf("5" to pos))
            DialogUtils.showShuJiaCommendDialog(a)
        }
        // Without position "5" in sysInitBean, no dialog is shown.
        DialogUtils.showShuJiaCommendDialog(a)
        assertEquals(0, shown())
        offer(PosInfo(jump_id = 1, book_id = 9, content = "今日好书"))
        assertTrue(dg() is ShuJiaBookDg && dg().text(R.id.dgContent) == "今日好书")
        // Offering book 9 again shows nothing, while book 10 adds a second dialog.
        offer(PosInfo(jump_id = 1, book_id = 9, content = "今日好书"))
        assertEquals(1, shown())
        offer(PosInfo(jump_id = 1, book_id = 10, content = "另一本"))
        assertEquals(2, shown())
        // jump_id 2 switches to the jump dialog, which shows jump_url as its content.
        offer(PosInfo(jump_id = 2, jump_url = "http://127.0.0.1/act"))
        assertTrue(dg() is ShuJiaJumpDg && dg().text(R.id.dgContent) == "http://127.0.0.1/act")
    }
}
